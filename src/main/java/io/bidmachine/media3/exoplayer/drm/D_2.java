package io.bidmachine.media3.exoplayer.drm;

import futures.PendingResult;

/**
 * Runs one OfflineLicenseHelper step on a stored session and pending result.
 */
public final class D_2 implements Runnable {
    // Selects which OfflineLicenseHelper step this task runs.
    public final int b;
    public final OfflineLicenseHelper c;
    public final DrmSession d;
    public final PendingResult f;

    public D_2(OfflineLicenseHelper helper, PendingResult result, DrmSession session, int type) {
        this.b = type;
        this.c = helper;
        this.f = result;
        this.d = session;
    }

    /**
     * Always selects case 1. The argument order differs from the four-argument constructor.
     */
    public D_2(PendingResult result, DrmSession session, OfflineLicenseHelper helper) {
        this.b = 1;
        this.c = helper;
        this.d = session;
        this.f = result;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                OfflineLicenseHelper.e(this.f, this.d, this.c);
                return;
            case 1:
                DrmSession drmSession = this.d;
                OfflineLicenseHelper.d(this.f, drmSession, this.c);
                return;
            // Any type other than 0 or 1 lands here.
            default:
                OfflineLicenseHelper.c(this.f, this.d, this.c);
                return;
        }
    }
}
