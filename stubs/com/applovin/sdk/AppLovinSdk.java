// Stand-in for the AppLovin SDK entry point (outside code).
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class AppLovinSdk {
    public static final String VERSION = "stand-in";
    private static AppLovinSdk instance;
    public final AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration();
    public SdkInitializationListener listener;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }

    /** Answers on the main looper. */
    public void initializeSdk(SdkInitializationListener l) {
        Log.d("AppLovinSdk", "initializeSdk");
        listener = l;
        // Always reports success on the next main-looper turn; the SDK initializes over the
        // network first.
        new Handler(Looper.getMainLooper()).post(() -> l.onSdkInitialized(configuration));
    }
}
