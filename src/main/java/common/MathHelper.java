package common;

public final class MathHelper {
    private MathHelper() {
    }

    // Limits value to [min, max]; min wins when max < min.
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
