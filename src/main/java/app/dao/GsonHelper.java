package app.dao;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Parses stored JSON text into the given (generic) type.
 */
public final class GsonHelper {
    private GsonHelper() {
    }

    public static <T> T fromJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
