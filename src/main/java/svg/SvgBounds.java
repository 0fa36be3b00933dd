/*
 * A rectangle held as origin and size; e.g. minX 10 with width 5 gives maxX 15.
 */
package svg;

public class SvgBounds
{
   public float minX, minY, width, height;


   public SvgBounds(float minX, float minY, float width, float height)
   {
      this.minX = minX;
      this.minY = minY;
      this.width = width;
      this.height = height;
   }


   public float maxX()
   {
      return minX + width;
   }


   public float maxY()
   {
      return minY + height;
   }
}
