// Stand-in for the ad SDK's auction response (outside code): keeps its event configuration and tracking URLs.
package io.bidmachine;

import io.bidmachine.protobuf.AdExtension;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class q_2 {
    public AdExtension.EventConfiguration eventConfiguration;
    public final Map<TrackEventType, List<String>> trackUrls = new EnumMap<>(TrackEventType.class);

    public AdExtension.EventConfiguration getEventConfiguration() { return eventConfiguration; }
    public List<String> getTrackUrlListByEvent(TrackEventType type) { return trackUrls.get(type); }
    public void detachAdRequest(AdRequest request) { Calls.rec("q_2", "detachAdRequest", request); }
}
