package svg;

public abstract class SvgPreserveAspectRatioElement extends SvgContainer
{
   /** Null means the default, xMidYMid meet. */
   public AspectRatioAlignment preserveAspectRatio;
   public boolean slice;
}
