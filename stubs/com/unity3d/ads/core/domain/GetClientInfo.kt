// Stand-in for the ads SDK's GetClientInfo use case (outside code): keeps the three services it is built from.
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository

interface GetClientInfo

class AndroidGetClientInfo(
    val sessionRepository: SessionRepository,
    val mediationRepository: MediationRepository,
    val omidManager: OmidManager
) : GetClientInfo
