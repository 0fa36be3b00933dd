// Stand-in for the ad SDK's ad load task (outside code).
package com.ironsource;

public class tk {
}
