package binding;

import android.view.View;

/** What a binding runs in: the root view. */
public class BindingContext {
    public final View divView;

    public BindingContext(View divView) {
        this.divView = divView;
    }
}
