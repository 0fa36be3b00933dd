package svg;

public abstract class SvgElement
{
   public SvgElement parent;
   /** The viewBox on the root; null elsewhere. */
   public SvgBounds bounds;
   /** Stroke colour (0 for none) and width; null inherits the parent's. */
   public Integer stroke;
   public Length strokeWidth;


   public abstract String getElementName();
}
