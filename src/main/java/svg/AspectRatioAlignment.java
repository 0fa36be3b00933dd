/*
 * The preserveAspectRatio keywords; fit computes its offsets from the order after none.
 */
package svg;

public enum AspectRatioAlignment
{
   none, xMinYMin, xMidYMin, xMaxYMin, xMinYMid, xMidYMid, xMaxYMid, xMinYMax, xMidYMax, xMaxYMax
}
