// Stand-in for the ad SDK's init request task (outside code): polls its URLs, backs off, no network.
package io.bidmachine;

import io.bidmachine.protobuf.InitRequest;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

public class i1_2 {
    public final List<String> urls;
    public final Queue<String> currentUrlQueue = new ArrayDeque<>();
    public final BidMachineTrackingObject trackingObject = new BidMachineTrackingObject(null);
    public Object listener;
    public Runnable initialRunnable = new WeakInitRequestRunnable(this);
    public ApiRequest currentInitRequest;
    public long initRequestDelayMs;

    public i1_2(List<String> urls, D0_2 listener) {
        this.urls = urls;
        this.listener = listener;
    }

    // An empty queue starts over from the first URL.
    public String pollUrl() {
        if (currentUrlQueue.isEmpty()) currentUrlQueue.addAll(urls);
        return currentUrlQueue.poll();
    }

    public InitRequest createInitRequest() { return new InitRequest(); }

    public long calculateDelay() {
        return initRequestDelayMs = Math.min(Math.max(initRequestDelayMs * 2, 1000), 60000);
    }

    public void request() {
        trackingObject.eventStart(TrackEventType.InitLoading);
        new InitRequestRunnable(this).run();
    }
}
