package app.widget;

import modes.Mode;

// maps Mode ordinals to the case labels used in switches over Mode
public abstract class ModeSwitchMappings {
    public static final int[] MODE_CASE_LABELS;

    static {
        // The array is indexed by Mode ordinal. Entries never set stay 0, matching none of labels
        // 1 to 4. Mode needs at least four constants, or initialization throws.
        int[] mapping = new int[Mode.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[0] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        MODE_CASE_LABELS = mapping;
    }
}
