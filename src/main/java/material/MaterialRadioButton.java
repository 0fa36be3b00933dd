package material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.appsflyer.R;

import common.ShapeParams;

/**
 * Radio button whose button tint can follow theme colors instead of the tint from its attributes.
 */
public final class MaterialRadioButton extends AppCompatRadioButton
{
    // enabled/checked, enabled/unchecked, disabled/checked, disabled/unchecked
    public static final int[][] ENABLED_STATES;
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;
    
    /**
     * Built once and cached, so theme colors are read on the first call only. Each entry pairs by
     * index with a row of ENABLED_STATES.
     */
    private ColorStateList getMaterialThemeColorsTintList()
    {
        if (this.tintList == null)
        {
            int[] array = new int[4];
            int resolveColor = ShapeParams.resolveColor(R.attr.colorControlActivated, this);

            int resolveColor2 = ShapeParams.resolveColor(R.attr.colorOnSurface, this);
            int resolveColor3 = ShapeParams.resolveColor(R.attr.colorSurface, this);
            array[0] = ShapeParams.blendAlpha(1.0f, resolveColor3, resolveColor);
            array[1] = ShapeParams.blendAlpha(0.54f, resolveColor3, resolveColor2);
            // Both disabled rows use the same value, so the checked state shows no difference
            // while disabled.
            array[2] = ShapeParams.blendAlpha(0.38f, resolveColor3, resolveColor2);
            array[3] = ShapeParams.blendAlpha(0.38f, resolveColor3, resolveColor2);
            this.tintList = new ColorStateList(ENABLED_STATES, array);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Reapplies the tint on attach only while the flag is set and b(this) returns null.
        if (this.useMaterialThemeColors && CompoundButtonCompat.b(this) == null)
            this.setUseMaterialThemeColors(true);
    }
    
    /**
     * Passing false clears the tint to null but keeps the cached list for a later true.
     */
    public final void setUseMaterialThemeColors(boolean b)
    {
        this.useMaterialThemeColors = b;
        if (b)
            CompoundButtonCompat.setButtonTintList(this, this.getMaterialThemeColorsTintList());
        else
            CompoundButtonCompat.setButtonTintList(this, null);
    }
    
    public MaterialRadioButton(Context context, AttributeSet set)
    {
        super(context, set);
    }
    
    static
    {
        ENABLED_STATES = new int[][] { { 16842910, 16842912 }, { 16842910, -16842912 }, { -16842910, 16842912 }, { -16842910, -16842912 } };
    }
}
