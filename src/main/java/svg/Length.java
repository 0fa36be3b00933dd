package svg;

public final class Length implements Cloneable
{
   public final float     value;
   public final int unit;


   public Length(float value, int unit)
   {
      this.value = value;
      this.unit = unit;
   }


   /**
    * The default unit code is 1, which toString prints as px.
    */
   public Length(float value)
   {
      this.value = value;
      this.unit = 1;
   }


   /*
    * Get length value in pixels, when the units are known.
    */
   public final float floatValue(float dpi)
   {
      // Cases match the ordinal returned for the unit code, not the raw code that toString prints.
      // Here dpi is pixels per inch: 72pt at 96 gives 72 × 96 / 72 = 96.
      switch (EnumOrdinals.ordinal(unit))
      {
         case 3: // in
            return (value * dpi);

         case 4: // cm
            return (value * dpi / 2.54f);
         case 5: // mm
            return (value * dpi / 25.4f);

         case 6: // pt
            return (value * dpi / 72f);

         case 7: // pc
            return (value * dpi / 6f);

         default:
            return value;

      }
   }


   /*
    * Get length value in pixels, unknown units, horizontal length.
    */
   public final float  floatValueX(SvgRenderer state)
   {
      switch (EnumOrdinals.ordinal(unit))
      {
         case 1: // em
            // One em is the current text size. One ex is approximated as half of it, so with a
            // text size of 16, 2ex is 16.
            return value * state.state.textPaint.getTextSize();
         case 2: // ex
            return value * (state.state.textPaint.getTextSize() / 2f);

         case 3: // in
            return (value * state.dpi);
         case 4: // cm
            return (value * state.dpi / 2.54f);
         case 5: // mm
            return (value * state.dpi / 25.4f);

         case 6: // pt
            return (value * state.dpi / 72f);

         case 7: // pc
            return (value * state.dpi / 6f);

         case 8: // percent
            // Percent uses the viewBox width, falling back to the viewport width, and then to the
            // raw value. For example, 50% of a 300 width is 150.
            RendererState vp = state.state;
            if (vp.viewBox == null)
            {
               if (vp.viewPort == null)
                  return value;
               else
                  return (value * vp.viewPort.width / 100f);
            } else
               return (value * vp.viewBox.width / 100f);

         default:
            return value;
      }
   }


   /*
    * Get length value in pixels, unknown units, vertical length.
    */
   public final float floatValueY(SvgRenderer state)
   {
      // Percent uses the viewBox height, falling back to the viewport height. All other units
      // convert as horizontal lengths.
      if (unit == 9)
      {
         RendererState vp = state.state;
         SvgBounds vpRect = vp.viewBox;

         if (vpRect == null)
         {
            if (vp.viewPort == null)
               return value;
            else
               vpRect = vp.viewPort;
         }

         return value * vpRect.height / 100f;
      } else
      {
         return floatValueX(state);
      }
   }


   /*
    * Get length value in pixels, unknown units.
    * Percentages are relative to the normalised viewport diagonal.
    */
   public final float floatValue(SvgRenderer state)
   {
      if (unit == 9)
      {
         RendererState vp = state.state;
         SvgBounds vpRect = vp.viewBox;

         if (vpRect == null)
            vpRect = vp.viewPort;
         if (vpRect == null)
            return value;

         // The diagonal is divided by √2 so that a square gives its side. For 300x400, the
         // diagonal is 500, /√2 ≈ 353.6, and 10% is ≈ 35.4. The equal-sides branch skips the
         // square root.
         float w = vpRect.width;
         float h = vpRect.height;
         return (w == h ? value * w : value * (float) (Math.sqrt(h * h + w * w) / 1.414213562373095)) / 100f;
      } else
      {
         return floatValueX(state);
      }
   }


   /*
    * Get length value in pixels, assuming it is a 'width' or 'height', unknown units.
    * Percentages are relative to the given size.
    */
   public final float floatValue(SvgRenderer state, float size)
   {
      // For example, 50% of a given size of 200 is 100. Other units ignore size.
      if (unit == 9)
         return value * size / 100f;
      else
         return floatValueX(state);
   }



   //========================================================================

   public final boolean isZero()
   {
      // The comparison is exact, so -0f counts as zero, but a tiny value such as 1e-9 does not.
      return (value == 0f);
   }


   public final boolean isNegative()
   {
      return (value < 0f);
   }


   //========================================================================

   /*
    * Produce a user-friendly string for this object.
    */
   @Override
   public final String toString()
   {
      String unitName;
      // Codes outside 1 to 9 print with the suffix "null".
      switch (unit)
      {
         case 1:
            unitName = "px";
            break;
         case 2:
            unitName = "em";
            break;
         case 3:
            unitName = "ex";
            break;
         case 4:
            unitName = "in";
            break;
         case 5:
            unitName = "cm";
            break;
         case 6:
            unitName = "mm";
            break;
         case 7:
            unitName = "pt";
            break;
         case 8:
            unitName = "pc";
            break;
         case 9:
            unitName = "percent";
            break;
         default:
            unitName = "null";
            break;
      }
      return String.valueOf(value) + unitName;
   }
}
