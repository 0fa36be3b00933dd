/*
 * Gives a circle indicator item its size by one value, its radius.
 */
package indicator;

import itemsize.IndicatorShape;

public final class CircleParams implements IndicatorShape {
    public final float radius;

    public CircleParams(float radius) {
        this.radius = radius;
    }
}
