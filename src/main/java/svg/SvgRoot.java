/*
 * The outermost svg element, with its own width and height.
 */
package svg;

public class SvgRoot extends SvgPreserveAspectRatioElement
{
   public Length width, height;


   @Override
   public String getElementName()
   {
      return "svg";
   }
}
