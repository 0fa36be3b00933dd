/*
 * The circle variant of ShapeStyle: a colour state paired with CircleParams.
 */
package indicator;

public final class CircleShape extends ShapeStyle {
    public final CircleParams params;

    public CircleShape(int colorState, CircleParams params) {
        super(colorState);
        this.params = params;
    }
}
