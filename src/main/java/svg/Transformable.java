package svg;

import android.graphics.Matrix;

/**
 *  For SVG elements that are transformable.
 */
public interface Transformable
{
   void   setTransform(Matrix m);
}
