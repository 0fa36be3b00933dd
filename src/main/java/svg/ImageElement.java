/*
 * Image element holding a reference string, position and size as Length values, and a transform
 * Matrix stored through Transformable.
 */
package svg;

import android.graphics.Matrix;

public final class ImageElement extends SvgPreserveAspectRatioElement implements Transformable
{
   public String       href;
   /**
    * x, y, width and height stay null until assigned; each Length keeps its unit for later
    * conversion to pixels.
    */
   public Length       x;
   public Length       y;
   public Length       width;
   public Length       height;

   public Matrix       transform;


   @Override
   public final String       getElementName()
   {
      return "image";
   }


   @Override
   public final void    setTransform(Matrix transform)
   {
      this.transform = transform;
   }
}
