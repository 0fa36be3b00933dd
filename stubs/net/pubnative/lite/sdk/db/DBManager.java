// Stand-in for the HyBid SDK's DBManager (outside code).
package net.pubnative.lite.sdk.db;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DBManager {
    public final List<Object> rows = new ArrayList<>();

    public void nukeTable() {
        rows.clear();
        Log.d("DBManager", "table cleared");
    }
}
