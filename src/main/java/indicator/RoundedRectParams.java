/*
 * Describes a rounded-rectangle indicator item by x, width and height, all stored as given without
 * checks.
 */
package indicator;

import itemsize.IndicatorShape;

public final class RoundedRectParams implements IndicatorShape {
    public final float x;
    public final float width;
    public final float height;

    public RoundedRectParams(float x, float width, float height) {
        this.x = x;
        this.width = width;
        this.height = height;
    }
}
