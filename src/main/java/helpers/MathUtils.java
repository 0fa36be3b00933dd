package helpers;

public final class MathUtils {
    /** Linear: from + (to - from) * fraction, counted from base (the from value at the call sites). */
    public static float interpolate(float to, float from, float fraction, float base) {
        return base + (to - from) * fraction;
    }

    public static String withPrefix(int number, String prefix) {
        return prefix + number;
    }

    public static StringBuilder builderWithNumber(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }
}
