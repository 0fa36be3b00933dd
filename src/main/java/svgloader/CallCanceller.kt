/*
 * Adapts an OkHttp Call to the cancel handle by cancelling that call.
 */
package svgloader

import k3.d_2
import okhttp3.Call

class CallCanceller(private val call: Call): d_2 {

    override fun cancel() {
        call.cancel()
    }
}
