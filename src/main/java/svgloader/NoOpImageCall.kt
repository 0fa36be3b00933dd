package svgloader

import k3.d_2

/** Returned for a cache hit: nothing is left to cancel. */
class NoOpImageCall : d_2 {
    override fun cancel() {}
}
