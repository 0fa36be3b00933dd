/*
 * Tints a radio button from theme colors when useMaterialThemeColors is on. The four-color list is
 * built on first use from colorControlActivated, colorOnSurface and colorSurface, cached in
 * tintList, and applied through CompoundButtonCompat. Turning the flag off removes the tint. On
 * attach, the tint is applied again if the flag is on and CompoundButtonCompat.b returns null.
 */
package material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.appsflyer.R;

import common.ShapeParams;

public final class MaterialRadioButton extends AppCompatRadioButton
{
    // enabled/checked, enabled/unchecked, disabled/checked, disabled/unchecked
    public static final int[][] ENABLED_STATES;
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;
    
    private ColorStateList getMaterialThemeColorsTintList()
    {
        // Theme attributes are read only on the first call; later calls reuse the cached list.
        if (this.tintList == null)
        {
            int[] colors = new int[4];
            int colorControlActivated = ShapeParams.resolveColor(R.attr.colorControlActivated, this);

            int colorOnSurface = ShapeParams.resolveColor(R.attr.colorOnSurface, this);
            int colorSurface = ShapeParams.resolveColor(R.attr.colorSurface, this);
            // Each entry lines up with the ENABLED_STATES row of the same index:
            // colorControlActivated at 1.0 for enabled and checked, colorOnSurface at 0.54 for
            // enabled and unchecked, and 0.38 for both disabled rows.
            colors[0] = ShapeParams.blendAlpha(1.0f, colorSurface, colorControlActivated);
            colors[1] = ShapeParams.blendAlpha(0.54f, colorSurface, colorOnSurface);
            colors[2] = ShapeParams.blendAlpha(0.38f, colorSurface, colorOnSurface);
            colors[3] = ShapeParams.blendAlpha(0.38f, colorSurface, colorOnSurface);
            this.tintList = new ColorStateList(ENABLED_STATES, colors);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && CompoundButtonCompat.b(this) == null)
            this.setUseMaterialThemeColors(true);
    }
    
    public final void setUseMaterialThemeColors(boolean useMaterialThemeColors)
    {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors)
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
        // A negative attribute means the state must be absent, and ColorStateList uses the first
        // row that matches the view's state.
        ENABLED_STATES = new int[][] { { android.R.attr.state_enabled, android.R.attr.state_checked }, { android.R.attr.state_enabled, -android.R.attr.state_checked }, { -android.R.attr.state_enabled, android.R.attr.state_checked }, { -android.R.attr.state_enabled, -android.R.attr.state_checked } };
    }
}
