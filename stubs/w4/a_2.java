// Stand-in for a library's provider (outside code).
package w4;

public interface a_2 {
    Object get();
}
