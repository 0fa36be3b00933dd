/*
 * Maps CSS font-weight keywords and the nine numeric strings "100" to "900" to integer weights,
 * filled once at class load. "normal" and "bold" share the values of "400" and "700".
 */
package svg;

import java.util.HashMap;

public abstract class FontWeightTable
{
   public static final HashMap<String, Integer> FONT_WEIGHTS;
   static {
      FONT_WEIGHTS = new HashMap<String, Integer>(13);
      FONT_WEIGHTS.put("normal", 400);
      FONT_WEIGHTS.put("bold", 700);
      // bolder and lighter are stored as 1 and -1, outside the 100–900 range, so they cannot be
      // mistaken for absolute weights.
      FONT_WEIGHTS.put("bolder", 1);
      FONT_WEIGHTS.put("lighter", -1);
      FONT_WEIGHTS.put("100", 100);
      FONT_WEIGHTS.put("200", 200);
      FONT_WEIGHTS.put("300", 300);
      FONT_WEIGHTS.put("400", 400);
      FONT_WEIGHTS.put("500", 500);
      FONT_WEIGHTS.put("600", 600);
      FONT_WEIGHTS.put("700", 700);
      FONT_WEIGHTS.put("800", 800);
      FONT_WEIGHTS.put("900", 900);
   }
}
