/**
 * Part of the stand-in for the app's server (see StandInServer): one request as a handler sees
 * it: the body (the app's Request wrapper) and its payload data, path and query values, and the
 * signed-in account behind the Authorization header (the access token the app stores after log-in).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

public final class ApiRequest {

    private final Db db;
    private final String baseUrl;
    private final String path;
    private final Map<String, String> pathParams;
    private final Map<String, String> query;
    private final String token;
    private final JsonObject body;
    private String message = "OK";

    ApiRequest(Db db, String baseUrl, String path, Map<String, String> pathParams, Map<String, String> query,
               String authorization, JsonObject body) {
        this.db = db;
        this.baseUrl = baseUrl;
        this.path = path;
        this.pathParams = pathParams;
        this.query = query;
        this.token = authorization == null ? "" : authorization.replaceFirst("^Bearer ", "").trim();
        this.body = body;
    }

    public Db db() {
        return db;
    }

    /** The API root as the client reached it, e.g. http://127.0.0.1:41234/ (for URLs in replies). */
    public String baseUrl() {
        return baseUrl;
    }

    /** The path the request came to, relative to the API root. */
    public String path() {
        return path;
    }

    /** The value of a {name} segment of the endpoint's path. */
    public String path(String name) {
        return pathParams.get(name);
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    /** The whole JSON body. */
    public JsonObject body() {
        return body;
    }

    /**
     * The payload's data: body.payload.data of Request&lt;T&gt; (or body.data of a bare Payload&lt;T&gt;),
     * an empty object when absent.
     */
    public JsonObject data() {
        JsonObject payload = object(body, "payload");
        JsonObject holder = payload != null ? payload : body;
        JsonObject data = object(holder, "data");
        return data != null ? data : new JsonObject();
    }

    /** A string value of the payload's data, trimmed; null when absent or blank. */
    public String string(String name) {
        JsonElement value = data().get(name);
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) {
            return null;
        }
        String text = value.getAsString().trim();
        return text.isEmpty() ? null : text;
    }

    /** An integer value of the payload's data, or the default. */
    public int integer(String name, int fallback) {
        JsonElement value = data().get(name);
        try {
            return value == null || value.isJsonNull() ? fallback : value.getAsInt();
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** A boolean value of the payload's data, or the default. */
    public boolean flag(String name, boolean fallback) {
        JsonElement value = data().get(name);
        return value == null || value.isJsonNull() ? fallback : value.getAsBoolean();
    }

    /** The access token of the request ("" when none). */
    public String token() {
        return token;
    }

    /** The signed-in account; HTTP 401 when the token is missing or unknown. */
    public Db.Account account() {
        Db.Account account = db.accountByToken(token);
        if (account == null) {
            throw new ApiError(401, "UNAUTHORIZED", "Please log in again");
        }
        return account;
    }

    /** Sets the success message of the reply ("OK" by default). */
    public void message(String message) {
        this.message = message;
    }

    String message() {
        return message;
    }

    private static JsonObject object(JsonObject parent, String name) {
        JsonElement value = parent.get(name);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }
}
