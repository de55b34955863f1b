/*
 * Receives LiveData updates for the session detail screen and applies them to a
 * SessionDetailActivity, with the handler chosen by the kind given at construction. Kind 0 takes a
 * CommonResponse holding a SessionDetailResponse. It stores ids, times and links on the activity
 * and fills the header binding's views: title, description, banner, tags, speakers, exhibitors,
 * rating, date line and files. It then picks a player or a webinar request from the agenda's
 * stream link. Kind 1 takes a rating CommonResponse and shows its message as a toast, and any
 * other kind passes an error object to AppUtils.showErrorMessage. The activity is shared mutable
 * state: fields written early in a pass, such as agendaId, isHost and the title text, are read
 * back later in the same pass, and every read of activity.binding or activity.contextToPass throws
 * UninitializedPropertyAccessException if the activity has not set it yet.
 */
package app.sessiondetail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.di.Store;
import com.torritra.enumeration.SessionEnum;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.common.Success;
import com.torritra.models.session.AgendaInfoDetail;
import com.torritra.models.session.ExhibitorsItemDetail;
import com.torritra.models.session.MultipleFileItemDetail;
import com.torritra.models.session.SessionDetailResponse;
import com.torritra.models.session.SpeakersItemDetail;
import com.torritra.models.userinteraction.UserInteractionRequest;
import com.torritra.models.dorteRex.ExhibitorRatingResponse;
import com.torritra.models.dorteRex.ProductFilesModel;
import com.torritra.ui.activity.session.SessionDetailActivity;

import app.adapters.FilesAdapter;
import app.adapters.SessionExhibitorAdapter;
import app.adapters.SpeakersAdapter2;
import app.adapters.UpcomingSessionAdapter;
import app.databinding.LayoutSheetBinding;
import app.databinding.HeaderBinding;
import eventconfig.EventConfig;
import app.touch.NetworkUtils;
import app.response.ErrorMessageGetter;
import theme.ThemeColors;
import app.util2.AppUtils;
import app.util2.DateTimeHelper;
import app.util2.NonEmptyFilter;
import app.util2.SecurePrefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw androidx Observer, so onChanged receives a plain Object and each handler
 * casts it to the type it expects. An instance registered with the wrong kind for its LiveData
 * fails with ClassCastException on the first update.
 */
public final class SessionDetailObserver2 implements Observer {
    /**
     * Chooses the handler in onChanged: 0 handles the session detail response, 1 handles a rating
     * response, and any other value treats the payload as an error object. The webinar branch near
     * the end registers an instance with kind 2 on the interaction error stream, which routes to
     * the error handler.
     */
    public final int kind;
    /**
     * Screen whose binding, context and fields every handler reads and writes; all view work goes
     * through its HeaderBinding and the nested navBinding layout.
     */
    public final SessionDetailActivity activity;

    /**
     * Stores both arguments as given with no check on kind, so any value other than 0 or 1 ends up
     * in the error handler.
     */
    public SessionDetailObserver2(SessionDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Handles the response to a rating submission. An error shows a toast and stops. On success it
     * requires a rating payload, reveals the textEleven label and toasts the server's success
     * message.
     */
    private final void onRatingResult(Object obj) {
        SessionDetailActivity activity = this.activity;
        CommonResponse commonResponse = (CommonResponse) obj;
        int requestCodeUnused = SessionDetailActivity.REQUEST_CODE_UNUSED;
        // Kotlin-style null guard: throws before any work if the captured activity is null, so the
        // casts and view calls below can assume a live screen.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // An error response shows the text from ErrorMessageGetter as a 3000 ms toast over the
        // window's decor view and returns without changing any view.
        if (commonResponse.getError() != null) {
            String errorMessage = ErrorMessageGetter.getErrorMessage(commonResponse);
            AppUtils.showToast(activity, errorMessage, (ViewGroup) activity.getWindow().getDecorView(), 3000);
            return;
        }
        Success success = commonResponse.getSuccess();
        // Throws NullPointerException when the success part or its data is missing, so a success
        // without an ExhibitorRatingResponse never reaches the label or the toast.
        Intrinsics.checkNotNull(success == null ? null : (ExhibitorRatingResponse) success.getData());
        HeaderBinding headerBinding = activity.binding;
        if (headerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // textEleven holds the rating caption set by the session detail branch, and it is shown
        // once the rating has been accepted.
        headerBinding.navBinding.textEleven.setVisibility(View.VISIBLE);
        AppUtils appUtils = AppUtils.INSTANCE;
        Success success2 = commonResponse.getSuccess();
        // A success without a message falls back to an empty string, so the toast call always gets
        // a non-null text.
        String message = success2 == null ? null : success2.getMessage();
        if (message == null) {
            message = "";
        }
        AppUtils.showToast(activity, message, (ViewGroup) activity.getWindow().getDecorView(), 3000);
    }

    /**
     * Handles error objects from a view model's error stream, for instance the interaction errors
     * observed in the webinar branch, and shows them through the shared error UI.
     */
    private final void onErrorResult(Object obj) {
        SessionDetailActivity activity = this.activity;
        com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
        int requestCodeUnused = SessionDetailActivity.REQUEST_CODE_UNUSED;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null error is ignored, so a LiveData that is cleared or reset to null shows nothing.
        if (error == null) {
            return;
        }
        // Passes an empty string and false to AppUtils.showErrorMessage together with the error
        // object.
        AppUtils.INSTANCE.showErrorMessage(activity, error, "", false);
    }

    /**
     * Dispatches on kind. Kind 0 holds almost all the work: it fills the screen from the session
     * detail response and, when the screen was opened from the upcoming-session list, starts the
     * matching player. The whole kind 0 path runs on the thread that delivers LiveData updates,
     * because it touches views directly.
     */
    @Override
    public final void onChanged(Object obj) {
        // Each case casts obj itself, and kind 0 ends by hiding the progress dialog whichever
        // branch it takes, unless a null check before that point throws.
        switch (kind) {
            case 0: {
                SessionDetailActivity activity = this.activity;
                CommonResponse commonResponse = (CommonResponse) obj;
                int requestCodeUnused = SessionDetailActivity.REQUEST_CODE_UNUSED;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only a response without an error fills the screen; otherwise the else branch at
                // the bottom posts a delayed runnable.
                if (commonResponse.getError() == null) {
                    HeaderBinding headerBinding = activity.binding;
                    if (headerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // These three visibility changes happen before the payload is checked, so they
                    // stay applied even if a later checkNotNull throws.
                    headerBinding.navBinding.dividerFirst.setVisibility(View.VISIBLE);
                    HeaderBinding headerBinding2 = activity.binding;
                    if (headerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    headerBinding2.navBinding.linearTwelve.setVisibility(View.VISIBLE);
                    HeaderBinding headerBinding3 = activity.binding;
                    if (headerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    headerBinding3.navBinding.dividerFourth.setVisibility(View.GONE);
                    Success success = commonResponse.getSuccess();
                    SessionDetailResponse data = success == null ? null : (SessionDetailResponse) success.getData();
                    // A success without a SessionDetailResponse throws NullPointerException here,
                    // which also skips hideProgressDialog at the end of this case.
                    Intrinsics.checkNotNull(data);
                    // The agenda id is stored before anything else because the exhibitor adapter
                    // later in this pass reads activity.agendaId.
                    activity.agendaId = data.getAgendaId();
                    AgendaInfoDetail agendaInfo = data.getAgendaInfo();
                    // videoPosition receives the agenda start time and videoCurrent the end time,
                    // both as millisecond strings or null. The M3U8 branch at the end falls back
                    // to "0" for either one that is null.
                    activity.videoPosition = agendaInfo == null ? null : agendaInfo.getStartTimeMilli();
                    AgendaInfoDetail agendaInfo2 = data.getAgendaInfo();
                    activity.videoCurrent = agendaInfo2 == null ? null : agendaInfo2.getEndTimeMilli();
                    activity.isModerateQna = data.isModerateQna();
                    String feedId = data.getFeedId();
                    // A missing feed id throws NullPointerException and stops the rest of the
                    // pass, so feedId on the activity is never left null by this code.
                    Intrinsics.checkNotNull(feedId);
                    activity.feedId = feedId;
                    // Compares the sessionType the activity already had. The upcoming-session
                    // branch further down sets it to JOIN only after this check, so that change
                    // does not affect this block in the same pass.
                    if (Intrinsics.areEqual(activity.sessionType, SessionEnum.SessionType.JOIN.toString())) {
                        // For a joined pre-recorded session the pre-recorded live m3u8 link is
                        // both stored in videoDuration and played immediately between the agenda's
                        // start and end times.
                        if (Intrinsics.areEqual(activity.videoType, SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString())) {
                            AgendaInfoDetail agendaInfo3 = data.getAgendaInfo();
                            activity.videoDuration = agendaInfo3 == null ? null : agendaInfo3.getPreRecordedLiveM3u8Link();
                            AgendaInfoDetail agendaInfo4 = data.getAgendaInfo();
                            String preRecordedLiveM3u8Link = agendaInfo4 == null ? null : agendaInfo4.getPreRecordedLiveM3u8Link();
                            Intrinsics.checkNotNull(preRecordedLiveM3u8Link);
                            // getAgendaInfo() is dereferenced without a null check. This holds
                            // because the link checked just above can only be non-null when
                            // agendaInfo exists.
                            String startTimeMilli = data.getAgendaInfo().getStartTimeMilli();
                            Intrinsics.checkNotNull(startTimeMilli);
                            String endTimeMilli = data.getAgendaInfo().getEndTimeMilli();
                            Intrinsics.checkNotNull(endTimeMilli);
                            activity.playPreRecordVideo(preRecordedLiveM3u8Link, startTimeMilli, endTimeMilli);
                        }
                    } else if (Intrinsics.areEqual(activity.videoType, SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString())) {
                        AgendaInfoDetail agendaInfo5 = data.getAgendaInfo();
                        activity.videoDuration = agendaInfo5 == null ? null : agendaInfo5.getStreamRecordingLink();
                        AgendaInfoDetail agendaInfo6 = data.getAgendaInfo();
                        String streamRecordingLink = agendaInfo6 == null ? null : agendaInfo6.getStreamRecordingLink();
                        Intrinsics.checkNotNull(streamRecordingLink);
                        String startTimeMilli2 = data.getAgendaInfo().getStartTimeMilli();
                        Intrinsics.checkNotNull(startTimeMilli2);
                        String endTimeMilli2 = data.getAgendaInfo().getEndTimeMilli();
                        Intrinsics.checkNotNull(endTimeMilli2);
                        activity.playPreRecordVideo(streamRecordingLink, startTimeMilli2, endTimeMilli2);
                    }
                    // The survey is stored first because the countdown timer and
                    // updateSurveyPrompt that follow work on the activity's state.
                    activity.survey = data.getSurvey();
                    long j = activity.sessionEndMillis;
                    Date time = Calendar.getInstance().getTime();
                    Ref.LongRef remainingMillis = new Ref.LongRef();
                    // Time left until the session end, for example sessionEndMillis 1,000,000 with
                    // a clock of 400,000 gives 600,000. A session that has already ended gives a
                    // negative value, which is passed to the timer unchanged.
                    remainingMillis.element = j - time.getTime();
                    new SurveyCountdownTimer(activity, remainingMillis).start();
                    // The prompt is refreshed with false right after the timer starts, regardless
                    // of how much time is left.
                    activity.updateSurveyPrompt(false);
                    AgendaInfoDetail agendaInfo7 = data.getAgendaInfo();
                    String title = data.getTitle();
                    List<SpeakersItemDetail> speakers = data.getSpeakers();
                    List<ExhibitorsItemDetail> exhibitors = data.getExhibitors();
                    // All of the descriptive layout below depends on agendaInfo. Without it the
                    // title, tags, speakers, exhibitors, rating and date line are left as they
                    // were, but the files and stream steps after this block still run because they
                    // check agendaInfo themselves.
                    if (agendaInfo7 != null) {
                        String description = agendaInfo7.getDescription();
                        // imageTwelve is revealed only for a non-empty description; null and ""
                        // both leave it untouched rather than hiding it.
                        if (!(description == null || description.length() == 0)) {
                            HeaderBinding headerBinding4 = activity.binding;
                            if (headerBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            headerBinding4.navBinding.imageTwelve.setVisibility(View.VISIBLE);
                        }
                        HeaderBinding headerBinding5 = activity.binding;
                        if (headerBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        headerBinding5.navBinding.dividerSixth.setVisibility(View.VISIBLE);
                        // The banner is shown only when the agenda has a non-empty image name. The
                        // URL is built from Store.imageBaseUrl, the fixed "sessionbanner/"
                        // segment, EventConfig.eventKey and the image name.
                        if (agendaInfo7.getAgendaImage() != null && agendaInfo7.getAgendaImage().length() > 0) {
                            HeaderBinding headerBinding6 = activity.binding;
                            if (headerBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            headerBinding6.navBinding.shapeImage.setVisibility(View.VISIBLE);
                            Store store = Store.instance;
                            String imageBaseUrl = Store.imageBaseUrl;
                            EventConfig eventConfig = EventConfig.INSTANCE;
                            // For example a base ending in "/", event key "k" and image "a.png"
                            // give base + "sessionbanner/k/a.png". A base without a trailing slash
                            // would be joined directly to "sessionbanner".
                            String str = imageBaseUrl + "sessionbanner/" + EventConfig.eventKey + "/" + agendaInfo7.getAgendaImage();
                            AppUtils appUtils = AppUtils.INSTANCE;
                            HeaderBinding headerBinding7 = activity.binding;
                            if (headerBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ShapeableImageView shapeableImageView = headerBinding7.navBinding.shapeImage;
                            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.navBinding.shapeImage");
                            AppUtils.loadImage(activity, shapeableImageView, null, str, "");
                        } else if (activity.sessionStartMillis > new Date().getTime() && !activity.isHost) {
                            activity.showWaitingScreen("");
                        }
                        HeaderBinding headerBinding8 = activity.binding;
                        if (headerBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The title goes into two views. textTwentyOne is read back later in this
                        // pass as the session title for the exhibitor adapter.
                        headerBinding8.navBinding.textTwentyOne.setText(title);
                        HeaderBinding headerBinding9 = activity.binding;
                        if (headerBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        headerBinding9.navBinding.textNine.setText(title);
                        // A null or empty description hides textThree; otherwise setReadMoreText
                        // receives the full text, the view and 250.
                        if (agendaInfo7.getDescription() == null || agendaInfo7.getDescription().length() <= 0) {
                            HeaderBinding headerBinding10 = activity.binding;
                            if (headerBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            headerBinding10.navBinding.textThree.setVisibility(View.GONE);
                        } else {
                            AppUtils appUtils2 = AppUtils.INSTANCE;
                            String description2 = agendaInfo7.getDescription();
                            HeaderBinding headerBinding11 = activity.binding;
                            if (headerBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Because the text is set through AppUtils, a maintainer changing
                            // textThree directly elsewhere would bypass this read-more handling.
                            appUtils2.setReadMoreText(activity, description2, headerBinding11.navBinding.textThree, 250);
                        }
                        HeaderBinding headerBinding12 = activity.binding;
                        if (headerBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // tagsFlow is always hidden here and again for every tag in the loop. The
                        // tag chips themselves go into interestsFlow.
                        headerBinding12.navBinding.tagsFlow.setVisibility(View.GONE);
                        // Labeled block: a non-empty tag string ends with break tagsBlock after
                        // showing interestsFlow, and every other case falls through to the code
                        // that hides interestsFlow and dividerFifth.
                        tagsBlock:
                        {
                            // The tag string is read and checked several times. Only a non-null,
                            // non-empty value enters the chip-building path.
                            if (agendaInfo7.getTags() != null) {
                                String tags = agendaInfo7.getTags();
                                Intrinsics.checkNotNull(tags);
                                if (tags.length() > 0) {
                                    String tags2 = agendaInfo7.getTags();
                                    Intrinsics.checkNotNull(tags2);
                                    Intrinsics.checkNotNullParameter(tags2, "tags");
                                    // The tag string passes through ui.n_2.y0, then ui.n_2.m0 with
                                    // a single ',' delimiter. The resulting ranges are mapped by
                                    // ui.m_2 built on that string, filtered by NonEmptyFilter and
                                    // collected by ti.f_2.H into tagList.
                                    String trimmedTags = ui.n_2.y0(tags2).toString();
                                    char[] cArr = {','};
                                    Intrinsics.checkNotNullParameter(trimmedTags, "<this>");
                                    Intrinsics.checkNotNullParameter(cArr, "delimiters");
                                    app.util.sequences.Sequence<kotlin.ranges.IntRange> tagRanges = ui.n_2.m0(trimmedTags, cArr, 0, false, 0, 2);
                                    ui.m_2 substringTransform = new ui.m_2(trimmedTags);
                                    Intrinsics.checkNotNullParameter(tagRanges, "<this>");
                                    Intrinsics.checkNotNullParameter(substringTransform, "transform");
                                    app.util.sequences.TransformingSequence<kotlin.ranges.IntRange, String> tagSequence = new app.util.sequences.TransformingSequence<>(tagRanges, substringTransform);
                                    NonEmptyFilter nonEmptyFilter = NonEmptyFilter.INSTANCE;
                                    Intrinsics.checkNotNullParameter(tagSequence, "<this>");
                                    Intrinsics.checkNotNullParameter(nonEmptyFilter, "predicate");
                                    List tagList = ti.f_2.H(new app.util.sequences.FilteringSequence<>(tagSequence, true, nonEmptyFilter));
                                    // lastIndex is -1 for an empty tagList, which skips the loop.
                                    // interestsFlow and dividerFifth are still made visible below
                                    // in that case.
                                    int lastIndex = tagList.size() - 1;
                                    if (lastIndex >= 0) {
                                        // Loop from 0 to lastIndex inclusive: i3 is the next
                                        // index, and the loop exits once i3 passes lastIndex.
                                        int i4 = 0;
                                        while (true) {
                                            int i3 = i4 + 1;
                                            String tag = (String) tagList.get(i4);
                                            TextView textView = new TextView(activity);
                                            // View ids are 1-based positions in tagList, so the
                                            // first chip gets id 1, the second id 2, and so on.
                                            textView.setId(i3);
                                            // StateListDrawable returns the first state set that
                                            // matches. The order pressed, focused, checked, then
                                            // the empty default added last ensures the default
                                            // only applies when none of the others match.
                                            StateListDrawable stateListDrawable = new StateListDrawable();
                                            int[] iArr = {android.R.attr.state_pressed};
                                            ThemeColors themeColors = ThemeColors.INSTANCE;
                                            Context context = activity.contextToPass;
                                            if (context == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("contextToPass");
                                                throw null;
                                            }
                                            String string = activity.getString(R.string.ACCENT_COLOR);
                                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ACCENT_COLOR)");
                                            // The accent colour is resolved from the theme using
                                            // the ACCENT_COLOR string as a key, with "#172DE3"
                                            // passed as the fallback. The same lookup is repeated
                                            // for every fill and stroke below.
                                            int o = ThemeColors.INSTANCE.resolveColor(context, string, 0, "#172DE3");
                                            Context context2 = activity.contextToPass;
                                            if (context2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("contextToPass");
                                                throw null;
                                            }
                                            String string2 = activity.getString(R.string.ACCENT_COLOR);
                                            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.ACCENT_COLOR)");
                                            int o2 = ThemeColors.INSTANCE.resolveColor(context2, string2, 0, "#172DE3");
                                            // Every chip background uses the _4sdp dimension as
                                            // its corner radius.
                                            float dimension = activity.getResources().getDimension(R.dimen._4sdp);
                                            GradientDrawable gradientDrawable = new GradientDrawable();
                                            gradientDrawable.setColor(o);
                                            gradientDrawable.setCornerRadius(dimension);
                                            // Stroke width 0 means the stroke colour has no
                                            // visible effect; only the fill colour shows.
                                            gradientDrawable.setStroke(0, o2);
                                            // Shape 0 is GradientDrawable.RECTANGLE, which
                                            // together with the corner radius gives a rounded
                                            // rectangle.
                                            gradientDrawable.setShape(0);
                                            stateListDrawable.addState(iArr, gradientDrawable);
                                            int[] iArr2 = {android.R.attr.state_focused};
                                            Context context3 = activity.contextToPass;
                                            if (context3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("contextToPass");
                                                throw null;
                                            }
                                            String string3 = activity.getString(R.string.ACCENT_COLOR);
                                            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.ACCENT_COLOR)");
                                            int o3 = ThemeColors.INSTANCE.resolveColor(context3, string3, 0, "#172DE3");
                                            Context context4 = activity.contextToPass;
                                            if (context4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("contextToPass");
                                                throw null;
                                            }
                                            String string4 = activity.getString(R.string.ACCENT_COLOR);
                                            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.ACCENT_COLOR)");
                                            int o4 = ThemeColors.INSTANCE.resolveColor(context4, string4, 0, "#172DE3");
                                            float dimension2 = activity.getResources().getDimension(R.dimen._4sdp);
                                            GradientDrawable gradientDrawable2 = new GradientDrawable();
                                            gradientDrawable2.setColor(o3);
                                            gradientDrawable2.setCornerRadius(dimension2);
                                            gradientDrawable2.setStroke(0, o4);
                                            gradientDrawable2.setShape(0);
                                            stateListDrawable.addState(iArr2, gradientDrawable2);
                                            int[] iArr3 = {android.R.attr.state_checked};
                                            Context context5 = activity.contextToPass;
                                            if (context5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("contextToPass");
                                                throw null;
                                            }
                                            String string5 = activity.getString(R.string.ACCENT_COLOR);
                                            Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.ACCENT_COLOR)");
                                            int o5 = ThemeColors.INSTANCE.resolveColor(context5, string5, 0, "#172DE3");
                                            Context context6 = activity.contextToPass;
                                            if (context6 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("contextToPass");
                                                throw null;
                                            }
                                            String string6 = activity.getString(R.string.ACCENT_COLOR);
                                            Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.ACCENT_COLOR)");
                                            int o6 = ThemeColors.INSTANCE.resolveColor(context6, string6, 0, "#172DE3");
                                            float dimension3 = activity.getResources().getDimension(R.dimen._4sdp);
                                            GradientDrawable gradientDrawable3 = new GradientDrawable();
                                            gradientDrawable3.setColor(o5);
                                            gradientDrawable3.setCornerRadius(dimension3);
                                            gradientDrawable3.setStroke(0, o6);
                                            gradientDrawable3.setShape(0);
                                            stateListDrawable.addState(iArr3, gradientDrawable3);
                                            // An empty state array matches every state, which
                                            // makes this the resting background of the chip.
                                            int[] iArr4 = new int[0];
                                            Context context7 = activity.contextToPass;
                                            if (context7 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("contextToPass");
                                                throw null;
                                            }
                                            String string7 = activity.getString(R.string.ACCENT_COLOR);
                                            Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.ACCENT_COLOR)");
                                            int o7 = ThemeColors.INSTANCE.resolveColor(context7, string7, 0, "#172DE3");
                                            Intrinsics.checkNotNullParameter("", "module");
                                            int alpha = Color.alpha(o7);
                                            int red = Color.red(o7);
                                            int green = Color.green(o7);
                                            int blue = Color.blue(o7);
                                            // The resting fill keeps the accent's RGB but scales
                                            // its alpha by 175/255. For example a fully opaque
                                            // accent with alpha 255 becomes 255*175/255 = 175, and
                                            // alpha 128 becomes 128*175/255 = 87 in integer
                                            // arithmetic.
                                            int i6 = alpha * 175 / 255;
                                            if (Intrinsics.areEqual("", "ROOM")) {
                                                i6 = i6 * 255 / 255;
                                            }
                                            if (Intrinsics.areEqual("", "RECEPTION")) {
                                                i6 = i6 * 215 / 255;
                                            }
                                            // The scaled alpha is combined with the original red,
                                            // green and blue to form the resting fill.
                                            int argb = Color.argb(i6, red, green, blue);
                                            Context context8 = activity.contextToPass;
                                            if (context8 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("contextToPass");
                                                throw null;
                                            }
                                            // The color_e0e0e0 resource is used as the stroke
                                            // colour of the resting state; with width 0 it is not
                                            // drawn.
                                            int color = ContextCompat.getColor(context8, R.color.color_e0e0e0);
                                            float dimension4 = activity.getResources().getDimension(R.dimen._4sdp);
                                            GradientDrawable gradientDrawable4 = new GradientDrawable();
                                            gradientDrawable4.setColor(argb);
                                            gradientDrawable4.setCornerRadius(dimension4);
                                            gradientDrawable4.setStroke(0, color);
                                            gradientDrawable4.setShape(0);
                                            stateListDrawable.addState(iArr4, gradientDrawable4);
                                            // Text colours are matched in order: checked, then
                                            // pressed, then not pressed. Any chip that is neither
                                            // checked nor pressed gets the third colour.
                                            int[][] textColorStates = {{android.R.attr.state_checked},
                                                    {android.R.attr.state_pressed}, {-android.R.attr.state_pressed}};
                                            int[] textColors = new int[3];
                                            textColors[0] = ContextCompat.getColor(activity, R.color.white);
                                            textColors[1] = ContextCompat.getColor(activity, R.color.white);
                                            Context context9 = activity.contextToPass;
                                            if (context9 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("contextToPass");
                                                throw null;
                                            }
                                            String string8 = activity.getString(R.string.ACCENT_COLOR);
                                            Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.ACCENT_COLOR)");
                                            textColors[2] = ThemeColors.INSTANCE.resolveColor(context9, string8, 0, "#172DE3");
                                            // White text for checked and pressed chips, and the
                                            // accent colour otherwise, so the text contrasts with
                                            // the solid accent fill of those states.
                                            ColorStateList colorStateList = new ColorStateList(textColorStates, textColors);
                                            textView.setText(tag);
                                            textView.setGravity(Gravity.CENTER);
                                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                                            textView.setCompoundDrawablePadding(14);
                                            // The bold font is loaded from the assets folder for
                                            // every chip, and a missing asset makes
                                            // createFromAsset throw.
                                            textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/circular_std_bold.ttf"));
                                            textView.setBackground(stateListDrawable);
                                            textView.setTextColor(colorStateList);
                                            // Horizontal padding comes from _6sdp with no vertical
                                            // padding, so the fixed height below decides the
                                            // chip's vertical size.
                                            int dimension5 = (int) activity.getResources().getDimension(R.dimen._6sdp);
                                            textView.setPadding(dimension5, 0, dimension5, 0);
                                            int dimension6 = (int) activity.getResources().getDimension(R.dimen._18sdp);
                                            // Width -2 is WRAP_CONTENT, so each chip is as wide as
                                            // its text plus padding, and its height is the _18sdp
                                            // dimension.
                                            textView.setLayoutParams(new LinearLayout.LayoutParams(-2, dimension6));
                                            HeaderBinding headerBinding13 = activity.binding;
                                            if (headerBinding13 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            headerBinding13.navBinding.tagsFlow.setVisibility(View.GONE);
                                            HeaderBinding headerBinding14 = activity.binding;
                                            if (headerBinding14 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Each chip is appended to interestsFlow in tagList
                                            // order.
                                            headerBinding14.navBinding.interestsFlow.addView(textView);
                                            // i3 has already been advanced, so the loop stops
                                            // after the chip at index lastIndex.
                                            if (i3 > lastIndex) {
                                                break;
                                            }
                                            i4 = i3;
                                        }
                                    }
                                    // Reached once all chips are added. interestsFlow and
                                    // dividerFifth are shown, and the labeled break skips the
                                    // hiding code that follows.
                                    HeaderBinding headerBinding15 = activity.binding;
                                    if (headerBinding15 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    headerBinding15.navBinding.interestsFlow.setVisibility(View.VISIBLE);
                                    HeaderBinding headerBinding16 = activity.binding;
                                    if (headerBinding16 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    headerBinding16.navBinding.dividerFifth.setVisibility(View.VISIBLE);
                                    break tagsBlock;
                                }
                            }
                            // Runs only when tags are null or empty, hiding the chip container and
                            // its divider.
                            HeaderBinding headerBinding17 = activity.binding;
                            if (headerBinding17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            headerBinding17.navBinding.interestsFlow.setVisibility(View.GONE);
                            HeaderBinding headerBinding18 = activity.binding;
                            if (headerBinding18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            headerBinding18.navBinding.dividerFifth.setVisibility(View.GONE);
                        }
                        // A null or empty speaker list hides the speaker section linearFour;
                        // otherwise the list feeds a horizontal adapter and may mark the user as
                        // host.
                        if (speakers == null || speakers.isEmpty()) {
                            HeaderBinding headerBinding19 = activity.binding;
                            if (headerBinding19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            headerBinding19.navBinding.linearFour.setVisibility(View.GONE);
                        } else {
                            Context context10 = activity.contextToPass;
                            if (context10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("contextToPass");
                                throw null;
                            }
                            Intrinsics.checkNotNullParameter(context10, "context");
                            // SecurePrefs is created lazily as a static singleton. The new
                            // instance gets a private (mode 0) SharedPreferences file whose name
                            // combines the app_name string and Store.appKey.
                            if (SecurePrefs.instance == null) {
                                SecurePrefs.instance = new SecurePrefs();
                                SecurePrefs newPrefs = SecurePrefs.instance;
                                if (newPrefs != null) {
                                    String appName = context10.getString(com.torritra.dartmouthfest.R.string.app_name);
                                    Store store2 = Store.instance;
                                    newPrefs.prefs = context10.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.appKey, 0);
                                }
                            }
                            SecurePrefs securePrefs = SecurePrefs.instance;
                            SpeakersItemDetail speakersItemDetail;
                            // The speaker lookup runs only when a non-empty speaker_id is stored.
                            // Each candidate's id is compared as a string with the stored value
                            // read again from prefs.
                            if ((securePrefs == null ? null : securePrefs.getString("speaker_id", "")) != null
                                    && securePrefs.getString("speaker_id", "").length() > 0) {
                                try {
                                    // The one speaker whose id equals the stored speaker id; null when none or several match
                                    Iterator<SpeakersItemDetail> iterator = speakers.iterator();
                                    SpeakersItemDetail match = null;
                                    boolean found = false;
                                    while (true) {
                                        if (iterator.hasNext()) {
                                            SpeakersItemDetail candidate = iterator.next();
                                            if (!((candidate == null ? null : candidate.getId()) != null
                                                    && Intrinsics.areEqual(candidate.getId().toString(), securePrefs.getString("speaker_id", "")))) {
                                                continue;
                                            }
                                            if (!found) {
                                                match = candidate;
                                                found = true;
                                                continue;
                                            }
                                        } else if (found) {
                                            break;
                                        }
                                        match = null;
                                        break;
                                    }
                                    speakersItemDetail = match;
                                } catch (Exception e) {
                                    speakersItemDetail = null;
                                }
                            } else {
                                speakersItemDetail = null;
                            }
                            // A single matching speaker marks the viewer as host. The flag is only
                            // ever set to true here, never cleared.
                            if (speakersItemDetail != null) {
                                activity.isHost = true;
                            }
                            HeaderBinding headerBinding20 = activity.binding;
                            if (headerBinding20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Orientation 0 is LinearLayoutManager.HORIZONTAL, so speakers scroll
                            // sideways without reversed layout.
                            headerBinding20.navBinding.recyclerTwo.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                            HeaderBinding headerBinding21 = activity.binding;
                            if (headerBinding21 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView recyclerTwo = headerBinding21.navBinding.recyclerTwo;
                            EmptyList emptyItems = EmptyList.INSTANCE;
                            // The adapter receives an empty list as its first argument and the
                            // speaker list from the response. The activity is passed twice,
                            // followed by the "SessionDetailActivity" tag and an empty string.
                            recyclerTwo.setAdapter(new SpeakersAdapter2(emptyItems, activity, activity, "SessionDetailActivity", speakers, ""));
                            HeaderBinding headerBinding22 = activity.binding;
                            if (headerBinding22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            headerBinding22.navBinding.linearFour.setVisibility(View.VISIBLE);
                        }
                        // A null or empty exhibitor list hides linearThree; otherwise exhibitors
                        // are laid out in a two-column grid.
                        if (exhibitors == null || exhibitors.isEmpty()) {
                            HeaderBinding headerBinding23 = activity.binding;
                            if (headerBinding23 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            headerBinding23.navBinding.linearThree.setVisibility(View.GONE);
                        } else {
                            HeaderBinding headerBinding24 = activity.binding;
                            if (headerBinding24 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            headerBinding24.navBinding.recyclerThree.setLayoutManager(new GridLayoutManager(activity, 2));
                            HeaderBinding headerBinding25 = activity.binding;
                            if (headerBinding25 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LayoutSheetBinding abstractProfileBinding = headerBinding25.navBinding;
                            RecyclerView recyclerView = abstractProfileBinding.recyclerThree;
                            EmptyList emptyItems2 = EmptyList.INSTANCE;
                            String cameFrom = activity.cameFrom;
                            String agendaId = activity.agendaId;
                            // A null agendaId is passed to the adapter as "", so the adapter never
                            // receives null for it.
                            String agendaIdOrEmpty = agendaId == null ? "" : agendaId;
                            // The session title is read back from textTwentyOne. This depends on the
                            // title having been set further up in this same pass.
                            String sessionTitle = abstractProfileBinding.textTwentyOne.getText().toString();
                            // The adapter also gets cameFrom and the session title, tying
                            // exhibitor rows to the screen's origin and to this session.
                            recyclerView.setAdapter(new SessionExhibitorAdapter(emptyItems2, activity, activity, "SessionDetailActivity", exhibitors, cameFrom, agendaIdOrEmpty, sessionTitle));
                            HeaderBinding headerBinding26 = activity.binding;
                            if (headerBinding26 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            headerBinding26.navBinding.linearThree.setVisibility(View.VISIBLE);
                        }
                        Integer num;
                        // Only isRating equal to 1 enables rating. Null or any other value hides
                        // the caption, the rating bar and dividerThird.
                        if (agendaInfo7.isRating() == null || (num = agendaInfo7.isRating()) == null || num.intValue() != 1) {
                            HeaderBinding headerBinding27 = activity.binding;
                            if (headerBinding27 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            headerBinding27.navBinding.textEleven.setVisibility(View.GONE);
                            HeaderBinding headerBinding28 = activity.binding;
                            if (headerBinding28 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            headerBinding28.navBinding.ratingBar.setVisibility(View.GONE);
                            HeaderBinding headerBinding29 = activity.binding;
                            if (headerBinding29 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            headerBinding29.navBinding.dividerThird.setVisibility(View.GONE);
                        } else {
                            // The caption textEleven is visible only when the user has already
                            // rated above 0; the rating bar itself is shown whenever rating is
                            // enabled.
                            if (agendaInfo7.getUserRating() == null || agendaInfo7.getUserRating().intValue() <= 0) {
                                HeaderBinding headerBinding30 = activity.binding;
                                if (headerBinding30 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                headerBinding30.navBinding.textEleven.setVisibility(View.GONE);
                            } else {
                                HeaderBinding headerBinding31 = activity.binding;
                                if (headerBinding31 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                headerBinding31.navBinding.textEleven.setVisibility(View.VISIBLE);
                            }
                            HeaderBinding headerBinding32 = activity.binding;
                            if (headerBinding32 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            headerBinding32.navBinding.ratingBar.setVisibility(View.VISIBLE);
                            HeaderBinding headerBinding33 = activity.binding;
                            if (headerBinding33 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // INVISIBLE keeps the divider's space in the layout
                            // without drawing it.
                            headerBinding33.navBinding.dividerThird.setVisibility(View.INVISIBLE);
                        }
                        // With speakers present, imageEmoji is tinted with the accent colour using
                        // SRC_IN, which recolours the icon's opaque pixels. linearFifteen is
                        // hidden in both branches.
                        if (!(speakers == null || speakers.isEmpty())) {
                            HeaderBinding headerBinding34 = activity.binding;
                            if (headerBinding34 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView imageView = headerBinding34.navBinding.imageEmoji;
                            ThemeColors themeColors4 = ThemeColors.INSTANCE;
                            Context context11 = activity.contextToPass;
                            if (context11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("contextToPass");
                                throw null;
                            }
                            String string9 = activity.getString(R.string.ACCENT_COLOR);
                            Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.ACCENT_COLOR)");
                            imageView.setColorFilter(ThemeColors.INSTANCE.resolveColor(context11, string9, 0, "#172DE3"), PorterDuff.Mode.SRC_IN);
                            HeaderBinding headerBinding35 = activity.binding;
                            if (headerBinding35 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            headerBinding35.navBinding.linearFifteen.setVisibility(View.GONE);
                        } else {
                            HeaderBinding headerBinding36 = activity.binding;
                            if (headerBinding36 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            headerBinding36.navBinding.linearFifteen.setVisibility(View.GONE);
                        }
                        // This caption and bar value are set regardless of the isRating branch
                        // above. A null userRating gives the RATE_THIS_SESSION text and 0 stars,
                        // and any non-null value gives YOU_RATED with that value.
                        if (agendaInfo7.getUserRating() == null) {
                            HeaderBinding headerBinding37 = activity.binding;
                            if (headerBinding37 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            headerBinding37.navBinding.textEleven.setText(activity.getResources().getString(R.string.RATE_THIS_SESSION));
                            HeaderBinding headerBinding38 = activity.binding;
                            if (headerBinding38 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            headerBinding38.navBinding.ratingBar.setRating(0.0f);
                        } else {
                            HeaderBinding headerBinding39 = activity.binding;
                            if (headerBinding39 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            headerBinding39.navBinding.textEleven.setText(activity.getResources().getString(R.string.YOU_RATED));
                            HeaderBinding headerBinding40 = activity.binding;
                            if (headerBinding40 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The integer rating is widened to float for the bar, so a stored 4
                            // shows as 4.0 stars.
                            headerBinding40.navBinding.ratingBar.setRating(agendaInfo7.getUserRating().intValue());
                        }
                        // The date line is built only when the start time is present. It is
                        // formatted as "date • start–end" through the SESSION_START_END_TIME
                        // string.
                        if (agendaInfo7.getStartTimeMilli() != null && agendaInfo7.getStartTimeMilli().length() > 0) {
                            DateTimeHelper dateTimeHelper = DateTimeHelper.INSTANCE;
                            long now = new Date().getTime();
                            Context applicationContext = activity.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                            // Today and the start time are both formatted as "dd MMMM yyyy" and
                            // compared as strings. Equal strings count as the same calendar day in
                            // the formatter's time zone.
                            String todayDate = dateTimeHelper.formatMillis(now, "dd MMMM yyyy", applicationContext);
                            // Long.parseLong throws NumberFormatException if the start time is not
                            // a plain decimal number, which aborts the rest of this pass.
                            long startMillis = Long.parseLong(agendaInfo7.getStartTimeMilli());
                            Context applicationContext2 = activity.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
                            String startDateFormatted;
                            if (Intrinsics.areEqual(todayDate, dateTimeHelper.formatMillis(startMillis, "dd MMMM yyyy", applicationContext2))) {
                                Resources resources = activity.getResources();
                                Object[] formatArgs = new Object[1];
                                long startMillis2 = Long.parseLong(agendaInfo7.getStartTimeMilli());
                                Context applicationContext3 = activity.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext3, "applicationContext");
                                formatArgs[0] = dateTimeHelper.formatMillis(startMillis2, "dd MMMM", applicationContext3);
                                // On the same day, the "dd MMMM" date is wrapped in the
                                // TODAY_SESSION_DATE string; on other days the bare "dd MMMM" text
                                // is used.
                                startDateFormatted = resources.getString(R.string.TODAY_SESSION_DATE, formatArgs);
                                Intrinsics.checkNotNullExpressionValue(startDateFormatted,
                                        "resources.getString(\n                    R.string.TODAY_SESSION_DATE,\n                    DateTimeHelper.getDateFromInputFormat(\n                        agendaInfo.startTimeMilli.toLong(),\n                        DateTimeHelper.DateFormats.DATE_MMMM_DD,\n                        applicationContext\n                    )\n                )");
                            } else {
                                long startMillis2 = Long.parseLong(agendaInfo7.getStartTimeMilli());
                                Context applicationContext3 = activity.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext3, "applicationContext");
                                startDateFormatted = dateTimeHelper.formatMillis(startMillis2, "dd MMMM", applicationContext3);
                            }
                            // Without an end time nothing is written to textTwentyTwo, even though
                            // the start date was already computed.
                            if (agendaInfo7.getEndTimeMilli() != null && agendaInfo7.getEndTimeMilli().length() > 0) {
                                HeaderBinding headerBinding41 = activity.binding;
                                if (headerBinding41 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView textView2 = headerBinding41.navBinding.textTwentyTwo;
                                Resources resources = activity.getResources();
                                Object[] objArr = new Object[2];
                                long startMillis3 = Long.parseLong(agendaInfo7.getStartTimeMilli());
                                Context applicationContext4 = activity.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext4, "applicationContext");
                                // The start time from formatWithLocalPattern has lowercase
                                // meridiem markers uppercased. For example "10:00 am" becomes
                                // "10:00 AM", and the end time below is treated the same way.
                                objArr[0] = StringsKt.replace(StringsKt.replace(dateTimeHelper.formatWithLocalPattern(startMillis3, applicationContext4), "am", "AM", false),
                                        "pm", "PM", false);
                                long endMillis = Long.parseLong(agendaInfo7.getEndTimeMilli());
                                Context applicationContext5 = activity.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext5, "applicationContext");
                                objArr[1] = StringsKt.replace(StringsKt.replace(dateTimeHelper.formatWithLocalPattern(endMillis, applicationContext5), "am", "AM", false),
                                        "pm", "PM", false);
                                // The final text joins the date part, a bullet separator and the
                                // formatted time range, for example a date text, " • " and the
                                // resource text built from both times.
                                textView2.setText(startDateFormatted + " \u2022 "
                                        + resources.getString(R.string.SESSION_START_END_TIME, objArr));
                            }
                        }
                    }
                    // The file list is read separately from the agendaInfo block above, so files
                    // can appear even if the descriptive layout was skipped.
                    AgendaInfoDetail agendaInfo10 = data.getAgendaInfo();
                    List<MultipleFileItemDetail> multipleFile = agendaInfo10 == null ? null : agendaInfo10.getMultipleFile();
                    if (multipleFile != null && !multipleFile.isEmpty()) {
                        HeaderBinding headerBinding42 = activity.binding;
                        if (headerBinding42 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        headerBinding42.navBinding.linearTwo.setVisibility(View.VISIBLE);
                        HeaderBinding headerBinding43 = activity.binding;
                        if (headerBinding43 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView2 = headerBinding43.navBinding.recyclerOne;
                        Context context12 = activity.contextToPass;
                        if (context12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contextToPass");
                            throw null;
                        }
                        // Orientation 1 is LinearLayoutManager.VERTICAL, so files are listed top
                        // to bottom.
                        recyclerView2.setLayoutManager(new LinearLayoutManager(context12, 1, false));
                        // The adapter's first argument starts empty; the files to show come from
                        // multipleFile.
                        ArrayList<ProductFilesModel> arrayList3 = new ArrayList<>();
                        Context context13 = activity.contextToPass;
                        if (context13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contextToPass");
                            throw null;
                        }
                        // ProductFilesNoOp and a BriefcaseActionListener bound to the activity are
                        // handed to the adapter as collaborators alongside the file list.
                        ProductFilesNoOp productFileMapper = ProductFilesNoOp.INSTANCE;
                        BriefcaseActionListener businessCardFragment = new BriefcaseActionListener(activity);
                        // The adapter is kept on activity.filesAdapter as well as set on
                        // recyclerOne, so the activity can reach it after this pass.
                        FilesAdapter filesAdapter = activity.filesAdapter = new FilesAdapter(arrayList3, activity, context13, "SessionDetailActivity", multipleFile, productFileMapper, businessCardFragment, "");
                        HeaderBinding headerBinding44 = activity.binding;
                        if (headerBinding44 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        headerBinding44.navBinding.recyclerOne.setAdapter(filesAdapter);
                    } else {
                        HeaderBinding headerBinding45 = activity.binding;
                        if (headerBinding45 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        headerBinding45.navBinding.linearTwo.setVisibility(View.GONE);
                    }
                    AgendaInfoDetail agendaInfo8 = data.getAgendaInfo();
                    // The bottom-sheet tabs are set up from the response's engagements only when
                    // the agenda carries hosting properties.
                    if ((agendaInfo8 == null ? null : agendaInfo8.getHostingProperties()) != null) {
                        activity.setupBottomSheetTabs(data.getEngagements());
                    }
                    // The stream player is chosen only when the screen was opened from
                    // UpcomingSessionAdapter, identified by its simple class name in cameFrom.
                    if (Intrinsics.areEqual(activity.cameFrom, UpcomingSessionAdapter.class.getSimpleName())) {
                        AgendaInfoDetail agendaInfo9 = data.getAgendaInfo();
                        String webinarId = agendaInfo9 == null ? null : agendaInfo9.getWebinarId();
                        // Opening from the upcoming list always marks the session as joined. This
                        // happens after the earlier JOIN check, so the new value applies to later
                        // reads of sessionType.
                        activity.sessionType = SessionEnum.SessionType.JOIN.toString();
                        // Work out the player type from the stream link
                        String streamType;
                        streamTypeBlock:
                        {
                            // A stream link counts as YouTube when the pattern finds a non-empty
                            // match. A null link or an empty match falls through to the checks
                            // after this block.
                            if ((agendaInfo9 == null ? null : agendaInfo9.getStreamLink()) != null) {
                                String streamLink = agendaInfo9.getStreamLink();
                                // The lookbehind accepts text after "watch?v=", "/videos/",
                                // "embed/", "youtu.be/" or "/v/", in plain or percent-encoded
                                // form, and the match runs up to the next '#', '&', '?' or
                                // newline. For example ".../watch?v=abc123&t=5" yields "abc123".
                                Matcher matcher = Pattern.compile(
                                        "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
                                ).matcher(streamLink);
                                // No match yields an empty string, which fails the length check
                                // and sends the link to the other checks.
                                String group = matcher.find() ? matcher.group() : "";
                                Intrinsics.checkNotNull(group);
                                if (group.length() > 0) {
                                    streamType = SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString();
                                    String streamLink2 = agendaInfo9.getStreamLink();
                                    Matcher matcher2 = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*").matcher(streamLink2);
                                    // The same pattern is compiled and run again to extract the
                                    // id, which becomes activity.videoId.
                                    activity.videoId = String.valueOf(matcher2.find() ? matcher2.group() : "");
                                    break streamTypeBlock;
                                }
                            }
                            // Classification order matters: vimeo is tested first, then m3u8, mux
                            // and .mp4, which all map to M3U8. Anything else maps to PRE_RECORD
                            // for stream type id 6, or to an empty type otherwise.
                            String streamLink3 = agendaInfo9 == null ? null : agendaInfo9.getStreamLink();
                            if (streamLink3 == null) {
                                // A null stream link leaves the type empty and does not touch
                                // videoId, so none of the players below is started unless a
                                // webinar id is present.
                                streamType = "";
                            } else if (ui.n_2.a0(streamLink3, "vimeo", false, 2)) {
                                streamType = SessionEnum.SessionLiveStreamVideoType.VIMEO.toString();
                                activity.videoId = (agendaInfo9 == null ? null : agendaInfo9.getStreamLink()).toString();
                            } else if (!ui.n_2.a0(agendaInfo9 == null ? null : agendaInfo9.getStreamLink(), "m3u8", false, 2)) {
                                String streamLink5 = agendaInfo9 == null ? null : agendaInfo9.getStreamLink();
                                Intrinsics.checkNotNull(streamLink5);
                                if (!ui.n_2.a0(streamLink5, "mux", false, 2)) {
                                    String streamLink6 = agendaInfo9 == null ? null : agendaInfo9.getStreamLink();
                                    Intrinsics.checkNotNull(streamLink6);
                                    if (!ui.n_2.a0(streamLink6, ".mp4", false, 2)) {
                                        // A link that matches none of the keywords is typed
                                        // PRE_RECORD only when getStreamTypeId equals 6; otherwise
                                        // the type is empty. In both cases the link itself is
                                        // stored as videoId.
                                        streamType = (agendaInfo9 == null ? null : agendaInfo9.getStreamTypeId()) != null
                                                && (agendaInfo9 == null ? false
                                                : Intrinsics.areEqual(agendaInfo9.getStreamTypeId(), Integer.valueOf(6)))
                                                ? SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString() : "";
                                        activity.videoId = (agendaInfo9 == null ? null : agendaInfo9.getStreamLink())
                                                .toString();
                                    } else {
                                        // A link matched against ".mp4" is also routed to the M3U8
                                        // player, with the full link as videoId.
                                        streamType = SessionEnum.SessionLiveStreamVideoType.M3U8.toString();
                                        activity.videoId = agendaInfo9.getStreamLink().toString();
                                    }
                                } else {
                                    // A link matched against "mux" is typed M3U8 and played from
                                    // the full link.
                                    streamType = SessionEnum.SessionLiveStreamVideoType.M3U8.toString();
                                    activity.videoId = agendaInfo9.getStreamLink().toString();
                                }
                            } else {
                                // A link matched against "m3u8" is typed M3U8 with the full link
                                // as videoId.
                                streamType = SessionEnum.SessionLiveStreamVideoType.M3U8.toString();
                                activity.videoId = agendaInfo9.getStreamLink().toString();
                            }
                        }
                        // A non-empty webinar id takes priority over every stream type: no player
                        // is started, and a webinar interaction is requested instead.
                        if (!(webinarId == null || webinarId.length() == 0)) {
                            if (webinarId.length() > 0) {
                                UserInteractionRequest userInteractionRequest = new UserInteractionRequest();
                                userInteractionRequest.setWebinarId(webinarId);
                                Payload payload = new Payload<>(userInteractionRequest);
                                Request request = new Request<>(payload);
                                // The interaction request wraps a UserInteractionRequest holding
                                // only the webinar id in Payload and Request, and is sent with
                                // true and the "SESSION_ZOOM_WEBINAR" tag.
                                activity.getUserInteractionViewModel().submitInteraction(true, request, "SESSION_ZOOM_WEBINAR");
                                // Its response goes to SessionLiveDataObserver with kind 0, and
                                // its errors go to a new instance of this class with kind 2, which
                                // shows them through the error handler. Both observers are
                                // registered against the activity's lifecycle each time this
                                // branch runs.
                                activity.getUserInteractionViewModel().getInteractionResponse().observe(activity, new SessionLiveDataObserver(activity, 0));
                                activity.getUserInteractionViewModel().getError().observe(activity, new SessionDetailObserver2(activity, 2));
                            }
                        } else if (Intrinsics.areEqual(streamType, SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString())) {
                            activity.loadYoutubeWebView();
                        } else if (Intrinsics.areEqual(streamType, SessionEnum.SessionLiveStreamVideoType.VIMEO.toString())) {
                            activity.startStreamPolling();
                        } else if (!Intrinsics.areEqual(streamType, SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString())) {
                            if (Intrinsics.areEqual(streamType, SessionEnum.SessionLiveStreamVideoType.M3U8.toString())) {
                                String str11 = activity.videoId;
                                Intrinsics.checkNotNull(str11);
                                String str12 = activity.videoPosition;
                                // Missing start or end times fall back to "0", so M3U8 playback
                                // always receives two strings; videoId must be non-null or
                                // NullPointerException is thrown.
                                String startPosition = str12 == null ? "0" : str12;
                                String str13 = activity.videoCurrent;
                                activity.playPreRecordVideo(str11, startPosition, str13 != null ? str13 : "0");
                            } else if (Intrinsics.areEqual(streamType, SessionEnum.SessionLiveStreamVideoType.EPITOME.toString())) {
                                // EPITOME opens the Vimeo web view with false and the current
                                // isHost flag, which the speaker lookup above may have just set.
                                activity.loadVimeoWebView(false, activity.isHost);
                            }
                        }
                    }
                } else {
                    Looper mainLooper = activity.getMainLooper();
                    // When the session detail response carries an error, a SessionDetailUiRunnable
                    // is posted to the main looper and runs after 1000 ms; nothing else on the
                    // screen is changed in this branch.
                    new Handler(mainLooper).postDelayed(new SessionDetailUiRunnable(activity, 0), 1000L);
                }
                // The progress dialog is dismissed for both the success and the error response,
                // after the delayed runnable has been posted in the error case.
                activity.hideProgressDialog();
                return;
            }
            // Rating submission responses are handled by onRatingResult.
            case 1:
                onRatingResult(obj);
                return;
            // Every other kind, including the 2 used for interaction errors, goes to
            // onErrorResult.
            default:
                onErrorResult(obj);
                return;
        }
    }
}
