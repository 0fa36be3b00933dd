// Stand-in for the layout library's JSON template (outside code).
package l4;

public interface b_2 {
}
