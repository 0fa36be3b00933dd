/*
 * Plain JUnit tests for an offline DRM license helper and related task and factory classes, whose
 * integer kind codes each pick one behaviour. The helper holds an event dispatcher whose first
 * listener gates a condition variable. The tests check which events open that gate, which step a
 * license task performs for each kind, and which extractor each factory kind builds.
 */
package io.bidmachine.media3.exoplayer.drm;

import static org.junit.Assert.*;

import futures.PendingResult;

import io.bidmachine.media3.extractor.flv.FlvExtractor;
import io.bidmachine.media3.extractor.ts.AdtsExtractor;

import org.junit.Test;

public class DrmTest {
    @Test
    public void eventListenerOpensGateOnKeysAndErrorsOnly() {
        OfflineLicenseHelper helper = new OfflineLicenseHelper();
        // The helper is expected to register its own listener first in the dispatcher.
        OfflineLicenseEventListener listener = (OfflineLicenseEventListener) helper.eventDispatcher.listeners.get(0);
        listener.onDrmSessionAcquired(0, null, 3);
        listener.onDrmSessionReleased(0, null);
        // Acquiring and releasing a session are expected to leave the gate closed.
        assertFalse(helper.drmListenerConditionVariable.isOpen());
        // Dispatcher codes 0 to 2 are each expected to open the gate. It is closed again after
        // each check so the next code is tested on its own.
        for (int code = 0; code < 3; code++) {
            new FactoryDispatcher(code).accept(helper.eventDispatcher);
            assertTrue(helper.drmListenerConditionVariable.isOpen());
            helper.drmListenerConditionVariable.close();
        }
        // An error event is expected to open the gate as well, so a waiter is released on failure
        // too.
        new CallbackDispatcher(new Exception(), 0).accept(helper.eventDispatcher);
        assertTrue(helper.drmListenerConditionVariable.isOpen());
    }

    @Test
    public void licenseTaskRunsTheStepItsKindNames() throws Exception {
        byte[] keySetId = {1};
        Exception error = new Exception();
        int[] released = {0};
        DrmSession session = new DrmSession() {
            public Exception getError() { return error; }
            public byte[] getOfflineLicenseKeySetId() { return keySetId; }
            public void release() { released[0]++; }
        };
        OfflineLicenseHelper helper = new OfflineLicenseHelper();
        PendingResult result = new PendingResult();
        // Kind 0 is expected to deliver the session's key set ID. The three-argument constructor
        // is expected to deliver the session's error, and kind 7 to deliver null after releasing
        // the session.
        new OfflineLicenseTask(helper, result, session, 0).run();
        assertSame(keySetId, result.get());
        result = new PendingResult();
        new OfflineLicenseTask(result, session, helper).run();
        assertSame(error, result.get());
        result = new PendingResult();
        new OfflineLicenseTask(helper, result, session, 7).run();
        assertNull(result.get());
        // Only one of the three runs released the session.
        assertEquals(1, released[0]);
    }

    @Test
    public void extractorFactoriesMakeTheirFormat() {
        assertTrue(new FactoryDispatcher(19).createExtractors()[0] instanceof FlvExtractor);
        assertTrue(new FactoryDispatcher(25).createExtractors(null, null)[0] instanceof AdtsExtractor);
    }
}
