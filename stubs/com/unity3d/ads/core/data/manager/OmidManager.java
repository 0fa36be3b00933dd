// Stand-in for the ads SDK's OmidManager (outside code).
package com.unity3d.ads.core.data.manager;

public interface OmidManager {
}
