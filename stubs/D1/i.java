// Stand-in for a library callback that maps a value by name (outside code).
package D1;

public interface i {
    int a(int i, String name);
}
