// Stand-in for the ad SDK's LazyValue (outside code): a value computed when get() is called.
package io.bidmachine.utils.lazy;

public interface LazyValue<T> {
    T get();
}
