/*
 * A Runnable that lets one OfflineLicenseHelper step run later, possibly on another thread. The
 * constructor stores the helper, a DrmSession and the PendingResult, and run hands all three to
 * the static step that kind picks.
 */
package io.bidmachine.media3.exoplayer.drm;

import futures.PendingResult;

public final class OfflineLicenseTask implements Runnable {
    // Selects which OfflineLicenseHelper step this task runs.
    public final int kind;
    public final OfflineLicenseHelper helper;
    public final DrmSession session;
    public final PendingResult result;

    public OfflineLicenseTask(OfflineLicenseHelper helper, PendingResult result, DrmSession session, int type) {
        this.kind = type;
        this.helper = helper;
        this.result = result;
        this.session = session;
    }

    /**
     * This constructor always sets kind to 1, so run calls OfflineLicenseHelper.d.
     */
    public OfflineLicenseTask(PendingResult result, DrmSession session, OfflineLicenseHelper helper) {
        this.kind = 1;
        this.helper = helper;
        this.session = session;
        this.result = result;
    }

    @Override
    public final void run() {
        // Kind 0 calls e and kind 1 calls d. Any other value, such as 2 or a negative number,
        // falls through to c.
        switch (this.kind) {
            case 0:
                OfflineLicenseHelper.e(this.result, this.session, this.helper);
                return;
            case 1:
                OfflineLicenseHelper.d(this.result, this.session, this.helper);
                return;
            default:
                OfflineLicenseHelper.c(this.result, this.session, this.helper);
                return;
        }
    }
}
