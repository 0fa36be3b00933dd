package common;

// One event handed to a listener.
public interface ListenerEvent {
    void invoke(Object listener);
}
