/*
 * Implements twelve interfaces in one class and picks the behavior of each call from the integer
 * kind fixed at construction. Kind 22 reads display cutouts through platform APIs, while other
 * kinds fall back to reflection and notch dimension resources. Kind 2 picks a codec adapter by SDK
 * level and hands the synchronous path to a kind 3 instance, and kinds 9, 13 and 7 decide what
 * get() and a() create. Many other members are stubs that return their input, a constant or null,
 * or throw UnsupportedOperationException.
 */
package platform

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.media.MediaCodec
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.Window
import com.google.android.exoplayer2.drm.DrmSession.DrmSessionException
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.play.core.assetpacks.F_2
import com.google.android.play.core.assetpacks.y0_2
import com.google.android.play.core.assetpacks.z0_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import java.util.concurrent.Executors
import l0.H_2
import org.json.JSONObject
import y4.Y7
import y4.a2_2
import y4.h8
import y4.j8
import y4.s8
import y4.v2_2

open class PlatformHelper(
    private val kind: Int
) : D0.l,
    R1.f,
    e5.a_2,
    com.google.android.play.core.assetpacks.u_2,
    D1.i,
    OnFailureListener,
    n4.a_2,
    q0.l,
    r0.c_2,
    r0.m_2,
    v2.a_2,
    w4.a_2 {

    /**
     * Fixes kind at 16, which matches no tested literal, so this instance takes the else branch of
     * every kind-dependent method.
     */
    constructor(context: Context) : this(16) {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
    }

    companion object {
        var instance: PlatformHelper? = null

        /**
         * Creates the codec by the exact name in configuration.a.a; MediaCodec.createByCodecName
         * throws rather than returning null when that name can't be instantiated.
         */
        fun createCodec(
            configuration: D0.k
        ): MediaCodec {
            val codecName = configuration.a.a
            f1.b_2.b("createCodec:$codecName")
            val codec = MediaCodec.createByCodecName(codecName)
            f1.b_2.o()
            return codec
        }

        /**
         * Reads each template field from json through X3.c_2 with its own reader. One logger built
         * from env is shared by every read, and its e_3 serves as their error sink.
         */
        fun parseTemplate(
            env: l4.c_2, json: JSONObject
        ): v2_2 {
            val logger = M3.a_2(env)
            val logId = X3.c_2.b(json, "log_id", X3.c_2.d) as String
            val stateReader = a2_2.m
            val statesValidator = v2_2.k
            val typeValidator = X3.c_2.a
            val errorLogger = logger.e_3 as B4.b_2
            val states = X3.c_2.h(
                json,
                "states",
                stateReader,
                statesValidator,
                errorLogger,
                logger
            )
            val timers = X3.c_2.p(
                json, "timers", j8.j, errorLogger,
                logger
            )
            val selectorReader = h8.o_2
            val defaultSelector = v2_2.i
            val transitionSelector = X3.c_2.l(
                json, "transition_animation_selector", selectorReader, typeValidator, errorLogger,
                defaultSelector, v2_2.j
            ) ?: defaultSelector
            val variableTriggers = X3.c_2.p(
                json, "variable_triggers", s8.h, errorLogger,
                logger
            )
            val variables = X3.c_2.p(json, "variables", Y7.v, errorLogger, logger)
            // logger.c is copied only after every field read has run, so the list holds whatever
            // those reads left in it.
            val items = logger.c.toList()
            return v2_2(logId, states, timers, transitionSelector, variableTriggers, variables, items)
        }
    }

    override fun a(i: Int, name: String): Int {
        return i
    }

    /**
     * Kind 22 answers true unconditionally; other kinds reach android.os.SystemProperties by
     * reflection because it is hidden from the public SDK.
     */
    override fun b(activity: Activity): Boolean {
        when (kind) {
            22 -> {
                return true
            }

            else -> {
                try {
                    val systemPropertiesClass = Class.forName("android.os.SystemProperties")
                    val getMethod = systemPropertiesClass.getMethod("getInt", String::class.java, Int::class.javaPrimitiveType)
                    // getInt is static, so the receiver is null; an unset property yields the
                    // default 0 and so false.
                    val result = getMethod.invoke(null, "ro.miui.notch", 0) as Int

                    return result == 1
                } catch (e: Throwable) {
                    return false
                }
            }
        }
    }

    /**
     * Formats without q pass with null; any format with q set gets a fixed failure wrapping an
     * UnsupportedDrmException.
     */
    override fun c(
        info: q0.i,
        format: H_2
    ): q0.f? {
        if (format.q == null) {
            return null
        }

        return q0.p_2(
            DrmSessionException(
                UnsupportedDrmException(),
                6001
            )
        )
    }

    /**
     * Reports 1 exactly for the formats that c rejects, and 0 for those it lets through.
     */
    override fun d(format: H_2): Int {
        if (format.q != null) {
            return 1
        } else {
            return 0
        }
    }

    override fun e(name: String, raw: JSONObject): l4.b_2? {
        return kotlin.collections.a_2.a(this, name, raw)
    }

    /**
     * endTracks, h and track reject every call with UnsupportedOperationException.
     */
    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    /**
     * Kind 22 returns the first bounding rect of the window's display cutout, or null without a
     * cutout; other kinds size the notch from system dimension resources.
     */
    override fun f(activity: Activity) : Rect? {
        when (kind) {
            22 -> {
                val cutout = activity.window.decorView.rootWindowInsets.displayCutout

                return cutout?.boundingRects?.get(0)
            }

            else -> {
                // 首先获取刘海width
                var widthResId = activity.resources.getIdentifier(
                    "notch_width",
                    "dimen", "android"
                );
                // getIdentifier returns 0 for a missing resource, so the width stays 0 on devices
                // that lack it.
                var notchWidth = 0;
                if (widthResId > 0) {
                    notchWidth =
                        activity.resources.getDimensionPixelSize(widthResId);
                }

                // 然后获取刘海height
                var heightResId = activity.resources.getIdentifier(
                    "notch_height", "dimen", "android"
                );
                var notchHeight = 0;
                if (heightResId > 0) {
                    notchHeight = activity.resources.getDimensionPixelSize(heightResId);
                }

                return x2.b_2.a(activity, notchWidth, notchHeight)
            }
        }
    }

    override fun g(looper: Looper, owner: m0.k) {
    }

    override fun get(templateId: String): l4.b_2? {
        return null
    }

    override fun h(listener: r0.u_2) {
        throw UnsupportedOperationException()
    }

    /**
     * Kind 22 passes the window attributes to q, then writes the same object back with
     * setAttributes so any changes to it take effect. It then asks for a stable fullscreen layout
     * so content is laid out behind the system bars.
     */
    override fun i(activity: Activity) {
        when (kind) {
            22 -> {
                activity.window.setAttributes(activity.window.attributes.also {
                    com.bytedance.adsdk.ugeno.hG.iaT.a_2.q(it)
                })
                activity.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }

            else -> {
                try {
                    // addExtraFlags is not part of the public Window API; where it is absent,
                    // getMethod throws and the catch leaves the window unchanged.
                    val addExtraFlagsMethod =
                        Window::class.java.getMethod("addExtraFlags", Int::class.java)
                    // MIUI-specific extra window flags
                    addExtraFlagsMethod.invoke(
                        activity.window,
                        1792
                    )
                } catch (e: Exception) {
                    // 适配失败，啥都不干
                }
            }
        }
    }

    override fun j(configuration: D0.k) : D0.m_2 {
        when (kind) {
            2 -> {
                val sdkInt = app.core.MediaUtil.SDK_INT
                // From API level S onward, A0.j builds the adapter for the track type derived from
                // configuration.c.n.
                if (sdkInt >= Build.VERSION_CODES.S) {
                    val trackType = f1.o.e(configuration.c.n)
                    f1.b_2.s(
                        "DMCodecAdapterFactory",
                        "Creating an asynchronous MediaCodec adapter for track type " + app.core.MediaUtil.getTrackTypeString(
                            trackType
                        )
                    )

                    return A0.j(trackType).j(configuration)
                }

                // Below S, a kind 3 instance is used only to reach the else branch, which
                // configures and starts the codec synchronously.
                return PlatformHelper(3).j(configuration)
            }

            else -> {
                // Declared outside try so the catch can release a codec that was created but then
                // failed to configure or start.
                var mediaCodec: MediaCodec? = null

                try {
                    mediaCodec = createCodec(configuration)

                    f1.b_2.b("configureCodec")
                    mediaCodec.configure(
                        configuration.b,
                        configuration.d,
                        configuration.e,
                        0
                    )
                    f1.b_2.o()

                    f1.b_2.b("startCodec")
                    mediaCodec.start()
                    f1.b_2.o()

                    return B0.u_2(mediaCodec)
                } catch (e: Exception) {
                    // Releases before rethrowing; if createCodec itself threw, mediaCodec is still
                    // null and nothing is released.
                    mediaCodec?.release()

                    throw e
                }
            }
        }
    }

    override fun k(container: com.google.firebase.messaging.q_2): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun onFailure(e: Exception) {
        y0_2.l.f(
            String.format("Could not sync active asset packs. %s", e),
            *arrayOfNulls(0)
        )
    }

    override fun prepare() {
    }

    override fun release() {
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        return timeUs
    }

    override fun track(id: Int, type: Int): r0.x_2 {
        throw UnsupportedOperationException()
    }

    override fun a(info: q0.i, format: H_2): q0.k {
        return q0.k.e8
    }

    /**
     * Kind 13 returns the shared h0.j.f, and kind 7 wraps a new single-thread executor in a new
     * a0.q_2 on every call. Other kinds return a new j0.b_2(1).
     */
    override fun get(): Any {
        return when (kind) {
            13 -> h0.j.f

            7 -> a0.q_2(Executors.newSingleThreadExecutor())

            else -> {
                j0.b_2(1)
            }
        }
    }

    /**
     * Kind 9 returns a new F_2 on each call. Other kinds create a single-thread executor whose
     * threads come from z0_2(0) and pass it to M1.b_2.b before returning it.
     */
    override fun a(): Any {
        return when (kind) {
            9 -> {
                return F_2()
            }

            else -> {
                Executors.newSingleThreadExecutor(z0_2(0)).also {
                    M1.b_2.b(it)
                }
            }
        }
    }
}
