/**
 * Lead scanning: a booth's team member scans a person's profile code, which
 * exhibitors/share-details (ExhibitorEndpoints) keeps in "sharedDetails" as the booth's lead
 * (userId the scanned person, scannedBy the scanner). exhibitors/attendee-lead-status-update
 * (ExhibitorListRequest: targetId the lead's person, leadQuality 1 to 5 or leadStatus HOT, WARM or
 * COLD) rates the caller's lead of that person and answers as a rating (ExhibitorRatingResponse:
 * id, rating the lead's quality).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Set;

import static server.Json.text;

final class LeadEndpoints implements StandInServer.Endpoints {

    private static final Set<String> STATUSES = Set.of("HOT", "WARM", "COLD");

    @Override
    public void register(StandInServer server) {
        server.post("exhibitors/attendee-lead-status-update", this::rate);
    }

    private JsonElement rate(ApiRequest request) {
        Db.Account account = request.account();
        String target = request.string("targetId");
        JsonArray shares = request.db().collection("sharedDetails");
        for (int index = shares.size() - 1; index >= 0; index--) {
            JsonObject lead = shares.get(index).getAsJsonObject();
            if (!account.id.equals(text(lead, "scannedBy")) || !text(lead, "userId").equals(target)) {
                continue;
            }
            int quality = request.integer("leadQuality", 0);
            if (request.data().has("leadQuality") && !request.data().get("leadQuality").isJsonNull()) {
                if (quality < 1 || quality > 5) {
                    throw new ApiError("INVALID_RATING", "The rating must be from 1 to 5");
                }
                lead.addProperty("leadQuality", quality);
            }
            String status = request.string("leadStatus");
            if (status != null) {
                if (!STATUSES.contains(status)) {
                    throw new ApiError("INVALID_STATUS", "The lead status must be HOT, WARM or COLD");
                }
                lead.addProperty("leadStatus", status);
            }
            JsonObject rating = new JsonObject();
            rating.addProperty("id", index + 1);
            if (lead.has("leadQuality")) {
                rating.add("rating", lead.get("leadQuality"));
            }
            return rating;
        }
        throw new ApiError("NOT_A_LEAD", "Scan this person's QR code first");
    }
}
