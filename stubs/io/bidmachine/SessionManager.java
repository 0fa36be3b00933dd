// Stand-in for the ad SDK's SessionManager (outside code): logs resume and pause.
package io.bidmachine;

public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager get() { return INSTANCE; }
    public void resume() { Calls.rec("SessionManager", "resume"); }
    public void pause() { Calls.rec("SessionManager", "pause"); }
}
