// Stand-in for the layout library's parsing error logger (outside code).
package B4;

public interface b_2 {
    void a(Exception e);
}
