/*
 * Fetches SVG images over HTTP with OkHttp, renders them off the main thread into PictureDrawables
 * and reports the result through the callback. Successful renders are cached by URL and served
 * synchronously on later requests. Each load returns a handle whose cancel() aborts the underlying
 * HTTP call.
 */
package svgloader

import k3.b_2
import k3.c_2
import k3.d_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import android.graphics.drawable.PictureDrawable
import java.io.ByteArrayInputStream

class SvgImageLoader(): c_2 {

    private val client = OkHttpClient.Builder().build()
    private val scope = MainScope()
    private val renderer = app.core.BooleanGate(3)
    private val pictureCache = app.video.WeakMapHolder(1)

    override fun hasSvgSupport(): Boolean = true

    override fun loadImage(imageUrl: String, callback: b_2, ignored: Int): d_2 {
        return loadImage(imageUrl, callback)
    }

    /**
     * Starts the same drawable load at once through DeferredImageLoad, so the callback receives a
     * drawable, not raw bytes.
     */
    override fun loadImageBytes(imageUrl: String, callback: b_2): d_2 {
        return DeferredImageLoad(this, imageUrl, callback)
    }

    override fun loadImage(imageUrl: String, callback: b_2): d_2 {
        val request = Request.Builder().url(imageUrl).build()
        val call = client.newCall(request)
        // On a cache hit the callback runs before this method returns, and the call built above is
        // never executed.
        val cachedDrawable = pictureCache.map.get(imageUrl) as PictureDrawable?

        if (cachedDrawable != null) {
            callback.b(cachedDrawable)
            return NoOpImageCall()
        }

        // MainScope runs this coroutine on the main dispatcher, so both callbacks run on the main
        // thread while fetching and rendering run on IO.
        scope.launch {
            val drawable = withContext(Dispatchers.IO) {
                // Any failure to execute, read or decode, including cancellation, becomes null and
                // ends in callback.a().
                val response = runCatching {
                    call.execute()
                }.getOrNull() ?: return@withContext null

                val data = runCatching { response.body?.bytes() }.getOrNull() ?: return@withContext null
                val drawableData = runCatching {
                    renderer.renderPictureDrawable(ByteArrayInputStream(data))
                }.getOrNull() ?: return@withContext null
                
                pictureCache.map.put(imageUrl, drawableData)
                drawableData
            }

            if (drawable != null) {
                callback.b(drawable)
            } else {
                callback.a()
            }
        }

        // The handle cancels only the HTTP call, not the launched coroutine.
        return CallCanceller(call)
    }

    override fun loadImageBytes(imageUrl: String, callback: b_2, ignored: Int): d_2 {
        return loadImageBytes(imageUrl, callback)
    }
}
