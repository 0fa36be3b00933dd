// Stand-in for the ad SDK's tracking object (outside code): keeps its event configuration and URLs, logs events.
package io.bidmachine;

import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.utils.BMError;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BidMachineTrackingObject {
    public final Object tag;
    public AdExtension.EventConfiguration eventConfiguration;
    public final Map<TrackEventType, List<String>> trackingUrls = new EnumMap<>(TrackEventType.class);

    public BidMachineTrackingObject(Object tag) {
        this.tag = tag;
    }

    public void eventStart(TrackEventType type) { Calls.rec("BidMachineTrackingObject", "eventStart", type); }

    public void eventFinish(TrackEventType type, Object adsType, Object extras, BMError error) {
        Calls.rec("BidMachineTrackingObject", "eventFinish", type, error);
    }

    public AdExtension.EventConfiguration getEventConfiguration() { return eventConfiguration; }
    public List<String> getTrackingUrls(TrackEventType type) { return trackingUrls.get(type); }
}
