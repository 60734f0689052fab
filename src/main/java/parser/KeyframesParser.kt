package parser

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.value.Keyframe

/**
 * Reads an animated property of a Lottie document: an object whose "k" holds either a static
 * value or an array of keyframes ({"t", "s", "e", "i", "o", "h"}). Values are read by valueParser
 * at the given scale.
 */
object KeyframesParser {
    private val NAMES = JsonReader.Options.of("k")
    private val KEYFRAME_NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h")
    private val POINT_NAMES = JsonReader.Options.of("x", "y")

    @JvmStatic
    fun <T> parse(
        reader: JsonReader,
        composition: LottieComposition,
        scale: Float,
        valueParser: (JsonReader, Float) -> T,
        multiDimensional: Boolean,
    ): MutableList<Keyframe<T>> {
        val keyframes = ArrayList<Keyframe<T>>()
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.selectName(NAMES) != 0) {
                reader.skipName()
                reader.skipValue()
            } else if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                reader.beginArray()
                if (reader.peek() == JsonReader.Token.NUMBER) {
                    // A static value written as an array of numbers: the parser reads them in place.
                    keyframes.add(Keyframe(valueParser(reader, scale)))
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(parseKeyframe(reader, composition, scale, valueParser, multiDimensional))
                    }
                }
                reader.endArray()
            } else {
                keyframes.add(Keyframe(valueParser(reader, scale)))
            }
        }
        reader.endObject()
        setEndFrames(keyframes)
        return keyframes
    }

    private fun <T> parseKeyframe(
        reader: JsonReader,
        composition: LottieComposition,
        scale: Float,
        valueParser: (JsonReader, Float) -> T,
        multiDimensional: Boolean,
    ): Keyframe<T> {
        var startFrame = 0f
        var startValue: T? = null
        var endValue: T? = null
        var out: Array<FloatArray>? = null
        var `in`: Array<FloatArray>? = null
        var hold = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(KEYFRAME_NAMES)) {
                0 -> startFrame = reader.nextDouble().toFloat()
                1 -> startValue = valueParser(reader, scale)
                2 -> endValue = valueParser(reader, scale)
                3 -> out = readControlPoint(reader)
                4 -> `in` = readControlPoint(reader)
                5 -> hold = reader.nextInt() == 1
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (hold) {
            return Keyframe(composition, startValue, startValue, LINEAR, startFrame, null)
        }
        val o = out
        val i = `in`
        if (o == null || i == null) {
            return Keyframe(composition, startValue, endValue, LINEAR, startFrame, null)
        }
        // Multi-dimensional values may ease x and y separately: x holds one entry per dimension.
        if (multiDimensional && o[0].size > 1 && o[1].size > 1 && i[0].size > 1 && i[1].size > 1) {
            val xInterpolator = bezier(o[0][0], o[1][0], i[0][0], i[1][0])
            val yInterpolator = bezier(o[0][1], o[1][1], i[0][1], i[1][1])
            return Keyframe(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame, null)
        }
        return Keyframe(composition, startValue, endValue, bezier(o[0][0], o[1][0], i[0][0], i[1][0]), startFrame, null)
    }

    /** Reads {"x": n or [n...], "y": n or [n...]} into the x values and the y values. */
    private fun readControlPoint(reader: JsonReader): Array<FloatArray> {
        val point = arrayOf(FloatArray(1), FloatArray(1))
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(POINT_NAMES)
            if (index < 0) {
                reader.skipName()
                reader.skipValue()
            } else if (reader.peek() == JsonReader.Token.NUMBER) {
                point[index] = floatArrayOf(reader.nextDouble().toFloat())
            } else {
                val values = ArrayList<Float>()
                reader.beginArray()
                while (reader.hasNext()) {
                    values.add(reader.nextDouble().toFloat())
                }
                reader.endArray()
                if (values.isNotEmpty()) {
                    point[index] = values.toFloatArray()
                }
            }
        }
        reader.endObject()
        return point
    }

    private fun bezier(x1: Float, y1: Float, x2: Float, y2: Float): Interpolator =
        // A cubic's x must stay within 0..1 for the curve to be a function of time.
        PathInterpolatorCompat.create(x1.coerceIn(0f, 1f), y1, x2.coerceIn(0f, 1f), y2)

    /**
     * Each keyframe ends where the next one starts; a keyframe without an end value runs to the
     * next one's start value. A trailing keyframe that only marks the end frame is dropped.
     */
    private fun <T> setEndFrames(keyframes: MutableList<Keyframe<T>>) {
        for (i in 0 until keyframes.size - 1) {
            val keyframe = keyframes[i]
            val next = keyframes[i + 1]
            keyframe.endFrame = next.startFrame
            if (keyframe.endValue == null && next.startValue != null) {
                keyframe.endValue = next.startValue
            }
        }
        if (keyframes.size > 1) {
            val last = keyframes[keyframes.size - 1]
            if (last.startValue == null || last.endValue == null) {
                keyframes.removeAt(keyframes.size - 1)
            }
        }
    }

    private val LINEAR = LinearInterpolator()
}
