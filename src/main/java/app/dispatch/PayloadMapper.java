/*
 * Bundles many small single-method callbacks into one class, where each shared instance's final
 * kind field picks the behaviour. The main path is apply, which switches on kind to turn its input
 * into a result. The results are database and cursor checks for the event store, crash reports and
 * messages turned into bytes through protobuf's CodedOutputStream, or a response or Throwable
 * wrapped as a view-state success or failure object. Of the other interface methods only f reads
 * kind. Callers hand an INSTANCE_n constant, or a new instance, wherever one of the implemented
 * interfaces is expected, and no instance holds mutable state.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.android.volley.VolleyError;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.protobuf.CodedOutputStream;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.eventbanner.EventBannerResponse;
import com.torritra.models.dorteRex.CreateQnAQuestionResponse;
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;
import com.torritra.ui.activity.weldetec.ProductVideoActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

import app.viewstate.AnalyticsStore;
import app.viewstate.ChatMessagesSource;
import app.viewstate.ContestFeedActions;
import app.viewstate.ContestRepository;
import app.viewstate.ContestItemRepository;
import app.viewstate.CreatePollUseCase;
import app.viewstate.CreateQnAQuestionUseCase;
import app.viewstate.DeleteChatDataUseCase;
import app.viewstate.EventBannerHolder;
import app.viewstate.EventListHolder;
import app.viewstate.ExhibitorCategoryUseCase;
import app.viewstate.ExhibitorAnalyticsStates;
import analytics.PlaybackListener;
import crashreport.ReportJsonParser;
import encoding.ReportEncoder;
import eventstore.EventStore;
import extractor.AudioExtractor;
import mapping.ValueMapper;
import media.EventFlags;
import media.ListenerRegistry;
import media.ValueConsumer;
import metadata.TagDecoder;
import reactive.ResultFunction;
import reportsender.ReportSender;
import tasks.PendingResult;
import tasks.PendingResults;
import tasks.TaskContinuation;
import transportcore.PayloadEncoding;
import transportcore.PayloadTransformer;
import text.StringPrefixer;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.logging.Logger;

/**
 * Implements ten interfaces so one object can serve any of them. Which interface fits depends on
 * kind, because apply casts its argument to a different type per kind.
 */
public final class PayloadMapper implements ValueMapper, EventStore.StoreFunction,
        ListenerRegistry.FinishedEvent, ValueConsumer, TagDecoder.FrameFilter, ReportJsonParser.ValueReader,
        PayloadTransformer, TaskContinuation, com.android.volley.d_2.a_2, ResultFunction {

    /**
     * Shared instances where INSTANCE_n has kind n. Handing an instance to apply with an input
     * type its kind does not expect fails with ClassCastException at the cast.
     */
    public static final PayloadMapper INSTANCE_0 = new PayloadMapper(0);
    public static final PayloadMapper INSTANCE_1 = new PayloadMapper(1);
    public static final PayloadMapper INSTANCE_2 = new PayloadMapper(2);
    public static final PayloadMapper INSTANCE_3 = new PayloadMapper(3);
    public static final PayloadMapper INSTANCE_5 = new PayloadMapper(5);
    public static final PayloadMapper INSTANCE_6 = new PayloadMapper(6);
    public static final PayloadMapper INSTANCE_7 = new PayloadMapper(7);
    public static final PayloadMapper INSTANCE_8 = new PayloadMapper(8);
    public static final PayloadMapper INSTANCE_9 = new PayloadMapper(9);
    public static final PayloadMapper INSTANCE_10 = new PayloadMapper(10);
    public static final PayloadMapper INSTANCE_11 = new PayloadMapper(11);
    public static final PayloadMapper INSTANCE_12 = new PayloadMapper(12);
    public static final PayloadMapper INSTANCE_13 = new PayloadMapper(13);
    public static final PayloadMapper INSTANCE_14 = new PayloadMapper(14);
    public static final PayloadMapper INSTANCE_15 = new PayloadMapper(15);
    public static final PayloadMapper INSTANCE_16 = new PayloadMapper(16);
    public static final PayloadMapper INSTANCE_17 = new PayloadMapper(17);
    public static final PayloadMapper INSTANCE_18 = new PayloadMapper(18);
    public static final PayloadMapper INSTANCE_19 = new PayloadMapper(19);
    public static final PayloadMapper INSTANCE_20 = new PayloadMapper(20);
    public static final PayloadMapper INSTANCE_21 = new PayloadMapper(21);
    public static final PayloadMapper INSTANCE_22 = new PayloadMapper(22);
    public static final PayloadMapper INSTANCE_23 = new PayloadMapper(23);
    public static final PayloadMapper INSTANCE_24 = new PayloadMapper(24);
    public static final PayloadMapper INSTANCE_25 = new PayloadMapper(25);
    public static final PayloadMapper INSTANCE_26 = new PayloadMapper(26);
    public static final PayloadMapper INSTANCE_27 = new PayloadMapper(27);
    public static final PayloadMapper INSTANCE_28 = new PayloadMapper(28);
    public static final PayloadMapper INSTANCE_29 = new PayloadMapper(29);

    // Selects which behaviour this shared instance provides.
    public final int kind;

    /**
     * Any int is accepted. In apply a kind with no case of its own falls to the default branch,
     * which treats the input as a Throwable.
     */
    public PayloadMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Casts the argument and calls its f(). kind is not read, so every instance does the same
     * here, and an argument of another type throws ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.b_2.a_2) obj).f();
    }

    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        // Stays false unless case 2 finds rows.
        boolean z = false;
        switch (kind) {
            case 0:
                // Returns the boxed result of isWriteAheadLoggingEnabled. No query runs and the
                // database is not changed.
                return ((SupportSQLiteDatabase) obj).isWriteAheadLoggingEnabled();
            case 1:
                Throwable th = (Throwable) obj;
                PayloadEncoding encoding = EventStore.ENCODING;
                // Never returns normally: whatever Throwable arrives becomes the cause of a
                // SynchronizationException with a fixed timeout message.
                throw new SynchronizationException("Timed out while trying to open db.", th);
            case 2:
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding2 = EventStore.ENCODING;
                // getCount decides the result, so an empty cursor gives false and one with 3 rows
                // gives true. The cursor's position is not moved and it is not closed here.
                if (cursor.getCount() > 0) {
                    z = true;
                }
                return z;
            case 7:
                // Encodes the report to a string with the shared REPORT_ENCODER, then turns that
                // string into UTF-8 bytes. The charset is looked up by name on every call.
                return ReportSender.REPORT_ENCODER.encode((CrashlyticsReport) obj).getBytes(Charset.forName("UTF-8"));
            case 8:
                com.google.firebase.perf.v1.g_2 message = (com.google.firebase.perf.v1.g_2) obj;
                // A null message fails here with NullPointerException, before any array is
                // allocated.
                Objects.requireNonNull(message);
                try {
                    int size = message.j();
                    byte[] bytes = new byte[size];
                    Logger logger = CodedOutputStream.j;
                    // The array is sized to the value j() returns, and the output is built over
                    // that whole array from offset 0 to size, so the message writes straight into
                    // the returned bytes.
                    CodedOutputStream.b_2 output = new CodedOutputStream.b_2(bytes, 0, size);
                    message.d(output);
                    // The bytes are returned only when e0() reports zero. Any other value leads to
                    // the IllegalStateException below, whose text says less data was written than
                    // expected, so a partly filled array is never handed back.
                    if (output.e0() == 0) {
                        return bytes;
                    }
                    throw new IllegalStateException("Did not write as much data as expected.");
                } catch (IOException e) {
                    // An IOException from writing is rethrown unchecked, with message text built
                    // by p from "byte array" and the original exception kept as the cause.
                    throw new RuntimeException(message.p("byte array"), e);
                }
            // Cases 12 to 28 and the default wrap their input unchanged: success kinds take the
            // response object and failure kinds take a Throwable. checkNotNullParameter rejects
            // null with Kotlin's null-parameter exception, so null never reaches a result
            // constructor.
            case 12:
                CommonResponse commonResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(commonResponse, "it");
                return new AnalyticsStore.AnalyticsResult.Success2(commonResponse);
            case 13:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return new ChatMessagesSource.ChatMessagesResult.Failure((Throwable) obj);
            case 14:
                CommonResponse commonResponse2 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(commonResponse2, "it");
                return new ContestFeedActions.ContestLikesResult.Success2(commonResponse2);
            case 15:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return new ContestFeedActions.ContestLikesResult.Failure((Throwable) obj);
            case 16:
                CommonResponse commonResponse3 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(commonResponse3, "it");
                return new ContestRepository.ContestDetailResult.Success2(commonResponse3);
            case 17:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return new ContestRepository.EntryResult.Failure((Throwable) obj);
            case 18:
                CommonResponse commonResponse4 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(commonResponse4, "it");
                return new ContestItemRepository.ResponseContestItemResult.Success2(commonResponse4);
            case 19:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return new CreatePollUseCase.CreatePollResult.Failure((Throwable) obj);
            case 20:
                CreateQnAQuestionResponse createQnAQuestionResponse = (CreateQnAQuestionResponse) obj;
                Intrinsics.checkNotNullParameter(createQnAQuestionResponse, "it");
                return new CreateQnAQuestionUseCase.CreateQnAQuestionResult.SuccessFromDb(createQnAQuestionResponse);
            case 21:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return new DeleteChatDataUseCase.DeleteChatDataResult.Failure((Throwable) obj);
            case 22:
                EventBannerResponse eventBannerResponse = (EventBannerResponse) obj;
                Intrinsics.checkNotNullParameter(eventBannerResponse, "it");
                return new EventBannerHolder.EventBannerResult.SuccessFromDB(eventBannerResponse);
            case 23:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return new EventListHolder.EventListResult.Failure((Throwable) obj);
            case 24:
                ExhibitorCategoryListResponse exhibitorCategoryListResponse = (ExhibitorCategoryListResponse) obj;
                Intrinsics.checkNotNullParameter(exhibitorCategoryListResponse, "it");
                return new ExhibitorCategoryUseCase.ExhibitorCategoryState.SuccessFromDB(exhibitorCategoryListResponse);
            case 25:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return new ExhibitorAnalyticsStates.ShareEngagementResult.Failure((Throwable) obj);
            case 26:
                CommonResponse commonResponse5 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(commonResponse5, "it");
                return new ExhibitorAnalyticsStates.ExhibitorDataResult.Success2(commonResponse5);
            case 27:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return new ExhibitorAnalyticsStates.ShareDetailsResult.Failure((Throwable) obj);
            case 28:
                CommonResponse commonResponse6 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(commonResponse6, "it");
                return new ExhibitorAnalyticsStates.ActiveUserResult.Success2(commonResponse6);
            // Kinds 3, 5, 6, 9, 10, 11 and 29 have no case of their own and land here, as does any
            // other value, so apply on such an instance expects a Throwable.
            default:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return new ExhibitorAnalyticsStates.ExhibitorAnalyticsResult.Failure((Throwable) obj);
        }
    }

    @Override
    public void configure(Object obj, EventFlags flags) {
        // Only casts both arguments, so a wrong argument type is the one way this call can fail.
        // Listener state is left as it was.
        PlaybackListener listener = (PlaybackListener) obj;
        PlaybackListener.EventSet events = (PlaybackListener.EventSet) flags;
    }

    /**
     * Reads one JSON object into a crashlytics model f_2 built from a filename and Base64-decoded
     * contents. kind is not read.
     */
    @Override
    public Object readValue(JsonReader jsonReader) throws IOException {
        ReportEncoder encoder = ReportJsonParser.ENCODER;
        // Both start null so a missing key can be detected after the loop. A key that appears
        // twice keeps only its last value.
        byte[] bArr = null;
        String str = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            if (nextName.equals("filename")) {
                str = jsonReader.nextString();
                Objects.requireNonNull(str, "Null filename");
            } else if (nextName.equals("contents")) {
                // Flag 2 is Base64.NO_WRAP. Malformed Base64 makes decode throw
                // IllegalArgumentException before the null check runs.
                bArr = Base64.decode(jsonReader.nextString(), 2);
                Objects.requireNonNull(bArr, "Null contents");
            } else {
                // Unknown keys are skipped, nested values included, so extra fields do not stop
                // parsing.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Collects the names of missing fields. With both missing, str2 starts as " filename" and
        // then has " contents" joined to it, so the exception below names both. The object is
        // built only when nothing is missing.
        String str2 = str == null ? " filename" : "";
        if (bArr == null) {
            str2 = StringPrefixer.concat(str2, " contents");
        }
        if (str2.isEmpty()) {
            return new com.google.firebase.crashlytics.internal.model.f_2(str, bArr, null);
        }
        throw new IllegalStateException(StringPrefixer.concat("Missing required properties:", str2));
    }

    // Matches the "COMM" and "MLLT" frame ids.
    @Override
    public boolean matchesTag(int version, int id0, int id1, int id2, int id3) {
        TagDecoder.FrameFilter filter = AudioExtractor.REQUIRED_FRAMES;
        // kind is ignored. The first three ids must match exactly, but the fourth is checked only
        // when version is not 2. With version 2 and ids 67, 79, 77 the result is true whatever id3
        // is, while version 3 also needs id3 equal to 77.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2));
    }

    @Override
    public PendingResult then(Object obj) {
        // The response is cast but not read, and every call returns
        // PendingResults.completed(null). An argument of another type throws ClassCastException.
        com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse = (com.google.firebase.remoteconfig.internal.a_2.a_3) obj;
        return PendingResults.completed(null);
    }

    @Override
    public void f(VolleyError volleyError) {
        // Neither branch acts on the error. Kind 10 and all other kinds differ only in which
        // constant they read.
        switch (this.kind) {
            case 10:
                int value = ProductVideoActivity.DEFAULT_VALUE;
                break;
            default:
                int value2 = SessionDetailActivity.REQUEST_CODE_UNUSED;
                break;
        }
    }
}
