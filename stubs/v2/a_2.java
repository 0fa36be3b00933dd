// Stand-in for a library's provider (outside code).
package v2;

public interface a_2 {
    Object get();
}
