/*
 * Holds one class whose instances act as small function objects for many callback interfaces, with
 * the constructor's int kind choosing the behaviour. The kind picks the branch in apply and parse.
 * The other callbacks ignore it and behave the same on every instance. apply covers three kinds of
 * work: it reads a database path, queries transport contexts or reads the first long from a
 * cursor, and it wraps a Throwable or a response object in the matching result type. Static
 * instances per kind let callers pass a ready-made object, and since kind is final each one is
 * fixed for life.
 */
package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import androidx.sqlite.db.SupportSQLiteDatabase;

import events.EventConsumer;
import function.Transform;
import labels.LabelProvider;
import labels.Labels;
import library.VersionComponent;
import reactive.ResultFunction;
import report.ReportJson;
import source.SourceItem;
import store.EventStore;
import app.viewstate.ActionPollStore;
import app.viewstate.ChatMessagesSource;
import app.viewstate.ContestFeedActions;
import app.viewstate.ContestRepository;
import app.viewstate.CreatePollUseCase;
import app.viewstate.CreateQnAQuestionUseCase;
import app.viewstate.DeleteChatDataUseCase;
import app.viewstate.DeleteQnAQuestionUseCase;
import app.viewstate.EventListHolder;
import app.viewstate.ExhibitorAnalyticsStates;
import app.viewstate.ExhibitorBookmarkHolder;
import app.viewstate.ExhibitorListInteractor;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.firebase.FirebaseCommonRegistrar;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.dorteRex.CreatePollResponse;

import java.io.IOException;

public final class QueryDispatcher implements Transform, EventStore.Mapper, EventConsumer, MediaCodecUtil.f_2,
    LabelProvider, VersionComponent.Extractor, ReportJson.ObjectParser, ResultFunction {
  /**
   * Chooses the branch taken in apply and parse; extract, c, accept and labelOf never read it.
   */
  public final int kind;

  public QueryDispatcher(int kind) { this.kind = kind; }

  /**
   * Shared, stateless instances named after their kind value, so callers pass the matching
   * constant instead of allocating a new object per call.
   */
  public static final QueryDispatcher mode3  = new QueryDispatcher(3);
  public static final QueryDispatcher mode4  = new QueryDispatcher(4);
  public static final QueryDispatcher mode6  = new QueryDispatcher(6);
  public static final QueryDispatcher mode11 = new QueryDispatcher(11);
  public static final QueryDispatcher mode12 = new QueryDispatcher(12);
  public static final QueryDispatcher mode13 = new QueryDispatcher(13);
  public static final QueryDispatcher mode14 = new QueryDispatcher(14);
  public static final QueryDispatcher mode15 = new QueryDispatcher(15);
  public static final QueryDispatcher mode16 = new QueryDispatcher(16);
  public static final QueryDispatcher mode17 = new QueryDispatcher(17);
  public static final QueryDispatcher mode18 = new QueryDispatcher(18);
  public static final QueryDispatcher mode19 = new QueryDispatcher(19);
  public static final QueryDispatcher mode20 = new QueryDispatcher(20);
  public static final QueryDispatcher mode21 = new QueryDispatcher(21);
  public static final QueryDispatcher mode22 = new QueryDispatcher(22);
  public static final QueryDispatcher mode23 = new QueryDispatcher(23);
  public static final QueryDispatcher mode24 = new QueryDispatcher(24);
  public static final QueryDispatcher mode25 = new QueryDispatcher(25);
  public static final QueryDispatcher mode26 = new QueryDispatcher(26);
  public static final QueryDispatcher mode27 = new QueryDispatcher(27);
  public static final QueryDispatcher mode28 = new QueryDispatcher(28);
  public static final QueryDispatcher mode0  = new QueryDispatcher(0);
  public static final QueryDispatcher mode2  = new QueryDispatcher(2);
  public static final QueryDispatcher mode5  = new QueryDispatcher(5);
  public static final QueryDispatcher mode7  = new QueryDispatcher(7);
  public static final QueryDispatcher mode8  = new QueryDispatcher(8);
  public static final QueryDispatcher mode9  = new QueryDispatcher(9);
  public static final QueryDispatcher mode10 = new QueryDispatcher(10);
  public static final QueryDispatcher mode29 = new QueryDispatcher(29);

  @Override
  public String extract(Object in) {
    // The input must be a Context. The installer is looked up for this app's own package name.
    // When the package manager reports no installer, the result is an empty string rather than
    // null, and only a non-null name goes through FirebaseCommonRegistrar.a.
    Context context = (Context) in;
    String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
    return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
  }

  @Override
  public Object apply(Object in) {
    // The kind fixes the type the input is cast to, so passing the wrong input type throws
    // ClassCastException. Kinds with no case here, such as 4 through 10, reach the default branch
    // and cast the input to Throwable.
    switch (kind) {
      case 0:
        return ((SupportSQLiteDatabase) in).getPath();
      case 2: {
        SQLiteDatabase db = (SQLiteDatabase) in;
        // The join keeps only transport contexts referenced by at least one event. DISTINCT
        // collapses the duplicate rows a context with several events would otherwise produce. The
        // query has no placeholders, hence the empty argument array.
        String sql = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
        // The raw cursor is handed to EventStore.mapCursor together with the transportContexts
        // reader, and the mapped value is what apply returns.
        return EventStore.mapCursor(db.rawQuery(sql, new String[0]), CursorReaders.transportContexts);
      }
      case 3: {
        Cursor cursor = (Cursor) in;
        // Only the first row's first column is read. For a cursor whose first row holds 42 the
        // result is Long 42. An empty cursor gives null, not 0, so callers can tell "no row" from
        // a stored zero.
        if (cursor.moveToNext()) {
          return Long.valueOf(cursor.getLong(0));
        }
        return null;
      }
      // From 11 to 28, odd kinds wrap a Throwable in a Failure result and even kinds wrap the
      // response in a Success result. Kind 18 takes a CreatePollResponse instead of a
      // CommonResponse.
      case 11:
        return new ActionPollStore.ActionPollResult.Failure((Throwable) in);
      case 12:
        return new ChatMessagesSource.ChatMessagesResult.Success((CommonResponse) in);
      case 13:
        return new ContestFeedActions.FeedLikeResult.Failure((Throwable) in);
      case 14:
        return new ContestFeedActions.ContestLikesResult.Success((CommonResponse) in);
      case 15:
        return new ContestRepository.ResponseResult.Failure((Throwable) in);
      case 16:
        return new ContestRepository.EntryResult.Success((CommonResponse) in);
      case 17:
        return new ContestRepository.QuizResult.Failure((Throwable) in);
      case 18:
        return new CreatePollUseCase.CreatePollResult.SuccessFromDb((CreatePollResponse) in);
      case 19:
        return new CreateQnAQuestionUseCase.QnAQuestionActionResult.Failure((Throwable) in);
      case 20:
        return new DeleteChatDataUseCase.DeleteChatDataResult.Success((CommonResponse) in);
      case 21:
        return new DeleteQnAQuestionUseCase.DeleteQnAQuestionResult.Failure((Throwable) in);
      case 22:
        return new EventListHolder.EventListResult.Success((CommonResponse) in);
      case 23:
        return new ExhibitorBookmarkHolder.ExhibitorBookmarkResult.Failure((Throwable) in);
      case 24:
        return new ExhibitorAnalyticsStates.ShareEngagementResult.Success((CommonResponse) in);
      case 25:
        return new ExhibitorAnalyticsStates.ExhibitorDataResult.Failure((Throwable) in);
      case 26:
        return new ExhibitorAnalyticsStates.ShareDetailsResult.Success((CommonResponse) in);
      case 27:
        return new ExhibitorAnalyticsStates.ActiveUserResult.Failure((Throwable) in);
      case 28:
        return new ExhibitorAnalyticsStates.ExhibitorAnalyticsResult.Success((CommonResponse) in);
      // Kind 29 shares its branch with every unmatched kind, so all of them yield an
      // exhibitor-list failure.
      case 29:
      default:
        return new ExhibitorListInteractor.ExhibitorListState.ExhibitorListFailure((Throwable) in);
    }
  }

  // prefers Google's software codecs
  @Override
  public int c(Object in) {
    // The score is binary: 1 when the string field a begins with "OMX.google", 0 for anything
    // else, including names that merely contain that text later.
    com.google.android.exoplayer2.mediacodec.c_2 codecInfo = (com.google.android.exoplayer2.mediacodec.c_2) in;
    return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
  }

  /**
   * Ignores kind: every instance simply calls a() on the input after casting it.
   */
  @Override
  public void accept(Object in) {
    ((com.google.android.exoplayer2.drm.b_2.a_2) in).a();
  }

  @Override
  public Object parse(JsonReader reader) throws IOException {
    // Only kind 9 reads through parseChildObject; every other kind, including ones never used for
    // parsing elsewhere, falls back to parseObject.
    switch (kind) {
      case 9:
        return ReportJson.parseChildObject(reader);
      default:
        return ReportJson.parseObject(reader);
    }
  }

  /**
   * Delegates to Labels.labelOf regardless of kind, so all instances give the same label for the
   * same item.
   */
  public String labelOf(SourceItem item) {
    return Labels.labelOf(item);
  }
}
