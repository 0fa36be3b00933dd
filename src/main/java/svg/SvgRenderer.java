/*
 * Walks the element tree depth first, drawing lines and data-URI images. render fits the root's
 * viewBox into the viewport through fit. draw gives each element a copied RendererState and a
 * canvas save and restore, so its stroke and transform reach only that element and its
 * descendants.
 */
package svg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Base64;

import java.util.Locale;

/** Draws an element tree onto a canvas. */
public class SvgRenderer
{
   public RendererState state = new RendererState();
   public final float dpi;
   final Canvas canvas;


   public SvgRenderer(Canvas canvas, float dpi)
   {
      this.canvas = canvas;
      this.dpi = dpi;
   }


   /** Draws the root into a w by h viewport, fitting its viewBox as preserveAspectRatio says. */
   public void render(SvgRoot root, float w, float h)
   {
      state.viewPort = new SvgBounds(0, 0, w, h);
      if (root.bounds != null)
      {
         canvas.concat(fit(root, root.bounds, state.viewPort));
         state.viewBox = root.bounds;
      }
      draw(root);
   }


   void draw(SvgElement e)
   {
      // A failing element is skipped along with all its children.
      if (e instanceof SvgConditional && !passes((SvgConditional) e))
         return;
      RendererState saved = state;
      state = new RendererState(saved);
      canvas.save();
      if (e.stroke != null || e.strokeWidth != null)
      {
         // The state copy still shares the parent's Paint, so copying it before any change keeps
         // the parent and siblings unaffected.
         state.strokePaint = new Paint(state.strokePaint);
         if (e.stroke != null)
            state.strokePaint.setColor(e.stroke);
         if (e.strokeWidth != null)
            state.strokePaint.setStrokeWidth(e.strokeWidth.floatValue(this));
      }
      // Only these types carry a transform; other elements draw in their parent's coordinates.
      Matrix t = e instanceof GroupElement ? ((GroupElement) e).transform
            : e instanceof ImageElement ? ((ImageElement) e).transform
            : e instanceof SvgConditionalElement ? ((SvgConditionalElement) e).transform : null;
      if (t != null)
         canvas.concat(t);
      if (e instanceof LineElement)
      {
         LineElement l = (LineElement) e;
         // The default stroke paint has colour 0, which is transparent, so a line shows only under
         // its own or an inherited stroke; absent coordinates count as 0.
         canvas.drawLine(x(l.x1), y(l.y1), x(l.x2), y(l.y2), state.strokePaint);
      } else if (e instanceof ImageElement)
         image((ImageElement) e);
      else if (e instanceof SvgContainer)
         for (SvgElement c : ((SvgContainer) e).children)
            draw(c);
      canvas.restore();
      state = saved;
   }


   float x(Length l)
   {
      return l == null ? 0f : l.floatValueX(this);
   }


   float y(Length l)
   {
      return l == null ? 0f : l.floatValueY(this);
   }


   /** Draws a base64 data: href into the image's box. */
   void image(ImageElement i)
   {
      // Without width and height there is no box, so nothing is drawn.
      if (i.href == null || i.width == null || i.height == null || !i.href.startsWith("data:"))
         return;
      Bitmap b;
      try
      {
         // Decodes everything after the first comma; invalid base64 throws
         // IllegalArgumentException.
         byte[] d = Base64.decode(i.href.substring(i.href.indexOf(',') + 1), Base64.DEFAULT);
         b = BitmapFactory.decodeByteArray(d, 0, d.length);
      } catch (IllegalArgumentException ex)
      {
         return;
      }
      if (b == null)
         return;
      SvgBounds box = new SvgBounds(x(i.x), y(i.y), i.width.floatValueX(this), i.height.floatValueY(this));
      // The clip keeps a slice-scaled bitmap inside the box, and the restore in draw removes it.
      canvas.clipRect(box.minX, box.minY, box.maxX(), box.maxY());
      canvas.drawBitmap(b, fit(i, new SvgBounds(0, 0, b.getWidth(), b.getHeight()), box), null);
   }


   /** Maps src into dst by the element's preserveAspectRatio. */
   static Matrix fit(SvgPreserveAspectRatioElement e, SvgBounds src, SvgBounds dst)
   {
      float sx = dst.width / src.width, sy = dst.height / src.height, x = dst.minX, y = dst.minY;
      // Other alignments scale uniformly; null counts as index 4, xMidYMid.
      if (e.preserveAspectRatio != AspectRatioAlignment.none)
      {
         // Alignments after none run xMin, xMid, xMax for each of yMin, yMid, yMax.
         int o = e.preserveAspectRatio == null ? 4 : e.preserveAspectRatio.ordinal() - 1;
         // meet takes the smaller scale so that src fits; slice takes the larger so that dst is
         // covered.
         sx = sy = e.slice ? Math.max(sx, sy) : Math.min(sx, sy);
         // o % 3 and o / 3 give 0, 1 or 2 half-gaps: src 100x50 meeting 200x200 scales by 2, and
         // xMidYMid adds 0 to x and 50 to y.
         x += (dst.width - src.width * sx) * (o % 3) / 2;
         y += (dst.height - src.height * sy) * (o / 3) / 2;
      }
      Matrix m = new Matrix();
      // The result is translate times scale times translate(-min), so p maps to (p - min) * s +
      // (x, y).
      m.setTranslate(x, y);
      m.preScale(sx, sy);
      m.preTranslate(-src.minX, -src.minY);
      return m;
   }


   /** No extension is supported; systemLanguage must name the default locale's language. */
   static boolean passes(SvgConditional c)
   {
      // Even an empty requiredExtensions fails; requiredFeatures, requiredFormats and
      // requiredFonts are not checked.
      if (c.getRequiredExtensions() != null)
         return false;
      if (c.getSystemLanguage() == null)
         return true;
      // Compares only the primary subtag, ignoring case: en-GB passes when the default language is
      // en.
      for (Object l : c.getSystemLanguage())
         if (((String) l).split("-")[0].equalsIgnoreCase(Locale.getDefault().getLanguage()))
            return true;
      return false;
   }
}
