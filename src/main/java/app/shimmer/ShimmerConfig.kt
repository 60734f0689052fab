/*
 * A shimmer configuration and its helpers share one `payload`, whose type depends on how the
 * object was built. The Int constructor gives kind 4 a `ShimmerSettings` and every other kind an
 * `ArrayDeque`, and the String constructor stores text under kind 1. The primary constructor
 * accepts any payload, such as the keyframe list that `isStatic`, `getKeyframes` and kind 3's
 * `toString` read. Each method casts `payload` to the type it needs, so calling one on the wrong
 * kind throws ClassCastException. For settings, `applyAttributes` fills the builder from XML
 * attributes and ends in `copy`, while `computeGradient` turns the builder's colours, intensity
 * and dropoff into gradient stops.
 */
package app.shimmer

import android.content.res.TypedArray
import app.animation2.Animatable2
import app.bitmappool.Poolable
import app.effect.ShimmerSettings
import com.facebook.shimmer.R.styleable as ShimmerStyleable
import com.airbnb.lottie.value.Keyframe
import app.ui.span.KeyframeProvider
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException as V_2
import com.google.crypto.tink.shaded.protobuf.MessageLite as i0_2
import com.google.crypto.tink.shaded.protobuf.ByteString as r_2
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import kotlin.math.min

abstract class ShimmerConfig(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : KeyframeProvider, Animatable2 {

    /**
     * The 20 passed to `ArrayDeque` is only an initial capacity. The 20-item limit is enforced by
     * `enqueueLimited`.
     */
    constructor(kind: Int) : this(
        kind = kind,
        payload = when (kind) {
            4 -> ShimmerSettings()
            else -> ArrayDeque<Poolable>(20)
        },
    )

    constructor(text: String) : this(kind = 1, payload = text)

    /**
     * These four methods throw unless a subclass overrides them.
     */
    @Throws(V_2::class)
    open fun parseFrom(serialized: r_2): i0_2 = throw UnsupportedOperationException()

    @Throws(GeneralSecurityException::class)
    open fun validate(proto: i0_2): Unit = throw UnsupportedOperationException()

    open fun unpack(proto: i0_2): Any = throw UnsupportedOperationException()

    /**
     * `applyAttributes` ends by calling this, so a subclass used with it must override `copy`.
     * Otherwise the call throws after the builder has already been changed.
     */
    open fun copy(): ShimmerConfig = throw UnsupportedOperationException()

    /**
     * An empty list counts as static and a single keyframe decides for itself. Two or more
     * keyframes are never static, and their contents are not inspected.
     */
    override fun isStatic(): Boolean {
        val ls = payload as List<*>
        return when {
            ls.isEmpty() -> true
            ls.size == 1 -> (ls[0] as Keyframe<*>).isStatic()
            else -> false
        }
    }

    /**
     * Writes the stops into the builder's own `colors` and `positions` arrays, which need at least
     * four slots, and returns that same builder.
     */
    fun computeGradient(): ShimmerSettings {
        val builder = payload as ShimmerSettings
        val colors = builder.colors
        val positions = builder.positions
        when (builder.shape) {
            // Shape 1 fades from highlight at the start to base at the end. With intensity 0.2 and
            // dropoff 0.5 the positions are 0, 0.2, 0.7, 1. With intensity 1, every position after
            // the first clamps to 1.
            1 -> {
                colors[0] = builder.highlightColor
                colors[1] = builder.highlightColor
                colors[2] = builder.baseColor
                colors[3] = builder.baseColor
                positions[0] = 0.0f
                positions[1] = min(builder.intensity, 1.0f)
                positions[2] = min(builder.intensity + builder.dropoff, 1.0f)
                positions[3] = 1.0f
            }
            else -> {
                // In the other shape the highlight band is centred on 0.5 and fades to base on
                // both sides. With intensity 0.2 and dropoff 0.5 the positions are 0.15, 0.3995,
                // 0.6005, 0.85.
                colors[0] = builder.baseColor
                colors[1] = builder.highlightColor
                colors[2] = builder.highlightColor
                colors[3] = builder.baseColor
                positions[0] = maxOf((1.0f - builder.intensity - builder.dropoff) / 2.0f, 0.0f)
                // The 1e-3 keeps the two middle stops apart even at intensity 0, giving 0.4995 and
                // 0.5005 instead of two stops at 0.5.
                positions[1] = maxOf((1.0f - builder.intensity - 1.0E-3f) / 2.0f, 0.0f)
                positions[2] = min((1.0f + builder.intensity + 1.0E-3f) / 2.0f, 1.0f)
                positions[3] = min((1.0f + builder.intensity + builder.dropoff) / 2.0f, 1.0f)
            }
        }
        return builder
    }

    /**
     * Only attributes that are present change the builder, and absent ones keep their current
     * values. A validation failure throws IllegalArgumentException midway, after the earlier
     * fields have already been written.
     */
    fun applyAttributes(a: TypedArray): ShimmerConfig {
        val builder = payload as ShimmerSettings
        if (a.hasValue(ShimmerStyleable.ShimmerFrameLayout_shimmer_clip_to_children)) {
            builder.clipToChildren =
                a.getBoolean(ShimmerStyleable.ShimmerFrameLayout_shimmer_clip_to_children, builder.clipToChildren)
        }
        if (a.hasValue(ShimmerStyleable.ShimmerFrameLayout_shimmer_auto_start)) {
            builder.autoStart = a.getBoolean(ShimmerStyleable.ShimmerFrameLayout_shimmer_auto_start, builder.autoStart)
        }
        // For example, an alpha of 0.3 gives 76.5, which truncates to 76 (0x4C), so a base colour
        // of 0x00FFFFFF becomes 0x4CFFFFFF.
        if (a.hasValue(ShimmerStyleable.ShimmerFrameLayout_shimmer_base_alpha)) {
            val baseAlpha = a.getFloat(ShimmerStyleable.ShimmerFrameLayout_shimmer_base_alpha, 0.3f)
            // Clamped alpha goes into the top byte, the RGB part is kept
            builder.baseColor = ((min(1.0f, maxOf(0.0f, baseAlpha)) * 255.0f).toInt() shl 24) or
                (builder.baseColor and 0xffffff)
        }
        // Uses the same clamping as the base alpha: 1.0 gives 255, so the top byte becomes 0xFF.
        if (a.hasValue(ShimmerStyleable.ShimmerFrameLayout_shimmer_highlight_alpha)) {
            val highlightAlpha = a.getFloat(ShimmerStyleable.ShimmerFrameLayout_shimmer_highlight_alpha, 1.0f)
            builder.highlightColor = ((min(1.0f, maxOf(0.0f, highlightAlpha)) * 255.0f).toInt() shl 24) or
                (builder.highlightColor and 0xffffff)
        }
        // The current duration is truncated to Int to serve as the default. Zero is accepted and
        // only negative values are rejected.
        if (a.hasValue(ShimmerStyleable.ShimmerFrameLayout_shimmer_duration)) {
            val duration = a.getInt(
                ShimmerStyleable.ShimmerFrameLayout_shimmer_duration,
                builder.animationDuration.toInt()
            ).toLong()
            if (duration < 0L) {
                throw IllegalArgumentException("Given a negative duration: $duration")
            }
            builder.animationDuration = duration
        }
        // Repeat count and repeat mode are stored without any range check.
        if (a.hasValue(ShimmerStyleable.ShimmerFrameLayout_shimmer_repeat_count)) {
            builder.repeatCount = a.getInt(ShimmerStyleable.ShimmerFrameLayout_shimmer_repeat_count, builder.repeatCount)
        }
        if (a.hasValue(ShimmerStyleable.ShimmerFrameLayout_shimmer_repeat_delay)) {
            val repeatDelay = a.getInt(
                ShimmerStyleable.ShimmerFrameLayout_shimmer_repeat_delay,
                builder.repeatDelay.toInt()
            ).toLong()
            if (repeatDelay < 0L) {
                throw IllegalArgumentException("Given a negative repeat delay: $repeatDelay")
            }
            builder.repeatDelay = repeatDelay
        }
        if (a.hasValue(ShimmerStyleable.ShimmerFrameLayout_shimmer_repeat_mode)) {
            builder.repeatMode = a.getInt(ShimmerStyleable.ShimmerFrameLayout_shimmer_repeat_mode, builder.repeatMode)
        }
        if (a.hasValue(ShimmerStyleable.ShimmerFrameLayout_shimmer_direction)) {
            // Values 1 to 3 are kept and any other value becomes 0.
            when (a.getInt(ShimmerStyleable.ShimmerFrameLayout_shimmer_direction, builder.direction)) {
                1 -> builder.direction = 1
                2 -> builder.direction = 2
                3 -> builder.direction = 3
                else -> builder.direction = 0
            }
        }
        if (a.hasValue(ShimmerStyleable.ShimmerFrameLayout_shimmer_shape)) {
            // Any value other than 1 becomes 0, matching the two branches in `computeGradient`.
            when (a.getInt(ShimmerStyleable.ShimmerFrameLayout_shimmer_shape, builder.shape)) {
                1 -> builder.shape = 1
                else -> builder.shape = 0
            }
        }
        // Dropoff, intensity and both ratios reject only negative values. They have no upper bound
        // here, and `computeGradient` clamps the resulting stops to the 0 to 1 range.
        if (a.hasValue(ShimmerStyleable.ShimmerFrameLayout_shimmer_dropoff)) {
            val dropoff = a.getFloat(ShimmerStyleable.ShimmerFrameLayout_shimmer_dropoff, builder.dropoff)
            if (dropoff < 0.0f) {
                throw IllegalArgumentException("Given invalid dropoff value: $dropoff")
            }
            builder.dropoff = dropoff
        }
        if (a.hasValue(ShimmerStyleable.ShimmerFrameLayout_shimmer_fixed_width)) {
            // `getDimensionPixelSize` converts the dimension to whole pixels before the negative
            // check.
            val fixedWidth = a.getDimensionPixelSize(ShimmerStyleable.ShimmerFrameLayout_shimmer_fixed_width, builder.fixedWidth)
            if (fixedWidth < 0) {
                throw IllegalArgumentException("Given invalid width: $fixedWidth")
            }
            builder.fixedWidth = fixedWidth
        }
        if (a.hasValue(ShimmerStyleable.ShimmerFrameLayout_shimmer_fixed_height)) {
            val fixedHeight = a.getDimensionPixelSize(ShimmerStyleable.ShimmerFrameLayout_shimmer_fixed_height, builder.fixedHeight)
            if (fixedHeight < 0) {
                throw IllegalArgumentException("Given invalid height: $fixedHeight")
            }
            builder.fixedHeight = fixedHeight
        }
        if (a.hasValue(ShimmerStyleable.ShimmerFrameLayout_shimmer_intensity)) {
            val intensity = a.getFloat(ShimmerStyleable.ShimmerFrameLayout_shimmer_intensity, builder.intensity)
            if (intensity < 0.0f) {
                throw IllegalArgumentException("Given invalid intensity value: $intensity")
            }
            builder.intensity = intensity
        }
        if (a.hasValue(ShimmerStyleable.ShimmerFrameLayout_shimmer_width_ratio)) {
            val ratio = a.getFloat(ShimmerStyleable.ShimmerFrameLayout_shimmer_width_ratio, builder.widthRatio)
            if (ratio < 0.0f) {
                throw IllegalArgumentException("Given invalid width ratio: $ratio")
            }
            builder.widthRatio = ratio
        }
        if (a.hasValue(ShimmerStyleable.ShimmerFrameLayout_shimmer_height_ratio)) {
            val ratio = a.getFloat(ShimmerStyleable.ShimmerFrameLayout_shimmer_height_ratio, builder.heightRatio)
            if (ratio < 0.0f) {
                throw IllegalArgumentException("Given invalid height ratio: $ratio")
            }
            builder.heightRatio = ratio
        }
        if (a.hasValue(ShimmerStyleable.ShimmerFrameLayout_shimmer_tilt)) {
            // Tilt is stored as given, so negative values are allowed.
            val tilt = a.getFloat(ShimmerStyleable.ShimmerFrameLayout_shimmer_tilt, builder.tilt)
            builder.tilt = tilt
        }
        return copy()
    }

    /**
     * When 20 items are already queued, the new item is dropped without any signal.
     */
    fun enqueueLimited(p: Poolable) {
        val items = payload as ArrayDeque<Poolable>
        if (items.size < 20) {
            items.offer(p)
        }
    }

    /**
     * Returns the payload list itself rather than a copy.
     */
    override fun getKeyframes(): List<*> {
        return payload as List<*>
    }

    override fun toString(): String {
        // Kind 3 prints a non-empty list as, for example, `values=[1.0, 2.0]`, and an empty list
        // as an empty string. Every other kind uses the default `toString`.
        return when (kind) {
            3 -> {
                val builder = StringBuilder()
                val values = payload as List<*>
                if (values.isNotEmpty()) {
                    builder.append("values=")
                    builder.append(values.toTypedArray().contentToString())
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }
}
