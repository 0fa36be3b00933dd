package binding;

import android.view.View;

import java.util.WeakHashMap;

import state.StatePath;

/** Binds a div to its view at a state path. */
public class DivBinder {
    /** The path each view was last bound at. */
    public final WeakHashMap<View, StatePath> paths = new WeakHashMap<>();

    public void bind(BindingContext context, View view, Object div, StatePath path) {
        view.setTag(div);
        paths.put(view, path);
    }
}
