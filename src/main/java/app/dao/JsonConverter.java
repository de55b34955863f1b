/*
 * Serializes any list to a JSON string, creating a new Gson instance on each call.
 */
package app.dao;

import com.google.gson.Gson;

import java.util.List;

public final class JsonConverter {

    public static <T> String toJson(List<T> list) {
        return new Gson().toJson(list);
    }
}
