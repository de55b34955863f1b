/*
 * Provides another kind-switched class of function objects, where a final int chosen at
 * construction selects what apply and parse do. apply either operates on database objects, wraps a
 * lock timeout, concatenates cursor blobs, or wraps a Throwable or response into a result type.
 * parse reads either a nested report object or a binary image entry whose required fields are
 * checked after the whole object is consumed. The remaining callbacks ignore kind, and the two
 * error callbacks do nothing.
 */
package app.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import callback.ErrorCallback;
import events.EventConsumer;
import function.Transform;
import library.VersionComponent;
import reactive.ResultFunction;
import report.ReportJson;
import store.EventStore;
import app.viewstate.ActionPollStore;
import app.viewstate.AttendeeSource;
import app.viewstate.ChatUserResultHolder;
import app.viewstate.ContestFeedActions;
import app.viewstate.ContestItemRepository;
import app.viewstate.ContestRepository;
import app.viewstate.CreatePollUseCase;
import app.viewstate.CreateQnAQuestionUseCase;
import app.viewstate.DeleteChatUseCase;
import app.viewstate.EventBannerHolder;
import app.viewstate.ExhibitorAnalyticsStates;
import app.viewstate.ExhibitorBookmarkHolder;
import app.viewstate.ExhibitorCategoryUseCase;
import app.viewstate.ExhibitorDetailInteractor;
import app.viewstate.ExhibitorListInteractor;

import com.android.volley.VolleyError;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public final class ResponseMapper implements
    Transform,
    ErrorCallback,
    EventStore.Mapper,
    EventConsumer,
    VersionComponent.Extractor,
    ReportJson.ObjectParser,
    com.android.volley.d_2.a_2,
    ResultFunction {
  /**
   * Read only by apply and parse; the other interface methods behave identically for every
   * instance.
   */
  public final int kind;

  public ResponseMapper(int kind) { this.kind = kind; }

  /**
   * Shared instances, one per kind value in use, so callers can pass a constant rather than
   * allocate a mapper per call.
   */
  public static final ResponseMapper mode1  = new ResponseMapper(1);
  public static final ResponseMapper mode3  = new ResponseMapper(3);
  public static final ResponseMapper mode4  = new ResponseMapper(4);
  public static final ResponseMapper mode6  = new ResponseMapper(6);
  public static final ResponseMapper mode10 = new ResponseMapper(10);
  public static final ResponseMapper mode11 = new ResponseMapper(11);
  public static final ResponseMapper mode12 = new ResponseMapper(12);
  public static final ResponseMapper mode13 = new ResponseMapper(13);
  public static final ResponseMapper mode14 = new ResponseMapper(14);
  public static final ResponseMapper mode15 = new ResponseMapper(15);
  public static final ResponseMapper mode16 = new ResponseMapper(16);
  public static final ResponseMapper mode17 = new ResponseMapper(17);
  public static final ResponseMapper mode18 = new ResponseMapper(18);
  public static final ResponseMapper mode19 = new ResponseMapper(19);
  public static final ResponseMapper mode20 = new ResponseMapper(20);
  public static final ResponseMapper mode21 = new ResponseMapper(21);
  public static final ResponseMapper mode22 = new ResponseMapper(22);
  public static final ResponseMapper mode23 = new ResponseMapper(23);
  public static final ResponseMapper mode24 = new ResponseMapper(24);
  public static final ResponseMapper mode25 = new ResponseMapper(25);
  public static final ResponseMapper mode26 = new ResponseMapper(26);
  public static final ResponseMapper mode27 = new ResponseMapper(27);
  public static final ResponseMapper mode28 = new ResponseMapper(28);
  public static final ResponseMapper mode0  = new ResponseMapper(0);
  public static final ResponseMapper mode2  = new ResponseMapper(2);
  public static final ResponseMapper mode7  = new ResponseMapper(7);
  public static final ResponseMapper mode8  = new ResponseMapper(8);
  public static final ResponseMapper mode29 = new ResponseMapper(29);

  @Override
  public String extract(Object context) {
    // ApplicationInfo.minSdkVersion exists only from API 24, hence the SDK check. A minSdkVersion
    // of 21 yields "21". Older devices or a null ApplicationInfo yield an empty string.
    ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
    return applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        ? String.valueOf(applicationInfo.minSdkVersion)
        : "";
  }

  @Override
  public Object apply(Object in) {
    // The input's expected type depends on kind, and a mismatch throws ClassCastException. Kinds
    // without a case, such as 2, 6, 7 and 8, reach the default branch and cast the input to
    // CommonResponse.
    switch (kind) {
      case 0:
        // Returns the database's transaction state boxed as a Boolean.
        return ((SupportSQLiteDatabase) in).inTransaction();
      case 1:
        // Runs the statement and returns the number of affected rows boxed as an Integer.
        return ((SupportSQLiteStatement) in).executeUpdateDelete();
      case 3: {
        // This branch never returns. The incoming Throwable becomes the cause of the
        // SynchronizationException, so the original stack trace is kept.
        Throwable e = (Throwable) in;
        throw new SynchronizationException("Timed out while trying to acquire the lock.", e);
      }
      case 4: {
        // concatenates the blob column of every row
        Cursor cursor = (Cursor) in;
        ArrayList<byte[]> listOfBytes = new ArrayList<>();
        // Two passes are used. The first collects every blob and sums the lengths so the output is
        // allocated once at its exact size. The second copies each blob at a running offset. Blobs
        // of 3 and 5 bytes give an 8-byte array with the second blob starting at offset 3. A
        // cursor with no rows gives a zero-length array.
        int totalLength = 0;
        while (cursor.moveToNext()) {
          byte[] bytes = cursor.getBlob(0);
          listOfBytes.add(bytes);
          totalLength += bytes.length;
        }
        byte[] events = new byte[totalLength];
        int offset = 0;
        for (int i = 0; i < listOfBytes.size(); i++) {
          final byte[] bytesList = listOfBytes.get(i);
          System.arraycopy(bytesList, 0, events, offset, bytesList.length);
          offset += bytesList.length;
        }
        return events;
      }
      // From 10 to 28, even kinds wrap a Throwable in a Failure result and odd kinds wrap the
      // response in a Success result. Kind 27 takes an ExhibitorAnalyticsResponse and builds the
      // SuccessFromDb variant.
      case 10:
        return new ActionPollStore.ActionPollResult.Failure((Throwable) in);
      case 11:
        return new AttendeeSource.AttendeeResult.Success((CommonResponse) in);
      case 12:
        return new ChatUserResultHolder.ChatUserResult.Failure((Throwable) in);
      case 13:
        return new ContestFeedActions.FeedLikeResult.Success((CommonResponse) in);
      case 14:
        return new ContestFeedActions.FeedReportResult.Failure((Throwable) in);
      case 15:
        return new ContestRepository.ContestResult.Success((CommonResponse) in);
      case 16:
        return new ContestRepository.QuizAnswerResult.Failure((Throwable) in);
      case 17:
        return new ContestItemRepository.CreateContestResult.Success((CommonResponse) in);
      case 18:
        return new CreatePollUseCase.CreatePollResult.Failure((Throwable) in);
      case 19:
        return new CreateQnAQuestionUseCase.CreateQnAQuestionResult.Success((CommonResponse) in);
      case 20:
        return new DeleteChatUseCase.DeleteChatResult.Failure((Throwable) in);
      case 21:
        return new EventBannerHolder.EventBannerResult.Success((CommonResponse) in);
      case 22:
        return new ExhibitorBookmarkHolder.ExhibitorBookmarkResult.Failure((Throwable) in);
      case 23:
        return new ExhibitorCategoryUseCase.ExhibitorCategoryState.Success((CommonResponse) in);
      case 24:
        return new ExhibitorAnalyticsStates.SaveResult.Failure((Throwable) in);
      case 25:
        return new ExhibitorAnalyticsStates.DownloadResult.Success((CommonResponse) in);
      case 26:
        return new ExhibitorAnalyticsStates.CentralUpdateResult.Failure((Throwable) in);
      case 27:
        return new ExhibitorAnalyticsStates.ExhibitorAnalyticsResult.SuccessFromDb((ExhibitorAnalyticsResponse) in);
      case 28:
        return new ExhibitorListInteractor.ExhibitorListState.ExhibitorListFailure((Throwable) in);
      // Kind 29 and every unmatched kind share this branch, producing an exhibitor-detail success.
      case 29:
      default:
        return new ExhibitorDetailInteractor.ExhibitorDetailState.ExhibitorDetailSuccess((CommonResponse) in);
    }
  }

  @Override
  public Object parse(JsonReader reader) throws IOException {
    // Only kind 7 delegates to parseNestedObject; every other kind reads the object itself below.
    switch (kind) {
      case 7:
        return ReportJson.parseNestedObject(reader);
      default: {
        // binary image entry: baseAddress, size and name are required
        reader.beginObject();
        Long baseAddress = null;
        Long size = null;
        String name = null;
        String uuid = null;
        // Keys may arrive in any order. Unknown keys are skipped with skipValue, so additional
        // fields in the JSON do not stop parsing or leave the reader mid-value.
        while (reader.hasNext()) {
          String key = reader.nextName();
          switch (key) {
            case "name":
              name = reader.nextString();
              Objects.requireNonNull(name, "Null name");
              continue;
            case "size":
              size = reader.nextLong();
              continue;
            case "uuid": {
              // The uuid is expected as Base64 without line wrapping. Its decoded bytes become a
              // String with CrashlyticsReport.a as the charset argument. Unlike the other three
              // fields, uuid may stay null.
              byte[] decoded = Base64.decode(reader.nextString(), Base64.NO_WRAP);
              uuid = new String(decoded, CrashlyticsReport.a);
              continue;
            }
            case "baseAddress":
              baseAddress = reader.nextLong();
              continue;
            default:
              reader.skipValue();
              continue;
          }
        }
        reader.endObject();
        // Missing field names are appended in a fixed order, each with a leading space. If only
        // size was present, the message reads "Missing required properties: baseAddress name". The
        // check runs after endObject, so the reader has already consumed the whole object when it
        // throws.
        String missing;
        if (baseAddress == null) {
          missing = " baseAddress";
        } else {
          missing = "";
        }
        if (size == null) {
          missing = missing + " size";
        }
        if (name == null) {
          missing = missing + " name";
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Reached only when baseAddress, size and name are all set. uuid may still be null, and
        // the final constructor argument is passed as null.
        return new com.google.firebase.crashlytics.internal.model.n_2(baseAddress, size, name, uuid, null);
      }
    }
  }

  /**
   * Ignores kind: every instance calls d() on the cast input.
   */
  @Override
  public void accept(Object in) {
    ((com.google.android.exoplayer2.drm.b_2.a_2) in).d();
  }

  /**
   * Both error callbacks are empty, so using this object as an error listener discards the
   * reported failure.
   */
  @Override
  public void onError(Exception e) {}

  @Override
  public void f(VolleyError e) {}
}
