/*
 * Base element that stores the SVG conditional-processing attributes and a transform Matrix. The
 * set setters take a HashSet, while the fields and getters expose it as Set. Each setter stores
 * the given reference, so later changes to a passed set show through the getter. Every field
 * starts null, which keeps an absent attribute distinct from an empty set.
 */
package svg;

import android.graphics.Matrix;

import java.util.HashSet;
import java.util.Set;

public abstract class SvgConditionalElement extends SvgElement implements Transformable, SvgConditional
{
   public Set requiredFeatures = null;
   /**
    * Kept as one raw String, unlike the four set-valued attributes.
    */
   public String       requiredExtensions = null;
   public Set systemLanguage = null;
   public Set requiredFormats = null;
   public Set requiredFonts = null;

   /**
    * Null until setTransform is called.
    */
   public Matrix       transform;


   @Override
   public final void  setRequiredFeatures(HashSet requiredFeatures) {
      this.requiredFeatures = requiredFeatures;
   }


   @Override
   public final String getRequiredExtensions() {
      return requiredExtensions;
   }


   @Override
   public final void setRequiredExtensions(String extensions) {
      this.requiredExtensions = extensions;
   }


   @Override
   public final Set getSystemLanguage() {
      return systemLanguage;
   }


   @Override
   public final void setSystemLanguage(HashSet systemLanguage) {
      this.systemLanguage = systemLanguage;
   }


   @Override
   public final void  setRequiredFormats(HashSet requiredFormats) {
      this.requiredFormats = requiredFormats;
   }


   @Override
   public final void  setRequiredFonts(HashSet requiredFonts) {
      this.requiredFonts = requiredFonts;
   }


   @Override
   public final Set getRequiredFeatures()
   {
      return requiredFeatures;
   }

   @Override
   public final Set getRequiredFonts() {
      return requiredFonts;
   }

   @Override
   public final Set getRequiredFormats() {
      return requiredFormats;
   }

   @Override
   public final void    setTransform(Matrix transform)
   {
      this.transform = transform;
   }
}
