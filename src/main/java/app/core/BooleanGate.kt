/*
 * Provides a gate that threads wait on until it is opened, guarded by the instance monitor. open()
 * sets the flag and wakes all waiters, while close() only clears it, so later waits block until
 * the next open(). The same flag also controls two helpers: a cached touch-exploration check and
 * an SVG-to-drawable renderer.
 */
package app.core

import android.content.Context
import android.graphics.Picture
import android.graphics.RectF
import android.graphics.drawable.PictureDrawable
import android.view.accessibility.AccessibilityManager
import com.caverock.androidsvg.SVGParseException
import java.io.ByteArrayInputStream
import svg.SvgBounds
import svg.SvgElement
import svgloader.SvgDocument

class BooleanGate private constructor(@JvmField var open: Boolean) {

    constructor() : this(false)

    constructor(open: Boolean, ignored: Boolean) : this(open)

    // Only mode 3 starts in the open state
    constructor(mode: Int) : this(mode == 3)

    @Synchronized
    @Throws(InterruptedException::class)
    fun await() {
        while (!open) {
            (this as java.lang.Object).wait()
        }
    }

    /**
     * Keeps waiting through interrupts and restores the interrupt flag once the gate opens, so
     * callers still see the interruption.
     */
    @Synchronized
    fun awaitUninterruptibly() {
        var interrupted = false
        while (!open) {
            try {
                (this as java.lang.Object).wait()
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }

    @Synchronized
    fun close() {
        open = false
    }

    /**
     * Returns false while the gate is closed. When open, the first result is cached in the static
     * field and reused by every instance afterwards.
     */
    fun isTouchExplorationEnabled(context: Context): Boolean {
        if (!open) {
            return false
        }
        var result = sTouchExplorationEnabled
        if (result == null) {
            val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE)
                    as? AccessibilityManager
            result = am?.isTouchExplorationEnabled == true
            sTouchExplorationEnabled = result
        }
        return result
    }

    /**
     * When the gate is open and the root has bounds, those bounds set the picture size; otherwise
     * the document size is used. A root without bounds is given 0, 0, width, height when both are
     * positive. A parse error returns null.
     */
    fun renderPictureDrawable(source: ByteArrayInputStream): PictureDrawable? {
        try {
            val svgDocument = SvgDocument.getFromInputStream(source)
            val root: SvgElement = svgDocument.root
                ?: throw IllegalArgumentException("SVG document is empty")
            val bounds = root.bounds
            val contentBounds = if (bounds == null) null else RectF(
                bounds.minX, bounds.minY, bounds.maxX(), bounds.maxY()
            )
            val docWidth: Float
            val docHeight: Float
            if (open && contentBounds != null) {
                docWidth = contentBounds.width()
                docHeight = contentBounds.height()
            } else {
                docWidth = svgDocument.size().width
                docHeight = svgDocument.size().height
            }
            if (contentBounds == null && docWidth > 0f && docHeight > 0f) {
                root.bounds = SvgBounds(0f, 0f, docWidth, docHeight)
            }
            val picture: Picture? = svgDocument.toPicture(docWidth, docHeight)
            return PictureDrawable(picture)
        } catch (e: SVGParseException) {
            return null
        }
    }

    @Synchronized
    fun isOpen(): Boolean {
        return open
    }

    /**
     * Returns true only for the call that actually opens the gate, so exactly one of several
     * concurrent openers gets true.
     */
    @Synchronized
    fun open(): Boolean {
        if (open) return false
        open = true
        (this as java.lang.Object).notifyAll()
        return true
    }

    companion object {
        @JvmField
        var sTouchExplorationEnabled: Boolean? = null
    }
}
