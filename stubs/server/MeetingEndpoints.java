/**
 * Part of the stand-in for the app's server (see StandInServer): one-to-one meetings between
 * people (the seed's "meetings", each in the form the app reads as ListSchedule).
 *
 * - attendee/{id}/meet asks the person {id} for a meeting (PENDING) at the time given;
 * - users/meetings pages the signed-in user's meetings (asked for or asked by), soonest first;
 * - meetings/accept-meet answers a request made to the user: status YES accepts it (APPROVED, as the app reads it), NO declines;
 * - attendee/cancel-meet cancels a meeting the user is in, with a reason;
 * - meetings/check-location tells whether a place is free (always, here);
 * - meetings/one-to-one/join and leave hand out and take back the call's channel token for an
 *   accepted meeting.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

import static server.Json.text;

final class MeetingEndpoints implements StandInServer.Endpoints {

    @Override
    public void register(StandInServer server) {
        server.post("attendee/{id}/meet", this::request);
        server.post("users/meetings", this::meetings);
        server.post("meetings/accept-meet", this::answer);
        server.post("attendee/cancel-meet", this::cancel);
        server.post("meetings/check-location", this::checkLocation);
        server.post("meetings/one-to-one/join", request -> join(request, true));
        server.post("meetings/one-to-one/leave", request -> join(request, false));
        server.post("users/user-meeting/{id}", this::userMeeting);
    }

    /** SetMeetingResponse (meetingStartTimeMilli, slotDuration in minutes, message) → the request. */
    private JsonElement request(ApiRequest request) {
        Db.Account me = request.account();
        Db.Account target = request.db().accountById(request.path("id"));
        if (target == null) {
            throw new ApiError("USER_NOT_FOUND", "This user is not available");
        }
        if (target.id.equals(me.id)) {
            throw new ApiError("SELF_MEETING", "You can not schedule a meeting with yourself");
        }
        JsonObject data = request.data();
        long start = data.has("meetingStartTimeMilli") && !data.get("meetingStartTimeMilli").isJsonNull()
                ? data.get("meetingStartTimeMilli").getAsLong() : System.currentTimeMillis() + 3_600_000L;
        int minutes = Math.max(5, request.integer("slotDuration", 15));
        JsonObject meeting = new JsonObject();
        meeting.addProperty("_id", request.db().newId());
        meeting.addProperty("requestedBy", me.id);
        meeting.addProperty("target", target.id);
        meeting.addProperty("meetingStatus", "PENDING");
        meeting.addProperty("slotDuration", String.valueOf(minutes));
        meeting.addProperty("meetingStartTimeMilli", start);
        meeting.addProperty("meetingEndTimeMilli", start + minutes * 60_000L);
        meeting.addProperty("message", request.string("message") == null ? "" : request.string("message"));
        meeting.add("requestedUser", user(me));
        meeting.add("targetUser", user(target));
        request.db().collection("meetings").add(meeting);
        request.message("Meeting request sent successfully");
        JsonObject reply = meeting.deepCopy();
        reply.remove("requestedUser");
        reply.remove("targetUser");
        reply.remove("slotDuration");
        reply.addProperty("slotDuration", minutes);
        return reply;
    }

    /** MeetingRequest (offset: the page, from 1, as the meetings tab and the reception send it; limit) → MeetingResponse. */
    private JsonElement meetings(ApiRequest request) {
        Db.Account me = request.account();
        int limit = Math.max(1, request.integer("limit", 10));
        int offset = (Math.max(1, request.integer("offset", 1)) - 1) * limit;
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement element : request.db().collection("meetings")) {
            JsonObject meeting = element.getAsJsonObject();
            if (text(meeting, "requestedBy").equals(me.id) || text(meeting, "target").equals(me.id)) {
                mine.add(meeting);
            }
        }
        mine.sort((a, b) -> Long.compare(a.get("meetingStartTimeMilli").getAsLong(), b.get("meetingStartTimeMilli").getAsLong()));
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (int i = offset; i < Math.min(mine.size(), offset + limit); i++) {
            list.add(mine.get(i));
        }
        JsonObject meetings = new JsonObject();
        meetings.addProperty("total", mine.size());
        meetings.addProperty("totalPages", (mine.size() + limit - 1) / limit);
        meetings.addProperty("limit", limit);
        meetings.add("list", list);
        meetings.addProperty("currentPage", offset / limit + 1);
        JsonObject reply = new JsonObject();
        reply.addProperty("_id", me.id);
        reply.add("meetings", meetings);
        return reply;
    }

    /** MeetingInteractionRequest (meetingId, status YES or NO, reason) → the meeting. */
    private JsonElement answer(ApiRequest request) {
        Db.Account me = request.account();
        JsonObject meeting = meeting(request, me);
        if (!text(meeting, "target").equals(me.id)) {
            throw new ApiError("NOT_ALLOWED", "Only the person asked can answer this request");
        }
        if (!text(meeting, "meetingStatus").equals("PENDING")) {
            throw new ApiError("ALREADY_ANSWERED", "This meeting request was already answered");
        }
        boolean accept = !"NO".equalsIgnoreCase(request.string("status"));
        meeting.addProperty("meetingStatus", accept ? "APPROVED" : "DECLINED");
        if (!accept && request.string("reason") != null) {
            meeting.addProperty("reason", request.string("reason"));
        }
        request.message(accept ? "Meeting accepted successfully" : "Meeting declined successfully");
        return meeting;
    }

    /** MeetingInteractionRequest (meetingId, reason) → the meeting, cancelled. */
    private JsonElement cancel(ApiRequest request) {
        Db.Account me = request.account();
        JsonObject meeting = meeting(request, me);
        meeting.addProperty("meetingStatus", "CANCELLED");
        if (request.string("reason") != null) {
            meeting.addProperty("reason", request.string("reason"));
        }
        request.message("Meeting cancelled successfully");
        return meeting;
    }

    /** SetMeetingResponse → CheckLocationResponse. */
    private JsonElement checkLocation(ApiRequest request) {
        request.account();
        JsonObject reply = new JsonObject();
        reply.addProperty("isLocAvailable", true);
        reply.addProperty("isMeetAllowWithoutLoc", true);
        return reply;
    }

    /** MeetingJoinRequest (meetingId) → MeetingJoinResponse. */
    private JsonElement join(ApiRequest request, boolean join) {
        Db.Account me = request.account();
        JsonObject meeting = meeting(request, me);
        if (join && !text(meeting, "meetingStatus").equals("APPROVED")) {
            throw new ApiError("MEETING_NOT_ACCEPTED", "This meeting has not been accepted");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("_id", text(meeting, "_id"));
        reply.addProperty("slotDuration", text(meeting, "slotDuration"));
        if (join) {
            long end = meeting.get("meetingEndTimeMilli").getAsLong();
            reply.addProperty("channelUserToken", "meeting-" + text(meeting, "_id") + "-" + me.id);
            reply.addProperty("channelUserScreenShareToken", "screen-" + text(meeting, "_id") + "-" + me.id);
            reply.addProperty("channelUserTokenExpiryMilli", String.valueOf(end));
            reply.addProperty("timerEndTimeMilli", end);
        }
        request.message(join ? "Meeting joined" : "Meeting left");
        return reply;
    }

    /**
     * The meeting window of the person {id}, as a meeting request's schedule sheet reads it
     * (UserMeetingResponse): from now for two days, with that person's meetings as busy slots and
     * no open-slot settings or quick slots.
     */
    private JsonElement userMeeting(ApiRequest request) {
        request.account();
        Db.Account target = request.db().accountById(request.path("id"));
        if (target == null) {
            throw new ApiError("USER_NOT_FOUND", "This user is not available");
        }
        long now = System.currentTimeMillis();
        JsonObject reply = new JsonObject();
        reply.addProperty("startTimeMilli", String.valueOf(now));
        reply.addProperty("endTimeMilli", String.valueOf(now + 2 * 86_400_000L));
        JsonArray busy = new JsonArray();
        for (JsonElement element : request.db().collection("meetings")) {
            JsonObject meeting = element.getAsJsonObject();
            if (text(meeting, "requestedBy").equals(target.id) || text(meeting, "target").equals(target.id)) {
                JsonObject slot = new JsonObject();
                slot.addProperty("meetingStartTimeMilli", text(meeting, "meetingStartTimeMilli"));
                slot.addProperty("meetingEndTimeMilli", text(meeting, "meetingEndTimeMilli"));
                busy.add(slot);
            }
        }
        reply.add("busySlots", busy);
        reply.add("quickSlots", new JsonArray());
        JsonObject settings = new JsonObject();
        settings.add("openSlots", new JsonArray());
        reply.add("meetingSettings", settings);
        return reply;
    }

    private static JsonObject meeting(ApiRequest request, Db.Account me) {
        String id = request.string("meetingId");
        for (JsonElement element : request.db().collection("meetings")) {
            JsonObject meeting = element.getAsJsonObject();
            if (text(meeting, "_id").equals(id)
                    && (text(meeting, "requestedBy").equals(me.id) || text(meeting, "target").equals(me.id))) {
                return meeting;
            }
        }
        throw new ApiError("MEETING_NOT_FOUND", "This meeting is not available");
    }

    private static JsonObject user(Db.Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("firstName", text(account.profile, "firstName"));
        user.addProperty("lastName", text(account.profile, "lastName"));
        JsonElement pictures = account.profile.get("profilePictures");
        if (pictures != null && pictures.isJsonObject()) {
            user.add("profilePictures", pictures.deepCopy());
        }
        user.addProperty("designation", text(account.profile, "designation"));
        user.addProperty("organisation_name", text(account.profile, "organisation_name"));
        return user;
    }
}
