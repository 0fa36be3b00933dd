// Stand-in for an asset-pack service object (outside code).
package com.google.android.play.core.assetpacks;

public class F_2 {
}
