/*
 * Sink that receives JSON output as chars, strings, raw text and longs.
 */
package jsonio;

public interface JsonWriter {
    void writeChar(char ch);
    void writeString(String text);
    void writeRaw(String text);
    void writeLong(long value);
}
