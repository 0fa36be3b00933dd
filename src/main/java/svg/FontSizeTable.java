/*
 * Maps CSS font-size keywords to Length values, filled once at class load. The seven absolute
 * keywords are given in points, and the two relative ones as percentages of the size they modify.
 */
package svg;

import java.util.HashMap;

public abstract class FontSizeTable
{
   public static final HashMap<String, Length> FONT_SIZES;
   static {
      // Unit codes: 7 = pt, 9 = percent
      FONT_SIZES = new HashMap<String, Length>(9);
      // Named sizes step by a factor of 1.2 from medium: 12 × 1.2 = 14.4, 14.4 × 1.2 ≈ 17.3, 17.3
      // × 1.2 ≈ 20.7, and down 12 / 1.2 = 10, 10 / 1.2 ≈ 8.33, 8.33 / 1.2 ≈ 6.94.
      FONT_SIZES.put("xx-small", new Length(6.94f, 7));
      FONT_SIZES.put("x-small", new Length(8.33f, 7));
      FONT_SIZES.put("small", new Length(10f, 7));
      FONT_SIZES.put("medium", new Length(12f, 7));
      FONT_SIZES.put("large", new Length(14.4f, 7));
      FONT_SIZES.put("x-large", new Length(17.3f, 7));
      FONT_SIZES.put("xx-large", new Length(20.7f, 7));
      // 83.33 is 100 / 1.2, the inverse of the 120 used for larger, so applying smaller after
      // larger returns to the starting size.
      FONT_SIZES.put("smaller", new Length(83.33f, 9));
      FONT_SIZES.put("larger", new Length(120f, 9));
   }
}
