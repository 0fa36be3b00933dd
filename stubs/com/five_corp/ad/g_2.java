// Stand-in for the ad SDK's load-context callback (outside code).
package com.five_corp.ad;

import com.five_corp.ad.internal.context.i;

public interface g_2 {
    void a(i context);
}
