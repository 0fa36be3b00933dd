// Stand-in for the media player's player id (outside code).
package m0;

public class k {
}
