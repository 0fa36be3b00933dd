/*
 * Static lookup from the SVG preserveAspectRatio alignment keywords to AspectRatioAlignment
 * constants, filled once when the class initializes. Lookups are case-sensitive, and an unknown
 * keyword gets null from get.
 */
package svg;

import java.util.HashMap;

public abstract class AspectRatioTable
{
   public static final HashMap<String, AspectRatioAlignment>   ASPECT_RATIOS;
   static {
      // Capacity 10 becomes a table of 16 with a resize threshold of 12, so all ten entries fit
      // without rehashing.
      ASPECT_RATIOS = new HashMap<String, AspectRatioAlignment>(10);
      ASPECT_RATIOS.put("none", AspectRatioAlignment.none);
      ASPECT_RATIOS.put("xMinYMin", AspectRatioAlignment.xMinYMin);
      ASPECT_RATIOS.put("xMidYMin", AspectRatioAlignment.xMidYMin);
      ASPECT_RATIOS.put("xMaxYMin", AspectRatioAlignment.xMaxYMin);
      ASPECT_RATIOS.put("xMinYMid", AspectRatioAlignment.xMinYMid);
      ASPECT_RATIOS.put("xMidYMid", AspectRatioAlignment.xMidYMid);
      ASPECT_RATIOS.put("xMaxYMid", AspectRatioAlignment.xMaxYMid);
      ASPECT_RATIOS.put("xMinYMax", AspectRatioAlignment.xMinYMax);
      ASPECT_RATIOS.put("xMidYMax", AspectRatioAlignment.xMidYMax);
      ASPECT_RATIOS.put("xMaxYMax", AspectRatioAlignment.xMaxYMax);
   }
}
