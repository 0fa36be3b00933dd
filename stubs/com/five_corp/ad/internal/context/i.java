// Stand-in for the ad SDK's load context (outside code).
package com.five_corp.ad.internal.context;

public class i {
}
