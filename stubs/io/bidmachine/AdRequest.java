// Stand-in for the ad SDK's AdRequest (outside code): keeps and logs what it is handed, no network.
package io.bidmachine;

import android.content.Context;

import io.bidmachine.core.Logger;
import io.bidmachine.protobuf.ResponsePayload;
import io.bidmachine.utils.BMError;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequest {
    public static class Parameters {
        public ResponsePayload bidPayload;

        public ResponsePayload getBidPayload() {
            return bidPayload;
        }
    }

    public final Parameters adRequestParameters = new Parameters();
    public final AtomicBoolean isApiRequestCanceled = new AtomicBoolean();
    public final AtomicBoolean isApiRequestCompleted = new AtomicBoolean();
    public final AdRequestTrackingObject trackingObject = new AdRequestTrackingObject(this, null);
    public q_2 adResponse;
    public String auctionUrl;

    private static String rec(String m, Object... a) {
        return Calls.rec("AdRequest", m, a);
    }

    public q_2 getAdResponse() { return adResponse; }
    /**
     * Only sets the flag and records the call; no request is stopped and no callback runs.
     */
    public void cancel() { isApiRequestCanceled.set(true); rec("cancel"); }
    public void unsubscribeTimeOut() { rec("unsubscribeTimeOut"); }
    public void subscribeTimeOut() { rec("subscribeTimeOut"); }
    public void log(Logger.Message message) { Logger.d(message); }
    public void processBidPayload(ResponsePayload payload) { rec("processBidPayload", payload); }
    public void processRequestObject(Context context) { rec("processRequestObject", context); }
    public void processRequestFail(BMError error) { rec("processRequestFail", error); }
    public void processApiRequestFail(BMError error) { rec("processApiRequestFail", error); }
    public void processApiRequestCancel() { rec("processApiRequestCancel"); }
    public void setAuctionUrl(String url) { auctionUrl = url; rec("setAuctionUrl", url); }

    /**
     * Only stores the response; no listener is told of the result.
     */
    public void processApiRequestSuccess(q_2 response) {
        adResponse = response;
        rec("processApiRequestSuccess", response);
    }

    public void processApiRequestLoadedFail(ApiRequest.Builder builder, BMError error) {
        rec("processApiRequestLoadedFail", builder, error);
    }

    public static Object a(String s, Double d) { return rec("a", s, d); }
    public static Object b(BMError e) { return rec("b", e); }
    public static Object d(NetworkConfig c, String s) { return rec("d", c, s); }
}
