/*
 * Wraps one target object together with an integer kind and implements many unrelated callback
 * interfaces, so that a single instance can be handed to a reactive stream, a database helper, an
 * HTTP listener, a scroll view, a task chain or a decoder. Each constructor fixes the kind from
 * the static type of its argument. Each callback method either switches on kind or casts target
 * straight to the one type it serves. The callbacks reach back into the target: view models get
 * loading, data or error values pushed, fragments show a message or start a paged load, activities
 * choose a clip to play, and the event store and transport backend run SQL or an HTTP upload.
 * Instances hold no mutable state of their own; every change lands on the target.
 */
package app.dispatch;

import io.reactivex.schedulers.Schedulers;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.sqlite.db.SupportSQLiteDatabase;

import analytics.ResultLogger;
import analyticsproxy.DeferredAnalytics;
import arch.MapFunction;
import cct.CctBackend;
import cctmodel.LogResponseData;
import configstore.ConfigSnapshot;
import consumers.EventConsumer;
import crash.NativeComponent;
import crash.NativeComponentHolder;
import decoder.BufferedDecoder;
import decoder.DecodedBuffer;
import deferred.ComponentProvider;
import deferred.DeferredValue;
import encoding.PayloadEncoder;
import eventstore.CleanableStore;
import eventstore.SqlEventStore;
import eventstore.StoreOpenHelper;
import app.exhibitor.ExhibitorTeamMemberFragment;
import filters.ChangeFilter;
import guard.StoreGuard;
import jsonencoding.JsonPayloadEncoder;
import kotlin.jvm.internal.Intrinsics;
import app.ui.listeners.ProductVideoControlsRunnable;
import listeners.ProductVideoErrorRunnable;
import app.ui.listeners.ProductVideoFadeRunnable;
import logging.TransportLog;
import app.lounge.ChatParticipantsFragment;
import app.lounge.PeopleDelegateFragment;
import app.lounge.PollFragment;
import app.lounge.RoomsFragment;
import app.lounge.ViewRunnable;
import app.touch.NetworkUtils;
import rxfunc.ValueConsumer;
import rxfunc.ValuePredicate;
import app.schedule.ui.MySessionFragment;
import app.sessiondetail.SessionControlsHider;
import app.sessiondetail.SessionDetailActionRunnable;
import app.sessiondetail.SessionDetailUiRunnable;
import app.sheets.DeferredAction;
import app.sheets.LikesBottomSheet;
import navigation.FacebookLogin;
import subtitle.SubtitleBuffer;
import subtitle.SubtitleBufferDecoder;
import tasks.PendingResult;
import tasks.ResultContinuation;
import tasks.ResultSource;
import tasks.Results;
import tasks.SuccessStep;
import transport.EncodingType;
import app.util2.AppUtils;
import app.viewstate.ActionPollStore;
import app.viewstate.AttendeeSource;
import app.viewstate.ContestItemRepository;
import app.viewstate.DeleteChatUseCase;
import app.viewstate.ExhibitorBookmarkHolder;
import app.viewstate.UsersStateHolder;

import com.android.volley.Response;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.firebase.crashlytics.internal.common.k0_2;
import com.google.firebase.encoders.EncodingException;
import com.torritra.dartmouthfest.R;
import com.torritra.models.chat.AttendeeResponse;
import com.torritra.models.chat.UsersResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.dorteRex.ActionPollResponse;
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse;
import com.torritra.ui.activity.weldetec.ProductVideoActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;
import com.torritra.viewmodels.chat.AttendeeViewModel;
import com.torritra.viewmodels.chat.DeleteChatViewModel;
import com.torritra.viewmodels.chat.UsersViewModel;
import com.torritra.viewmodels.contest.CreateContestViewModel;
import com.torritra.viewmodels.event_list.EventListViewModel;
import com.torritra.viewmodels.exhibitor.ActionPollViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance must only be called through the interface method that serves its target. Calling any
 * other method casts target to a type it is not and throws ClassCastException.
 */
public final class PollCountConsumer implements MapFunction, StoreGuard.GuardedBlock, SqlEventStore.DbFunction, SqlEventStore.DbProducer, EventConsumer, DecodedBuffer.Recycler, ResultLogger, DeferredValue.ReadyHandler, ResultContinuation, SuccessStep, GraphRequest.GraphJSONObjectCallback, Response.Listener, ValueConsumer, NestedScrollView.OnScrollChangeListener, ValuePredicate {
    // Selects which callback body runs for the wrapped target.
    public final int kind;
    /**
     * Every method casts this object without checking it, so its runtime type must match the kind
     * stored beside it; the constructors are the only place where the two are paired.
     */
    public final Object target;

    /**
     * Forwards the request key and bundle unchanged to the delegate of the DeferredAnalytics
     * target. No kind check is made, so it only works for instances built with that target.
     */
    @Override
    public void onResult(String requestKey, Bundle bundle) {
        ((DeferredAnalytics) this.target).delegate.onResult(requestKey, bundle);
    }

    /**
     * The type of obj depends on kind. Each case casts it to the value its stream emits, and the
     * default branch serves the bookmark view model built with kind 29, which has no case label of
     * its own.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 6: {
                // For kind 6 the target is an Exception captured at construction, not a UI object;
                // it is cast back and passed as the argument of the call on obj, which must be of
                // the cast type.
                Exception exception = (Exception) this.target;
                ((com.google.android.exoplayer2.drm.b_2.a_2) obj).e(exception);
                return;
            }
            case 15: {
                // The emitted Boolean does not choose what happens: true and false both show the
                // generic error text through AppUtils.showError. requireActivity throws
                // IllegalStateException once the sheet is detached, so the emission must arrive
                // while it is attached.
                LikesBottomSheet likesBottomSheet = (LikesBottomSheet) this.target;
                Boolean bool = (Boolean) obj;
                LikesBottomSheet likesDefault = LikesBottomSheet.DEFAULT;
                likesBottomSheet.requireActivity();
                AppUtils appUtils = AppUtils.INSTANCE;
                FragmentActivity requireActivity = likesBottomSheet.requireActivity();
                String string = likesBottomSheet.getString(R.string.SOMETHING_WENT_WRONG);
                appUtils.showError(requireActivity, null, string);
                return;
            }
            case 16: {
                PeopleDelegateFragment peopleDelegateFragment = (PeopleDelegateFragment) this.target;
                Boolean bool2 = (Boolean) obj;
                int defaultIndex = PeopleDelegateFragment.DEFAULT_INDEX;
                peopleDelegateFragment.requireActivity();
                return;
            }
            case 19: {
                PollFragment pollFragment = (PollFragment) this.target;
                Boolean bool3 = (Boolean) obj;
                PollFragment.Companion companion = PollFragment.Companion;
                // The message is attached to the activity's window decor view cast to ViewGroup,
                // so it appears over the whole screen rather than inside the fragment's own
                // layout.
                FragmentActivity requireActivity = pollFragment.requireActivity();
                AppUtils appUtils2 = AppUtils.INSTANCE;
                String string = pollFragment.getString(R.string.SOMETHING_WENT_WRONG);
                AppUtils.showMessage(requireActivity, string, (ViewGroup) pollFragment.requireActivity().getWindow().getDecorView(), 3000);
                return;
            }
            case 21: {
                // Same path as the poll fragment case: any Boolean shows the generic error text
                // over the activity's decor view with the same 3000 argument.
                ExhibitorTeamMemberFragment exhibitorTeamMemberFragment = (ExhibitorTeamMemberFragment) this.target;
                Boolean bool4 = (Boolean) obj;
                int defaultPage = ExhibitorTeamMemberFragment.DEFAULT_PAGE;
                FragmentActivity requireActivity = exhibitorTeamMemberFragment.requireActivity();
                AppUtils appUtils2 = AppUtils.INSTANCE;
                String string = exhibitorTeamMemberFragment.getString(R.string.SOMETHING_WENT_WRONG);
                AppUtils.showMessage(requireActivity, string, (ViewGroup) exhibitorTeamMemberFragment.requireActivity().getWindow().getDecorView(), 3000);
                return;
            }
            case 23: {
                // Maps a three-state result onto the view model's observable fields, and any other
                // subtype is ignored. Loading only ever pushes TRUE; no branch in this method
                // pushes FALSE.
                AttendeeViewModel attendeeViewModel = (AttendeeViewModel) this.target;
                AttendeeSource.AttendeeResult attendeeResult = (AttendeeSource.AttendeeResult) obj;
                if (attendeeResult instanceof AttendeeSource.AttendeeResult.Loading) {
                    attendeeViewModel.isLoading.k(Boolean.TRUE);
                } else if (attendeeResult instanceof AttendeeSource.AttendeeResult.Success) {
                    // When the success wrapper is null the response field still receives a push,
                    // with null as the value, so observers must handle null data.
                    Success<AttendeeResponse> success = ((AttendeeSource.AttendeeResult.Success) attendeeResult).response.getSuccess();
                    attendeeViewModel.attendeeResponse.k(success != null ? (AttendeeResponse) success.getData() : null);
                } else if (attendeeResult instanceof AttendeeSource.AttendeeResult.Failure) {
                    // The error starts from the constructor's defaults. An HttpException sets the
                    // status as text, so 404 becomes "404", and sets the HTTP message. Any other
                    // Exception gets an empty code and its own message, which may be null. A
                    // Throwable that is not an Exception leaves the defaults untouched, but the
                    // error is still pushed.
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error(null, null, 3, null);
                    AttendeeSource.AttendeeResult.Failure failure = (AttendeeSource.AttendeeResult.Failure) attendeeResult;
                    if (failure.throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) failure.throwable).code()));
                        error.setMessage(((HttpException) failure.throwable).message());
                    } else {
                        if (failure.throwable instanceof Exception) {
                            error.setCode("");
                            error.setMessage(failure.throwable.getMessage());
                        }
                    }
                    attendeeViewModel.error.k(error);
                }
                return;
            }
            case 24: {
                // Same Loading, Success and Failure mapping as the attendee case. Success data is
                // pushed as a plain Object, and it is null when the wrapper is null.
                DeleteChatViewModel deleteChatViewModel = (DeleteChatViewModel) this.target;
                DeleteChatUseCase.DeleteChatResult deleteChatResult = (DeleteChatUseCase.DeleteChatResult) obj;
                if (deleteChatResult instanceof DeleteChatUseCase.DeleteChatResult.Loading) {
                    deleteChatViewModel.isLoading.k(Boolean.TRUE);
                } else if (deleteChatResult instanceof DeleteChatUseCase.DeleteChatResult.Success) {
                    Success<Object> success = ((DeleteChatUseCase.DeleteChatResult.Success) deleteChatResult).response.getSuccess();
                    deleteChatViewModel.deleteChatResponse.k(success != null ? success.getData() : null);
                } else if (deleteChatResult instanceof DeleteChatUseCase.DeleteChatResult.Failure) {
                    com.torritra.models.error.Error error2 = new com.torritra.models.error.Error(null, null, 3, null);
                    DeleteChatUseCase.DeleteChatResult.Failure failure2 = (DeleteChatUseCase.DeleteChatResult.Failure) deleteChatResult;
                    if (failure2.throwable instanceof HttpException) {
                        error2.setCode(String.valueOf(((HttpException) failure2.throwable).code()));
                        error2.setMessage(((HttpException) failure2.throwable).message());
                    } else {
                        if (failure2.throwable instanceof Exception) {
                            error2.setCode("");
                            error2.setMessage(failure2.throwable.getMessage());
                        }
                    }
                    deleteChatViewModel.error.k(error2);
                }
                return;
            }
            case 25: {
                // Same mapping again, for the users list; the error is built by the same
                // HttpException or Exception rule.
                UsersViewModel usersViewModel = (UsersViewModel) this.target;
                UsersStateHolder.UsersState usersState = (UsersStateHolder.UsersState) obj;
                if (usersState instanceof UsersStateHolder.UsersState.Loading) {
                    usersViewModel.isLoading.k(Boolean.TRUE);
                } else if (usersState instanceof UsersStateHolder.UsersState.Success) {
                    Success<UsersResponse> success = ((UsersStateHolder.UsersState.Success) usersState).response.getSuccess();
                    usersViewModel.usersResponse.k(success != null ? (UsersResponse) success.getData() : null);
                } else if (usersState instanceof UsersStateHolder.UsersState.Failure) {
                    com.torritra.models.error.Error error3 = new com.torritra.models.error.Error(null, null, 3, null);
                    UsersStateHolder.UsersState.Failure failure3 = (UsersStateHolder.UsersState.Failure) usersState;
                    if (failure3.throwable instanceof HttpException) {
                        error3.setCode(String.valueOf(((HttpException) failure3.throwable).code()));
                        error3.setMessage(((HttpException) failure3.throwable).message());
                    } else {
                        if (failure3.throwable instanceof Exception) {
                            error3.setCode("");
                            error3.setMessage(failure3.throwable.getMessage());
                        }
                    }
                    usersViewModel.error.k(error3);
                }
                return;
            }
            case 26: {
                // Here Success carries the response directly, with no Success wrapper to unwrap,
                // so whatever the result holds is pushed, null included.
                CreateContestViewModel createContestViewModel = (CreateContestViewModel) this.target;
                ContestItemRepository.CreateContestResult createContestResult = (ContestItemRepository.CreateContestResult) obj;
                if (createContestResult instanceof ContestItemRepository.CreateContestResult.Loading) {
                    createContestViewModel.isLoading.k(Boolean.TRUE);
                } else if (createContestResult instanceof ContestItemRepository.CreateContestResult.Success) {
                    createContestViewModel.createContestResponse.k(((ContestItemRepository.CreateContestResult.Success) createContestResult).createContestResponse);
                } else if (createContestResult instanceof ContestItemRepository.CreateContestResult.Failure) {
                    com.torritra.models.error.Error error4 = new com.torritra.models.error.Error(null, null, 3, null);
                    ContestItemRepository.CreateContestResult.Failure failure4 = (ContestItemRepository.CreateContestResult.Failure) createContestResult;
                    if (failure4.throwable instanceof HttpException) {
                        error4.setCode(String.valueOf(((HttpException) failure4.throwable).code()));
                        error4.setMessage(((HttpException) failure4.throwable).message());
                    } else {
                        if (failure4.throwable instanceof Exception) {
                            error4.setCode("");
                            error4.setMessage(failure4.throwable.getMessage());
                        }
                    }
                    createContestViewModel.error.k(error4);
                }
                return;
            }
            case 27: {
                // The list is pushed exactly as emitted, empty lists included, with no loading or
                // error state involved.
                EventListViewModel eventListViewModel = (EventListViewModel) this.target;
                List list = (List) obj;
                eventListViewModel.items.k(list);
                return;
            }
            case 28: {
                // Adds a fourth state, SuccessFromDb, for data read back from local storage,
                // beside the network Loading, Success and Failure states.
                ActionPollViewModel actionPollViewModel = (ActionPollViewModel) this.target;
                ActionPollStore.ActionPollResult actionPollResult = (ActionPollStore.ActionPollResult) obj;
                if (actionPollResult instanceof ActionPollStore.ActionPollResult.Loading) {
                    actionPollViewModel.isLoading.k(Boolean.TRUE);
                } else if (actionPollResult instanceof ActionPollStore.ActionPollResult.Success) {
                    ActionPollStore.ActionPollResult.Success successResult = (ActionPollStore.ActionPollResult.Success) actionPollResult;
                    // Only a network response with no error part is written to storage. The
                    // response is pushed to observers in both cases, so they can read the error
                    // part themselves.
                    if (successResult.response.getError() == null) {
                        Success<ActionPollResponse> success = successResult.response.getSuccess();
                        ActionPollResponse actionPollResponse = null;
                        if (success != null) {
                            actionPollResponse = success.getData();
                        }
                        // checkNotNull throws NullPointerException when an error-free response has
                        // no success data. The insert therefore never receives null, and in that
                        // case the push below it does not happen.
                        Intrinsics.checkNotNull(actionPollResponse);
                        ActionPollStore actionPollStore = actionPollViewModel.actionPollUseCase;
                        // The insert is subscribed on the RxJava io scheduler rather than the
                        // calling thread, and the resulting stream is handed to
                        // SubscriptionHelper.dispatchAndCommit.
                        SubscriptionHelper.dispatchAndCommit(actionPollStore.repository.insertActionPoll(actionPollResponse).subscribeOn(Schedulers.io()));
                    }
                    actionPollViewModel.response.k(successResult.response);
                } else if (actionPollResult instanceof ActionPollStore.ActionPollResult.SuccessFromDb) {
                    // Cached data is wrapped into a new CommonResponse with only its success part
                    // set, so observers read network and cached results through the same response
                    // field.
                    CommonResponse<ActionPollResponse> commonResponse = new CommonResponse<>(null, null, null, 7, null);
                    Success<ActionPollResponse> success2 = new Success<>();
                    success2.setData(((ActionPollStore.ActionPollResult.SuccessFromDb) actionPollResult).response);
                    commonResponse.setSuccess(success2);
                    actionPollViewModel.response.k(commonResponse);
                } else if (actionPollResult instanceof ActionPollStore.ActionPollResult.Failure) {
                    // Failure sets the failure flag and prints the message with a prefix, so a
                    // null message prints as "Poll Action => null". No error object is built,
                    // unlike the chat and contest view models.
                    actionPollViewModel.failure.m(Boolean.TRUE);
                    String message = Intrinsics.stringPlus("Poll Action => ", ((ActionPollStore.ActionPollResult.Failure) actionPollResult).throwable.getMessage());
                    System.out.println((Object) message);
                }
                return;
            }
            default: {
                // Mirrors the action poll case for exhibitor bookmarks: an error-free network
                // response is stored on the io scheduler, cached data is rewrapped, and Failure
                // only sets the flag without printing anything.
                ExhibitorAddBookMarkViewModel exhibitorAddBookMarkViewModel = (ExhibitorAddBookMarkViewModel) this.target;
                ExhibitorBookmarkHolder.ExhibitorBookmarkResult bookmarkResult = (ExhibitorBookmarkHolder.ExhibitorBookmarkResult) obj;
                if (bookmarkResult instanceof ExhibitorBookmarkHolder.ExhibitorBookmarkResult.Loading) {
                    exhibitorAddBookMarkViewModel.isLoading.k(Boolean.TRUE);
                } else if (bookmarkResult instanceof ExhibitorBookmarkHolder.ExhibitorBookmarkResult.Success) {
                    ExhibitorBookmarkHolder.ExhibitorBookmarkResult.Success successResult = (ExhibitorBookmarkHolder.ExhibitorBookmarkResult.Success) bookmarkResult;
                    if (successResult.response.getError() == null) {
                        Success<ExhibitorBookmarkResponse> success3 = successResult.response.getSuccess();
                        ExhibitorBookmarkResponse exhibitorBookmarkResponse = null;
                        if (success3 != null) {
                            exhibitorBookmarkResponse = success3.getData();
                        }
                        // The same rule applies as for polls: a response with no error but no data
                        // throws NullPointerException here, before the insert and before the push.
                        Intrinsics.checkNotNull(exhibitorBookmarkResponse);
                        ExhibitorBookmarkHolder exhibitorBookmarkHolder = exhibitorAddBookMarkViewModel.bookmarkCache;
                        SubscriptionHelper.dispatchAndCommit(exhibitorBookmarkHolder.repository.insertBookmark(exhibitorBookmarkResponse).subscribeOn(Schedulers.io()));
                    }
                    exhibitorAddBookMarkViewModel.response.k(successResult.response);
                } else if (bookmarkResult instanceof ExhibitorBookmarkHolder.ExhibitorBookmarkResult.SuccessFromDB) {
                    CommonResponse<ExhibitorBookmarkResponse> commonResponse2 = new CommonResponse<>(null, null, null, 7, null);
                    Success<ExhibitorBookmarkResponse> success4 = new Success<>();
                    success4.setData(((ExhibitorBookmarkHolder.ExhibitorBookmarkResult.SuccessFromDB) bookmarkResult).exhibitorBookmarkResponse);
                    commonResponse2.setSuccess(success4);
                    exhibitorAddBookMarkViewModel.response.k(commonResponse2);
                } else if (bookmarkResult instanceof ExhibitorBookmarkHolder.ExhibitorBookmarkResult.Failure) {
                    exhibitorAddBookMarkViewModel.failure.m(Boolean.TRUE);
                }
                return;
            }
        }
    }

    /**
     * The whole body sits inside a try whose catch passes any Throwable to rethrow unchanged.
     * Checked exceptions such as IOException from the network case therefore leave apply even
     * though it declares no throws clause.
     */
    @Override
    public Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    // The target is a SQL string that is executed on the SupportSQLiteDatabase
                    // passed in. The null return only satisfies the function signature.
                    String sql = (String) this.target;
                    ((SupportSQLiteDatabase) obj).execSQL(sql);
                    return null;
                }
                case 2: {
                    // Sends one upload: a JSON body, gzip-compressed and sent by POST. The outcome
                    // is mapped to a SendResult made of the status code, an optional redirect URL
                    // and the wait before the next request.
                    CctBackend backend = (CctBackend) this.target;
                    CctBackend.SendRequest request = (CctBackend.SendRequest) obj;
                    TransportLog.debug("CctTransportBackend", "Making request to: %s", request.url);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms, while the read timeout comes from
                    // the backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed by HttpURLConnection, so a 301, 302 or 307 comes
                    // back here and its Location can be returned to the caller.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.1"));
                    // The gzip Content-Encoding must match the GZIPOutputStream used below.
                    // Accept-Encoding lets the server compress its reply, which is decompressed
                    // when it is read.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is added only when the request carries a key; with a null
                    // key the request goes out without it.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Try-with-resources closes the gzip stream first and the connection stream
                    // second, which finishes the compressed body before getResponseCode is called
                    // below.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        PayloadEncoder encoder = backend.encoder;
                        com.google.android.datatransport.cct.internal.g_2 body = request.body;
                        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipStream));
                        ((JsonPayloadEncoder) encoder).encode(body, bufferedWriter);
                    } catch (ConnectException | UnknownHostException e) {
                        TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctBackend.SendResult(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctBackend.SendResult(400, null, 0L);
                    }
                    // Only getOutputStream and the encoding sit inside the catches above. An
                    // IOException from getResponseCode or from reading the body reaches the outer
                    // catch and is rethrown.
                    int responseCode = httpURLConnection.getResponseCode();
                    TransportLog.info("CctTransportBackend", "Status Code: " + responseCode);
                    TransportLog.info("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    TransportLog.info("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    // 301, 302 and 307 skip down to the Location branch. Any other code other than
                    // 200, for example 404, returns SendResult(404, null, 0).
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new CctBackend.SendResult(responseCode, null, 0L);
                        }
                        // The body is decompressed only when the server labels it gzip. The parsed
                        // nextRequestWaitMillis, for example 60000, becomes the wait in the
                        // result, along with the 200 status.
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                            long nextRequestWaitMillis = ((LogResponseData) com.google.android.datatransport.cct.internal.j_2.a(new BufferedReader(new InputStreamReader(responseStream)))).nextRequestWaitMillis;
                            return new CctBackend.SendResult(responseCode, null, nextRequestWaitMillis);
                        }
                    }
                    // When Location is missing or malformed, new URL throws MalformedURLException,
                    // which leaves apply through the outer catch and rethrow.
                    String location = httpURLConnection.getHeaderField("Location");
                    return new CctBackend.SendResult(responseCode, new URL(location), 0L);
                }
                default: {
                    // Reached for kind 5. It clears the dropped-event table and then stamps the
                    // metrics upload time, each with its own compiled statement on the database
                    // the caller supplies.
                    SqlEventStore eventStore = (SqlEventStore) this.target;
                    SQLiteDatabase database = (SQLiteDatabase) obj;
                    EncodingType encoding = SqlEventStore.DEFAULT_ENCODING;
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The clock value is joined into the SQL text as a number, so a reading of
                    // 12345 gives "UPDATE global_log_event_state SET
                    // last_metrics_upload_ms=12345".
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.now()).execute();
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw here only tells the compiler that this
            // path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a used subtitle buffer to the decoder's free pool while holding the decoder's lock,
     * so the pool's array and count are never changed by two threads at once.
     */
    @Override
    public void recycle(DecodedBuffer decodedBuffer) {
        BufferedDecoder bufferedDecoder = (SubtitleBufferDecoder) this.target;
        SubtitleBuffer subtitleBuffer = (SubtitleBuffer) decodedBuffer;
        synchronized (bufferedDecoder.lock) {
            // The buffer is cleared before it goes back into the pool. It is stored at index
            // freeOutputCount and the count then grows by one, so each buffer may be returned only
            // once, and only while the array has a free slot.
            subtitleBuffer.clear();
            bufferedDecoder.freeOutputBuffers[bufferedDecoder.freeOutputCount++] = subtitleBuffer;
            // Called inside the same lock after the count has grown, so anything it wakes sees the
            // buffer already back in the pool.
            bufferedDecoder.wakeDecodeLoop();
        }
    }

    /**
     * Builds its result through Results.forValue only from the target captured at construction,
     * whatever snapshot is passed in.
     */
    @Override
    public PendingResult createRemoteConfigTask(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        ConfigSnapshot configSnapshot = (ConfigSnapshot) obj;
        int[] durations = com.google.firebase.remoteconfig.internal.a_2.j;
        return Results.forValue(fetchResponse);
    }

    /**
     * Parses a string reply. Kind 13 serves the product video activity, and the default serves the
     * session detail activity (kind 14). A clip object with an id loads the player, a JSON null
     * clip runs one UI runnable, a missing key runs another, and malformed JSON runs a third.
     */
    @Override
    public void onResponse(Object obj) {
        switch (this.kind) {
            case 13: {
                ProductVideoActivity productVideoActivity = (ProductVideoActivity) this.target;
                String response = (String) obj;
                int defaultState = ProductVideoActivity.DEFAULT_STATE;
                try {
                    JSONObject jSONObject = new JSONObject(response);
                    // JSONObject.get throws on a missing key, and has() guards that case. A JSON
                    // null value is not a Java null, so isNull sends it to the no-clip branch.
                    if (jSONObject.has("next_live_clip") && jSONObject.get("next_live_clip") != null) {
                        if (!jSONObject.isNull("next_live_clip")) {
                            JSONObject nextClip = jSONObject.getJSONObject("next_live_clip");
                            // A clip object without an id changes nothing. The firstLoad flag lets
                            // only the first reply with an id load the player; later ones are
                            // ignored.
                            if (nextClip.has("id")) {
                                // The clip id is appended to a fixed player base address, so an id
                                // of 123 gives that base followed by 123.
                                String url = Intrinsics.stringPlus("https://player.vimeo.com/video/", nextClip.getString("id"));
                                if (productVideoActivity.firstLoad) {
                                    productVideoActivity.firstLoad = false;
                                    productVideoActivity.loadVimeoPlayer(url);
                                }
                            }
                        } else {
                            productVideoActivity.runOnUiThread(new ProductVideoControlsRunnable(productVideoActivity, 0));
                        }
                    } else {
                        productVideoActivity.runOnUiThread(new ProductVideoFadeRunnable(productVideoActivity, 1));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    productVideoActivity.runOnUiThread(new ProductVideoErrorRunnable(productVideoActivity, 0));
                }
                return;
            }
            default: {
                SessionDetailActivity sessionDetailActivity = (SessionDetailActivity) this.target;
                String response = (String) obj;
                int defaultState = SessionDetailActivity.DEFAULT_STATE;
                try {
                    JSONObject jSONObject2 = new JSONObject(response);
                    // Same decision tree as the product video case, with isFirstPlay playing the
                    // part of firstLoad and the session's own runnables for the other outcomes.
                    if (jSONObject2.has("next_live_clip") && jSONObject2.get("next_live_clip") != null) {
                        if (!jSONObject2.isNull("next_live_clip")) {
                            JSONObject nextClip = jSONObject2.getJSONObject("next_live_clip");
                            if (nextClip.has("id")) {
                                String url = Intrinsics.stringPlus("https://player.vimeo.com/video/", nextClip.getString("id"));
                                if (sessionDetailActivity.isFirstPlay) {
                                    sessionDetailActivity.isFirstPlay = false;
                                    sessionDetailActivity.loadVimeoPlayer(url);
                                }
                            }
                        } else {
                            sessionDetailActivity.runOnUiThread(new SessionControlsHider(sessionDetailActivity, 0));
                        }
                    } else {
                        sessionDetailActivity.runOnUiThread(new SessionDetailActionRunnable(sessionDetailActivity, 2));
                    }
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    sessionDetailActivity.runOnUiThread(new SessionDetailUiRunnable(sessionDetailActivity, 1));
                }
                return;
            }
        }
    }

    /**
     * Stores the provider's component in the holder's nativeComponent reference as soon as the
     * deferred value becomes available. The debug line is written only when the tag is loggable at
     * the level checked.
     */
    @Override
    public void onComponentAvailable(ComponentProvider provider) {
        NativeComponentHolder holder = (NativeComponentHolder) this.target;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        holder.nativeComponent.set((NativeComponent) provider.get());
    }

    /**
     * Uses Kotlin's null-safe equality, so null against a null current gives false (not changed),
     * and null against a non-null current gives true.
     */
    @Override
    public boolean isChanged(Object obj) {
        ChangeFilter changeFilter = (ChangeFilter) this.target;
        return !Intrinsics.areEqual(obj, changeFilter.current);
    }

    /**
     * Triggers a paged load at the bottom of the list. The view must have a last child, scrollY
     * must have reached ScrollViewHelper.getChildHeightFromEnd minus the measured height, and the
     * scroll must move down. With 2000 and 800, scrollY 1200 triggers on a downward move and 1199
     * does not.
     */
    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.kind) {
            case 17: {
                RoomsFragment roomsFragment = (RoomsFragment) this.target;
                int initialIndex = RoomsFragment.INITIAL_INDEX;
                System.out.println((Object) "Scrolling event");
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= ScrollViewHelper.getChildHeightFromEnd(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY) {
                    // The flag is set before the delayed post. The burst of scroll events that
                    // follows during the 500 ms wait then fails this check, so only one load is
                    // queued.
                    if (!roomsFragment.isLoading && NetworkUtils.isNetworkConnected(roomsFragment.context) && !roomsFragment.resetPending) {
                        roomsFragment.resetPending = true;
                        // The progress row shows at once, before the
                        // delayed load runs.
                        roomsFragment.getBinding().loadMoreProgress.setVisibility(View.VISIBLE);
                        // The load runs 500 ms later on the main looper, whatever thread the
                        // scroll callback came from.
                        new Handler(Looper.getMainLooper()).postDelayed(new ViewRunnable(roomsFragment, 1), 500L);
                    }
                }
                return;
            }
            case 18: {
                ChatParticipantsFragment chatParticipantsFragment = (ChatParticipantsFragment) this.target;
                int initialValue = ChatParticipantsFragment.INITIAL_VALUE;
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= ScrollViewHelper.getChildHeightFromEnd(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY) {
                    // Same trigger as the rooms case, with isRefreshing as the busy flag and
                    // isAttached as the pending-load flag that blocks repeat posts.
                    if (!chatParticipantsFragment.isRefreshing && NetworkUtils.isNetworkConnected(chatParticipantsFragment.context) && !chatParticipantsFragment.isAttached) {
                        chatParticipantsFragment.isAttached = true;
                        chatParticipantsFragment.getBinding().loadMoreProgress.setVisibility(View.VISIBLE);
                        new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(chatParticipantsFragment), 500L);
                    }
                }
                return;
            }
            default: {
                // Reached for kind 20. It uses the same trigger, guarded by refreshing and
                // loadingMore.
                MySessionFragment mySessionFragment = (MySessionFragment) this.target;
                int startPage = MySessionFragment.START_PAGE;
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= ScrollViewHelper.getChildHeightFromEnd(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY) {
                    if (!mySessionFragment.refreshing && NetworkUtils.isNetworkConnected(mySessionFragment.context) && !mySessionFragment.loadingMore) {
                        mySessionFragment.loadingMore = true;
                        mySessionFragment.getBinding().loadMoreProgress.setVisibility(View.VISIBLE);
                        new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(mySessionFragment), 500L);
                    }
                }
                return;
            }
        }
    }

    /**
     * Copies a finished task into the ResultSource: its result on success, otherwise its
     * exception. Null is returned as the continuation's own value.
     */
    @Override
    public Object onTaskComplete(PendingResult task) {
        ResultSource resultSource = (ResultSource) this.target;
        ExecutorService executorService = k0_2.a;
        if (task.isSuccessful()) {
            resultSource.setResult(task.getResult());
        } else {
            resultSource.setException(task.getException());
        }
        return null;
    }

    /**
     * Ignores the object argument and reads the response's own JSON. id, first_name and last_name
     * are required: if any is missing, a JSONException is printed and the listener gets neither
     * callback. email and gender fall back to "".
     */
    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        FacebookLogin facebookLogin = (FacebookLogin) this.target;
        if (response.getError() == null) {
            try {
                JSONObject jSONObject = response.getJSONObject();
                String string = jSONObject.getString("id");
                String string2 = jSONObject.getString("first_name");
                String string3 = jSONObject.getString("last_name");
                String email;
                if (jSONObject.has("email")) {
                    email = jSONObject.getString("email");
                } else {
                    email = "";
                }
                String gender;
                if (jSONObject.has("gender")) {
                    gender = jSONObject.getString("gender");
                } else {
                    gender = "";
                }
                FacebookLogin.Listener listener = facebookLogin.listener;
                // Intrinsics.checkNotNull throws NullPointerException when no listener is set, on
                // both the profile path and the failure path.
                Intrinsics.checkNotNull(listener);
                listener.onProfileLoaded(string, string2, string3, email, gender);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            FacebookLogin.Listener listener = facebookLogin.listener;
            Intrinsics.checkNotNull(listener);
            listener.onFailure();
        }
    }

    /**
     * Each constructor pairs one target type with one kind. Java picks the overload from the
     * argument's static type, so the declared type at the call site decides which callbacks will
     * work.
     */
    public PollCountConsumer(DeferredAnalytics target) {
        this.kind = 8;
        this.target = target;
    }

    public PollCountConsumer(NativeComponentHolder target) {
        this.kind = 9;
        this.target = target;
    }

    public PollCountConsumer(LikesBottomSheet target) {
        this.kind = 15;
        this.target = target;
    }

    public PollCountConsumer(com.google.firebase.remoteconfig.internal.a_2.a_3 target) {
        this.kind = 11;
        this.target = target;
    }

    /**
     * Kind 13 has its own case in onResponse; the session detail kind 14 below is served by that
     * method's default branch.
     */
    public PollCountConsumer(ProductVideoActivity target) {
        this.kind = 13;
        this.target = target;
    }

    public PollCountConsumer(SessionDetailActivity target) {
        this.kind = 14;
        this.target = target;
    }

    public PollCountConsumer(AttendeeViewModel target) {
        this.kind = 23;
        this.target = target;
    }

    public PollCountConsumer(DeleteChatViewModel target) {
        this.kind = 24;
        this.target = target;
    }

    public PollCountConsumer(UsersViewModel target) {
        this.kind = 25;
        this.target = target;
    }

    public PollCountConsumer(CreateContestViewModel target) {
        this.kind = 26;
        this.target = target;
    }

    public PollCountConsumer(EventListViewModel target) {
        this.kind = 27;
        this.target = target;
    }

    public PollCountConsumer(ActionPollViewModel target) {
        this.kind = 28;
        this.target = target;
    }

    /**
     * Kind 29 appears in no case label. accept reaches the bookmark view model only through its
     * default branch.
     */
    public PollCountConsumer(ExhibitorAddBookMarkViewModel target) {
        this.kind = 29;
        this.target = target;
    }

    /**
     * Kind 2 selects the HTTP upload branch of apply, where the backend supplies the read timeout
     * and the encoder.
     */
    public PollCountConsumer(CctBackend target) {
        this.kind = 2;
        this.target = target;
    }

    public PollCountConsumer(FacebookLogin target) {
        this.kind = 12;
        this.target = target;
    }

    public PollCountConsumer(PeopleDelegateFragment target) {
        this.kind = 16;
        this.target = target;
    }

    public PollCountConsumer(PollFragment target) {
        this.kind = 19;
        this.target = target;
    }

    public PollCountConsumer(ChatParticipantsFragment target) {
        this.kind = 18;
        this.target = target;
    }

    public PollCountConsumer(RoomsFragment target) {
        this.kind = 17;
        this.target = target;
    }

    public PollCountConsumer(ChangeFilter target) {
        this.kind = 22;
        this.target = target;
    }

    /**
     * An Exception target is passed into accept's kind 6 branch as the argument of the call on the
     * emitted object.
     */
    public PollCountConsumer(Exception target) {
        this.kind = 6;
        this.target = target;
    }

    /**
     * Kind 3 is never compared anywhere. execute casts the target to CleanableStore directly.
     */
    public PollCountConsumer(CleanableStore target) {
        this.kind = 3;
        this.target = target;
    }

    /**
     * Kind 5 reaches the SQL cleanup in apply through its default branch.
     */
    public PollCountConsumer(SqlEventStore target) {
        this.kind = 5;
        this.target = target;
    }

    /**
     * Kind 4 is never compared either. getDatabase casts the target to StoreOpenHelper without
     * looking at kind.
     */
    public PollCountConsumer(StoreOpenHelper target) {
        this.kind = 4;
        this.target = target;
    }

    /**
     * Kind 20 is served by the default branch of onScrollChange.
     */
    public PollCountConsumer(MySessionFragment target) {
        this.kind = 20;
        this.target = target;
    }

    public PollCountConsumer(ExhibitorTeamMemberFragment target) {
        this.kind = 21;
        this.target = target;
    }

    public PollCountConsumer(SubtitleBufferDecoder target) {
        this.kind = 7;
        this.target = target;
    }

    public PollCountConsumer(ResultSource target) {
        this.kind = 10;
        this.target = target;
    }

    /**
     * Returns whatever cleanUp returns on the CleanableStore target. No kind check is made, so
     * only instances built with a CleanableStore may call it.
     */
    @Override
    public Object execute() {
        return ((CleanableStore) this.target).cleanUp();
    }

    /**
     * Returns the writable database of the StoreOpenHelper target, typed as Object for the
     * producer interface.
     */
    public Object getDatabase() {
        return ((StoreOpenHelper) this.target).getWritableDatabase();
    }

    // Lets checked exceptions from apply pass through without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged with
        // its type and stack trace, and callers see it even when it is a checked exception.
        throw (T) thrown;
    }
}
