// Stand-in for the ads SDK's SessionRepository (outside code).
package com.unity3d.ads.core.data.repository;

public interface SessionRepository {
}
