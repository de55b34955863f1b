/**
 * Part of the stand-in for the app's server (see StandInServer): the sessions. sessions/get-sessions
 * gives the agenda (SessionResponse: the days, the sessions of the chosen day or all, sorted by
 * start, narrowed by search text, tracks and speakers, and those happening now as liveAgenda),
 * sessions/upcoming/list the sessions not yet ended, filters/tag/list the filter lists (TRACKS,
 * SPEAKER_FILTER, FEED), sessions/live-agenda/get one session's detail (with its survey, if any); sessions/my-schedule/add
 * and /remove change the signed-in account's schedule and sessions/my-schedules lists it;
 * sessions/register and /unregister register for a session with registration (up to its limit),
 * and sessions/get-session-join-url gives the link of a session that streams; GET
 * vimeo/live_event/<id>/status is Vimeo's status of a session's live event. Sessions are the
 * seed's "sessions" (tracks in "sessionTracks", speakers in "people"); each keeps who scheduled it
 * (scheduledBy) and who registered (registeredBy).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import static server.Json.text;
import static server.Json.list;

final class SessionEndpoints implements StandInServer.Endpoints {

    private static final String GUEST = "guest";

    @Override
    public void register(StandInServer server) {
        server.post("sessions/get-sessions", this::sessions);
        server.post("sessions/upcoming/list", this::upcoming);
        server.post("filters/tag/list", this::filters);
        server.post("sessions/live-agenda/get", this::detail);
        server.post("sessions/my-schedule/add", request -> schedule(request, true));
        server.post("sessions/my-schedule/remove", request -> schedule(request, false));
        server.post("sessions/my-schedules", this::mySchedules);
        server.post("sessions/register", request -> registration(request, true));
        server.post("sessions/unregister", request -> registration(request, false));
        server.post("sessions/get-session-join-url", this::joinUrl);
        server.get("vimeo/live_event/{id}/status", this::liveEventStatus);
    }

    /**
     * A Vimeo live event's status, as Vimeo answers it (the app asks vimeo.com/live_event/<id>/status
     * through torritra.vimeoUrl), for the session streaming it (streamLink vimeo.com/event/<id>/embed):
     * its next live clip (liveClipId) once the session has started, none (null) before.
     */
    private JsonElement liveEventStatus(ApiRequest request) {
        for (JsonElement element : request.db().collection("sessions")) {
            JsonObject info = element.getAsJsonObject().getAsJsonObject("agendaInfo");
            if (info.has("liveClipId") && text(info, "streamLink").endsWith("/" + request.path("id") + "/embed")) {
                JsonObject clip = new JsonObject();
                clip.add("id", info.get("liveClipId"));
                JsonObject reply = new JsonObject();
                reply.add("next_live_clip", start(element.getAsJsonObject()) <= System.currentTimeMillis() ? clip : JsonNull.INSTANCE);
                return reply;
            }
        }
        throw new ApiError(404, "NOT_FOUND", "No live event " + request.path("id"));
    }

    /** SessionRequest (search, trackIds, speakerIds, track_date, agenda_id) → SessionResponse. */
    private JsonElement sessions(ApiRequest request) {
        String me = who(request);
        String search = lower(request.string("search"));
        List<String> tracks = strings(request.data().get("trackIds"));
        List<String> speakers = strings(request.data().get("speakerIds"));
        String date = request.string("track_date");
        String agendaId = request.string("agenda_id");
        TreeSet<String> dates = new TreeSet<>();
        JsonArray agenda = new JsonArray();
        JsonArray live = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonObject session : sorted(request)) {
            JsonObject info = session.getAsJsonObject("agendaInfo");
            dates.add(day(start(session)));
            if (start(session) <= now && now < end(session)) {
                live.add(item(request, session, me));
            }
            if (agendaId != null && !agendaId.equals(text(session, "agenda_id"))) {
                continue;
            }
            if (search != null && !text(session, "title").toLowerCase(Locale.ROOT).contains(search)) {
                continue;
            }
            if (!tracks.isEmpty() && !tracks.contains(text(info, "agendaTrackId"))) {
                continue;
            }
            if (!speakers.isEmpty() && strings(session.get("speakers")).stream().noneMatch(speakers::contains)) {
                continue;
            }
            if (date != null && !date.isEmpty() && !date.equalsIgnoreCase("ALL") && !date.equals(day(start(session)))) {
                continue;
            }
            agenda.add(item(request, session, me));
        }
        JsonObject reply = new JsonObject();
        JsonArray selectable = new JsonArray();
        dates.forEach(selectable::add);
        reply.add("selectableDates", selectable);
        // The day the app's date strip marks: the one asked for, else today or the first day.
        String today = day(now);
        String selected = date != null && !date.isEmpty() && !date.equalsIgnoreCase("ALL") ? date
                : dates.contains(today) ? today : dates.isEmpty() ? "" : dates.first();
        reply.addProperty("selectedDate", selected);
        reply.add("agenda", agenda);
        reply.add("liveAgenda", live);
        reply.addProperty("isSendLiveAgenda", live.isEmpty() ? "NO" : "YES");
        return reply;
    }

    /** SessionRequest → SessionResponse.results: the sessions not yet ended, soonest first. */
    private JsonElement upcoming(ApiRequest request) {
        long now = System.currentTimeMillis();
        JsonArray results = new JsonArray();
        for (JsonObject session : sorted(request)) {
            if (end(session) <= now) {
                continue;
            }
            JsonObject result = new JsonObject();
            result.addProperty("id", session.get("agenda_id").getAsInt());
            result.addProperty("name", text(session, "title"));
            result.addProperty("startTimeMilli", String.valueOf(start(session)));
            result.addProperty("endTimeMilli", String.valueOf(end(session)));
            result.add("speakers", speakers(request, session));
            results.add(result);
        }
        JsonObject reply = new JsonObject();
        reply.add("results", results);
        return reply;
    }

    /** SessionFilterRequest (type, search) → SessionFilterResponse (total, tags). */
    private JsonElement filters(ApiRequest request) {
        String type = request.string("type") == null ? "TRACKS" : request.string("type");
        String search = lower(request.string("search"));
        JsonArray tags = new JsonArray();
        if (type.equals("SPEAKER_FILTER")) {
            for (JsonElement element : request.db().collection("people")) {
                JsonObject person = element.getAsJsonObject();
                JsonObject tag = new JsonObject();
                tag.addProperty("id", text(person, "id"));
                tag.addProperty("name", text(person, "name"));
                tag.addProperty("profileImg", text(person, "profile_img"));
                tags.add(tag);
            }
        } else if (type.equals("TRACKS")) {
            for (JsonElement element : request.db().collection("sessionTracks")) {
                tags.add(element.getAsJsonObject().deepCopy());
            }
        } else {
            for (JsonElement element : request.db().collection("feedTags")) {
                tags.add(element.getAsJsonObject().deepCopy());
            }
        }
        JsonArray found = new JsonArray();
        for (JsonElement tag : tags) {
            if (search == null || text(tag.getAsJsonObject(), "name").toLowerCase(Locale.ROOT).contains(search)) {
                found.add(tag);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("total", found.size());
        reply.add("tags", found);
        return reply;
    }

    /** SessionDetailRequest (agenda_id) → SessionDetailResponse. */
    private JsonElement detail(ApiRequest request) {
        JsonObject session = session(request, request.string("agenda_id"));
        JsonObject item = item(request, session, who(request));
        // Who opens the session attends it (sessions/attendees lists them).
        if (!GUEST.equals(who(request)) && !list(session, "attendedBy").contains(new JsonPrimitive(who(request)))) {
            list(session, "attendedBy").add(who(request));
        }
        // The detail names the session's tags in one string.
        JsonObject info = item.getAsJsonObject("agendaInfo");
        List<String> tags = new ArrayList<>();
        for (JsonElement tag : info.getAsJsonArray("tags")) {
            tags.add(text(tag.getAsJsonObject(), "name"));
        }
        info.addProperty("tags", String.join(", ", tags));
        // The caller's own rating of the session (add-rating with type SCHEDULE), if any.
        String me = who(request);
        for (JsonElement element : request.db().collection("ratings")) {
            JsonObject rating = element.getAsJsonObject();
            if (me.equals(text(rating, "userId")) && "SCHEDULE".equalsIgnoreCase(text(rating, "moduleType"))
                    && text(session, "agenda_id").equals(text(rating, "moduleId"))) {
                info.add("userRating", rating.get("rating"));
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("agenda_id", text(session, "agenda_id"));
        reply.addProperty("title", text(session, "title"));
        reply.add("agendaInfo", item.get("agendaInfo"));
        reply.add("speakers", item.get("speakers"));
        reply.add("exhibitors", new JsonArray());
        // The session's engagements (Q&A, ...), which its screen shows as the bottom sheet's tabs.
        reply.add("engagements", session.has("engagements") ? session.getAsJsonArray("engagements").deepCopy() : new JsonArray());
        reply.addProperty("isModerateQna", session.has("isModerateQna") ? session.get("isModerateQna").getAsInt() : 0);
        // The session's own feed, which its screen keeps for the session's engagements.
        reply.addProperty("feedId", "agenda_" + text(session, "agenda_id"));
        // The session's survey (one of the seed's "surveys"), with whether the caller answered it.
        if (session.has("survey")) {
            String surveyId = text(session.getAsJsonObject("survey"), "surveyId");
            for (JsonElement element : request.db().collection("surveys")) {
                JsonObject found = element.getAsJsonObject();
                if (surveyId.equals(text(found, "surveyId"))) {
                    JsonObject survey = new JsonObject();
                    survey.addProperty("surveyId", surveyId);
                    survey.addProperty("title", text(found, "surveyName"));
                    survey.addProperty("surveyStatus", text(found, "surveyStatus"));
                    JsonObject answers = found.getAsJsonObject("answers");
                    survey.addProperty("isSurveyCompleted", answers != null && answers.has(me) && answers.getAsJsonObject(me).size() > 0);
                    reply.add("survey", survey);
                }
            }
        }
        return reply;
    }

    /** UserInteractionRequest (agendaId) → UserInteractionResponse; adds to or removes from my schedule. */
    private JsonElement schedule(ApiRequest request, boolean add) {
        String me = request.account().id;
        JsonObject session = session(request, request.string("agendaId"));
        JsonArray scheduledBy = list(session, "scheduledBy");
        scheduledBy.remove(new JsonPrimitive(me));
        if (add) {
            scheduledBy.add(me);
        }
        request.message(add ? "Session added to your schedule" : "Session removed from your schedule");
        JsonObject reply = new JsonObject();
        reply.addProperty("status", add ? "ADDED" : "REMOVED");
        return reply;
    }

    /** MySessionRequest (page, limit) → MySessionResponse: the sessions in my schedule, by start. */
    private JsonElement mySchedules(ApiRequest request) {
        String me = request.account().id;
        int page = Math.max(1, request.integer("page", 1));
        int limit = Math.max(1, request.integer("limit", 10));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject session : sorted(request)) {
            if (list(session, "scheduledBy").contains(new JsonPrimitive(me))) {
                mine.add(session);
            }
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(mine.size(), page * limit); i++) {
            JsonObject session = mine.get(i);
            JsonObject item = item(request, session, me).getAsJsonObject("agendaInfo").deepCopy();
            item.addProperty("id", session.get("agenda_id").getAsInt());
            item.addProperty("name", text(session, "title"));
            item.add("speakers", speakers(request, session));
            item.remove("tags");
            item.remove("multipleFile");
            items.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("_id", me);
        reply.add("scheduleAgenda", items);
        reply.addProperty("currentPage", page);
        reply.addProperty("totalPages", (mine.size() + limit - 1) / limit);
        return reply;
    }

    /** UserInteractionRequest (agendaId) → UserInteractionResponse; registers or unregisters. */
    private JsonElement registration(ApiRequest request, boolean register) {
        String me = request.account().id;
        JsonObject session = session(request, request.string("agendaId"));
        JsonObject info = session.getAsJsonObject("agendaInfo");
        if (!"1".equals(text(info, "isAttendeeRegistration"))) {
            throw new ApiError("REGISTRATION_CLOSED", "This session has no registration");
        }
        JsonArray registeredBy = list(session, "registeredBy");
        boolean registered = registeredBy.contains(new JsonPrimitive(me));
        if (register && !registered) {
            String limit = text(info, "registrationLimit");
            if (!limit.isEmpty() && registeredBy.size() >= Integer.parseInt(limit)) {
                throw new ApiError("REGISTRATION_FULL", "This session is full");
            }
            registeredBy.add(me);
        } else if (!register) {
            registeredBy.remove(new JsonPrimitive(me));
        }
        request.message(register ? "You are registered for this session" : "Your registration is cancelled");
        JsonObject reply = new JsonObject();
        // The sheet reads the registration's state by the app's names (ACCEPTED, PENDING, REJECTED).
        reply.addProperty("status", register ? "ACCEPTED" : "UNREGISTERED");
        return reply;
    }

    /** UserInteractionRequest (agendaId) → UserInteractionResponse with the session's join links. */
    private JsonElement joinUrl(ApiRequest request) {
        request.account();
        JsonObject session = session(request, request.string("agendaId"));
        String url = request.baseUrl() + "live/" + text(session, "agenda_id");
        JsonObject reply = new JsonObject();
        reply.addProperty("join_url", url);
        reply.addProperty("browser_url", url);
        reply.addProperty("app_url", url);
        return reply;
    }

    /** One session as the agenda shows it (AgendaItemItem), with the account's schedule and registration. */
    private static JsonObject item(ApiRequest request, JsonObject session, String me) {
        JsonObject info = session.getAsJsonObject("agendaInfo").deepCopy();
        boolean scheduled = list(session, "scheduledBy").contains(new JsonPrimitive(me));
        boolean registered = list(session, "registeredBy").contains(new JsonPrimitive(me));
        // The session sheet reads the flag as "true" / "false" (SessionScheduleObserver sets it so).
        info.addProperty("isInMySchedule", scheduled ? "true" : "false");
        JsonArray tags = new JsonArray();
        for (JsonElement track : request.db().collection("sessionTracks")) {
            if (text(track.getAsJsonObject(), "id").equals(text(info, "agendaTrackId"))) {
                tags.add(track.getAsJsonObject().deepCopy());
            }
        }
        info.add("tags", tags);
        JsonObject item = new JsonObject();
        item.addProperty("agendaId", session.get("agenda_id").getAsInt());
        item.addProperty("title", text(session, "title"));
        item.addProperty("isRegistred", registered ? "YES" : "NO");
        item.addProperty("registrationLimit", text(info, "registrationLimit"));
        item.addProperty("isRegistrationUnlimited", text(info, "registrationLimit").isEmpty() ? "YES" : "NO");
        item.add("speakers", speakers(request, session));
        item.add("exhibitors", new JsonArray());
        item.add("agendaInfo", info);
        return item;
    }

    private static JsonArray speakers(ApiRequest request, JsonObject session) {
        JsonArray speakers = new JsonArray();
        for (String id : strings(session.get("speakers"))) {
            for (JsonElement element : request.db().collection("people")) {
                JsonObject person = element.getAsJsonObject();
                if (text(person, "id").equals(id)) {
                    JsonObject speaker = person.deepCopy();
                    speaker.addProperty("agenda_id", text(session, "agenda_id"));
                    speakers.add(speaker);
                }
            }
        }
        return speakers;
    }

    private static List<JsonObject> sorted(ApiRequest request) {
        List<JsonObject> sessions = new ArrayList<>();
        for (JsonElement element : request.db().collection("sessions")) {
            sessions.add(element.getAsJsonObject());
        }
        sessions.sort(Comparator.comparingLong(SessionEndpoints::start));
        return sessions;
    }

    private static JsonObject session(ApiRequest request, String id) {
        for (JsonElement element : request.db().collection("sessions")) {
            if (text(element.getAsJsonObject(), "agenda_id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError("SESSION_NOT_FOUND", "This session is not available");
    }

    private static long start(JsonObject session) {
        return Long.parseLong(text(session.getAsJsonObject("agendaInfo"), "startTimeMilli"));
    }

    private static long end(JsonObject session) {
        return Long.parseLong(text(session.getAsJsonObject("agendaInfo"), "endTimeMilli"));
    }

    /** The day of a time, as the agenda's dates read (yyyy-MM-dd). */
    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(time));
    }

    private static String who(ApiRequest request) {
        Db.Account account = request.db().accountByToken(request.token());
        return account == null ? GUEST : account.id;
    }

    private static List<String> strings(JsonElement value) {
        List<String> values = new ArrayList<>();
        if (value != null && value.isJsonArray()) {
            for (JsonElement element : value.getAsJsonArray()) {
                if (!element.isJsonNull()) {
                    values.add(element.getAsString());
                }
            }
        }
        return values;
    }

    private static String lower(String text) {
        return text == null ? null : text.toLowerCase(Locale.ROOT);
    }
}
