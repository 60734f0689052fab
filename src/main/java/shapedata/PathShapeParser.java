/*
 * Parses one Lottie path shape from JSON into ShapeData, taking the object bare or as the first
 * element of an array. Keys c, v, i and o give the closed flag, the vertices and the in and out
 * tangents, each point list read with the given scale; other keys are skipped. Each curve runs
 * from one vertex to the next. Its control points are the previous vertex plus its out tangent and
 * the next vertex plus its in tangent.
 */
package shapedata;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.parser.moshi.JsonReader.Token;
import com.airbnb.lottie.utils.MiscUtils;

import java.io.IOException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PathShapeParser implements ValueParser {
    public static final PathShapeParser INSTANCE = new PathShapeParser();
    /**
     * The order here fixes what selectName returns: 0 for c, 1 for v, 2 for i, 3 for o, and -1 for
     * any other key.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of( "c", "v", "i", "o");

    @Override
    public final Object parse(JsonReader reader, float scale) throws IOException {
        if (reader.peek() == Token.BEGIN_ARRAY) {
            reader.beginArray();
        }
        reader.beginObject();
        List outTangents = null;
        List inTangents = null;
        List vertices = null;
        boolean closed = false;
        while (reader.hasNext()) {
            int index = reader.selectName(NAMES);
            if (index == 0) {
                closed = reader.nextBoolean();
            } else if (index == 1) {
                vertices = JsonPoints.readPoints(reader, scale);
            } else if (index == 2) {
                inTangents = JsonPoints.readPoints(reader, scale);
            } else if (index != 3) {
                reader.skipName();
                reader.skipValue();
            } else {
                outTangents = JsonPoints.readPoints(reader, scale);
            }
        }
        reader.endObject();
        if (reader.peek() == Token.END_ARRAY) {
            reader.endArray();
        }
        // All three lists are required, even for an open shape; c may be missing and then leaves
        // closed false.
        if (vertices != null && inTangents != null && outTangents != null) {
            if (vertices.isEmpty()) {
                // An empty vertex list gives an open shape at the origin with no curves, whatever
                // c said.
                return new ShapeData(new PointF(), false, Collections.emptyList());
            }
            int size = vertices.size();
            PointF initialPoint = (PointF) vertices.get(0);
            List curves = new ArrayList(size);
            // Vertices (0,0) and (10,0) with out tangent (3,0) at the first and in tangent (-3,0)
            // at the second give one curve with controls (3,0) and (7,0) ending at (10,0); i and o
            // need at least as many entries as v.
            for (int i = 1; i < size; i++) {
                PointF vertex = (PointF) vertices.get(i);
                int previous = i - 1;
                PointF previousVertex = (PointF) vertices.get(previous);
                PointF outTangent = (PointF) outTangents.get(previous);
                PointF inTangent = (PointF) inTangents.get(i);
                PointF control1 = MiscUtils.addPoints(previousVertex, outTangent);
                PointF control2 = MiscUtils.addPoints(vertex, inTangent);
                curves.add(new CubicCurveData(control1, control2, vertex));
            }
            // The closing curve runs from the last vertex back to the first; a closed single
            // vertex gets one curve from that vertex to itself.
            if (closed) {
                PointF firstVertex = (PointF) vertices.get(0);
                PointF lastVertex = (PointF) vertices.get(size - 1);
                PointF lastOutTangent = (PointF) outTangents.get(size - 1);
                PointF firstInTangent = (PointF) inTangents.get(0);
                PointF control1 = MiscUtils.addPoints(lastVertex, lastOutTangent);
                PointF control2 = MiscUtils.addPoints(firstVertex, firstInTangent);
                curves.add(new CubicCurveData(control1, control2, firstVertex));
            }
            return new ShapeData(initialPoint, closed, curves);
        }
        throw new IllegalArgumentException("Shape data was missing information.");
    }
}
