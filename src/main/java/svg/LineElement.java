/*
 * Line element whose two endpoints are held as four Length coordinates.
 */
package svg;

public final class LineElement extends SvgConditionalElement
{
   public Length     x1,y1,x2,y2;


   @Override
   public final String getElementName()
   {
      return "line";
   }
}
