/**
 * Part of the stand-in for the app's server (see StandInServer): reading the stored JSON documents
 * and growing their lists, shared by the endpoint classes.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Json {
    private Json() {
    }

    /** A member's text; "" where the object, the member or its value is missing. */
    static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A list member of an object, made empty when absent. */
    static JsonArray list(JsonObject parent, String name) {
        JsonElement value = parent.get(name);
        if (value == null || !value.isJsonArray()) {
            value = new JsonArray();
            parent.add(name, value);
        }
        return value.getAsJsonArray();
    }
}
