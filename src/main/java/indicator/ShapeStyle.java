package indicator;

/** An indicator item's look: a CircleShape or a RoundedRectShape. */
public abstract class ShapeStyle {
    public final int colorState;

    ShapeStyle(int colorState) {
        this.colorState = colorState;
    }
}
