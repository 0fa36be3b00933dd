/*
 * Immutable viewport limits for track selection; the constructor stores each value as given, so
 * callers must pass Integer.MAX_VALUE sides themselves to mean no viewport.
 */
package selection;

/** Track selection limits; Integer.MAX_VALUE viewport sides mean no viewport. */
public final class SelectorParameters {
    public final int viewportWidth;
    public final int viewportHeight;
    public final boolean viewportOrientationMayChange;

    public SelectorParameters(int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.viewportOrientationMayChange = viewportOrientationMayChange;
    }
}
