// Stand-in for Firebase messaging's class h (outside code): a handler of finished intents; keeps and logs them.
package com.google.firebase.messaging

import android.content.Intent
import android.util.Log

class h {
    val intents = ArrayList<Intent?>()

    fun a(intent: Intent?) {
        intents.add(intent)
        Log.d("h", "finished $intent")
    }
}
