/*
 * Acts as a registry provider function, where each invocation builds a new AndroidGetClientInfo
 * from the session, mediation and OMID services it resolves.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetClientInfo
import com.unity3d.ads.core.domain.GetClientInfo

// Builds the GetClientInfo use case from the services registered under the default (empty) name.
internal class GetClientInfoProvider(
    private val registry: ServicesRegistry
) : () -> GetClientInfo {

    /**
     * Services are looked up on every call, so all three must already be registered in the
     * registry before this runs.
     */
    override fun invoke(): GetClientInfo {
        // The arguments follow AndroidGetClientInfo's constructor order: session repository,
        // mediation repository, then OMID manager.
        return AndroidGetClientInfo(
            registry.resolveService(ServiceKey("", SessionRepository::class)),
            registry.resolveService(ServiceKey("", MediationRepository::class)),
            registry.resolveService(ServiceKey("", OmidManager::class))
        )
    }
}
