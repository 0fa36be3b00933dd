package decoder;

// Decoder buffer counters.
public final class DecoderCounts {
    public int droppedBufferCount;
    public int renderedOutputBufferCount;
}
