// Stand-in for the bundled media player's kind-switched lambda holder, as an ErrorListener (outside code).
package io.bidmachine.media3.extractor.ts;

import android.util.Log;

import app.template.ErrorListener;

public final class m_2 implements ErrorListener {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onError(Exception e) {
        Log.w("m_2", "error", e);
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("m_2", "failure", e);
    }
}
