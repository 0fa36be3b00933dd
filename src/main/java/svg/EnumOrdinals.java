package svg;

public final class EnumOrdinals
{
   /** Unit code (1 = px ... 9 = percent) to the case Length switches on (0 = px ... 8 = percent). */
   public static int ordinal(int unit)
   {
      return unit - 1;
   }
}
