/**
 * Part of the stand-in for the app's server (see StandInServer): the release endpoint.
 * release/update-info tells the app whether a newer version of it is out for the device type it
 * names: the seed's "appUpdate" object lists the latest version per device type, and whether the
 * update is compulsory.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ReleaseEndpoints implements StandInServer.Endpoints {

    @Override
    public void register(StandInServer server) {
        server.post("release/update-info", this::updateInfo);
    }

    /** AppUpdateRequest → AppUpdateResponse. */
    private JsonElement updateInfo(ApiRequest request) {
        String deviceType = request.string("deviceType") == null ? "ANDROID" : request.string("deviceType");
        String appVersion = request.string("appVersion");
        if (appVersion == null || appVersion.isEmpty()) {
            throw new ApiError("APP_VERSION_REQUIRED", "appVersion is required");
        }
        JsonObject release = request.db().object("appUpdate");
        JsonObject latest = release.has(deviceType) ? release.getAsJsonObject(deviceType) : new JsonObject();
        String latestVersion = latest.has("version") ? latest.get("version").getAsString() : appVersion;
        boolean available = compare(appVersion, latestVersion) < 0;

        JsonObject reply = new JsonObject();
        reply.addProperty("isUpateAvailable", available);
        reply.addProperty("compulsory", available && latest.has("compulsory") && latest.get("compulsory").getAsBoolean());
        reply.addProperty("message", available ? "Version " + latestVersion + " is available." : "");
        reply.addProperty("buttonTitle", available ? "Update" : "");
        reply.addProperty("link", available && latest.has("link") ? latest.get("link").getAsString() : "");
        return reply;
    }

    /** Compares dotted version numbers part by part ("1.10" is after "1.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("[^0-9].*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
