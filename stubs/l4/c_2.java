// Stand-in for the layout library's parsing environment (outside code): its error logger.
package l4;

public interface c_2 {
    B4.b_2 a();
}
