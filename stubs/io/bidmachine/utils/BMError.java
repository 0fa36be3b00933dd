// Stand-in for the ad SDK's BMError (outside code): a message and its cause.
package io.bidmachine.utils;

public class BMError {
    public final String message;
    public final Throwable cause;

    public BMError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public static BMError throwable(String message, Throwable t) { return new BMError(message, t); }

    @Override
    public String toString() { return message; }
}
