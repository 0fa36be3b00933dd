/*
 * The rounded-rectangle variant of ShapeStyle. It adds geometry, a spacing and a colour beside the
 * colour state that the base class keeps.
 */
package indicator;

public final class RoundedRectShape extends ShapeStyle {
    public final RoundedRectParams params;
    public final float spacing;
    public final int color;

    public RoundedRectShape(int colorState, RoundedRectParams params, float spacing, int color) {
        super(colorState);
        this.params = params;
        this.spacing = spacing;
        this.color = color;
    }
}
