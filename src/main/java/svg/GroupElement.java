/*
 * Container element that reports "group" as its name and keeps the Matrix given through
 * Transformable.
 */
package svg;

import android.graphics.Matrix;

public class GroupElement extends SvgContainer implements Transformable
{
   public Matrix       transform;


   @Override
   public String       getElementName()
   {
      return "group";
   }


   @Override
   public final void    setTransform(Matrix transform)
   {
      this.transform = transform;
   }
}
