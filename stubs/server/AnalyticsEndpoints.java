/**
 * Part of the stand-in for the app's server (see StandInServer): the analytics records.
 * analytics/record stores what a screen reports (AnalyticsRequest: action, type, typeId, the
 * product, social account, file or banner it was about) in "analyticsRecords";
 * sponsors/banners/analytics stores a sponsor ad's record (SponsorAdAnalyticsRequest) in
 * "sponsorAdRecords". Each record keeps who sent it (the signed-in account when the request carries
 * a known token, else a guest) and when; the reply echoes the record, as the app reads it.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AnalyticsEndpoints implements StandInServer.Endpoints {

    @Override
    public void register(StandInServer server) {
        server.post("analytics/record", request -> store(request, "analyticsRecords", "action"));
        server.post("sponsors/banners/analytics", request -> store(request, "sponsorAdRecords", "sponsor_ad_id"));
    }

    /** Stores the request's data as a record in the list; the field named must be there. */
    private JsonElement store(ApiRequest request, String list, String required) {
        String value = request.string(required);
        if (value == null || value.isEmpty()) {
            throw new ApiError(required.toUpperCase() + "_REQUIRED", required + " is required");
        }
        JsonObject record = request.data().deepCopy();
        Db.Account account = request.db().accountByToken(request.token());
        JsonObject stored = record.deepCopy();
        stored.addProperty("_id", request.db().newId());
        stored.addProperty("userId", account == null ? "guest" : account.id);
        stored.addProperty("recordedAt", System.currentTimeMillis());
        request.db().collection(list).add(stored);
        return record;
    }
}
