/*
 * Conditional-processing attributes: sets split from space- or comma-separated lists, extensions
 * as the raw string, null when absent.
 */
package svg;

import java.util.HashSet;
import java.util.Set;

public interface SvgConditional
{
   void setRequiredFeatures(HashSet features);
   Set getRequiredFeatures();
   void setRequiredExtensions(String extensions);
   String getRequiredExtensions();
   void setSystemLanguage(HashSet languages);
   Set getSystemLanguage();
   void setRequiredFormats(HashSet formats);
   Set getRequiredFormats();
   void setRequiredFonts(HashSet fonts);
   Set getRequiredFonts();
}
