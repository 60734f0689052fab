/*
 * Gathers helpers for the messaging app: bubble backgrounds built from a nine-patch asset or a
 * tinted resource, WebP header sniffing that peeks and rewinds a stream, Lottie keyframe parsing
 * wrappers, status bar and action bar styling, settings intents and numeric clamps. The only
 * shared state is the lazily created background executor and main-thread handler used by the run
 * methods, plus the preference values read by shouldShowRateStar. detectWebpType marks the stream
 * and then hands a HeaderReader to detectWebpFormat, which must read the header in stream order.
 */
package com.calvofen.sms.messenger.messages.utils

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream as MarkableInputStream
import stream.HeaderReader
import ninepatch.NinePatchChunk
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool as MessageStore
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.actions.ActionType
import app.animation2.KeyframeFactory
import app.animation2.SimpleKeyframeFactory
import com.airbnb.lottie.LottieComposition
import com.bumptech.glide.integration.webp.WebpHeaderParser.WebpImageType
import com.calvofen.sms.messenger.messages.R
import app.util.CommonUtils
import com.airbnb.lottie.model.content.GradientColor
import com.airbnb.lottie.parser.moshi.JsonReader as BufferedJsonReader
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.value.Keyframe
import parser.KeyframesParser
import parser.ValueParsers
import app.task.UiTaskRunnable
import util.ScreenUtils
import com.airbnb.lottie.parser.GradientColorParser
import com.soltetix.architecture.util.BitmapUtils
import com.soltetix.architecture.util.HandlerUtils
import com.soltetix.architecture.util.PrefUtils
import com.soltetix.customize.data.model.bubble.BubbleEntity
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min

object AppUtils {
    // Converts the value as an unsigned 64-bit number.
    fun longToDouble(bits: Long): Double {
        // Shifting off the low 11 bits leaves 53 bits, which convert to a double exactly, and
        // multiplying by 2048 is exact too, so rounding can only happen at the final add. Example:
        // -1L gives (2^53-1)*2048 + 2047, which rounds to about 1.8446744073709552E19.
        return (bits ushr 11).toDouble() * 2048 + (bits and 0x7FFL)
    }

    /**
     * Opens this app's own details page in system settings; the caller must start the intent.
     */
    fun createAppSettingsIntent(context: Context): Intent {
        // Build the intent
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        return intent
    }

    fun clampToRange(count: Int, maxCount: Int): Int {
        require(maxCount <= 1073741823) { "min ($maxCount) must be less than or equal to max (1073741823)" }
        // The result is never below maxCount and never above 1073741823, and a maxCount above that
        // bound fails the require. Example: count 5 and maxCount 10 give 10; count 2000000000 and
        // maxCount 10 give 1073741823.
        return min(max(count, maxCount), 1073741823)
    }

    /**
     * A toIndex equal to size passes, so this treats toIndex as an exclusive end bound; only
     * values past size throw.
     */
    fun checkToIndex(toIndex: Int, size: Int) {
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

    /**
     * Copies in 8192-byte chunks until read returns a negative count at end of stream; neither
     * stream is flushed or closed here, so the caller keeps ownership of both.
     */
    fun copyStream(input: InputStream, output: OutputStream) {
        val BUFFER_SIZE = 8192
        val buffer = ByteArray(BUFFER_SIZE)
        var bytesRead = input.read(buffer)
        while (bytesRead >= 0) {
            output.write(buffer, 0, bytesRead)
            bytesRead = input.read(buffer)
        }
    }


    /**
     * Custom themes load a nine-patch image from the asset path in incomingThemeBg; other bubbles
     * load a drawable resource and, when isSolid() is true, tint it with incomingBgColor. Returns
     * null if loading fails.
     */
    fun getIncomingBubbleDrawable(
        mContext: Context,
        dbBubble: BubbleEntity
    ): Drawable? {
        val bubbleDrawable: Drawable?
        if (dbBubble.isCustomTheme()) {
            bubbleDrawable = loadNinePatchFromAssets(
                mContext,
                dbBubble.incomingThemeBg
            )
        } else {
            val bgIn = dbBubble.incomingBgImage
            val bgInRecColor = dbBubble.incomingBgColor
            val bgInIsMono = dbBubble.isSolid()
            bubbleDrawable = try {
                // mutate() gives this drawable its own state, so the color filter below doesn't
                // tint other users of the same resource.
                var d = ContextCompat.getDrawable(mContext, bgIn)?.mutate()
                if (bgInIsMono && d != null) {
                    // SRC_ATOP paints the color only where the drawable already has pixels,
                    // keeping the bubble's shape and transparency.
                    d!!.setColorFilter(bgInRecColor, PorterDuff.Mode.SRC_ATOP)
                }
                d
            } catch (r: java.lang.Exception) {
                null
            }
        }
        return bubbleDrawable
    }

    /**
     * Follows the same steps as the incoming version, using the outgoing asset path, resource and
     * tint color.
     */
    fun getOutgoingBubbleDrawable(
        mContext: Context,
        dbBubble: BubbleEntity
    ): Drawable? {
        val bubbleDrawable: Drawable?
        if (dbBubble.isCustomTheme()) {
            bubbleDrawable = loadNinePatchFromAssets(
                mContext,
                dbBubble.outgoingThemeBg
            )
        } else {
            val bgOut = dbBubble.outgoingBgImage
            val bgOutRecColor = dbBubble.outgoingBgColor
            val bgOutIsMono = dbBubble.isSolid()
            bubbleDrawable = try {
                var d = ContextCompat.getDrawable(mContext, bgOut)?.mutate()
                if (bgOutIsMono && d != null) {
                    d!!.setColorFilter(bgOutRecColor, PorterDuff.Mode.SRC_ATOP)
                }
                d
            } catch (r: java.lang.Exception) {
                null
            }
        }
        return bubbleDrawable
    }

    /**
     * Decodes an asset into a bitmap and wraps it as a NinePatchDrawable, using the bitmap's
     * nine-patch chunk and the padding read from that chunk. A missing asset, a failed decode or a
     * chunk that can't be deserialized all yield null.
     */
    fun loadNinePatchFromAssets(
        context: Context,
        filePath: String
    ): NinePatchDrawable? {
        try {
            var ins = context.assets.open(filePath)
            val bitmap = BitmapUtils.loadBitmap(ins)
            ins.close()
            if (bitmap == null) {
                return null
            }
            val chunk = bitmap.ninePatchChunk
            // The !! turns a failed deserialize into an exception, which the catch below converts
            // to null.
            val padding: Rect = NinePatchChunk.deserialize(chunk)!!.mPaddings
            return NinePatchDrawable(context.resources, bitmap, chunk, padding, null)
        } catch (r: Exception) {
            return null
        }
    }

    /**
     * Null input gives NONE_WEBP. A stream without mark support is wrapped in MarkableInputStream,
     * which needs the MessageStore pool, so stream must be non-null in that case. After marking a
     * 21-byte limit, the header is parsed and the stream is reset in finally, even if parsing
     * throws.
     */
    fun detectWebpType(input: InputStream?, stream: MessageStore?): WebpImageType {
        if (input == null) {
            return WebpImageType.NONE_WEBP
        }
        var data = input
        if (!data.markSupported()) {
            data = MarkableInputStream(data, stream!!)
        }
        data.mark(21)
        try {
            return detectWebpFormat(HeaderReader(data, 1))
        } finally {
            data.reset()
        }
    }

    /**
     * Returns NONE_WEBP at the first tag that doesn't match, then classifies by the first chunk
     * tag; an unrecognised chunk tag also gives NONE_WEBP.
     */
    fun detectWebpFormat(reader: HeaderReader): WebpImageType {
        // "RIFF"
        val riff = reader.getUInt16() shl 16 and 0xFFFF.inv() or (reader.getUInt16() and 0xFFFF)
        if (riff != 0x52494646) {
            return WebpImageType.NONE_WEBP
        }
        // size:
        reader.e()

        // "WEBP"
        val webp = reader.getUInt16() shl 16 and 0xFFFF.inv() or (reader.getUInt16() and 0xFFFF)
        if (webp != 0x57454250) {
            return WebpImageType.NONE_WEBP
        }

        val chunk = reader.getUInt16() shl 16 and 0xFFFF.inv() or (reader.getUInt16() and 0xFFFF)
        if (chunk == 0x56503820) {
            // "VP8 "
            return WebpImageType.WEBP_SIMPLE
        } else if (chunk == 0x5650384C) {
            // "VP8L"
            reader.e()
            val flags = reader.d()
            // In the VP8L branch only bit 8 of flags is tested; when it is set the result is
            // lossless with alpha.
            return if ((flags and 8) != 0) {
                WebpImageType.WEBP_LOSSLESS_WITH_ALPHA
            } else {
                WebpImageType.WEBP_LOSSLESS
            }
        } else if (chunk == 0x56503858) {
            // "VP8X"
            reader.e()
            val flags = reader.d()
            // The animation bit is tested before the alpha bit, so flags 0x12, with both bits set,
            // report WEBP_EXTENDED_ANIMATED.
            if ((flags and 2) != 0) {
                // VP8X: Animated
                return WebpImageType.WEBP_EXTENDED_ANIMATED
            }
            if ((flags and 0x10) != 0) {
                // VP8X: with alpha
                return WebpImageType.WEBP_EXTENDED_WITH_ALPHA
            }
            return WebpImageType.WEBP_EXTENDED
        }
        return WebpImageType.NONE_WEBP
    }

    /**
     * Does nothing when the app is already exempt from battery optimization; otherwise it asks the
     * system for the exemption and shows a toast if that screen can't be started.
     */
    fun requestIgnoreBatteryOptimization(context: Context) {
        val intent = Intent()
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val packageName = context.packageName
        val isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName)
        if (!isIgnoring) {
            try {
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                intent.data = Uri.parse("package:$packageName")
                context.startActivity(intent)
            } catch (exception: Exception) {
                Toast.makeText(context.applicationContext, R.string.settings_nostar_not_found, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * With color 0, systemUiVisibility is replaced by LAYOUT_FULLSCREEN and LAYOUT_STABLE so
     * content lays out under the status bar, and any flags set there before are dropped; a nonzero
     * color only sets the bar color. Both paths clear translucent status and enable system bar
     * backgrounds, which statusBarColor needs to take effect.
     */
    fun setStatusBarColor2(
        activity: Activity,
        color: Int,
        shouldUseWhiteText: Boolean?
    ) {
        if (color == 0) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            activity.window.statusBarColor = color
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.statusBarColor = color
        }

        // This is read after the branch above, so the light status bar bit is applied on top of
        // whatever that branch set.
        val systemUiVisibility = activity.window.decorView.systemUiVisibility

        // True sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and false clears it, and all other bits are
        // kept; shouldUseWhiteText must not be null.
        activity.window.decorView.systemUiVisibility = if (shouldUseWhiteText!!) {
            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }

    }

    /**
     * Every listed type returns true; all other types, including WEBP_EXTENDED_ANIMATED and
     * NONE_WEBP, return false.
     */
    fun isStaticWebp(type: WebpImageType): Boolean {
        return when (type) {
            WebpImageType.WEBP_SIMPLE,
            WebpImageType.WEBP_LOSSLESS,
            WebpImageType.WEBP_LOSSLESS_WITH_ALPHA,
            WebpImageType.WEBP_EXTENDED,
            WebpImageType.WEBP_EXTENDED_WITH_ALPHA,
                -> true

            else -> false
        }
    }

    /**
     * The block runs lazily, resuming only up to the next yield each time the iterator is
     * advanced.
     */
    fun <T> buildSequence(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> =
        iterator(block)

    /**
     * Returns value only when it compares strictly greater, so a tie returns max. Both arguments
     * must be non-null: a null value makes the comparison result null, and a null max fails before
     * the comparison.
     */
    fun <T> maxValue(value: T?, max: T?): T? where T : Comparable<T> {
        return if ((value?.compareTo(max!!))!! > 0) value else max
    }

    /**
     * Each parse method pairs one ValueParsers parser and a scale with its own integer for the
     * factory: 0 here, 1 for split paths, 2 for integers, and 3 for dimensions and scales.
     */
    fun parseFloatAnimation(
        jsonReader: BufferedJsonReader,
        composition: LottieComposition
    ): KeyframeFactory {
        val value =
            KeyframesParser.parse(
            jsonReader,
            composition,
                1.0f,
            ValueParsers.FLOAT,
            false
        )
        return KeyframeFactory(
            value
            , 0
        )
    }

    fun parseDimensionAnimation(
        jsonReader: JsonReader,
        composition: LottieComposition,
        isDp: Boolean
    ): SimpleKeyframeFactory {
        val value =
            KeyframesParser.parse(
            jsonReader,
                composition,
            if (isDp) ScreenUtils.dpScale() else 1.0f,
                ValueParsers.DIMENSION,
                false
            )
        return SimpleKeyframeFactory(
        value, 3
        )
    }

    /**
     * Parses gradient keyframes with a GradientColorParser built from numCurves, then gives each
     * keyframe's start and end one shared positions array, so both ends of a transition have the
     * same number of stops.
     */
    fun parseSplitPathKeyframes(
        jsonReader: BufferedJsonReader,
        composition: LottieComposition,
        numCurves: Int
    ): KeyframeFactory {
        val range = GradientColorParser(numCurves)
        val value: MutableList<Keyframe<GradientColor>> =
            KeyframesParser.parse(
                jsonReader, composition,
                1f, range::parse, false
            )
        // Give the start and end values of each keyframe the same merged positions.
        var i = 0
        while (i < value.size) {
            var keyframe = value[i]
            var path0 = keyframe.startValue
            var path1 = keyframe.endValue

            // Only keyframes whose ends have different position counts are merged; arrays of equal
            // length are left alone even if their values differ, and keyframes with a null end are
            // skipped.
            if (path0 != null && path1 != null && path0.positions.size != path1.positions.size) {
                val points = FloatArray(path0.positions.size + path1.positions.size)
                System.arraycopy(path0.positions, 0, points, 0, path0.positions.size)
                System.arraycopy(
                    path1.positions, 0, points, path0.positions.size,
                    path1.positions.size
                )
                // Example: positions [0, 0.5, 1] and [0, 1] combine and sort to [0, 0, 0.5, 1, 1],
                // which the loop below compacts to [0, 0.5, 1].
                points.sort()

                // NaN is unequal to every float, so the first point is always kept; each later
                // point is kept only if it differs from the last kept one, which removes every
                // duplicate because the array is sorted.
                var lastPoint = Float.NaN
                var uniquePointIndex = 0
                for (j in points.indices) {
                    val point = points[j]
                    if (point != lastPoint) {
                        points[uniquePointIndex++] = point
                        lastPoint = points[j]
                    }
                }
                // Trim extra values from the end of the array.
                val newPoints = points.copyOfRange(0, uniquePointIndex)
                path0 = path0.copyWithPositions(newPoints)
                path1 = path1.copyWithPositions(newPoints)
                keyframe = keyframe.copyWith(path0, path1)
                // Writes the merged keyframe back into the same list that is passed to the
                // factory.
                value[i] = keyframe
            }

            ++i
        }
        return KeyframeFactory(
            value
            , 1
        )
    }

    fun parseIntegerAnimation(
        reader: BufferedJsonReader,
        composition: LottieComposition
    ): KeyframeFactory {
        val value =
            KeyframesParser.parse(
                reader,
                composition,
                1.0f,
                ValueParsers.INTEGER,
                false
            )
        return KeyframeFactory(
            value
            , 2
        )
    }

    /**
     * Unlike the other parsers, this one always applies ScreenUtils.dpScale() and passes true as
     * the final parse argument.
     */
    fun parseScaleAnimation(
        reader: BufferedJsonReader,
        composition: LottieComposition
    ): KeyframeFactory {
        val value =
            KeyframesParser.parse(
            reader,
            composition,
                ScreenUtils.dpScale(),
                ValueParsers.SCALE,
                true
            )
        return KeyframeFactory(
            value
            , 3
        )
    }

    @Volatile
    var backgroundExecutor: ExecutorService? = null

    @Volatile
    var mainHandler: Handler? = null

    /**
     * The executor is created under the class lock, so concurrent first calls produce one pool
     * sized to the available processors; the submit then happens outside the lock.
     */
    fun runInBackground(command: Runnable?) {
        synchronized(AppUtils::class.java) {
            if (backgroundExecutor == null) {
                backgroundExecutor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())
            }
        }
        backgroundExecutor!!.submit(command)
    }

    /**
     * The handler is bound to the main looper, so the command runs on the UI thread whichever
     * thread calls this; command must not be null.
     */
    fun runOnMainThread(command: Runnable?) {
        if (mainHandler == null) {
            mainHandler = Handler(Looper.getMainLooper())
        }
        mainHandler!!.post(command!!)
    }

    /**
     * Works like runOnMainThread, except that the command runs delayMillis milliseconds after
     * posting.
     */
    fun runOnMainThreadDelayed(delayMillis: Long, command: Runnable?) {
        if (mainHandler == null) {
            mainHandler = Handler(Looper.getMainLooper())
        }
        mainHandler!!.postDelayed(command!!, delayMillis)
    }

    /**
     * Example: 3000000000L returns Int.MAX_VALUE and -3000000000L returns Int.MIN_VALUE; values in
     * range convert unchanged.
     */
    fun toIntClamped(value: Long): Int {
        return if (value > Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else if (value < Int.MIN_VALUE) {
            Int.MIN_VALUE
        } else {
            value.toInt()
        }
    }

    /**
     * Does nothing if the activity has no support action bar.
     */
    fun clearActionBarBackground(activity: AppCompatActivity) {
        val actionBar = activity.getSupportActionBar()
        actionBar?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Returns true only if the user has never rated, fewer than 3 showings are counted, at least
     * an hour has passed since the stored show time (0 if never shown), and more than 30 minutes
     * have passed since CommonUtils.lastTimestamp. It reads the count and show time but never
     * updates them.
     */
    fun shouldShowRateStar(): Boolean {

        if (PrefUtils.getBoolean("pref_key_has_ever_rate_star", false)) {
            return false
        }
        val showCount =
            PrefUtils.getInt("pref_key_rate_star_show_count", 0)
        if (showCount >= 3) {
            return false
        }
        val lastShowTimeMillis =
            PrefUtils.getLong(
                "pref_key_rate_star_show_time",
                0
            )
        val oneHourMs = 1L * 60 * 60 * 1000
        val current = System.currentTimeMillis()
        val isOverOneHour = current - lastShowTimeMillis >= oneHourMs
        if (!isOverOneHour) {
            return false
        }
        var shouldShow = false
        val nowTime = System.currentTimeMillis()
        // If lastTimestamp isn't yet positive, it is seeded from the stored install time; on the
        // very first run the install time is stored as now, so that call returns false. Example:
        // with an install at 10:00, a call at 10:20 returns false and one at 10:31 returns true if
        // the other checks pass.
        if (CommonUtils.lastTimestamp <= 0) {
            val appInstalledTime =
                PrefUtils.getLong("pref_key_app_install_time", 0L)
            if (appInstalledTime == 0L) {
                val newTime = System.currentTimeMillis()
                PrefUtils.setLong("pref_key_app_install_time", newTime)
                CommonUtils.lastTimestamp = newTime
            } else {
                CommonUtils.lastTimestamp = appInstalledTime
            }
        }
        val HalfHour = 30L * 60 * 1000
        if (nowTime - CommonUtils.lastTimestamp > HalfHour) {
            shouldShow = true
        }
        return shouldShow
    }

    /**
     * Wraps the activity and action type, either of which may be null, in a UiTaskRunnable with
     * first argument 1 and posts it through HandlerUtils with a delay of 100.
     */
    fun postDelayedAction(activity: AppCompatActivity?, actionType: ActionType?) {
        HandlerUtils.postDelayed(
            UiTaskRunnable(1, activity, actionType),
            100
        )
    }

}
