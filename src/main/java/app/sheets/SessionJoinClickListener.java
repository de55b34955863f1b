package app.sheets;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.torritra.dartmouthfest.R;
import com.torritra.enumeration.SessionEnum;
import com.torritra.models.session.AgendaInfo;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.ui.activity.session.SessionDetailActivity;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * The session sheet's join/watch button: works out the session's video (YouTube, Vimeo,
 * pre-recorded, M3U8 or another link) from its stream or recording link, then opens the session
 * detail screen, a Zoom join or a custom tab by the session's player type, and dismisses the
 * sheet unless it joined Zoom. (The shrunk build had merged this listener into
 * MultiClickListener as its kind 1; it stands apart so that the session sheet does not wait for
 * the other kinds' screens.)
 */
public final class SessionJoinClickListener implements View.OnClickListener {
    public final SessionDetailBottomSheet sessionDetailBottomSheet;
    public final TextView textView;

    public SessionJoinClickListener(SessionDetailBottomSheet sessionDetailBottomSheet, CustomThemeTextView customThemeTextView) {
        this.sessionDetailBottomSheet = sessionDetailBottomSheet;
        this.textView = customThemeTextView;
    }

    @Override
    public final void onClick(View view) {
        AgendaInfo agendaInfo = sessionDetailBottomSheet.agendaInfo;
        String webinarId = agendaInfo == null ? null : agendaInfo.getWebinarId();
        String sessionType;
        String videoType;
        String videoId;
        // When this block ends, sessionType, videoType and videoId are always set.
        // videoType is one of the enum strings or "".
        resolveVideo: {
            if (textView.getTag() != null && Intrinsics.areEqual(textView.getTag().toString(),
                    sessionDetailBottomSheet.requireActivity().getResources().getString(R.string.JOIN_SESSION))) {
                sessionDetailBottomSheet.trackEvent("join session");
                sessionType = SessionEnum.SessionType.JOIN.toString();
                AgendaInfo agendaInfo2 = sessionDetailBottomSheet.agendaInfo;
                if ((agendaInfo2 == null ? null : agendaInfo2.getStreamLink()) != null) {
                    AgendaInfo agendaInfo3 = sessionDetailBottomSheet.agendaInfo;
                    String streamLink = agendaInfo3 == null ? null : agendaInfo3.getStreamLink();
                    Matcher matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                            .matcher(streamLink);
                    String group = matcher.find() ? matcher.group() : "";
                    if (group != null && group.length() > 0) {
                        videoType = SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString();
                        AgendaInfo agendaInfo4 = sessionDetailBottomSheet.agendaInfo;
                        String streamLink2 = agendaInfo4 == null ? null : agendaInfo4.getStreamLink();
                        // Runs the same pattern again on the same link, so videoId equals
                        // the group tested above.
                        Matcher matcher2 = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                                .matcher(streamLink2);
                        videoId = String.valueOf(matcher2.find() ? matcher2.group() : "");
                        break resolveVideo;
                    }
                }
                AgendaInfo agendaInfo5 = sessionDetailBottomSheet.agendaInfo;
                String streamLink3 = agendaInfo5 == null ? null : agendaInfo5.getStreamLink();
                // Reached when the link is null, or when it gave no YouTube id.
                if (streamLink3 != null && ui.n_2.a0(streamLink3, "vimeo", false, 2)) {
                    videoType = SessionEnum.SessionLiveStreamVideoType.VIMEO.toString();
                    AgendaInfo agendaInfo6 = sessionDetailBottomSheet.agendaInfo;
                    // The Vimeo route passes the whole link as the id, not an extracted
                    // part.
                    videoId = String.valueOf(agendaInfo6 == null ? null : agendaInfo6.getStreamLink());
                } else {
                    AgendaInfo agendaInfo6 = sessionDetailBottomSheet.agendaInfo;
                    if ((agendaInfo6 == null ? null : agendaInfo6.getStreamTypeId()) != null) {
                        AgendaInfo agendaInfo7 = sessionDetailBottomSheet.agendaInfo;
                        // Stream type id 6 on the join path gives PRE_RECORD with an empty
                        // id, while the watch path below passes the recording link.
                        if (Intrinsics.areEqual(agendaInfo7 == null ? null : agendaInfo7.getStreamTypeId(), (Object) 6)) {
                            videoType = SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString();
                            videoId = "";
                            break resolveVideo;
                        }
                    }
                    AgendaInfo agendaInfo8 = sessionDetailBottomSheet.agendaInfo;
                    String streamLink4 = agendaInfo8 == null ? null : agendaInfo8.getStreamLink();
                    if (streamLink4 == null) {
                        streamLink4 = "";
                    }
                    // Either Mux form, a ".m3u8" playlist or a "/high.mp4" file, is sent
                    // as M3U8 with the full link as the id.
                    if (Pattern.compile("https://stream\\.mux\\.com/([A-z0-9])+\\.m3u8").matcher(streamLink4).find()
                            || Pattern.compile("https://stream\\.mux\\.com/([A-z0-9])+/high\\.mp4").matcher(streamLink4).find()) {
                        videoType = SessionEnum.SessionLiveStreamVideoType.M3U8.toString();
                        AgendaInfo agendaInfo9 = sessionDetailBottomSheet.agendaInfo;
                        String streamLink5 = agendaInfo9 == null ? null : agendaInfo9.getStreamLink();
                        videoId = streamLink5 == null ? "" : streamLink5;
                    } else {
                        AgendaInfo agendaInfo9 = sessionDetailBottomSheet.agendaInfo;
                        String streamLink5 = agendaInfo9 == null ? null : agendaInfo9.getStreamLink();
                        videoId = streamLink5 == null ? "" : streamLink5;
                        // An empty videoType marks an unknown link. The routing below then
                        // opens videoId in a custom tab where it checks
                        // videoType.length().
                        videoType = "";
                    }
                }
            } else {
                // Any tag other than the JOIN_SESSION text, or a null tag, is handled as
                // watching the recording. This branch reads getStreamRecordingLink instead
                // of getStreamLink.
                sessionDetailBottomSheet.trackEvent("watch session");
                sessionType = SessionEnum.SessionType.WATCH.toString();
                AgendaInfo agendaInfo10 = sessionDetailBottomSheet.agendaInfo;
                if ((agendaInfo10 == null ? null : agendaInfo10.getStreamRecordingLink()) != null) {
                    AgendaInfo agendaInfo11 = sessionDetailBottomSheet.agendaInfo;
                    String streamRecordingLink = agendaInfo11 == null ? null : agendaInfo11.getStreamRecordingLink();
                    Matcher matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                            .matcher(streamRecordingLink);
                    String group = matcher.find() ? matcher.group() : "";
                    if (group != null && group.length() > 0) {
                        videoType = SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString();
                        AgendaInfo agendaInfo12 = sessionDetailBottomSheet.agendaInfo;
                        String streamRecordingLink2 = agendaInfo12 == null ? null : agendaInfo12.getStreamRecordingLink();
                        Matcher matcher2 = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                                .matcher(streamRecordingLink2);
                        videoId = String.valueOf(matcher2.find() ? matcher2.group() : "");
                        break resolveVideo;
                    }
                }
                AgendaInfo agendaInfo13 = sessionDetailBottomSheet.agendaInfo;
                String streamRecordingLink3 = agendaInfo13 == null ? null : agendaInfo13.getStreamRecordingLink();
                if (streamRecordingLink3 != null && ui.n_2.a0(streamRecordingLink3, "vimeo", false, 2)) {
                    videoType = SessionEnum.SessionLiveStreamVideoType.VIMEO.toString();
                    AgendaInfo agendaInfo14 = sessionDetailBottomSheet.agendaInfo;
                    videoId = String.valueOf(agendaInfo14 == null ? null : agendaInfo14.getStreamRecordingLink());
                } else {
                    AgendaInfo agendaInfo14 = sessionDetailBottomSheet.agendaInfo;
                    if ((agendaInfo14 == null ? null : agendaInfo14.getStreamTypeId()) != null) {
                        AgendaInfo agendaInfo15 = sessionDetailBottomSheet.agendaInfo;
                        if (Intrinsics.areEqual(agendaInfo15 == null ? null : agendaInfo15.getStreamTypeId(), (Object) 6)) {
                            videoType = SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString();
                            AgendaInfo agendaInfo16 = sessionDetailBottomSheet.agendaInfo;
                            videoId = String.valueOf(agendaInfo16 == null ? null : agendaInfo16.getStreamRecordingLink());
                            break resolveVideo;
                        }
                    }
                    AgendaInfo agendaInfo17 = sessionDetailBottomSheet.agendaInfo;
                    String streamRecordingLink4 = agendaInfo17 == null ? null : agendaInfo17.getStreamRecordingLink();
                    if (streamRecordingLink4 == null) {
                        streamRecordingLink4 = "";
                    }
                    if (Pattern.compile("https://stream\\.mux\\.com/([A-z0-9])+\\.m3u8").matcher(streamRecordingLink4).find()
                            || Pattern.compile("https://stream\\.mux\\.com/([A-z0-9])+/high\\.mp4").matcher(streamRecordingLink4).find()) {
                        videoType = SessionEnum.SessionLiveStreamVideoType.M3U8.toString();
                        AgendaInfo agendaInfo18 = sessionDetailBottomSheet.agendaInfo;
                        videoId = String.valueOf(agendaInfo18 == null ? null : agendaInfo18.getStreamRecordingLink());
                    } else {
                        AgendaInfo agendaInfo18 = sessionDetailBottomSheet.agendaInfo;
                        videoId = String.valueOf(agendaInfo18 == null ? null : agendaInfo18.getStreamRecordingLink());
                        videoType = "";
                    }
                }
            }
        }
        // The start and end extras fall back to "0" when agendaInfo or the time is null,
        // so the receiver always gets a string.
        Intent intent = new Intent(sessionDetailBottomSheet.contextWrapper, SessionDetailActivity.class);
        intent.putExtra("IS_HOST", sessionDetailBottomSheet.isPreview);
        AgendaInfo agendaInfo19 = sessionDetailBottomSheet.agendaInfo;
        String startTimeMilli = agendaInfo19 == null ? null : agendaInfo19.getStartTimeMilli();
        intent.putExtra("session_start_milli", startTimeMilli == null ? "0" : startTimeMilli);
        AgendaInfo agendaInfo20 = sessionDetailBottomSheet.agendaInfo;
        String endTimeMilli = agendaInfo20 == null ? null : agendaInfo20.getEndTimeMilli();
        intent.putExtra("session_end_milli", endTimeMilli == null ? "0" : endTimeMilli);
        // Zoom meetings keep the sheet open; every other route dismisses it.
        boolean keepOpen;
        // Checks run in this order, and the first match wins: player meta type "2", player
        // type "1", "2", "3", and otherwise a custom tab. Only the player type "1" Zoom
        // route leaves routeSession with keepOpen set to true.
        routeSession: {
            launchSession: {
                AgendaInfo agendaInfo21 = sessionDetailBottomSheet.agendaInfo;
                if ((agendaInfo21 == null ? null : agendaInfo21.getPlayerMetaTypeId()) != null) {
                    AgendaInfo agendaInfo22 = sessionDetailBottomSheet.agendaInfo;
                    // Player meta type "2" always sends VIDEO_META_IFRAME as the video
                    // type, whatever videoType resolved to. The exception is a watch with
                    // an empty videoType, which opens a custom tab instead.
                    if (Intrinsics.areEqual(agendaInfo22 == null ? null : agendaInfo22.getPlayerMetaTypeId(), "2")) {
                        if (Intrinsics.areEqual(sessionType, SessionEnum.SessionType.WATCH.toString())) {
                            if (videoType.length() > 0) {
                                intent.putExtra("AgendaId", String.valueOf(sessionDetailBottomSheet.sessionId));
                                intent.putExtra("AGENDA_ITEM_ITEM", sessionDetailBottomSheet.agendaItem);
                                intent.putExtra("SESSION_TYPE", sessionType);
                                intent.putExtra("SESSION_VIDEO_TYPE", SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString());
                                intent.putExtra("SESSION_VIDEO_ID", videoId);
                                sessionDetailBottomSheet.startActivity(intent);
                                break launchSession;
                            }
                            sessionDetailBottomSheet.openInCustomTab(videoId);
                            break launchSession;
                        }
                        intent.putExtra("AgendaId", String.valueOf(sessionDetailBottomSheet.sessionId));
                        intent.putExtra("AGENDA_ITEM_ITEM", sessionDetailBottomSheet.agendaItem);
                        intent.putExtra("SESSION_TYPE", sessionType);
                        intent.putExtra("SESSION_VIDEO_TYPE", SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString());
                        intent.putExtra("SESSION_VIDEO_ID", videoId);
                        sessionDetailBottomSheet.startActivity(intent);
                        break launchSession;
                    }
                }
                AgendaInfo agendaInfo23 = sessionDetailBottomSheet.agendaInfo;
                if ((agendaInfo23 == null ? null : agendaInfo23.getPlayerTypeId()) != null) {
                    AgendaInfo agendaInfo24 = sessionDetailBottomSheet.agendaInfo;
                    if (Intrinsics.areEqual(agendaInfo24 == null ? null : agendaInfo24.getPlayerTypeId(), "1")) {
                        AgendaInfo agendaInfo25 = sessionDetailBottomSheet.agendaInfo;
                        checkSelfHosted: {
                            // A self-hosted value of "1" or "2" starts the activity when
                            // videoType is set, and opens a custom tab when it is not. Any
                            // other value, or null, falls through to the stream type and
                            // Zoom checks.
                            if ((agendaInfo25 == null ? null : agendaInfo25.isSelfHosted()) != null) {
                                AgendaInfo agendaInfo26 = sessionDetailBottomSheet.agendaInfo;
                                if (!Intrinsics.areEqual(agendaInfo26 == null ? null : agendaInfo26.isSelfHosted(), "1")) {
                                    AgendaInfo agendaInfo27 = sessionDetailBottomSheet.agendaInfo;
                                    if (!Intrinsics.areEqual(agendaInfo27 == null ? null : agendaInfo27.isSelfHosted(), "2")) {
                                        break checkSelfHosted;
                                    }
                                }
                                if (videoType.length() > 0) {
                                    intent.putExtra("AgendaId", String.valueOf(sessionDetailBottomSheet.sessionId));
                                    intent.putExtra("AGENDA_ITEM_ITEM", sessionDetailBottomSheet.agendaItem);
                                    intent.putExtra("SESSION_TYPE", sessionType);
                                    intent.putExtra("SESSION_VIDEO_TYPE", videoType);
                                    intent.putExtra("SESSION_VIDEO_ID", videoId);
                                    sessionDetailBottomSheet.startActivity(intent);
                                    break launchSession;
                                }
                                sessionDetailBottomSheet.openInCustomTab(videoId);
                                break launchSession;
                            }
                        }
                        AgendaInfo agendaInfo28 = sessionDetailBottomSheet.agendaInfo;
                        if ((agendaInfo28 == null ? null : agendaInfo28.getStreamTypeId()) != null) {
                            AgendaInfo agendaInfo29 = sessionDetailBottomSheet.agendaInfo;
                            // Stream type 6 starts the activity even when videoType is
                            // empty.
                            if (Intrinsics.areEqual(agendaInfo29 == null ? null : agendaInfo29.getStreamTypeId(), (Object) 6)) {
                                intent.putExtra("AgendaId", String.valueOf(sessionDetailBottomSheet.sessionId));
                                intent.putExtra("AGENDA_ITEM_ITEM", sessionDetailBottomSheet.agendaItem);
                                intent.putExtra("SESSION_TYPE", sessionType);
                                intent.putExtra("SESSION_VIDEO_TYPE", videoType);
                                intent.putExtra("SESSION_VIDEO_ID", videoId);
                                sessionDetailBottomSheet.startActivity(intent);
                                break launchSession;
                            }
                        }
                        if (Intrinsics.areEqual(sessionType, SessionEnum.SessionType.WATCH.toString())) {
                            if (videoType.length() > 0) {
                                intent.putExtra("AgendaId", String.valueOf(sessionDetailBottomSheet.sessionId));
                                intent.putExtra("AGENDA_ITEM_ITEM", sessionDetailBottomSheet.agendaItem);
                                intent.putExtra("SESSION_TYPE", sessionType);
                                intent.putExtra("SESSION_VIDEO_TYPE", videoType);
                                intent.putExtra("SESSION_VIDEO_ID", videoId);
                                sessionDetailBottomSheet.startActivity(intent);
                                break launchSession;
                            }
                            sessionDetailBottomSheet.openInCustomTab(videoId);
                            break launchSession;
                        }
                        AgendaInfo agendaInfo30 = sessionDetailBottomSheet.agendaInfo;
                        if ((agendaInfo30 == null ? null : agendaInfo30.getStreamTypeId()) != null) {
                            AgendaInfo agendaInfo31 = sessionDetailBottomSheet.agendaInfo;
                            if (Intrinsics.areEqual(agendaInfo31 == null ? null : agendaInfo31.getStreamTypeId(), (Object) 5)) {
                                // Only stream type 5 passes true as the third argument.
                                // All other values, and a null stream type, pass false.
                                // webinarId falls back to "" when agendaInfo or its id is
                                // null.
                                sessionDetailBottomSheet.joinZoomMeeting(webinarId == null ? "" : webinarId, false, true);
                            } else {
                                sessionDetailBottomSheet.joinZoomMeeting(webinarId == null ? "" : webinarId, false, false);
                            }
                        } else {
                            sessionDetailBottomSheet.joinZoomMeeting(webinarId == null ? "" : webinarId, false, false);
                        }
                        // The sheet stays open after joining Zoom. Every path through
                        // launchSession dismisses it.
                        keepOpen = true;
                        break routeSession;
                    }
                }
                AgendaInfo agendaInfo32 = sessionDetailBottomSheet.agendaInfo;
                if ((agendaInfo32 == null ? null : agendaInfo32.getPlayerTypeId()) != null) {
                    AgendaInfo agendaInfo33 = sessionDetailBottomSheet.agendaInfo;
                    if (Intrinsics.areEqual(agendaInfo33 == null ? null : agendaInfo33.getPlayerTypeId(), "2")) {
                        if (Intrinsics.areEqual(sessionType, SessionEnum.SessionType.WATCH.toString())) {
                            if (videoType.length() > 0) {
                                intent.putExtra("AgendaId", String.valueOf(sessionDetailBottomSheet.sessionId));
                                intent.putExtra("AGENDA_ITEM_ITEM", sessionDetailBottomSheet.agendaItem);
                                intent.putExtra("SESSION_TYPE", sessionType);
                                intent.putExtra("SESSION_VIDEO_TYPE", videoType);
                                intent.putExtra("SESSION_VIDEO_ID", videoId);
                                sessionDetailBottomSheet.startActivity(intent);
                                break launchSession;
                            }
                            sessionDetailBottomSheet.openInCustomTab(videoId);
                            break launchSession;
                        }
                        intent.putExtra("AgendaId", String.valueOf(sessionDetailBottomSheet.sessionId));
                        intent.putExtra("AGENDA_ITEM_ITEM", sessionDetailBottomSheet.agendaItem);
                        intent.putExtra("SESSION_TYPE", sessionType);
                        // A non-watch session on player type "2" or "3" always sends
                        // EPITOME as the video type.
                        intent.putExtra("SESSION_VIDEO_TYPE", SessionEnum.SessionLiveStreamVideoType.EPITOME.toString());
                        intent.putExtra("SESSION_VIDEO_ID", videoId);
                        sessionDetailBottomSheet.startActivity(intent);
                        break launchSession;
                    }
                }
                AgendaInfo agendaInfo34 = sessionDetailBottomSheet.agendaInfo;
                if ((agendaInfo34 == null ? null : agendaInfo34.getPlayerTypeId()) != null) {
                    AgendaInfo agendaInfo35 = sessionDetailBottomSheet.agendaInfo;
                    if (Intrinsics.areEqual(agendaInfo35 == null ? null : agendaInfo35.getPlayerTypeId(), "3")) {
                        if (Intrinsics.areEqual(sessionType, SessionEnum.SessionType.WATCH.toString())) {
                            if (videoType.length() > 0) {
                                intent.putExtra("AgendaId", String.valueOf(sessionDetailBottomSheet.sessionId));
                                intent.putExtra("AGENDA_ITEM_ITEM", sessionDetailBottomSheet.agendaItem);
                                intent.putExtra("SESSION_TYPE", sessionType);
                                intent.putExtra("SESSION_VIDEO_TYPE", videoType);
                                intent.putExtra("SESSION_VIDEO_ID", videoId);
                                sessionDetailBottomSheet.startActivity(intent);
                            } else {
                                sessionDetailBottomSheet.openInCustomTab(videoId);
                            }
                        } else {
                            intent.putExtra("AgendaId", String.valueOf(sessionDetailBottomSheet.sessionId));
                            intent.putExtra("AGENDA_ITEM_ITEM", sessionDetailBottomSheet.agendaItem);
                            intent.putExtra("SESSION_TYPE", sessionType);
                            intent.putExtra("SESSION_VIDEO_TYPE", SessionEnum.SessionLiveStreamVideoType.EPITOME.toString());
                            intent.putExtra("SESSION_VIDEO_ID", videoId);
                            sessionDetailBottomSheet.startActivity(intent);
                        }
                    } else {
                        // Any player type other than "1", "2" or "3", or a null one, opens
                        // videoId in a custom tab.
                        sessionDetailBottomSheet.openInCustomTab(videoId);
                    }
                } else {
                    sessionDetailBottomSheet.openInCustomTab(videoId);
                }
            }
            keepOpen = false;
        }
        // The sheet is dismissed only while it is resumed, so it is not dismissed from a
        // paused or stopped state.
        if (!keepOpen && sessionDetailBottomSheet.isResumed()) {
            sessionDetailBottomSheet.dismiss();
        }
        return;
    }
}
