package filters;

import app.widget.MediaDispatcher;

public final class FilterDefaults {
    /** Kind 27: the filter that passes everything. */
    public static final MediaDispatcher ACCEPT_ALL = new MediaDispatcher(27);

    private FilterDefaults() {
    }
}
