/*
 * Packs many small callbacks into one class: each constructor stores a fixed kind number and two
 * captured objects, and each callback casts first and second back to the types its kind stored.
 * The methods g, execute and accept switch on kind to pick a branch. The methods a, apply, c, e, h
 * and run do not check kind and cast directly, so calling one on an instance built for another
 * pairing fails with a ClassCastException. Most accept branches turn loading, loaded, cached and
 * failure results into values posted on view-model live data, and two of them first hand fresh
 * network data to a dao for saving.
 */
package app.dispatch;

import app.response.BaseBindingActivity;

import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.torritra.customview.ProgressButton;
import com.torritra.models.chat.ChatMessagesResponse;
import com.torritra.models.chat.ConversationItem;
import com.torritra.models.chat.Sender;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.common.Success;
import com.torritra.models.profile.WebSettings;
import com.torritra.models.roomresponse.RoomRequest;
import com.torritra.models.roomresponse.RoomResponse;
import com.torritra.models.session.SessionFilterResponse;
import com.torritra.ui.activity.feed.FeedDetailActivity;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.viewmodels.chat.ChatMessagesViewModel;
import com.torritra.viewmodels.event_list.EventListViewModel;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;
import com.torritra.viewmodels.room.RoomViewModel;
import com.torritra.viewmodels.session.SessionFilterViewModel;
import com.torritra.viewmodels.user.ProfileSettingViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.databinding.FeedDetailBinding;
import app.databinding.MainDrawerBinding;

import app.reflect.IntRef;

import q4.p0_2;

import app.viewstate.ChatMessagesSource;
import app.viewstate.EventListHolder;
import app.viewstate.ProfileSettingStore;
import app.viewstate.RoomResultHolder;
import app.viewstate.SessionFilterUseCase;

import app.profile.state.ProfileActionStore;
import kotlin.text.StringsKt;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class ActionHandler implements l.a_2, n4.a_2.a_3, k6.o_2.b_2, w9.a_2.a_3, d4.f_2, y7.a_2, NestedScrollView.b_2,
        Consumer, Action {
    // Selects which captured pair and which callback this instance serves.
    public final int kind;
    /**
     * First captured object, whose type depends on kind: the view model for kinds 9, 10, 11, 13
     * and 14, but the request for kind 12, where the order is reversed.
     */
    public final Object first;
    /**
     * Second captured object, cast back only by callbacks that serve the matching kind; it is
     * never null-checked here except where a branch calls Intrinsics.
     */
    public final Object second;

    /**
     * Kind 3, read only by a, which does not check kind before casting.
     */
    public ActionHandler(r4.v_2 analyticsCollector, p0_2 player) {
        this.kind = 3;
        this.first = analyticsCollector;
        this.second = player;
    }

    @Override
    public void a(Object listenerObject, k6.r_2 flags) {
        r4.v_2 analyticsCollector = (r4.v_2) this.first;
        p0_2 player = (p0_2) this.second;
        r4.w_2 listener = (r4.w_2) listenerObject;
        r4.w_2.b_2 events = (r4.w_2.b_2) flags;
        SparseArray<r4.w_2.a_2> sparseArray = analyticsCollector.l;
        events.b.clear();
        for (int index = 0; index < events.a.size(); index++) {
            com.google.android.exoplayer2.util.a_2.a(index >= 0 && index < events.a.size());
            int keyAt = events.a.keyAt(index);
            SparseArray<r4.w_2.a_2> sparseArray2 = events.b;
            r4.w_2.a_2 eventTime = sparseArray.get(keyAt);
            // A key present in events.a but absent from the collector's array throws a
            // NullPointerException here, and H is not called.
            Objects.requireNonNull(eventTime);
            sparseArray2.append(keyAt, eventTime);
        }
        listener.H(player, events);
    }

    /**
     * Kind 4, read by e, which passes each provider to both handlers in constructor order.
     */
    public ActionHandler(w9.a_2.a_3 firstHandler, w9.a_2.a_3 secondHandler) {
        this.kind = 4;
        this.first = firstHandler;
        this.second = secondHandler;
    }

    /**
     * Kind 5, read by c; report is what the task source receives when no exception arrives.
     */
    public ActionHandler(y7.h_2 taskSource, com.google.firebase.crashlytics.internal.common.x_2 report) {
        this.kind = 5;
        this.first = taskSource;
        this.second = report;
    }

    /**
     * Kind 6, read by h; date is the time stored as the last fetch time when the task succeeds.
     */
    public ActionHandler(ConfigFetchHandler configFetchHandler, Date date) {
        this.kind = 6;
        this.first = configFetchHandler;
        this.second = date;
    }

    /**
     * Kind 7 selects the feed-detail branch of g; appBarHeight.element is the scroll distance over
     * which the title fades in.
     */
    public ActionHandler(IntRef appBarHeight, FeedDetailActivity feedDetailActivity) {
        this.kind = 7;
        this.first = appBarHeight;
        this.second = feedDetailActivity;
    }

    /**
     * Kind 8 selects the other branch of g; sectionHeight.element sets how far the user scrolls
     * before the drawer sections finish cross-fading.
     */
    public ActionHandler(IntRef sectionHeight, MainActivity mainActivity) {
        this.kind = 8;
        this.first = sectionHeight;
        this.second = mainActivity;
    }

    /**
     * Kind 9 selects the chat branch of accept; loggedInUserId is compared with each message
     * sender's id.
     */
    public ActionHandler(ChatMessagesViewModel chatMessagesViewModel, String loggedInUserId) {
        this.kind = 9;
        this.first = chatMessagesViewModel;
        this.second = loggedInUserId;
    }

    /**
     * Kind 10, read by run, which saves the captured list through the holder's dao.
     */
    public ActionHandler(EventListViewModel eventListViewModel, List events) {
        this.kind = 10;
        this.first = eventListViewModel;
        this.second = events;
    }

    /**
     * Kind 11 selects the web-settings branch of accept; the button is attached to the loaded
     * settings.
     */
    public ActionHandler(ProfileSectionsViewModel profileSectionsViewModel, ProgressButton progressButton) {
        this.kind = 11;
        this.first = profileSectionsViewModel;
        this.second = progressButton;
    }

    /**
     * Kind 12 selects the room branch of accept; the request's showLive flag decides which pair of
     * live data the results go to.
     */
    public ActionHandler(Request request, RoomViewModel roomViewModel) {
        this.kind = 12;
        this.first = request;
        this.second = roomViewModel;
    }

    /**
     * Kind 13 selects the session-filter branch of accept; only the types "FEED", "TRACKS" and
     * "SPEAKER_FILTER" route results anywhere.
     */
    public ActionHandler(SessionFilterViewModel sessionFilterViewModel, String sessionFilterType) {
        this.kind = 13;
        this.first = sessionFilterViewModel;
        this.second = sessionFilterType;
    }

    /**
     * Kind 14, and also any kind not otherwise matched, lands in the default branch of accept;
     * apiType picks one of three live data for loaded lists.
     */
    public ActionHandler(ProfileSettingViewModel profileSettingViewModel, String apiType) {
        this.kind = 14;
        this.first = profileSettingViewModel;
        this.second = apiType;
    }

    /**
     * Kind 1 selects the branch of execute that passes the events to eventStore.c_4.a.
     */
    public ActionHandler(l4.i_2 eventStore, Iterable events) {
        this.kind = 1;
        this.first = eventStore;
        this.second = events;
    }

    /**
     * Kind 2 selects the default branch of execute; the map pairs a String key with an Integer
     * count of dropped events.
     */
    public ActionHandler(l4.i_2 eventStore, Map droppedCounts) {
        this.kind = 2;
        this.first = eventStore;
        this.second = droppedCounts;
    }

    @Override
    public Object apply(Object obj) {
        j_2.b_2 statementSource = (j_2.b_2) this.first;
        l.a_2 function = (l.a_2) this.second;
        b1.b_2 compileStatement = ((SupportSQLiteDatabase) obj).compileStatement(statementSource.h);
        int index = 0;
        while (index < statementSource.i.size()) {
            // SQLite bind positions start at 1.
            int bindIndex = index + 1;
            Object value = statementSource.i.get(index);
            if (value == null) {
                compileStatement.bindNull(bindIndex);
            } else if (value instanceof Long) {
                compileStatement.bindLong(bindIndex, ((Long) value).longValue());
            } else if (value instanceof Double) {
                compileStatement.bindDouble(bindIndex, ((Double) value).doubleValue());
            } else if (value instanceof String) {
                compileStatement.bindString(bindIndex, (String) value);
            } else if (value instanceof byte[]) {
                compileStatement.bindBlob(bindIndex, (byte[]) value);
            }
            // Moves to the next element. For example, the list [5L, "a"] binds 5 at position 1 and
            // "a" at position 2.
            index = bindIndex;
        }
        return function.apply(compileStatement);
    }

    @Override
    public void c(Exception exception) {
        y7.h_2 taskSource = (y7.h_2) this.first;
        com.google.firebase.crashlytics.internal.common.x_2 report = (com.google.firebase.crashlytics.internal.common.x_2) this.second;
        g9.a_2 transform = j9.a_2.b;
        if (exception != null) {
            taskSource.a(exception);
        } else {
            taskSource.b(report);
        }
    }

    @Override
    public void e(w9.b_2 provider) {
        w9.a_2.a_3 firstHandler = (w9.a_2.a_3) this.first;
        w9.a_2.a_3 secondHandler = (w9.a_2.a_3) this.second;
        w9.a_2.a_3<Object> noopHandler = z8.r_2.c;
        firstHandler.e(provider);
        secondHandler.e(provider);
    }

    @Override
    public Object h(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.first;
        Date date = (Date) this.second;
        int[] backoffDurations = ConfigFetchHandler.j;
        // A null handler throws here, before the task is inspected or anything is written.
        Objects.requireNonNull(configFetchHandler);
        if (task.isSuccessful()) {
            ConfigMetadataClient configMetadataClient = configFetchHandler.g;
            // Each write holds the lock on configMetadataClient.b, so it cannot interleave with
            // other code that locks the same object. Both keys go in one edit, so they are applied
            // together.
            synchronized (configMetadataClient.b) {
                configMetadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    ConfigMetadataClient configMetadataClient2 = configFetchHandler.g;
                    synchronized (configMetadataClient2.b) {
                        configMetadataClient2.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    ConfigMetadataClient configMetadataClient3 = configFetchHandler.g;
                    synchronized (configMetadataClient3.b) {
                        configMetadataClient3.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 1: {
                l4.i_2 eventStore = (l4.i_2) this.first;
                Iterable iterable = (Iterable) this.second;
                eventStore.c_4.a(iterable);
                return null;
            }
            // Every kind other than 1 lands here and casts second to Map, so a non-Map second
            // fails with a ClassCastException.
            default: {
                l4.i_2 eventStore = (l4.i_2) this.first;
                Map map = (Map) this.second;
                Objects.requireNonNull(eventStore);
                // Each entry must have an Integer value and a String key. For example, the entry
                // {"x": 3} calls eventStore.i.g(3, INVALID_PAYLOD, "x"). An empty map calls
                // nothing.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    eventStore.i.g(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD,
                            (String) entry.getKey());
                }
                return null;
            }
        }
    }

    @Override
    public void run() {
        EventListViewModel eventListViewModel = (EventListViewModel) this.first;
        List list = (List) this.second;
        Intrinsics.checkNotNullParameter(eventListViewModel, "this$0");
        Intrinsics.checkNotNullParameter(list, "$events");
        EventListHolder eventListHolder = eventListViewModel.eventListHolder;
        Objects.requireNonNull(eventListHolder);
        Intrinsics.checkNotNullParameter(list, "events");
        eventListHolder.dao.saveEvents(list);
    }

    @Override
    public void g(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.kind) {
            case 7:
                IntRef appBarHeight = (IntRef) this.first;
                FeedDetailActivity feedDetailActivity = (FeedDetailActivity) this.second;
                int defaultColorValue = FeedDetailActivity.MODULE_COLOR_DEFAULT_COLOR_VALUE;
                Intrinsics.checkNotNullParameter(appBarHeight, "$appBarHeight");
                Intrinsics.checkNotNullParameter(feedDetailActivity, "this$0");
                // The float ratio scrollY / appBarHeight.element is passed with 1.0f to d, and the
                // result becomes the title's alpha. For example, scrollY 150 and height 300 give
                // 0.5. A height of 0 does not throw, because the division is in float: it gives
                // Infinity, or NaN when scrollY is also 0.
                float d = com.google.common.base.b_2.d(1.0f, (float) scrollY / appBarHeight.element);
                FeedDetailBinding feedDetailBinding = feedDetailActivity.binding;
                TextView textView = null;
                if (feedDetailBinding != null) {
                    textView = feedDetailBinding.toolbarTitle;
                }
                // The binding or its title can be null, for example before the binding is set, and
                // then this scroll event changes nothing.
                if (textView == null) {
                    return;
                }
                textView.setAlpha(d);
                return;
            default:
                IntRef sectionHeight = (IntRef) this.first;
                BaseBindingActivity mainActivity = (MainActivity) this.second;
                int initialState = MainActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(sectionHeight, "$lnBottomUserAndTabSectionHeight");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                int height = sectionHeight.element;
                // The divisor is height - height / 3 in integer arithmetic, about two thirds of
                // the section. For example, height 300 gives 300 - 100 = 200, and scrollY 100
                // gives a ratio of 0.5. Height 2 keeps the divisor at 2, since 2 / 3 is 0.
                float d2 = com.google.common.base.b_2.d(1.0f, (float) scrollY / (height - height / 3));
                LinearLayout layout = ((MainDrawerBinding) mainActivity.getBinding()).userAndTabSectionLayout;
                // The section and the header take 1 - d2 while the collapsed toolbar takes d2, so
                // as one fades out the other fades in. At d2 = 0.5 all three sit at half opacity.
                layout.setAlpha(1 - d2);
                ((MainDrawerBinding) mainActivity.getBinding()).collapsedToolbar.setAlpha(d2);
                ((MainDrawerBinding) mainActivity.getBinding()).headerLayout.headerView.setAlpha(1 - d2);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        int kind = this.kind;
        // These start as null so that a missing success or data object leaves them null when
        // posted or checked below.
        ChatMessagesResponse chatMessagesResponse = null;
        RoomResponse roomResponse = null;
        WebSettings webSettings = null;
        SessionFilterResponse sessionFilterResponse = null;
        switch (kind) {
            case 9:
                ChatMessagesViewModel chatMessagesViewModel = (ChatMessagesViewModel) this.first;
                String loggedInUserId = (String) this.second;
                ChatMessagesSource.ChatMessagesResult chatMessagesResult = (ChatMessagesSource.ChatMessagesResult) obj;
                Intrinsics.checkNotNullParameter(chatMessagesViewModel, "this$0");
                Intrinsics.checkNotNullParameter(loggedInUserId, "$loggedInUserId");
                Intrinsics.checkNotNullExpressionValue(chatMessagesResult, "it");
                if (chatMessagesResult instanceof ChatMessagesSource.ChatMessagesResult.Loading) {
                    chatMessagesViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (chatMessagesResult instanceof ChatMessagesSource.ChatMessagesResult.Loaded) {
                    Success<ChatMessagesResponse> success = ((ChatMessagesSource.ChatMessagesResult.Loaded) chatMessagesResult).response.getSuccess();
                    if (success != null) {
                        ChatMessagesResponse data = success.getData();
                        if (data != null) {
                            Iterable<ConversationItem> list = data.getList();
                            if (list != null) {
                                for (ConversationItem conversationItem : list) {
                                    Sender sender = conversationItem.getSender();
                                    String senderId;
                                    if (sender == null) {
                                        senderId = null;
                                    } else {
                                        senderId = sender.getId();
                                    }
                                    // A null sender gives a null id, and since loggedInUserId was
                                    // checked non-null, such an item is marked as not sent by the
                                    // user.
                                    conversationItem.setSelfSender(Intrinsics.areEqual(senderId, loggedInUserId));
                                    // The comparison is exact, so only the message type "text"
                                    // gets local type 1; "TEXT" or other values keep their local
                                    // type.
                                    if (Intrinsics.areEqual(conversationItem.getMessageType(), "text")) {
                                        conversationItem.setLocalMessageType(1);
                                    }
                                }
                            }
                        }
                    }
                    androidx.lifecycle.s_2<ChatMessagesResponse> responseLiveData = chatMessagesViewModel.chatMessagesResponse;
                    Success<ChatMessagesResponse> success2 = ((ChatMessagesSource.ChatMessagesResult.Loaded) chatMessagesResult).response.getSuccess();
                    if (success2 != null) {
                        chatMessagesResponse = success2.getData();
                    }
                    // The data is posted even when success or data is null, so observers must
                    // handle a null response.
                    responseLiveData.k(chatMessagesResponse);
                    return;
                } else if (chatMessagesResult instanceof ChatMessagesSource.ChatMessagesResult.Failure) {
                    // On failure, an HttpException supplies its status code as a string and its
                    // message. Any other Exception gives an empty code and its getMessage. A
                    // throwable that is not an Exception leaves the constructor's values on the
                    // Error as they are.
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error(null, null, 3, null);
                    Throwable throwable = ((ChatMessagesSource.ChatMessagesResult.Failure) chatMessagesResult).throwable;
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) ((ChatMessagesSource.ChatMessagesResult.Failure) chatMessagesResult).throwable).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((ChatMessagesSource.ChatMessagesResult.Failure) chatMessagesResult).throwable.getMessage());
                    }
                    chatMessagesViewModel.error.k(error);
                    return;
                } else {
                    return;
                }
            case 11:
                ProfileSectionsViewModel profileSectionsViewModel = (ProfileSectionsViewModel) this.first;
                ProgressButton progressButton = (ProgressButton) this.second;
                ProfileActionStore.WebSettingsState webSettingsState = (ProfileActionStore.WebSettingsState) obj;
                Intrinsics.checkNotNullParameter(profileSectionsViewModel, "this$0");
                Intrinsics.checkNotNullParameter(progressButton, "$progressButton");
                Intrinsics.checkNotNullExpressionValue(webSettingsState, "it");
                if (webSettingsState instanceof ProfileActionStore.WebSettingsState.WebSettingsLoading) {
                    profileSectionsViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (webSettingsState instanceof ProfileActionStore.WebSettingsState.WebSettingsSuccess) {
                    Success<WebSettings> success3 = ((ProfileActionStore.WebSettingsState.WebSettingsSuccess) webSettingsState).response.getSuccess();
                    if (success3 != null) {
                        webSettings = success3.getData();
                    }
                    // The button is attached only when both success and data exist. The whole
                    // response is posted in every Loaded case, including one without data.
                    if (webSettings != null) {
                        webSettings.setProgressButton(progressButton);
                    }
                    profileSectionsViewModel.webSettingsResult.k(((ProfileActionStore.WebSettingsState.WebSettingsSuccess) webSettingsState).response);
                    return;
                } else if (webSettingsState instanceof ProfileActionStore.WebSettingsState.WebSettingsFailure) {
                    com.torritra.models.error.Error error2 = new com.torritra.models.error.Error(null, null, 3, null);
                    Throwable throwable2 = ((ProfileActionStore.WebSettingsState.WebSettingsFailure) webSettingsState).throwable;
                    if (throwable2 instanceof HttpException) {
                        error2.setCode(String.valueOf(((HttpException) throwable2).code()));
                        error2.setMessage(((HttpException) ((ProfileActionStore.WebSettingsState.WebSettingsFailure) webSettingsState).throwable).message());
                    } else if (throwable2 instanceof Exception) {
                        error2.setCode("");
                        error2.setMessage(((ProfileActionStore.WebSettingsState.WebSettingsFailure) webSettingsState).throwable.getMessage());
                    }
                    profileSectionsViewModel.error.k(error2);
                    return;
                } else {
                    return;
                }
            case 12:
                Request roomRequest = (Request) this.first;
                RoomViewModel roomViewModel = (RoomViewModel) this.second;
                RoomResultHolder.RoomResult roomResult = (RoomResultHolder.RoomResult) obj;
                Intrinsics.checkNotNullParameter(roomRequest, "$roomRequest");
                Intrinsics.checkNotNullParameter(roomViewModel, "this$0");
                // A null payload or payload data throws here, and the data must be a RoomRequest.
                // The showLive check ignores case, so "yes" takes the live path too.
                Payload payload = roomRequest.getPayload();
                Intrinsics.checkNotNull(payload);
                Object requestData = payload.getData();
                Intrinsics.checkNotNull(requestData);
                if (StringsKt.equals(((RoomRequest) requestData).getShowLive(), "YES", true)) {
                    Intrinsics.checkNotNullExpressionValue(roomResult, "it");
                    if (roomResult instanceof RoomResultHolder.RoomResult.Loading) {
                        roomViewModel.loading.k(Boolean.TRUE);
                    } else if (roomResult instanceof RoomResultHolder.RoomResult.Loaded) {
                        RoomResultHolder.RoomResult.Loaded loaded = (RoomResultHolder.RoomResult.Loaded) roomResult;
                        // Saving happens only when the response has no error. If there is no error
                        // but also no success data, checkNotNull throws before anything is posted.
                        if (loaded.response.getError() == null) {
                            Success<RoomResponse> success6 = loaded.response.getSuccess();
                            if (success6 != null) {
                                roomResponse = success6.getData();
                            }
                            Intrinsics.checkNotNull(roomResponse);
                            RoomResultHolder roomResultHolder = roomViewModel.roomResultHolder;
                            Objects.requireNonNull(roomResultHolder);
                            // The save is passed Schedulers.io() through f and handed to
                            // SubscriptionHelper.dispatchAndCommit before the response is posted.
                            SubscriptionHelper.dispatchAndCommit(roomResultHolder.dao.saveRoomResponse(roomResponse).f(Schedulers.io()));
                        }
                        // The loaded response is posted whether or not it carried an error, so
                        // observers of liveRoomResponse see error responses as well.
                        roomViewModel.liveRoomResponse.k(loaded.response);
                    } else if (roomResult instanceof RoomResultHolder.RoomResult.SuccessFromDb) {
                        // Cached data is wrapped in a new CommonResponse and Success, so observers
                        // get the same shape as from the network.
                        CommonResponse<RoomResponse> commonResponse2 = new CommonResponse<>(null, null, null, 7, null);
                        Success<RoomResponse> success7 = new Success<>();
                        success7.setData(((RoomResultHolder.RoomResult.SuccessFromDb) roomResult).data);
                        commonResponse2.setSuccess(success7);
                        roomViewModel.liveRoomResponse.k(commonResponse2);
                    } else if (roomResult instanceof RoomResultHolder.RoomResult.Failure) {
                        com.torritra.models.error.Error error5 = new com.torritra.models.error.Error(null, null, 3, null);
                        Throwable throwable5 = ((RoomResultHolder.RoomResult.Failure) roomResult).throwable;
                        if (throwable5 instanceof HttpException) {
                            error5.setCode(String.valueOf(((HttpException) throwable5).code()));
                            error5.setMessage(((HttpException) throwable5).message());
                        } else if (throwable5 instanceof Exception) {
                            error5.setCode("");
                            error5.setMessage(throwable5.getMessage());
                        }
                        roomViewModel.liveRoomError.k(error5);
                    }
                } else {
                    Intrinsics.checkNotNullExpressionValue(roomResult, "it");
                    if (roomResult instanceof RoomResultHolder.RoomResult.Loading) {
                        roomViewModel.loading.k(Boolean.TRUE);
                    } else if (roomResult instanceof RoomResultHolder.RoomResult.Loaded) {
                        roomViewModel.roomResponse.k(((RoomResultHolder.RoomResult.Loaded) roomResult).response);
                    } else if (roomResult instanceof RoomResultHolder.RoomResult.SuccessFromDb) {
                        CommonResponse<RoomResponse> commonResponse3 = new CommonResponse<>(null, null, null, 7, null);
                        Success<RoomResponse> success8 = new Success<>();
                        success8.setData(((RoomResultHolder.RoomResult.SuccessFromDb) roomResult).data);
                        commonResponse3.setSuccess(success8);
                        roomViewModel.roomResponse.k(commonResponse3);
                    } else if (roomResult instanceof RoomResultHolder.RoomResult.Failure) {
                        com.torritra.models.error.Error error6 = new com.torritra.models.error.Error(null, null, 3, null);
                        Throwable throwable6 = ((RoomResultHolder.RoomResult.Failure) roomResult).throwable;
                        if (throwable6 instanceof HttpException) {
                            error6.setCode(String.valueOf(((HttpException) throwable6).code()));
                            error6.setMessage(((HttpException) throwable6).message());
                        } else if (throwable6 instanceof Exception) {
                            error6.setCode("");
                            error6.setMessage(throwable6.getMessage());
                        }
                        roomViewModel.roomError.k(error6);
                    }
                }
                return;
            case 13:
                SessionFilterViewModel sessionFilterViewModel = (SessionFilterViewModel) this.first;
                String sessionFilterType = (String) this.second;
                SessionFilterUseCase.SessionFilterResult sessionFilterResult = (SessionFilterUseCase.SessionFilterResult) obj;
                Intrinsics.checkNotNullParameter(sessionFilterViewModel, "this$0");
                Intrinsics.checkNotNullParameter(sessionFilterType, "$sessionFilterType");
                Intrinsics.checkNotNullExpressionValue(sessionFilterResult, "it");
                if (sessionFilterResult instanceof SessionFilterUseCase.SessionFilterResult.Loading) {
                    sessionFilterViewModel.isLoading.k(Boolean.TRUE);
                    return;
                } else if (sessionFilterResult instanceof SessionFilterUseCase.SessionFilterResult.Loaded) {
                    SessionFilterUseCase.SessionFilterResult.Loaded loaded2 = (SessionFilterUseCase.SessionFilterResult.Loaded) sessionFilterResult;
                    // As in the room branch, the response is saved only when it has no error. A
                    // response with no error but no data throws at checkNotNull.
                    if (loaded2.response.getError() == null) {
                        Success<SessionFilterResponse> success4 = loaded2.response.getSuccess();
                        if (success4 != null) {
                            sessionFilterResponse = success4.getData();
                        }
                        Intrinsics.checkNotNull(sessionFilterResponse);
                        SessionFilterUseCase sessionFilterUseCase = sessionFilterViewModel.sessionFilterUseCase;
                        Objects.requireNonNull(sessionFilterUseCase);
                        SubscriptionHelper.dispatchAndCommit(sessionFilterUseCase.dao.saveSessionFilter(sessionFilterResponse).f(Schedulers.io()));
                    }
                    // The hashCode comparison only narrows the candidates; equals makes the final
                    // choice. A type that matches no name, such as "feed" in lower case, posts
                    // nothing. For example, "TRACKS" goes to sessionFilterLiveData.
                    int hashCode = sessionFilterType.hashCode();
                    if (hashCode != -1880127528) {
                        if (hashCode != -1812386680) {
                            if (hashCode == 2153886 && sessionFilterType.equals("FEED")) {
                                sessionFilterViewModel.feedFilterLiveData.k(loaded2.response);
                            }
                            return;
                        } else if (sessionFilterType.equals("TRACKS")) {
                            sessionFilterViewModel.sessionFilterLiveData.k(loaded2.response);
                            return;
                        } else {
                            return;
                        }
                    } else if (sessionFilterType.equals("SPEAKER_FILTER")) {
                        sessionFilterViewModel.sessionFilterResultLiveData.k(loaded2.response);
                        return;
                    } else {
                        return;
                    }
                } else if (sessionFilterResult instanceof SessionFilterUseCase.SessionFilterResult.SuccessFromDb) {
                    // Cached data is wrapped the same way as the network response and routed by
                    // the same three type names.
                    CommonResponse<SessionFilterResponse> commonResponse = new CommonResponse<>(null, null, null, 7, null);
                    Success<SessionFilterResponse> success5 = new Success<>();
                    success5.setData(((SessionFilterUseCase.SessionFilterResult.SuccessFromDb) sessionFilterResult).data);
                    commonResponse.setSuccess(success5);
                    int hashCode2 = sessionFilterType.hashCode();
                    if (hashCode2 != -1880127528) {
                        if (hashCode2 != -1812386680) {
                            if (hashCode2 == 2153886 && sessionFilterType.equals("FEED")) {
                                sessionFilterViewModel.feedFilterLiveData.k(commonResponse);
                            }
                            return;
                        } else if (sessionFilterType.equals("TRACKS")) {
                            sessionFilterViewModel.sessionFilterLiveData.k(commonResponse);
                            return;
                        } else {
                            return;
                        }
                    } else if (sessionFilterType.equals("SPEAKER_FILTER")) {
                        sessionFilterViewModel.sessionFilterResultLiveData.k(commonResponse);
                        return;
                    } else {
                        return;
                    }
                } else if (sessionFilterResult instanceof SessionFilterUseCase.SessionFilterResult.Failure) {
                    // Any Exception thrown while building or posting the error is caught and
                    // ignored, so a failure here never reaches the stream.
                    try {
                        com.torritra.models.error.Error error3 = new com.torritra.models.error.Error(null, null, 3, null);
                        Throwable throwable3 = ((SessionFilterUseCase.SessionFilterResult.Failure) sessionFilterResult).throwable;
                        if (throwable3 instanceof HttpException) {
                            error3.setCode(String.valueOf(((HttpException) throwable3).code()));
                            error3.setMessage(((HttpException) ((SessionFilterUseCase.SessionFilterResult.Failure) sessionFilterResult).throwable).message());
                        } else if (throwable3 instanceof Exception) {
                            error3.setCode("");
                            error3.setMessage(((SessionFilterUseCase.SessionFilterResult.Failure) sessionFilterResult).throwable.getMessage());
                        }
                        int hashCode3 = sessionFilterType.hashCode();
                        if (hashCode3 != -1880127528) {
                            if (hashCode3 != -1812386680) {
                                if (hashCode3 == 2153886 && sessionFilterType.equals("FEED")) {
                                    sessionFilterViewModel.feedFilterErrorLiveData.k(error3);
                                }
                                return;
                            } else if (sessionFilterType.equals("TRACKS")) {
                                sessionFilterViewModel.sessionFilterErrorLiveData.k(error3);
                                return;
                            } else {
                                return;
                            }
                        } else if (sessionFilterType.equals("SPEAKER_FILTER")) {
                            sessionFilterViewModel.sessionFilterResultErrorLiveData.k(error3);
                            return;
                        } else {
                            return;
                        }
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Besides kind 14, every kind that accept does not name reaches this branch and
                // casts its fields to these types.
                ProfileSettingViewModel profileSettingViewModel = (ProfileSettingViewModel) this.first;
                String apiType = (String) this.second;
                ProfileSettingStore.IndustryListResult industryListResult = (ProfileSettingStore.IndustryListResult) obj;
                Intrinsics.checkNotNullParameter(profileSettingViewModel, "this$0");
                Intrinsics.checkNotNullParameter(apiType, "$apiType");
                Intrinsics.checkNotNullExpressionValue(industryListResult, "it");
                if (industryListResult instanceof ProfileSettingStore.IndustryListResult.Loading) {
                    profileSettingViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (industryListResult instanceof ProfileSettingStore.IndustryListResult.Loaded) {
                    // Routing is by exact name: "LOOKING_FOR_LIST" goes to industryListSearch,
                    // "INDUSTRY_LIST" to industryListResponse and "INTERESTS_LIST" to
                    // industryListByCategory. Any other apiType posts nothing.
                    int hashCode4 = apiType.hashCode();
                    if (hashCode4 != -1902203724) {
                        if (hashCode4 != -1146181025) {
                            if (hashCode4 == -421770640 && apiType.equals("LOOKING_FOR_LIST")) {
                                profileSettingViewModel.industryListSearch.k(((ProfileSettingStore.IndustryListResult.Loaded) industryListResult).response);
                                return;
                            }
                            return;
                        } else if (apiType.equals("INDUSTRY_LIST")) {
                            profileSettingViewModel.industryListResponse.k(((ProfileSettingStore.IndustryListResult.Loaded) industryListResult).response);
                            return;
                        } else {
                            return;
                        }
                    } else if (apiType.equals("INTERESTS_LIST")) {
                        profileSettingViewModel.industryListByCategory.k(((ProfileSettingStore.IndustryListResult.Loaded) industryListResult).response);
                        return;
                    } else {
                        return;
                    }
                } else if (industryListResult instanceof ProfileSettingStore.IndustryListResult.Failure) {
                    // Failures of every apiType go to the same error live data, with code and
                    // message filled in as in the other branches.
                    com.torritra.models.error.Error error4 = new com.torritra.models.error.Error(null, null, 3, null);
                    Throwable throwable4 = ((ProfileSettingStore.IndustryListResult.Failure) industryListResult).throwable;
                    if (throwable4 instanceof HttpException) {
                        error4.setCode(String.valueOf(((HttpException) throwable4).code()));
                        error4.setMessage(((HttpException) ((ProfileSettingStore.IndustryListResult.Failure) industryListResult).throwable).message());
                    } else if (throwable4 instanceof Exception) {
                        error4.setCode("");
                        error4.setMessage(((ProfileSettingStore.IndustryListResult.Failure) industryListResult).throwable.getMessage());
                    }
                    profileSettingViewModel.error.k(error4);
                    return;
                } else {
                    return;
                }
        }
    }
}
