package text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads tokens from attribute text, skipping whitespace around each one. */
public class TextScanner
{
   final String s;
   int pos;


   public TextScanner(String s)
   {
      this.s = s.trim();
   }


   public boolean empty()
   {
      return pos >= s.length();
   }


   /** Returns what the regex matches here (surrounding whitespace skipped), or null and stays put. */
   public String match(String regex)
   {
      Matcher m = Pattern.compile("\\s*(" + regex + ")\\s*").matcher(s).region(pos, s.length());
      if (!m.lookingAt())
         return null;
      pos = m.end();
      return m.group(1);
   }


   /** The next number, after an optional comma. */
   public Float nextFloat()
   {
      match(",");
      String n = match("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");
      return n == null ? null : Float.valueOf(n);
   }
}
