package svgloader

import k3.b_2
import k3.d_2

/**
 * The load starts when the handle is made; cancel() cancels it.
 */
class DeferredImageLoad(
    private val loader: SvgImageLoader,
    private val imageUrl: String,
    private val callback: b_2
): d_2 {
    private val load = loader.loadImage(imageUrl, callback)

    override fun cancel() {
        load.cancel()
    }
}
