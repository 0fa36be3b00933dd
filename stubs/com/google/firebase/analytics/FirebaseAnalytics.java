// Stand-in for Firebase Analytics (outside code): `a.zza(name, params)` keeps and logs an event.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final Events a = new Events();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public static final class Events {
        public final List<String> names = new ArrayList<>();
        public final List<Bundle> params = new ArrayList<>();

        /**
         * Only logs and keeps the event; Firebase Analytics would queue it for upload.
         */
        public void zza(String name, Bundle bundle) {
            Log.d("FirebaseAnalytics", name + " " + bundle);
            names.add(name);
            params.add(bundle);
        }
    }
}
