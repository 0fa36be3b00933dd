package common;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

/** Theme colour helpers. */
public final class ShapeParams {
    /** The colour a theme attribute gives in the view's theme; throws when the theme lacks it. */
    public static int resolveColor(int attr, View view) {
        Context context = view.getContext();
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("Theme has no colour attribute " + attr);
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** color at alpha (times its own alpha) laid over background. */
    public static int blendAlpha(float alpha, int background, int color) {
        int fa = Math.round(Color.alpha(color) * alpha);
        int ba = Color.alpha(background);
        int a = 255 - (255 - ba) * (255 - fa) / 255;
        return Color.argb(a, mix(Color.red(color), fa, Color.red(background), ba, a),
                mix(Color.green(color), fa, Color.green(background), ba, a),
                mix(Color.blue(color), fa, Color.blue(background), ba, a));
    }

    private static int mix(int fc, int fa, int bc, int ba, int a) {
        return a == 0 ? 0 : (255 * fc * fa + bc * ba * (255 - fa)) / (a * 255);
    }
}
