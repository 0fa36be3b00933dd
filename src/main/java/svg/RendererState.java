/*
 * Carries the text and stroke paints plus the viewBox and viewport that drawing inherits; the copy
 * constructor shares the same objects, and the default stroke colour 0 is transparent.
 */
package svg;

import android.graphics.Paint;

public class RendererState
{
   public Paint textPaint, strokePaint;
   public SvgBounds viewBox, viewPort;


   public RendererState()
   {
      textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      textPaint.setTextSize(16f);
      strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      strokePaint.setStyle(Paint.Style.STROKE);
      strokePaint.setColor(0);
   }


   public RendererState(RendererState s)
   {
      textPaint = s.textPaint;
      strokePaint = s.strokePaint;
      viewBox = s.viewBox;
      viewPort = s.viewPort;
   }
}
