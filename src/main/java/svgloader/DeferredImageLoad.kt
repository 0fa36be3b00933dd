package svgloader

import k3.b_2
import k3.d_2

/**
 * Nothing is fetched until cancel() runs; each call starts another load.
 */
class DeferredImageLoad(
    private val loader: SvgImageLoader,
    private val imageUrl: String,
    private val callback: b_2
): d_2 {
    // Cancelling starts the actual image load.
    override fun cancel() {
        loader.loadImage(imageUrl, callback)
    }
}
