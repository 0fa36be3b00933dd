// Stand-in for the asset-pack library's provider (outside code).
package com.google.android.play.core.assetpacks;

public interface u_2 {
    Object a();
}
