// Backend stand-in: a stand-in for the club operator's API (the real server can't be had),
// written from the app's own request/response types. This file: JSON reading and writing
// (Moshi's generic Map/List form) and small typed accessors.
package perfectgym.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {

    private static final JsonAdapter<Object> ADAPTER = new Moshi.Builder().build().adapter(Object.class);
    private static final JsonAdapter<Object> READER = ADAPTER.lenient();
    private static final JsonAdapter<Object> WRITER = ADAPTER.serializeNulls();

    private Json() {
    }

    /** Parses JSON into LinkedHashMap / ArrayList / String / Boolean / Long (whole numbers) / Double / null. */
    static Object parse(String text) throws IOException {
        return normalize(READER.fromJson(text));
    }

    static String write(Object value) {
        return WRITER.toJson(value);
    }

    @SuppressWarnings("unchecked")
    static Object normalize(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> out.put(k, normalize(v)));
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object v : (List<Object>) value) out.add(normalize(v));
            return out;
        }
        if (value instanceof Double) {
            double d = (Double) value;
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) return (long) d;
        }
        if (value instanceof Integer) return ((Integer) value).longValue();
        return value;
    }

    /** Deep copy without the keys that start with '_' (the stand-in's private fields). */
    @SuppressWarnings("unchecked")
    static Object publicCopy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> {
                if (!k.startsWith("_")) out.put(k, publicCopy(v));
            });
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object v : (List<Object>) value) out.add(publicCopy(v));
            return out;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    static Long lng(Object value) {
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) out.put((String) keyValues[i], keyValues[i + 1]);
        return out;
    }
}
