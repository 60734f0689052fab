package parser

import com.airbnb.lottie.parser.FloatParser
import com.airbnb.lottie.parser.IntegerParser
import com.airbnb.lottie.parser.PointFParser
import com.airbnb.lottie.parser.moshi.JsonReader

/** The value readers handed to KeyframesParser.parse: each reads one value at the given scale. */
object ValueParsers {
    @JvmField
    val FLOAT: (JsonReader, Float) -> Float = FloatParser.INSTANCE::parse

    /** A length: a number scaled by the caller's factor (the density for dp values). */
    @JvmField
    val DIMENSION: (JsonReader, Float) -> Float = FloatParser.INSTANCE::parse

    @JvmField
    val INTEGER: (JsonReader, Float) -> Int = IntegerParser.INSTANCE::parse

    /** An x/y pair ([x, y] or {"x", "y"}), each scaled. */
    @JvmField
    val SCALE: (JsonReader, Float) -> android.graphics.PointF = PointFParser.INSTANCE::parse
}
