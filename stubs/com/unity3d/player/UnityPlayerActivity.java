// Stand-in for the engine's player activity (outside code): makes the calls the game's scripts
// make, start and then, a second later, show a rewarded ad.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.padmoe.supersdk.SuperSdk;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuperSdk.start(this, true, true);
        new Handler().postDelayed(() -> SuperSdk.showRewarded(1, "level_end"), 1000);
    }
}
