// Stand-in for the ads SDK's MediationRepository (outside code).
package com.unity3d.ads.core.data.repository;

public interface MediationRepository {
}
