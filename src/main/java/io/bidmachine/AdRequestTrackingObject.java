/*
 * Tracking object for an AdRequest that reads from the request's current response. When a response
 * exists, the event configuration and per-event tracking URLs come from it. Otherwise they fall
 * back to BidMachineTrackingObject. Starting an event is handed to a_2.a together with this
 * object.
 */
package io.bidmachine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.tracking.a_2;

import java.util.List;

public final class AdRequestTrackingObject extends BidMachineTrackingObject {

    @NonNull
    final AdRequest adRequest;

    public AdRequestTrackingObject(@NonNull AdRequest adRequest, @Nullable Object tag) {
        super(tag);
        this.adRequest = adRequest;
    }

    @Override
    public void eventStart(@NonNull TrackEventType eventType) {
        a_2.a(this, eventType);
    }

    @Nullable
    @Override
    public AdExtension.EventConfiguration getEventConfiguration() {
        q_2 adResponse = adRequest.getAdResponse();
        // With no response yet, the base class configuration is returned instead.
        if (adResponse != null) {
            return adResponse.getEventConfiguration();
        }
        return super.getEventConfiguration();
    }

    @Nullable
    @Override
    public List<String> getTrackingUrls(@NonNull TrackEventType eventType) {
        q_2 adResponse = adRequest.getAdResponse();
        // Same fallback as above: the URLs come from the response when there is one, else from the
        // base class.
        if (adResponse != null) {
            return adResponse.getTrackUrlListByEvent(eventType);
        }
        return super.getTrackingUrls(eventType);
    }
}
