package jsonio;

/**
 * JSON escapes by character: flag 0 copies it, 1 writes escapeReplacements (backslash, u, 4 hex digits), any other
 * flag is the letter written after a backslash.
 */
public final class JsonEscapes {
    public static final byte[] escapeFlags = new byte[93];
    public static final String[] escapeReplacements = new String[93];

    static {
        for (int c = 0; c < 32; c++) {
            escapeFlags[c] = 1;
            escapeReplacements[c] = String.format("\\u%04x", c);
        }
        String chars = "\b\t\n\f\r\"\\", letters = "btnfr\"\\";
        for (int i = 0; i < chars.length(); i++)
            escapeFlags[chars.charAt(i)] = (byte) letters.charAt(i);
    }
}
