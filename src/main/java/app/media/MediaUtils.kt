/*
 * Gathers static helpers for media code: storage checks, converting an Image's first plane into an
 * ARGB_8888 bitmap, a shared cache built on first request, a reveal animation, a video cache
 * directory, packing float bits into a Long, and text formatting. Everything lives in the
 * companion, so callers need no instance. getCacheInstance keeps its state in static fields of
 * CacheHolder and TaggedWrapper, so once CacheHolder.instance is set, later calls return it and
 * their arguments have no effect.
 */
package app.media

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.media.Image
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewAnimationUtils
import androidx.compose.foundation.text.ConcatHelper
import androidx.compose.ui.graphics.F_2
import app.cache.CacheHolder
import app.reveal.RevealData
import app.reveal.RevealEvaluator
import app.reveal.RevealProperty
import app.reveal.RevealTarget
import app.ui.wrapper.TaggedWrapper
import java.io.File
import kotlin.math.max
import kotlin.math.pow

abstract class MediaUtils {
    abstract fun readFloat(`object`: Any?): Float

    abstract fun writeFloat(`object`: Any?, f: Float)

    companion object {
        @JvmField
        var initialized = false

        @JvmStatic
        fun isExternalStorageMounted(): Boolean {
            val state = Environment.getExternalStorageState()
            return (state != null && state.isNotEmpty() && (Environment.MEDIA_MOUNTED == state ||
                    Environment.MEDIA_MOUNTED_READ_ONLY == state) && Environment.getExternalStorageDirectory() != null)
        }

        @JvmStatic
        fun imageToBitmap(image: Image): Bitmap {
            // One int per pixel is read from plane 0, so that plane must hold at least width ×
            // height ints, or the bulk get throws BufferUnderflowException.
            val iBuffer = image.planes[0].buffer.asIntBuffer()
            val pixel = image.width * image.height
            val pixels = IntArray(pixel)
            iBuffer.get(pixels)
            var i = 0
            while (i < pixel) {
                val pix = pixels[i]
                // Each int's bytes go to F_2.d lowest first, e.g. 0x11223344 passes 0x44, 0x33,
                // 0x22, 0x11; F_2.G maps that result to the stored pixel.
                pixels[i] = F_2.G(F_2.d(pix and 0xff, pix shr 8 and 0xff, pix shr 16 and 0xff, pix shr 24 and 0xff))
                i++
            }
            return Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
        }

        @Suppress("KotlinConstantConditions")
        @JvmStatic
        fun getCacheInstance(context: Context?, str: String?): CacheHolder? {
            context ?: return null
            if (null == CacheHolder.instance) {
                // The wrapper is created once under a lock on TaggedWrapper's class; an existing
                // wrapper is reused, so str counts only when the wrapper is first built.
                val wrapper = synchronized(TaggedWrapper::class.java) {
                    if (null == TaggedWrapper.instance) TaggedWrapper.instance = TaggedWrapper(context, str)
                    TaggedWrapper.instance
                }
                CacheHolder.wrapper = wrapper
                CacheHolder.instance = CacheHolder(12)
            }
            return CacheHolder.instance
        }

        @JvmStatic
        fun createRevealAnimation(revealTarget: RevealTarget, centerX: Float, centerY: Float, radius: Float): AnimatorSet {
            // Given only an end value, ObjectAnimator reads the start from the target's current
            // REVEAL_INFO, and RevealEvaluator interpolates between the two.
            val revealAnimator = ObjectAnimator.ofObject(revealTarget,
                RevealProperty.REVEAL_INFO,
                RevealEvaluator.EVALUATOR,
                RevealData(centerX, centerY, radius))
            // The current reveal info supplies the circular reveal's start radius, so it must be
            // set before this call.
            val revealInfo = revealTarget.revealInfo
            if (revealInfo == null) {
                throw IllegalStateException("Caller must set a non-null RevealInfo before calling this.")
            } else {
                val startRadius = revealInfo.radius
                val centerX = centerX.toInt()
                val centerY = centerY.toInt()
                val view = revealTarget as View
                val circularReveal = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, radius)
                val animatorSet = AnimatorSet()
                // Both animators run together so the property and the clip stay in step; the
                // caller sets the duration and starts the set.
                animatorSet.playTogether(revealAnimator, circularReveal)
                return animatorSet
            }
        }

        @JvmStatic
        fun isSameValue(a: Int, b: Int): Boolean {
            return a == b
        }


        @JvmStatic
        fun getDiskCacheDir(context: Context): File {
            var status: String = ""
            try {
                status = Environment.getExternalStorageState()
            } catch (e: NullPointerException) {
            }
            val externallyAvailable = (Environment.MEDIA_MOUNTED == status)
            var outFile: File? = null
            // The external cache is used only when storage is mounted read-write and the API level
            // is 28 or lower, under Android/data/<package>/cache.
            if (externallyAvailable && Build.VERSION.SDK_INT <= 28) {
                val outDir = File(File(File(Environment.getExternalStorageDirectory(), "Android"), "data"),
                    context.packageName)
                val outCache = File(outDir, "cache")
                // If the directory is missing and can't be made, a warning is logged and outFile
                // stays null, so the internal cache is used.
                if (!outCache.exists() && !outCache.mkdirs()) {
                    val warning = "Unable to create external cache directory"
                    if (!TextUtils.isEmpty(warning)) Log.w("HttpProxyCacheDebuger", warning)
                } else
                    outFile = outCache
            }
            if (null == outFile) outFile = context.cacheDir
            if (null == outFile) {
                val cacheDirPath = "/data/data/" + context.packageName + "/cache/"
                val warning = ConcatHelper.concat("Can't define system cache directory! '", cacheDirPath, "%s' will be used.")
                if (warning != null && !TextUtils.isEmpty(warning)) Log.w("HttpProxyCacheDebuger", warning)
                outFile = File(cacheDirPath)
            }
            return File(outFile, "video-cache")
        }

        @JvmStatic
        fun packDouble(value: Double): Long {
            // The value is narrowed to a float first, losing double precision; 4294967296L is 1
            // shl 32, so bit 32 is set in the result.
            return packFloat(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun packInt(value: Int): Long {
            return packFloat(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun isHighBitClear(value: Long): Boolean {
            // True when bits 32 to 39 are all zero, so it is false for every result of packInt or
            // packDouble, whose bit 32 is set.
            return value and 0xff00000000L == 0L
        }

        /**
         * Puts the float's bits in the low word and ORs in [bits].
         */
        @JvmStatic
        fun packFloat(value: Float, bits: Long): Long {
            // The mask stops sign extension: -1.0f has bits 0xBF800000, a negative Int, whose
            // toLong would fill the upper word with ones.
            val raw = value.toBits().toLong() and 0xffffffffL
            return bits or raw
        }

        @JvmStatic
        fun describeTextOverflow(mode: Int): String {
            // Only 1, 2 and 3 have names; any other mode, 0 included, gives Invalid.
            return if (isSameValue(mode, 1)) {
                "Clip"
            } else if (isSameValue(mode, 2)) {
                "Ellipsis"
            } else if (isSameValue(mode, 3)) {
                "Visible"
            } else {
                "Invalid"
            }
        }

        /**
         * Formats a float rounded to one decimal place.
         *
         * @param value The number to format.
         */
        @JvmStatic
        fun formatFloat(value: Float): String {
            if (value.isNaN()) return "NaN"

            if (value.isInfinite()) return if (value < 0.0f) "-Infinity" else "Infinity"

            val precision = 0
            val digits = max(1, precision)
            val multiplier = 10.0.pow(digits).toFloat()
            val scaled = value * multiplier
            val truncated = scaled.toInt()
            // Rounds half away from zero to one decimal, since max forces digits to 1: 2.25f
            // scales to 22.5, becomes 23, then 2.3; -2.25f gives -2.3.
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else if (scaled - truncated <= -0.5f) truncated - 1 else truncated) / multiplier

            return if (digits > 0) rounded.toString() else rounded.toInt().toString()
        }
    }
}
