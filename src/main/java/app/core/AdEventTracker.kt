/*
 * Combines several unrelated roles in one class, each set up by its own constructor: a UTF-8 JSON
 * writer over an OutputStream, a page-indicator source that interpolates size and color between an
 * inactive and an active shape, a singleton broadcaster of an integer state, and a rewarded-ad
 * callback that reports to GameAnalytics and sends a result message. Each constructor initializes
 * only the fields of its role, so calling another role's method throws
 * UninitializedPropertyAccessException on a lateinit property. The count field is shared across
 * roles: it is the fill position in bb for the writer, the page count for the pager, and the flags
 * value for the ad callback. Text flows from writeString or writeRaw into cb, then writeChars
 * encodes it into bb, and flushBuffer writes bb to os.
 */
package app.core

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.IntentFilter
import android.graphics.RectF
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import ads.AdCallback
import ads.AdManager
import com.applovin.mediation.MaxAd
import com.gameanalytics.sdk.GAAdAction
import com.gameanalytics.sdk.GAAdError
import com.gameanalytics.sdk.GAAdType
import com.gameanalytics.sdk.GameAnalytics
import com.padmoe.supersdk.SuperSdk
import helpers.MathUtils
import indicator.CircleParams
import indicator.CircleShape
import indicator.IndicatorStyle
import indicator.RoundedRectParams
import indicator.RoundedRectShape
import itemsize.IndicatorShape
import jsonio.ByteBufferPool
import jsonio.CharBufferPool
import jsonio.JsonEscapes
import jsonio.JsonWriter
import network.StateListener
import pager.ViewStateListener
import receivers.ConnectivityReceiver
import unity.UnityCallMessage
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlinx.serialization.json.internal.JsonEncodingException

class AdEventTracker : JsonWriter, ViewStateListener, AdCallback {

    /**
     * Supplies the active and inactive shapes that the indicator blends between; only the
     * IndicatorStyle constructor sets it.
     */
    private lateinit var styleParams: IndicatorStyle
    private lateinit var evaluator: ArgbEvaluator
    /**
     * Maps a page position to its current scale in 0..1; a missing entry reads as 0.
     */
    private lateinit var progressCache: SparseArray<Float>

    /**
     * Writer constructor: takes a 512-byte output buffer and a 128-char staging buffer from the
     * pools, and sets none of the pager, state or ad fields.
     */
    constructor(stream: OutputStream) {
        os = stream
        bb = ByteBufferPool.take(512)
        cb = CharBufferPool.take(128)
    }

    constructor(styleParams: IndicatorStyle) {
        this.styleParams = styleParams
        evaluator = ArgbEvaluator()
        progressCache = SparseArray()
    }

    lateinit var mainHandler: Handler

    /**
     * State starts at 0, and a ConnectivityReceiver registered for connectivity-change broadcasts
     * is given this instance.
     */
    constructor(context: Context) {
        mainHandler = Handler(Looper.getMainLooper())
        listeners = CopyOnWriteArrayList()
        stateLock = Any()
        _state = 0
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        context.registerReceiver(ConnectivityReceiver(this, 3), filter)
    }

    /**
     * Weak references let registered listeners be garbage-collected, and dispatchState drops each
     * reference it finds cleared.
     */
    private lateinit var listeners: CopyOnWriteArrayList<WeakReference<StateListener>>

    /**
     * Duplicates are not checked, so a listener added twice is notified twice per change.
     */
    fun addListener(listener: StateListener) = listeners.add(WeakReference(listener))

    /**
     * Guards every read and write of _state, both in dispatchState and in the state getter.
     */
    private lateinit var stateLock: Any

    private var _state = 0

    private var adManager: AdManager? = null

    private var adUnitId: String? = null

    private var placement: String? = null

    companion object {
        private var instance: AdEventTracker? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AdEventTracker {
            if (instance == null) {
                instance = AdEventTracker(context)
            }
            return instance!!
        }

        @JvmStatic
        fun dispatchState(stateChangeTracker: AdEventTracker, state: Int) {
            // Compare and store under stateLock so only a real change notifies, and two concurrent
            // dispatches of the same state notify once. Listeners run outside the lock.
            synchronized(stateChangeTracker.stateLock) {
                if (stateChangeTracker._state == state) return
                stateChangeTracker._state = state
            }
            // A CopyOnWriteArrayList iterator walks a snapshot, so removing a cleared reference
            // inside the loop does not disturb it. Its iterator does not support remove, so
            // removal goes through the list.
            val iterator = stateChangeTracker.listeners.iterator()
            while (iterator.hasNext()) {
                val ref = iterator.next()
                val listener = ref.get()
                if (listener != null) {
                    listener.onStateChanged(state)
                } else {
                    stateChangeTracker.listeners.remove(ref)
                }
            }
        }
    }

    override fun onPageScrolled(value: Float) {
    }

    /**
     * Stores the page count, which onPageScrolledOffset uses to wrap the last page's neighbour to
     * page 0.
     */
    override fun setCurrentPage(newCount: Int) {
        count = newCount
    }

    override fun getRoundedRect(x: Float, y: Float, width: Float, flag: Boolean): RectF? {
        return null
    }

    override fun onPageScrollStateChanged(value: Float) {
    }

    /**
     * Ad-callback constructor. adManager must be non-null before onAdDisplayed or onAdClosed runs,
     * because both dereference it with !!.
     */
    constructor(adManager: AdManager?, flags: Int, adUnitId: String?, placement: String?) {
        this.adManager = adManager
        count = flags
        this.adUnitId = adUnitId
        this.placement = placement
    }

    override fun onRewardEarned(ad: MaxAd) {
        GameAnalytics.addAdEvent(
            GAAdAction.RewardReceived,
            GAAdType.RewardedVideo,
            ad.networkName,
            ad.placement
        )
    }

    /**
     * Rounded-rect styles interpolate spacing linearly by the page's scale. For example, inactive
     * spacing 4, active spacing 10 and scale 0.5 give 4 + 6 × 0.5 = 7. Other shapes return 0, and
     * the inactive shape must be a RoundedRectShape whenever the active one is, or the cast
     * throws.
     */
    override fun getItemScale(position: Int): Float {
        val active = styleParams.activeShape
        if (active is RoundedRectShape) {
            val inactive = styleParams.inactiveShape as RoundedRectShape
            val diff = active.spacing - inactive.spacing
            return inactive.spacing + diff * getItemScaleValue(position)
        }
        return 0f
    }

    /**
     * The branch follows the active shape's kind. The inactive shape must be the same kind or the
     * cast throws ClassCastException, and any other kind throws NoWhenBranchMatchedException. Each
     * dimension is passed to MathUtils.interpolate as max, min, the page's scale, then min.
     */
    override fun getItemShape(position: Int): IndicatorShape {
        val active = styleParams.activeShape
        val inactive = styleParams.inactiveShape
        return when (active) {
            is CircleShape -> {
                val minRadius = (inactive as CircleShape).params.radius
                val maxRadius = active.params.radius
                CircleParams(
                    MathUtils.interpolate(
                        maxRadius,
                        minRadius,
                        getItemScaleValue(position),
                        minRadius
                    )
                )
            }
            is RoundedRectShape -> {
                // Spacing is folded into x and width but not into height.
                val minX = (inactive as RoundedRectShape).params.x + inactive.spacing
                val maxX =
                    active.params.x + active.spacing
                val x = MathUtils.interpolate(maxX, minX, getItemScaleValue(position), minX)

                val minWidth = inactive.params.width + inactive.spacing
                val maxWidth =
                    active.params.width + active.spacing
                val width = MathUtils.interpolate(maxWidth, minWidth, getItemScaleValue(position), minWidth)

                val minHeight = inactive.params.height
                val maxHeight = active.params.height
                val height =
                    MathUtils.interpolate(maxHeight, minHeight, getItemScaleValue(position), minHeight)

                RoundedRectParams(x, width, height)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Blends the inactive and active colors with ArgbEvaluator by the page's scale, so scale 0
     * gives the inactive color and scale 1 the active one. Shapes other than rounded rects return
     * 0.
     */
    override fun getItemColor(position: Int): Int {
        val value = getItemScaleValue(position)
        val active = styleParams.activeShape
        if (active is RoundedRectShape) {
            return evaluator.evaluate(
                value,
                (styleParams.inactiveShape as RoundedRectShape).color,
                active.color
            ) as Int
        } else return 0
    }

    override fun onAdClosed(ad: MaxAd, success: Boolean) {
        // showTimerKey holds the placement stored in onAdDisplayed. It is cleared after use, so a
        // close without a recorded display reports a duration of 0.
        val timerKey = adManager!!.showTimerKey
        val time = if (timerKey != null) {
            adManager!!.showTimerKey = null
            GameAnalytics.stopTimer(timerKey)
        } else 0L
        // A success logs Show with the measured duration. A failure logs FailedShow with an
        // unknown error and no duration.
        if (success) {
            GameAnalytics.addAdEvent(
                GAAdAction.Show,
                GAAdType.RewardedVideo,
                ad.networkName,
                ad.placement,
                time
            )
        } else {
            GameAnalytics.addAdEvent(
                GAAdAction.FailedShow,
                GAAdType.RewardedVideo,
                ad.networkName,
                ad.placement,
                GAAdError.Unknown
            )
        }
        // The message carries the adUnitId and placement given to the constructor, not
        // ad.placement, plus the flags value held in count.
        val message = UnityCallMessage()
        message.type = if (success) 0 else 3
        message.name = "RewardedAd"
        message.count = count
        message.first = adUnitId
        message.second = placement
        SuperSdk.callUnity(7, message.toMessage())
    }

    /**
     * Splits the scroll offset between the current page and the next. With count 5, offset 0.3 on
     * page 2 gives page 2 a scale of 0.7 and page 3 a scale of 0.3. On the last page the neighbour
     * is page 0, so setCurrentPage must run first.
     */
    override fun onPageScrolledOffset(offset: Float, position: Int) {
        setItemScale(1f - offset, position)
        if (position < count - 1) {
            setItemScale(offset, position + 1)
        } else {

            setItemScale(offset, 0)
        }
    }

    /**
     * Encodes one UTF-16 char as UTF-8 into bb. A single char cannot carry a supplementary code
     * point, so any surrogate, paired or not, becomes '?'.
     */
    override fun writeChar(ch: Char) {
        val c = ch.code

        // Ensure there is capacity
        if (c < 0x80) {
            // Flushing resets count to 0, so afterwards the byte fits in the 512-byte buffer. For
            // example, 'A' (0x41) is written as the single byte 0x41.
            if (bb.size - count < 1) flushBuffer()

            bb[count++] = c.toByte()
            return
        } else if (c < 0x800) {
            // Two bytes: 'é' (0xE9) becomes 0xC3 0xA9.
            if (bb.size - count < 2) flushBuffer()

            bb[count++] = ((c shr 6) or 0xC0).toByte()
            bb[count++] = ((c and 0x3f) or 0x80).toByte()
            return
        } else if (c in Char.MIN_SURROGATE.code..Char.MAX_SURROGATE.code) {
            if (bb.size - count < 1) flushBuffer()

            bb[count++] = '?'.code.toByte()
            return
        } else if (c < 0x10000) {
            // Three bytes: '€' (0x20AC) becomes 0xE2 0x82 0xAC.
            if (bb.size - count < 3) flushBuffer()

            bb[count++] = ((c shr 12) or 0xE0).toByte()
            bb[count++] = (((c shr 6) and 0x3f) or 0x80).toByte()
            bb[count++] = ((c and 0x3f) or 0x80).toByte()
            return
        } else if (c <= 0x10FFFF) {
            if (bb.size - count < 4) flushBuffer()

            bb[count++] = (0xF0).toByte()
            bb[count++] = (0x80).toByte()
            bb[count++] = (((c shr 6) and 0x3f) or 0x80).toByte()
            bb[count++] = ((c and 0x3f) or 0x80).toByte()
            return
        }

        throw JsonEncodingException(MathUtils.withPrefix(c, "Unexpected code point: "))
    }

    /**
     * Works like getItemColor but for any shape kind, blending the two colorState values by the
     * page's scale.
     */
    override fun getItemTint(position: Int): Int {
        return evaluator.evaluate(
            getItemScaleValue(position),
            styleParams.inactiveShape.colorState,
            styleParams.activeShape.colorState
        ) as Int
    }

    /**
     * Stages the quoted text in cb and scans it for a char that JsonEscapes flags. If none is
     * found, one writeChars call writes the staged buffer. Both paths end with flushBuffer, so the
     * string reaches the stream before returning.
     */
    override fun writeString(text: String) {
        // Reserves room for the text plus both quotes; for example, "ab" needs 4 chars.
        ensureCapacity(0, text.length + 2)

        val buf = cb
        buf[0] = '"'

        // Copy the string content after the opening quote
        val len = text.length
        // Text index k lands at cb index k + 1, just after the opening quote.
        text.toCharArray(buf, 1, 0, len)

        val end = len + 1
        var i = 1
        while (i < end) {
            val ch = buf[i]
            // Chars whose code is at or beyond the table size are never escaped.
            val escapeFlags = JsonEscapes.escapeFlags
            if (ch.code < escapeFlags.size && escapeFlags[ch.code].toInt() != 0) {
                // Found first character that requires escaping
                // Slow path: re-encode the original string starting at that character
                var j = i - 1
                while (j < text.length) {
                    // Reserves two slots before each char, enough for a plain char or a backslash
                    // pair.
                    ensureCapacity(i, 2)

                    val c = text[j]
                    val flags = JsonEscapes.escapeFlags
                    if (c.code < flags.size) {
                        val code = flags[c.code].toInt()
                        when {
                            code == 0 -> {
                                // don't escape
                                cb[i++] = c
                            }

                            // Flag 1 selects a multi-char replacement from escapeReplacements,
                            // which must be non-null for that char. Capacity is checked again for
                            // the replacement's length.
                            code == 1 -> {
                                // escape with replacement
                                val replacement = JsonEscapes.escapeReplacements[c.code]!!

                                ensureCapacity(i, replacement.length)
                                replacement.toCharArray(cb, i)
                                i += replacement.length
                            }

                            else -> {
                                // escape with a backslash
                                cb[i] = '\\'
                                // Any other flag value is itself the char written after the
                                // backslash.
                                cb[i + 1] = code.toChar()
                                i += 2
                            }
                        }
                    } else {
                        // don't escape
                        cb[i++] = c
                    }

                    j++
                }
                // Done writing
                ensureCapacity(i, 1)
                cb[i] = '"'

                // i + 1 covers the opening quote, the escaped content and the closing quote.
                writeChars(cb, i + 1)
                flushBuffer()
                return
            }

            i++
        }
        // Fast path: nothing needs escaping, so the closing quote goes at len + 1 and len + 2
        // chars are written.
        buf[end] = '"'

        writeChars(buf, len + 2)
        flushBuffer()
    }

    /**
     * Copies the text into cb without quotes and encodes it. Unlike writeString it does not flush,
     * so the bytes stay in bb until a later flush.
     */
    override fun writeRaw(text: String) {
        val length = text.length
        ensureCapacity(0, length)
        text.toCharArray(cb, 0, 0, length)
        writeChars(cb, length)
    }

    override fun onAdClicked(ad: MaxAd) {
        GameAnalytics.addAdEvent(
            GAAdAction.Clicked,
            GAAdType.RewardedVideo,
            ad.networkName,
            ad.placement
        )
    }

    /**
     * Stores the placement as the timer key and starts a GameAnalytics timer under it; onAdClosed
     * stops that timer to get the show duration. A second display before a close overwrites the
     * key.
     */
    override fun onAdDisplayed(ad: MaxAd) {
        val placement = ad.placement
        adManager!!.showTimerKey = placement
        GameAnalytics.startTimer(placement)
    }

    /**
     * Drops all partial scales, so the selected page reads 1 and every other page reads 0.
     */
    override fun onPageSelected(position: Int) {
        progressCache.clear()
        progressCache.put(position, 1f)
    }

    private lateinit var os: OutputStream

    private lateinit var bb: ByteArray

    private lateinit var cb: CharArray


    private var count = 0
    /**
     * Reads _state under stateLock, so the caller sees the value dispatchState last stored.
     */
    val state: Int
        get() = synchronized(stateLock) { _state }

    /**
     * Writes the buffered bytes and resets the fill position. Each encoding path calls this before
     * bb could overflow.
     */
    fun flushBuffer() {
        os.write(bb, 0, count)
        count = 0
    }

    fun getItemScaleValue(index: Int): Float {
        return progressCache.get(index, 0f)
    }

    /**
     * Stores the absolute value, so a negative offset still gives a positive scale. A zero removes
     * the entry, which then reads back as 0 anyway.
     */
    fun setItemScale(value: Float, position: Int) {
        if (value == 0f) {
            progressCache.remove(position)
        } else {
            progressCache.put(position, abs(value))
        }
    }

    /**
     * Decimal digits and '-' are ASCII, so writeRaw encodes one byte per char; for example, -42
     * takes three bytes.
     */
    override fun writeLong(value: Long) {
        writeRaw(value.toString())
    }

    /**
     * Grows cb when offset + expectedSize reaches its size. The new size is twice the offset when
     * that is larger, otherwise exactly the need. For example, offset 100 and expectedSize 2 on a
     * 100-char buffer give 200, while offset 0 and expectedSize 300 give 300.
     */
    fun ensureCapacity(offset: Int, expectedSize: Int) {
        val neededSize = offset + expectedSize
        if (cb.size <= neededSize) {
            cb = cb.copyOf(if (neededSize < offset shl 1) offset shl 1 else neededSize)
        }
    }

    // Write multiple characters, which may or may not be encoded using surrogate pairs
    fun writeChars(string: CharArray, length: Int) {
        require(length >= 0) { "count < 0" }
        require(length <= string.size) {
            MathUtils.builderWithNumber(length, "count > string.length: ", " > ").append(string.size).toString()
        }
        // Each branch checks free space in bb for its whole byte sequence and flushes first if
        // needed, so a sequence is never split across two writes to the stream.
        var i = 0
        while (i < length) {
            var c = string[i]

            // Fast path for ASCII
            if (c.code < 0x80) {
                if (bb.size - count < 1) flushBuffer()

                bb[count++] = c.code.toByte()

                i++
                val max = minOf(length, bb.size - count + i)
                while (i < max) {
                    c = string[i]

                    if (c.code >= 0x80) {
                        break
                    }

                    bb[count++] = c.code.toByte()
                    i++
                }
                continue
            } else if (c.code < 0x800) {
                if (bb.size - count < 2) flushBuffer()

                bb[count++] = ((c.code shr 6) or 0xC0).toByte()
                bb[count++] = ((c.code and 0x3f) or 0x80).toByte()
                i++
                continue
            } else if (c.code in Char.MIN_SURROGATE.code..Char.MAX_SURROGATE.code) {
                // At the end of the array the missing partner reads as U+0000, which is not a low
                // surrogate, so a trailing high surrogate becomes '?'.
                val next = if (i + 1 < length) string[i + 1] else '\u0000'

                if (c.code <= 0xDBFF  // High surrogate
                    && next.code in 0xDC00 until 0xE000  // Low surrogate
                ) {

                    // For example, U+D83D U+DE00 gives 0x10000 + (0x3D shl 10) + 0x200 = 0x1F600,
                    // written as F0 9F 98 80.
                    var codePoint = 0x010000 // Min value for a surrogate pair
                    codePoint += (c.code and 0x03ff) shl 10
                    codePoint += next.code and 0x3ff

                    if (bb.size - count < 4) flushBuffer()

                    bb[count++] = ((codePoint shr 18) or 0xF0).toByte()
                    bb[count++] = (((codePoint shr 12) and 0x3f) or 0x80).toByte()
                    bb[count++] = (((codePoint shr 6) and 0x3f) or 0x80).toByte()
                    bb[count++] = ((codePoint and 0x3f) or 0x80).toByte()

                    i += 2
                    continue
                } else {
                    if (bb.size - count < 1) flushBuffer()

                    // An unpaired surrogate is written as '?'.
                    bb[count++] = '?'.code.toByte()
                    i++
                    continue
                }
            } else {
                // The remaining chars are 0x800..0xFFFF outside the surrogate range, and each
                // takes three bytes.
                if (bb.size - count < 3) flushBuffer()

                bb[count++] = ((c.code shr 12) or 0xE0).toByte()
                bb[count++] = (((c.code shr 6) and 0x3f) or 0x80).toByte()
                bb[count++] = ((c.code and 0x3f) or 0x80).toByte()
                i++
                continue
            }
        }
    }

}
