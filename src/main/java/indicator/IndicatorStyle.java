/*
 * Holds an indicator's two looks, one for the active item and one for inactive items, each a
 * ShapeStyle variant.
 */
package indicator;

public final class IndicatorStyle {
    public final ShapeStyle activeShape;
    public final ShapeStyle inactiveShape;

    public IndicatorStyle(ShapeStyle activeShape, ShapeStyle inactiveShape) {
        this.activeShape = activeShape;
        this.inactiveShape = inactiveShape;
    }
}
