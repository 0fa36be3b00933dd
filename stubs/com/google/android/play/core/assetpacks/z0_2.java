// Stand-in for the asset-pack library's thread factory (outside code).
package com.google.android.play.core.assetpacks;

import java.util.concurrent.ThreadFactory;

public class z0_2 implements ThreadFactory {
    public final int kind;

    public z0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "AssetPackBackgroundExecutor");
    }
}
