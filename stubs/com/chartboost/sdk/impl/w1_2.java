// Stand-in for the Chartboost SDK's success adapter w1 (outside code).
package com.chartboost.sdk.impl;

import kotlin.jvm.functions.Function1;

public final class w1_2 {
    // Hands the task result to the callback.
    public static void a(Function1 callback, Object result) {
        callback.invoke(result);
    }
}
