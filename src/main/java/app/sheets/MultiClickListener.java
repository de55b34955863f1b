/*
 * Routes clicks from several unrelated screens through one View.OnClickListener. Each constructor
 * stores a type code and two objects, and onClick switches on that code, casts the objects back to
 * the classes that constructor took, and runs the matching action. The actions are: open an
 * exhibitor or partner profile dialog, resolve and launch a session video, reset a time-zone list
 * selection, open a profile field's document in a custom tab, request an invoice download, or
 * start search. The fields are final, so a given instance always takes the same branch; what that
 * branch does depends on the live state of the objects it holds.
 */
package app.sheets;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torritra.dartmouthfest.R;
import com.torritra.enumeration.SessionEnum;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.models.people.ExhibitorDetail;
import com.torritra.models.people.PeopleDetailResponse;
import com.torritra.models.profile.Currency;
import com.torritra.models.profile.TicketInvoiceResponse;
import com.torritra.models.session.AgendaInfo;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.ui.activity.search.SearchActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;

import app.databinding.RecyclerCardBinding;
import app.exhibitor.DorteRexFragment;
import app.util2.AppUtils;
import app.lounge.RoomInfoFragment;
import app.touch.NetworkUtils;
import app.profile.observers.ProfileBriefcaseConsumer;
import app.bookmarks.PersonalInfoFragment;
import app.bookmarks.TicketInvoiceFragment;
import app.profile.state.ProfileActionStore;
import app.util.DisposableExtensionsKt;
import app.viewstate.CommonResultMapper;
import app.viewstate.SessionResultMapper;
import app.dorterex.DorteRexProfileFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MultiClickListener implements View.OnClickListener {
    // Selects which click action runs; set by the constructor that was used.
    public final int type;
    /**
     * First constructor argument, kept as Object; onClick casts it back by type, so each type code
     * and the classes its constructor takes must stay in step or the cast throws
     * ClassCastException.
     */
    public final Object first;
    /**
     * Second constructor argument, cast back the same way; for type 2 it is a plain description
     * string rather than a UI object.
     */
    public final Object second;

    /**
     * Type 6 has no case label of its own and reaches the default branch, which starts search
     * using this context and the fragment's category extras.
     */
    public MultiClickListener(Context context, DorteRexFragment dorteRexFragment) {
        this.type = 6;
        this.first = context;
        this.second = dorteRexFragment;
    }

    /**
     * Type 5: the click does anything only while this popup is showing, and then it builds the
     * invoice request from the fragment's current response.
     */
    public MultiClickListener(PopupWindow popupWindow, TicketInvoiceFragment ticketInvoiceFragment) {
        this.type = 5;
        this.first = popupWindow;
        this.second = ticketInvoiceFragment;
    }

    /**
     * Type 2: the string is the description passed to the time-zone adapter's selectByDescription
     * after the list is reset.
     */
    public MultiClickListener(TimeZoneBottomSheet timeZoneBottomSheet, String str) {
        this.type = 2;
        this.first = timeZoneBottomSheet;
        this.second = str;
    }

    /**
     * Type 1: the text view's tag, compared with the JOIN_SESSION string resource, decides between
     * the join and watch flows.
     */
    public MultiClickListener(SessionDetailBottomSheet sessionDetailBottomSheet, CustomThemeTextView customThemeTextView) {
        this.type = 1;
        this.first = sessionDetailBottomSheet;
        this.second = customThemeTextView;
    }

    /**
     * Type 4: the item may be null; onClick then takes the invalid-URL toast path.
     */
    public MultiClickListener(UserProfileFieldsItem userProfileFieldsItem, PersonalInfoFragment personalInfoFragment) {
        this.type = 4;
        this.first = userProfileFieldsItem;
        this.second = personalInfoFragment;
    }

    /**
     * Type 0: the response must carry exhibitor details with a numeric id, or onClick throws.
     */
    public MultiClickListener(PeopleDetailResponse peopleDetailResponse, PeopleProfileBottomSheet peopleProfileBottomSheet) {
        this.type = 0;
        this.first = peopleDetailResponse;
        this.second = peopleProfileBottomSheet;
    }

    /**
     * Type 3: the binding's imageView is disabled after the profile dialog opens.
     */
    public MultiClickListener(RoomInfoFragment roomInfoFragment, RecyclerCardBinding recyclerCardBinding) {
        this.type = 3;
        this.first = roomInfoFragment;
        this.second = recyclerCardBinding;
    }

    @Override
    public final void onClick(View view) {
        // Dispatches on the type fixed at construction; every case returns, and only values 0 to 5
        // have labels, so 6 and any other value land in default.
        switch (this.type) {
            case 0: {
                PeopleDetailResponse peopleDetailResponse = (PeopleDetailResponse) this.first;
                PeopleProfileBottomSheet peopleProfileBottomSheet = (PeopleProfileBottomSheet) this.second;
                // Null exhibitor details and a null id both leave exhibitorId null, which
                // checkNotNull turns into a NullPointerException rather than opening a dialog.
                ExhibitorDetail exhibitorDetails = peopleDetailResponse.getExhibitorDetails();
                String exhibitorId = exhibitorDetails == null ? null : exhibitorDetails.getId();
                Intrinsics.checkNotNull(exhibitorId);
                // Integer.parseInt requires a purely numeric id; for example "42" opens profile
                // 42, while "42a" throws NumberFormatException.
                DialogFragment instance$default = DorteRexProfileFragment.newInstance(Integer.parseInt(exhibitorId));
                // The dialog is shown on the fragment manager of the sheet's getActivityToPass,
                // not on the sheet's child manager, under the fragment's TAG.
                FragmentManager supportFragmentManager = peopleProfileBottomSheet.getActivityToPass().getSupportFragmentManager();
                instance$default.show(supportFragmentManager, DorteRexProfileFragment.TAG);
                return;
            }
            case 1: {
                SessionDetailBottomSheet sessionDetailBottomSheet = (SessionDetailBottomSheet) this.first;
                TextView textView = (CustomThemeTextView) this.second;
                // webinarId is read once here and only used if routing ends in joinZoomMeeting,
                // where null is passed as an empty string.
                AgendaInfo agendaInfo = sessionDetailBottomSheet.agendaInfo;
                String webinarId = agendaInfo == null ? null : agendaInfo.getWebinarId();
                String sessionType;
                String videoType;
                String videoId;
                // This labeled block sets sessionType, videoType and videoId, which the routing
                // below reads; each break resolveVideo skips the remaining checks once all three
                // are set.
                resolveVideo: {
                    // Only a non-null tag whose text equals the JOIN_SESSION resource counts as
                    // join; a null or different tag falls to the watch flow.
                    if (textView.getTag() != null && Intrinsics.areEqual(textView.getTag().toString(),
                            sessionDetailBottomSheet.requireActivity().getResources().getString(R.string.JOIN_SESSION))) {
                        sessionDetailBottomSheet.trackEvent("join session");
                        sessionType = SessionEnum.SessionType.JOIN.toString();
                        AgendaInfo agendaInfo2 = sessionDetailBottomSheet.agendaInfo;
                        // Live-link checks run in order: extracted video id, then the ui.n_2.a0
                        // check with "vimeo", then stream type 6, then the stream-host patterns,
                        // else an empty video type.
                        if ((agendaInfo2 == null ? null : agendaInfo2.getStreamLink()) != null) {
                            AgendaInfo agendaInfo3 = sessionDetailBottomSheet.agendaInfo;
                            String streamLink = agendaInfo3 == null ? null : agendaInfo3.getStreamLink();
                            // The lookbehind needs a marker such as watch?v=, /videos/, embed/,
                            // youtu.be/ or /v/ (or their percent-encoded forms), then takes
                            // characters up to #, &, ? or newline; a link containing
                            // watch?v=abc123&t=5 yields abc123.
                            Matcher matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                                    .matcher(streamLink);
                            String group = matcher.find() ? matcher.group() : "";
                            // No marker or an empty id falls through to the next checks instead of
                            // choosing the YOUTUBE type.
                            if (group != null && group.length() > 0) {
                                videoType = SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString();
                                AgendaInfo agendaInfo4 = sessionDetailBottomSheet.agendaInfo;
                                String streamLink2 = agendaInfo4 == null ? null : agendaInfo4.getStreamLink();
                                Matcher matcher2 = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                                        .matcher(streamLink2);
                                // Compiles and runs the same pattern again, so videoId equals the
                                // group found just above.
                                videoId = String.valueOf(matcher2.find() ? matcher2.group() : "");
                                break resolveVideo;
                            }
                        }
                        AgendaInfo agendaInfo5 = sessionDetailBottomSheet.agendaInfo;
                        String streamLink3 = agendaInfo5 == null ? null : agendaInfo5.getStreamLink();
                        // When ui.n_2.a0 accepts the link with "vimeo", the whole link, not an
                        // extracted id, becomes videoId.
                        if (streamLink3 != null && ui.n_2.a0(streamLink3, "vimeo", false, 2)) {
                            videoType = SessionEnum.SessionLiveStreamVideoType.VIMEO.toString();
                            AgendaInfo agendaInfo6 = sessionDetailBottomSheet.agendaInfo;
                            videoId = String.valueOf(agendaInfo6 == null ? null : agendaInfo6.getStreamLink());
                        } else {
                            AgendaInfo agendaInfo6 = sessionDetailBottomSheet.agendaInfo;
                            if ((agendaInfo6 == null ? null : agendaInfo6.getStreamTypeId()) != null) {
                                AgendaInfo agendaInfo7 = sessionDetailBottomSheet.agendaInfo;
                                // Stream type 6 in the join flow gives PRE_RECORD with an empty
                                // videoId, whereas the watch flow passes the recording link
                                // instead.
                                if (Intrinsics.areEqual(agendaInfo7 == null ? null : agendaInfo7.getStreamTypeId(), (Object) 6)) {
                                    videoType = SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString();
                                    videoId = "";
                                    break resolveVideo;
                                }
                            }
                            AgendaInfo agendaInfo8 = sessionDetailBottomSheet.agendaInfo;
                            String streamLink4 = agendaInfo8 == null ? null : agendaInfo8.getStreamLink();
                            // Null becomes an empty string so the matchers below never get null;
                            // an empty link matches neither pattern.
                            if (streamLink4 == null) {
                                streamLink4 = "";
                            }
                            // Either pattern is enough: a path ending in .m3u8, or in /high.mp4,
                            // on the fixed stream host gives the M3U8 type, and the full link
                            // becomes videoId.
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
                                // An empty videoType is what the watch routes below test to fall
                                // back to a custom tab instead of starting the session activity.
                                videoType = "";
                            }
                        }
                    } else {
                        // The watch flow mirrors the join checks, but reads the recording link
                        // instead of the stream link.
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
                                    // Unlike the join flow, pre-recorded watch passes the
                                    // recording link; String.valueOf turns a null link into the
                                    // text "null".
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
                                // This branch is reached only after a non-empty recording link
                                // matched, so videoId is that link.
                                videoId = String.valueOf(agendaInfo18 == null ? null : agendaInfo18.getStreamRecordingLink());
                            } else {
                                AgendaInfo agendaInfo18 = sessionDetailBottomSheet.agendaInfo;
                                String streamRecordingLink5 = agendaInfo18 == null ? null : agendaInfo18.getStreamRecordingLink();
                                videoId = streamRecordingLink5 == null ? "" : streamRecordingLink5;
                                videoType = "";
                            }
                        }
                    }
                }
                // The intent is built before routing, but only some routes start it; custom-tab
                // and meeting routes ignore these extras.
                Intent intent = new Intent(sessionDetailBottomSheet.contextWrapper, SessionDetailActivity.class);
                intent.putExtra("IS_HOST", sessionDetailBottomSheet.isPreview);
                AgendaInfo agendaInfo19 = sessionDetailBottomSheet.agendaInfo;
                String startTimeMilli = agendaInfo19 == null ? null : agendaInfo19.getStartTimeMilli();
                // Missing start or end times are sent as "0" so the extra is always a non-null
                // string.
                intent.putExtra("session_start_milli", startTimeMilli == null ? "0" : startTimeMilli);
                AgendaInfo agendaInfo20 = sessionDetailBottomSheet.agendaInfo;
                String endTimeMilli = agendaInfo20 == null ? null : agendaInfo20.getEndTimeMilli();
                intent.putExtra("session_end_milli", endTimeMilli == null ? "0" : endTimeMilli);
                // Zoom meetings keep the sheet open; every other route dismisses it.
                boolean keepOpen;
                // Routing order is player meta type "2", then player type "1", "2", "3", and
                // otherwise a custom tab. Breaking out of launchSession sets keepOpen to false;
                // only the meeting path breaks out of routeSession with keepOpen true.
                routeSession: {
                    launchSession: {
                        AgendaInfo agendaInfo21 = sessionDetailBottomSheet.agendaInfo;
                        if ((agendaInfo21 == null ? null : agendaInfo21.getPlayerMetaTypeId()) != null) {
                            AgendaInfo agendaInfo22 = sessionDetailBottomSheet.agendaInfo;
                            // Meta type "2" replaces whatever videoType was resolved with
                            // VIDEO_META_IFRAME when the activity is started.
                            if (Intrinsics.areEqual(agendaInfo22 == null ? null : agendaInfo22.getPlayerMetaTypeId(), "2")) {
                                if (Intrinsics.areEqual(sessionType, SessionEnum.SessionType.WATCH.toString())) {
                                    // A non-empty videoType means a recognised player was found;
                                    // otherwise watch opens videoId in a custom tab.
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
                                // Join with meta type "2" always starts the activity, even when
                                // videoType is empty.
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
                            // Player type "1" first checks the self-hosted flag, then stream type
                            // 6, then the watch or join split.
                            if (Intrinsics.areEqual(agendaInfo24 == null ? null : agendaInfo24.getPlayerTypeId(), "1")) {
                                AgendaInfo agendaInfo25 = sessionDetailBottomSheet.agendaInfo;
                                checkSelfHosted: {
                                    // Self-hosted "1" or "2" routes like watch, by videoType, for
                                    // both flows; a null flag or any other value breaks out to the
                                    // stream-type check.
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
                                    // Stream type 6 starts the activity with the resolved
                                    // videoType, whatever the session type is.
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
                                // Watch with player type "1" that is neither self-hosted nor type
                                // 6 uses the same videoType test.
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
                                // Remaining join sessions with player type "1" call
                                // joinZoomMeeting; the third argument is true only for stream type
                                // 5. For example, isSelfHosted "0" with streamTypeId 5 calls
                                // joinZoomMeeting(webinarId, false, true).
                                AgendaInfo agendaInfo30 = sessionDetailBottomSheet.agendaInfo;
                                if ((agendaInfo30 == null ? null : agendaInfo30.getStreamTypeId()) != null) {
                                    AgendaInfo agendaInfo31 = sessionDetailBottomSheet.agendaInfo;
                                    if (Intrinsics.areEqual(agendaInfo31 == null ? null : agendaInfo31.getStreamTypeId(), (Object) 5)) {
                                        sessionDetailBottomSheet.joinZoomMeeting(webinarId == null ? "" : webinarId, false, true);
                                    } else {
                                        sessionDetailBottomSheet.joinZoomMeeting(webinarId == null ? "" : webinarId, false, false);
                                    }
                                } else {
                                    sessionDetailBottomSheet.joinZoomMeeting(webinarId == null ? "" : webinarId, false, false);
                                }
                                // This is the only route that skips the dismiss below.
                                keepOpen = true;
                                break routeSession;
                            }
                        }
                        AgendaInfo agendaInfo32 = sessionDetailBottomSheet.agendaInfo;
                        if ((agendaInfo32 == null ? null : agendaInfo32.getPlayerTypeId()) != null) {
                            AgendaInfo agendaInfo33 = sessionDetailBottomSheet.agendaInfo;
                            // Player type "2" sends join sessions to the activity as EPITOME,
                            // whatever videoType resolved to.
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
                                intent.putExtra("SESSION_VIDEO_TYPE", SessionEnum.SessionLiveStreamVideoType.EPITOME.toString());
                                intent.putExtra("SESSION_VIDEO_ID", videoId);
                                sessionDetailBottomSheet.startActivity(intent);
                                break launchSession;
                            }
                        }
                        AgendaInfo agendaInfo34 = sessionDetailBottomSheet.agendaInfo;
                        if ((agendaInfo34 == null ? null : agendaInfo34.getPlayerTypeId()) != null) {
                            AgendaInfo agendaInfo35 = sessionDetailBottomSheet.agendaInfo;
                            // Player type "3" routes like "2" using if/else instead of breaks,
                            // then falls through to keepOpen = false.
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
                                // Any other player type, or a missing one, opens videoId in a
                                // custom tab; this can be an empty string or a full link.
                                sessionDetailBottomSheet.openInCustomTab(videoId);
                            }
                        } else {
                            sessionDetailBottomSheet.openInCustomTab(videoId);
                        }
                    }
                    keepOpen = false;
                }
                // Dismiss only runs while the sheet is resumed, so no dismiss is attempted on a
                // sheet that is paused or gone.
                if (!keepOpen && sessionDetailBottomSheet.isResumed()) {
                    sessionDetailBottomSheet.dismiss();
                }
                return;
            }
            case 2: {
                TimeZoneBottomSheet timeZoneBottomSheet = (TimeZoneBottomSheet) this.first;
                String timeZone = (String) this.second;
                // The list is reset before selecting, so the selection applies to the default list
                // rather than to a filtered one.
                timeZoneBottomSheet.showDefaultRecommendation();
                timeZoneBottomSheet.getTimeZoneListAdapter().selectByDescription(timeZone);
                return;
            }
            case 3: {
                RoomInfoFragment roomInfoFragment = (RoomInfoFragment) this.first;
                RecyclerCardBinding recyclerCardBinding = (RecyclerCardBinding) this.second;
                // A missing or empty partner id, or no network connection, makes the click do
                // nothing.
                String partnerId = roomInfoFragment.room.getPartnerId();
                if ((partnerId == null || partnerId.length() == 0) || !NetworkUtils.isNetworkConnected(roomInfoFragment.getContextToPass())) {
                    return;
                }
                // partnerId is fetched again for parsing; it must be numeric or parseInt throws
                // NumberFormatException.
                DialogFragment instance$default = DorteRexProfileFragment.newInstance(Integer.parseInt(roomInfoFragment.room.getPartnerId()));
                // The context must be a FragmentActivity; any other Context type makes this cast
                // throw ClassCastException.
                FragmentManager supportFragmentManager = ((FragmentActivity) roomInfoFragment.getContextToPass()).getSupportFragmentManager();
                instance$default.show(supportFragmentManager, DorteRexProfileFragment.TAG);
                // Disabling the image view means it no longer responds to taps; it stays disabled
                // until DeferredAction, posted below, runs.
                recyclerCardBinding.imageView.setEnabled(false);
                // DeferredAction gets the binding and runs on the main looper 200 ms after the
                // dialog is shown.
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(recyclerCardBinding), 200L);
                return;
            }
            case 4: {
                UserProfileFieldsItem userProfileFieldsItem = (UserProfileFieldsItem) this.first;
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.second;
                // A null item or an empty value skips the viewer and shows the invalid-URL toast.
                String fieldValue = userProfileFieldsItem == null ? null : userProfileFieldsItem.getFieldValue();
                if (!(fieldValue == null || fieldValue.length() == 0)) {
                    // The raw field value is appended to a fixed embedded document-viewer prefix
                    // and opened with AppUtils.openCustomTab from the fragment's activity.
                    String stringPlus = Intrinsics.stringPlus("https://drive.google.com/viewerng/viewer?embedded=true&url=", userProfileFieldsItem == null ? null : userProfileFieldsItem.getFieldValue());
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = personalInfoFragment.requireActivity();
                    appUtils.openCustomTab(requireActivity, stringPlus);
                    return;
                }
                FragmentActivity requireActivity = personalInfoFragment.requireActivity();
                String string = personalInfoFragment.getString(R.string.INVALID_WEBSITE_URL);
                // The toast is shown only when the resource string is non-empty.
                if (string.length() > 0) {
                    Toast.makeText(requireActivity, string, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 5: {
                PopupWindow popupWindow = (PopupWindow) this.first;
                TicketInvoiceFragment ticketInvoiceFragment = (TicketInvoiceFragment) this.second;
                // While the popup is hidden, the click does nothing; when it is showing, the click
                // dismisses the popup and then starts the download request.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    String sign = null;
                    // A fresh response object is filled field by field from the fragment's current
                    // response; each getter is guarded, so a null response yields nulls instead of
                    // throwing.
                    TicketInvoiceResponse ticketInvoiceResponse = new TicketInvoiceResponse();
                    TicketInvoiceResponse ticketInvoiceResponse2 = ticketInvoiceFragment.ticketInvoiceResponse;
                    ticketInvoiceResponse.setDiscount(ticketInvoiceResponse2 == null ? null : ticketInvoiceResponse2.getDiscount());
                    TicketInvoiceResponse ticketInvoiceResponse3 = ticketInvoiceFragment.ticketInvoiceResponse;
                    ticketInvoiceResponse.setInvoiceDate(ticketInvoiceResponse3 == null ? null : ticketInvoiceResponse3.getInvoiceDate());
                    TicketInvoiceResponse ticketInvoiceResponse4 = ticketInvoiceFragment.ticketInvoiceResponse;
                    ticketInvoiceResponse.setInvoiceNo(ticketInvoiceResponse4 == null ? null : ticketInvoiceResponse4.getInvoiceNo());
                    TicketInvoiceResponse ticketInvoiceResponse5 = ticketInvoiceFragment.ticketInvoiceResponse;
                    ticketInvoiceResponse.setInvoiceTo(ticketInvoiceResponse5 == null ? null : ticketInvoiceResponse5.getInvoiceTo());
                    TicketInvoiceResponse ticketInvoiceResponse6 = ticketInvoiceFragment.ticketInvoiceResponse;
                    ticketInvoiceResponse.setProcessingFee(ticketInvoiceResponse6 == null ? null : ticketInvoiceResponse6.getProcessingFee());
                    TicketInvoiceResponse ticketInvoiceResponse7 = ticketInvoiceFragment.ticketInvoiceResponse;
                    ticketInvoiceResponse.setQuantity(ticketInvoiceResponse7 == null ? null : ticketInvoiceResponse7.getQuantity());
                    TicketInvoiceResponse ticketInvoiceResponse8 = ticketInvoiceFragment.ticketInvoiceResponse;
                    ticketInvoiceResponse.setSubtotal(ticketInvoiceResponse8 == null ? null : ticketInvoiceResponse8.getSubtotal());
                    TicketInvoiceResponse ticketInvoiceResponse9 = ticketInvoiceFragment.ticketInvoiceResponse;
                    ticketInvoiceResponse.setTickets(ticketInvoiceResponse9 == null ? null : ticketInvoiceResponse9.getTickets());
                    // The event logo and name come from the fragment's lastSearchText and
                    // searchText fields, not from the stored response.
                    ticketInvoiceResponse.setEventLogo(ticketInvoiceFragment.lastSearchText);
                    ticketInvoiceResponse.setEventName(ticketInvoiceFragment.searchText);
                    TicketInvoiceResponse ticketInvoiceResponse10 = ticketInvoiceFragment.ticketInvoiceResponse;
                    // sign stays null unless both the response and its currency exist; otherwise
                    // it takes the currency symbol.
                    if (ticketInvoiceResponse10 != null) {
                        Currency currency = ticketInvoiceResponse10.getCurrency();
                        if (currency != null) {
                            sign = currency.getSymbol();
                        }
                    }
                    ticketInvoiceResponse.setSign(sign);
                    ProfileSectionsViewModel profileViewModel = ticketInvoiceFragment.getProfileViewModel();
                    // The invoice data is wrapped first in a Payload, then in a Request, before
                    // being handed to downloadInvoice on the use case's profile API.
                    Request request = new Request<>(new Payload(ticketInvoiceResponse));
                    ProfileActionStore profileSectionsUseCase = profileViewModel.profileSectionsUseCase;
                    ch.g_2 ticketSource = profileSectionsUseCase.getProfileApi().downloadInvoice(request).c();
                    io.reactivex.internal.operators.observable.i_2 mappedTicket = new io.reactivex.internal.operators.observable.i_2<>(ticketSource,
                            CommonResultMapper.INSTANCE$16);
                    // The chain maps the result through CommonResultMapper and SessionResultMapper
                    // and includes the TicketDownloadLoading state. It is given Schedulers.io and
                    // AndroidSchedulers.mainThread, and delivers to ProfileBriefcaseConsumer with
                    // code 2. addDisposable ties it to the view model's disposables.
                    DisposableExtensionsKt.addDisposable(new io.reactivex.internal.operators.observable.k_2<>(mappedTicket, SessionResultMapper.INSTANCE$18)
                            .e(ProfileActionStore.TicketDownloadState.TicketDownloadLoading.INSTANCE)
                            .h(Schedulers.io()).c(AndroidSchedulers.mainThread()).f(new ProfileBriefcaseConsumer(profileViewModel, 2)), profileViewModel.disposables);
                }
                return;
            }
            default: {
                Context context = (Context) this.first;
                DorteRexFragment dorteRexFragment = (DorteRexFragment) this.second;
                // The intent uses the stored context, but it is started from the fragment below.
                Intent intent = new Intent(context, SearchActivity.class);
                // "camefrom" carries the fragment's simple class name so SearchActivity can tell
                // where it was opened from.
                intent.putExtra("camefrom", DorteRexFragment.class.getSimpleName());
                // Only an exact "ViewAllNavigationActivity" origin sends categoryList; any other
                // value, including null, sends eventSubsections under a different key.
                if (Intrinsics.areEqual(dorteRexFragment.cameFrom, "ViewAllNavigationActivity")) {
                    intent.putExtra("EXHIBITOR EXHIBITOR_CATEGORY_FROM_RECEPTION", dorteRexFragment.categoryList);
                } else {
                    intent.putExtra("EXHIBITOR CATEGORY", dorteRexFragment.eventSubsections);
                }
                dorteRexFragment.startActivity(intent);
                return;
            }
        }
    }
}
