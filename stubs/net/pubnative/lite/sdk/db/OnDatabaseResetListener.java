// Stand-in for the HyBid SDK's OnDatabaseResetListener (outside code).
package net.pubnative.lite.sdk.db;

public interface OnDatabaseResetListener {
    void onDatabaseReset();
}
