// Stand-in for the AppsFlyer SDK (outside code): keeps and logs the events it is handed.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    public final List<String> eventNames = new ArrayList<>();
    public final List<Map<String, Object>> eventValues = new ArrayList<>();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void logEvent(Context context, String name, Map<String, Object> values) {
        Log.d("AppsFlyerLib", name + " " + values);
        eventNames.add(name);
        eventValues.add(values);
    }
}
