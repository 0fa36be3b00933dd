/*
 * Turns SAX callbacks into an element tree: startElement builds a node, hangs it under current and
 * fills it through read, and endElement climbs back to the parent. Skipped elements and everything
 * inside them only move the ignored depth counter, which keeps start and end calls balanced. The
 * static helpers parse attribute values with TextScanner and throw SVGParseException on bad input.
 */
package svg;

import android.graphics.Color;
import android.graphics.Matrix;

import com.caverock.androidsvg.SVGParseException;

import org.xml.sax.Attributes;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import text.TextScanner;

/** Builds the element tree (svg root, g, line, image) from SAX events; other elements are skipped. */
public class SvgParser
{
   /**
    * The index is the unit code Length takes; an empty unit at 0 becomes px, 1.
    */
   static final List<String> UNITS = Arrays.asList("", "px", "em", "ex", "in", "cm", "mm", "pt", "pc", "%");

   public SvgRoot root;
   SvgElement current;
   /**
    * Depth of open skipped elements; while it is above zero, starts and ends only move this
    * counter.
    */
   int ignored;


   public void startDocument()
   {
      root = null;
      current = null;
      ignored = 0;
   }


   public void startElement(String uri, String localName, String qName, Attributes a) throws SVGParseException
   {
      // Without namespace processing the local name is empty, so the qualified name is used.
      String n = localName.isEmpty() ? qName : localName;
      SvgElement e = null;
      // Only the first top-level svg becomes the root, and later nodes are accepted only under a
      // container that is not an image; a second or nested svg matches neither branch and is
      // skipped.
      if (ignored == 0 && current == null && root == null && n.equals("svg"))
         e = root = new SvgRoot();
      else if (ignored == 0 && current instanceof SvgContainer && !(current instanceof ImageElement))
         e = n.equals("g") ? new GroupElement() : n.equals("line") ? new LineElement()
               : n.equals("image") ? new ImageElement() : null;
      if (e == null)
      {
         ignored++;
         return;
      }
      // Only the root arrives with no current element, so it alone is in no children list.
      if (current != null)
         ((SvgContainer) current).children.add(e);
      e.parent = current;
      current = e;
      read(e, a);
   }


   public void endElement(String uri, String localName, String qName)
   {
      // A skipped element's end only unwinds the counter, so current climbs only for nodes that
      // were built.
      if (ignored > 0)
         ignored--;
      else if (current != null)
         current = current.parent;
   }


   /** Text content carries nothing for these elements. */
   public void text(String text)
   {
   }


   /** Reads the pseudo-attributes (name="value") of a processing instruction. */
   public static Map<String, String> parseInstructionData(TextScanner t)
   {
      Map<String, String> m = new HashMap<>();
      String k, v;
      // Stops at the first token that is not name=quoted value and keeps the earlier pairs with
      // their quotes stripped; a repeated name keeps its last value.
      while ((k = t.match("[\\w:.-]+")) != null && t.match("=") != null
            && (v = t.match("\"[^\"]*\"|'[^']*'")) != null)
         m.put(k, v.substring(1, v.length() - 1));
      return m;
   }


   static void read(SvgElement e, Attributes a) throws SVGParseException
   {
      String v = attr(a, "stroke");
      // none becomes colour 0, which is fully transparent.
      if (v != null)
         e.stroke = v.equals("none") ? 0 : color(v);
      // Always assigned, so an absent stroke-width is null and the renderer keeps the inherited
      // width.
      e.strokeWidth = length(attr(a, "stroke-width"));
      if (e instanceof Transformable && (v = attr(a, "transform")) != null)
         ((Transformable) e).setTransform(transform(v));
      if (e instanceof SvgPreserveAspectRatioElement && (v = attr(a, "preserveAspectRatio")) != null)
      {
         SvgPreserveAspectRatioElement p = (SvgPreserveAspectRatioElement) e;
         // The first word picks the alignment; a second word of slice selects slice, and anything
         // else selects meet.
         String[] w = v.split("\\s+");
         if ((p.preserveAspectRatio = AspectRatioTable.ASPECT_RATIOS.get(w[0])) == null)
            throw error("preserveAspectRatio", v);
         p.slice = w.length > 1 && w[1].equals("slice");
      }
      if (e instanceof SvgRoot)
      {
         SvgRoot r = (SvgRoot) e;
         r.width = length(attr(a, "width"));
         r.height = length(attr(a, "height"));
         if ((v = attr(a, "viewBox")) != null)
            r.bounds = viewBox(v);
      } else if (e instanceof ImageElement)
      {
         ImageElement i = (ImageElement) e;
         i.href = attr(a, "href");
         i.x = length(attr(a, "x"));
         i.y = length(attr(a, "y"));
         i.width = length(attr(a, "width"));
         i.height = length(attr(a, "height"));
      } else if (e instanceof LineElement)
      {
         LineElement l = (LineElement) e;
         l.x1 = length(attr(a, "x1"));
         l.y1 = length(attr(a, "y1"));
         l.x2 = length(attr(a, "x2"));
         l.y2 = length(attr(a, "y2"));
         l.setRequiredFeatures(set(attr(a, "requiredFeatures")));
         l.setRequiredExtensions(attr(a, "requiredExtensions"));
         l.setSystemLanguage(set(attr(a, "systemLanguage")));
         l.setRequiredFormats(set(attr(a, "requiredFormats")));
         l.setRequiredFonts(set(attr(a, "requiredFonts")));
      }
   }


   /** An attribute by local name (so href and xlink:href both match), trimmed, or null. */
   static String attr(Attributes a, String name)
   {
      for (int i = 0; i < a.getLength(); i++)
         if (name.equals(a.getLocalName(i).isEmpty() ? a.getQName(i) : a.getLocalName(i)))
            return a.getValue(i).trim();
      return null;
   }


   static HashSet set(String v)
   {
      // Splits on runs of spaces or commas: en-US, fr gives {en-US, fr}.
      return v == null ? null : new HashSet<>(Arrays.asList(v.split("[\\s,]+")));
   }


   static int color(String v) throws SVGParseException
   {
      try
      {
         // Doubles each digit of the three-digit form, so #f0a becomes #ff00aa, because parseColor
         // accepts only the long hex forms and colour names.
         return Color.parseColor(v.matches("#\\p{XDigit}{3}") ? v.replaceAll("\\p{XDigit}", "$0$0") : v);
      } catch (IllegalArgumentException x)
      {
         throw error("colour", v);
      }
   }


   static Length length(String v) throws SVGParseException
   {
      if (v == null)
         return null;
      TextScanner t = new TextScanner(v);
      // A leading comma gives null here, since nextFloat on its own would skip it.
      Float f = t.match(",") == null ? t.nextFloat() : null;
      // The unit may be empty, which is index 0, so 12 gives Length(12, 1) and 12mm gives
      // Length(12, 6); an unlisted unit gives -1, and an upper-case one is left unread.
      int u = UNITS.indexOf(t.match("[a-z%]*"));
      if (f == null || u < 0 || !t.empty())
         throw error("length", v);
      return new Length(f, Math.max(u, 1));
   }


   static SvgBounds viewBox(String v) throws SVGParseException
   {
      TextScanner t = new TextScanner(v);
      Float[] n = {t.nextFloat(), t.nextFloat(), t.nextFloat(), t.nextFloat()};
      // The null check must come first because the comparisons unbox n[2] and n[3].
      if (!t.empty() || Arrays.asList(n).contains(null) || n[2] <= 0 || n[3] <= 0)
         throw error("viewBox", v);
      return new SvgBounds(n[0], n[1], n[2], n[3]);
   }


   /** A transform list; each item is applied after (inside) the ones before it. */
   static Matrix transform(String v) throws SVGParseException
   {
      Matrix m = new Matrix();
      TextScanner t = new TextScanner(v);
      while (!t.empty())
      {
         String name = t.match("[a-zA-Z]+");
         if (t.match("\\(") == null)
            throw error("transform", v);
         float[] n = new float[6];
         int c = 0;
         Float f;
         while (c < 6 && (f = t.nextFloat()) != null)
            n[c++] = f;
         if (t.match("\\)") == null)
            throw error("transform", v);
         Matrix x = new Matrix();
         // Name plus count selects the case, so a wrong count such as rotate2 falls to the
         // default.
         switch (name + c)
         {
            case "matrix6":
               // SVG lists the matrix by columns; setValues is row-major, so the rows are a c e, b
               // d f, 0 0 1.
               x.setValues(new float[] {n[0], n[2], n[4], n[1], n[3], n[5], 0, 0, 1});
               break;
            case "translate1":
            case "translate2":
               x.setTranslate(n[0], n[1]);
               break;
            case "scale1":
               // Copies x into y and falls through, so scale(2) is scale(2, 2).
               n[1] = n[0];
            case "scale2":
               x.setScale(n[0], n[1]);
               break;
            case "rotate1":
            case "rotate3":
               x.setRotate(n[0], n[1], n[2]);
               break;
            case "skewX1":
               x.setSkew((float) Math.tan(Math.toRadians(n[0])), 0);
               break;
            case "skewY1":
               x.setSkew(0, (float) Math.tan(Math.toRadians(n[0])));
               break;
            default:
               throw error("transform", v);
         }
         // x is multiplied on the right, so points meet later items first: translate(10) scale(2)
         // maps x 1 to 12.
         m.preConcat(x);
         t.match(",");
      }
      return m;
   }


   static SVGParseException error(String what, String v)
   {
      return new SVGParseException("Invalid " + what + ": " + v, null);
   }
}
