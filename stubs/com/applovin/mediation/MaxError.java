// Stand-in for the AppLovin MAX SDK's MaxError (outside code).
package com.applovin.mediation;

public final class MaxError {
    public final int code;
    public final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "MaxError{code=" + code + ", message=" + message + "}";
    }
}
