/*
 * Keeps the given groups array itself, not a copy, with its length fixed at construction;
 * KEY_GROUPS names its Bundle entry.
 */
package tracks;

import media.BundleValue;

/** The track groups of one renderer. */
public final class FormatGroupArray implements BundleValue {
    public static final String KEY_GROUPS = "groups";

    public final int length;
    public final FormatGroup[] groups;

    public FormatGroupArray(FormatGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }
}
