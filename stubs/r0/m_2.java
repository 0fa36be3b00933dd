// Stand-in for the media player's timestamp converter (outside code); one interface with seek.TimestampConverter.
package r0;

public interface m_2 extends seek.TimestampConverter {
}
