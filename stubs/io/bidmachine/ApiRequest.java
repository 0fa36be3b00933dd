// Stand-in for the ad SDK's ApiRequest (outside code): keeps and logs the request it is handed, no network.
package io.bidmachine;

import io.bidmachine.core.NetworkRequest;

import java.net.URLConnection;

public class ApiRequest {
    public final String url;
    public final Object dataBinder;
    public final Object requestData;
    public final NetworkRequest.Callback callback;

    ApiRequest(Builder<?> b) {
        url = b.url;
        dataBinder = b.dataBinder;
        requestData = b.requestData;
        callback = b.callback;
        Calls.rec("ApiRequest", "request", url, requestData);
    }

    public static Object a(Throwable t, URLConnection c) { return Calls.rec("ApiRequest", "a", t, c); }

    public static class ApiInitDataBinder {
    }

    public static class Builder<T> {
        String url;
        Object dataBinder;
        Object requestData;
        NetworkRequest.Callback callback;

        public Builder<T> url(String url) { this.url = url; return this; }
        public Builder<T> setDataBinder(Object binder) { dataBinder = binder; return this; }
        public Builder<T> setRequestData(Object data) { requestData = data; return this; }
        public Builder<T> setCallback(NetworkRequest.Callback cb) { callback = cb; return this; }
        /**
         * Builds the request without sending it, so the callback is never called; the library's
         * request() starts the network call.
         */
        public ApiRequest request() { return new ApiRequest(this); }
    }
}
