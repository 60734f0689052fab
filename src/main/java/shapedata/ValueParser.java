package shapedata;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one value of an animation's JSON, scaling lengths by scale.
 */
public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws IOException;
}
