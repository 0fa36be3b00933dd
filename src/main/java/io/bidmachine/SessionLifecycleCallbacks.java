/*
 * Activity lifecycle listener used through one shared instance. It records the top activity when
 * an activity starts or resumes, and posts session resume and pause work to a background thread.
 * The created, stopped, save-state and destroyed events do nothing. Each non-empty handler catches
 * any throwable, so errors from this work never propagate into the activity lifecycle.
 */
package io.bidmachine;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.core.Utils;

public final class SessionLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    static final SessionLifecycleCallbacks INSTANCE = new SessionLifecycleCallbacks();

    /**
     * The constructor is private, so callers use INSTANCE.
     */
    private SessionLifecycleCallbacks() {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        try {
            f0_2.setTopActivity(activity);
        } catch (Throwable t) {
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        try {
            // The top activity is set on the calling thread before the session resume is posted to
            // the background.
            f0_2.setTopActivity(activity);
            Utils.onBackgroundThread(SessionLifecycleCallbacks::resumeSession);
        } catch (Throwable t) {
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        try {
            Utils.onBackgroundThread(SessionLifecycleCallbacks::pauseSession);
        } catch (Throwable t) {
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    /**
     * The background work needs its own catch, because it runs outside the try block that posted
     * it.
     */
    private static void resumeSession() {
        try {
            SessionManager.get().resume();
        } catch (Throwable t) {
        }
    }

    private static void pauseSession() {
        try {
            SessionManager.get().pause();
        } catch (Throwable t) {
        }
    }
}
