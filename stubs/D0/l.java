// Stand-in for the media player's codec adapter factory (outside code).
package D0;

public interface l {
    m_2 j(k configuration);
}
