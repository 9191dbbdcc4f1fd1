// Backend stand-in: a stand-in for the club operator's API (the real server can't be had),
// written from the app's own request/response types. This file: one JSON object (a stored
// item or a request body) with typed getters.
package perfectgym.backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class Row extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 1L;

    Row() {
    }

    Row(Map<String, Object> source) {
        super(source);
    }

    static Row of(Object... keyValues) {
        return new Row(Json.obj(keyValues));
    }

    long l(String key) {
        Long value = Json.lng(get(key));
        return value == null ? 0 : value;
    }

    Long lOpt(String key) {
        return Json.lng(get(key));
    }

    String s(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }

    boolean b(String key) {
        return Boolean.TRUE.equals(get(key));
    }

    Row with(String key, Object value) {
        put(key, value);
        return this;
    }
}
