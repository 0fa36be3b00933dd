// Stand-in for Firebase messaging's class i (outside code): b holds the pending requests by key.
package com.google.firebase.messaging

import androidx.collection.ArrayMap
import com.google.android.gms.tasks.Task

class i {
    val b = ArrayMap<String, Task<*>>()
}
