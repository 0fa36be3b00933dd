/*
 * An element with children, which the renderer draws in list order.
 */
package svg;

import java.util.ArrayList;
import java.util.List;

public abstract class SvgContainer extends SvgElement
{
   public final List<SvgElement> children = new ArrayList<>();
}
