/*
 * Bundles several unrelated single-method callbacks into one class, so that a preallocated
 * instance can be passed wherever any of the implemented interfaces is expected. Only apply
 * depends on index. It turns database handles into row ids, longs or existence flags, and it wraps
 * API responses or throwables in the Success or Failure result types of the view-state classes.
 * The other methods ignore index, so every instance behaves the same for them: running an action
 * on a callback argument, reading the target SDK as text, creating an HTTP client and parsing a
 * JSON object with name, importance and frames.
 */
package app.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.dorteRex.ActionPollResponse;
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse;
import com.torritra.models.dorteRex.ExhibitorListResponse;

import java.io.IOException;
import java.util.Objects;

import okhttp3.OkHttpClient;

import app.arch.Mapper;
import app.collection.ReadOnlyList;
import app.crash.ReportJsonReader;
import app.encoding.ReportEncoder;
import app.functions.ResultFunction;
import app.inject.InstanceProvider;
import app.playback.CallbackList;
import app.storage.EventStore;
import app.transport.PayloadEncoding;
import app.viewstate.ActionPollStore;
import app.viewstate.AnalyticsStore;
import app.viewstate.ChatUserResultHolder;
import app.viewstate.ContestFeedActions;
import app.viewstate.ContestRepository;
import app.viewstate.ContestItemRepository;
import app.viewstate.CreatePollUseCase;
import app.viewstate.CreateQnAQuestionUseCase;
import app.viewstate.DeleteChatUseCase;
import app.viewstate.EventBannerHolder;
import app.viewstate.ExhibitorBookmarkHolder;
import app.viewstate.ExhibitorBookmarkStore;
import app.viewstate.ExhibitorCategoryUseCase;
import app.viewstate.ExhibitorAnalyticsStates;
import app.viewstate.ExhibitorListInteractor;
import app.viewstate.ExhibitorDetailInteractor;
import app.viewstate.ExhibitorRatingStore;
import app.videocall.StringCompareHelper;

public final class FunctionFactory implements Mapper, InstanceProvider, EventStore.Transform, StringCompareHelper, CallbackList.Action, ReportJsonReader.ObjectReader, ResultFunction {
   /**
    * Shared instances, one per index, with no constants for 1 or 5. Indexes 2, 6, 7 and 29 have no
    * case in apply, so those instances reach its default branch.
    */
   public static final FunctionFactory FACTORY_0 = new FunctionFactory(0);
   public static final FunctionFactory FACTORY_2 = new FunctionFactory(2);
   public static final FunctionFactory FACTORY_3 = new FunctionFactory(3);
   public static final FunctionFactory FACTORY_4 = new FunctionFactory(4);
   public static final FunctionFactory FACTORY_6 = new FunctionFactory(6);
   public static final FunctionFactory FACTORY_7 = new FunctionFactory(7);
   public static final FunctionFactory FACTORY_8 = new FunctionFactory(8);
   public static final FunctionFactory FACTORY_9 = new FunctionFactory(9);
   public static final FunctionFactory FACTORY_10 = new FunctionFactory(10);
   public static final FunctionFactory FACTORY_11 = new FunctionFactory(11);
   public static final FunctionFactory FACTORY_12 = new FunctionFactory(12);
   public static final FunctionFactory FACTORY_13 = new FunctionFactory(13);
   public static final FunctionFactory FACTORY_14 = new FunctionFactory(14);
   public static final FunctionFactory FACTORY_15 = new FunctionFactory(15);
   public static final FunctionFactory FACTORY_16 = new FunctionFactory(16);
   public static final FunctionFactory FACTORY_17 = new FunctionFactory(17);
   public static final FunctionFactory FACTORY_18 = new FunctionFactory(18);
   public static final FunctionFactory FACTORY_19 = new FunctionFactory(19);
   public static final FunctionFactory FACTORY_20 = new FunctionFactory(20);
   public static final FunctionFactory FACTORY_21 = new FunctionFactory(21);
   public static final FunctionFactory FACTORY_22 = new FunctionFactory(22);
   public static final FunctionFactory FACTORY_23 = new FunctionFactory(23);
   public static final FunctionFactory FACTORY_24 = new FunctionFactory(24);
   public static final FunctionFactory FACTORY_25 = new FunctionFactory(25);
   public static final FunctionFactory FACTORY_26 = new FunctionFactory(26);
   public static final FunctionFactory FACTORY_27 = new FunctionFactory(27);
   public static final FunctionFactory FACTORY_28 = new FunctionFactory(28);
   public static final FunctionFactory FACTORY_29 = new FunctionFactory(29);
   /**
    * Chooses the branch that apply takes. It is final, so a shared instance never changes behavior
    * after construction.
    */
   public final int index;

   public FunctionFactory(int index) {
      this.index = index;
   }

   /**
    * Does not read index. The argument must be an instance of the cast type, or a
    * ClassCastException is thrown before c() runs.
    */
   @Override
   public void accept(Object obj) {
      ((com.google.android.exoplayer2.drm.b_2.a_2) obj).c();
   }

   // The index picks which mapping this instance performs.
   @Override
   public Object apply(Object obj) {
      // Apart from case 0, which returns null for any input, every branch casts obj to the one
      // type it expects, so a mismatched argument throws ClassCastException. Success branches wrap
      // a response and Failure branches wrap a throwable.
      switch (index) {
         case 0:
            return null;
         case 1:
            // Runs the compiled insert and returns the new row id boxed as a Long. SQLite reports
            // -1 when no row was inserted.
            return ((SupportSQLiteStatement) obj).executeInsert();
         case 3: {
            Cursor cursor = (Cursor) obj;
            PayloadEncoding encoding = EventStore.encoding;
            // Reads only the first column of the next row. For example, a next row holding 42
            // yields 42L, while an empty or exhausted cursor yields 0L rather than null.
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
         }
         case 4:
            // Moves the cursor forward as a side effect and returns a Boolean that is true when a
            // row exists. A second call on the same cursor therefore looks at the following row.
            return ((Cursor) obj).moveToNext();
         case 8: {
            ActionPollResponse response = (ActionPollResponse) obj;
            return new ActionPollStore.Result.Success(response);
         }
         case 9: {
            Throwable e = (Throwable) obj;
            return new AnalyticsStore.Result.Failure(e);
         }
         case 10: {
            CommonResponse response = (CommonResponse) obj;
            return new ChatUserResultHolder.Result.Success(response);
         }
         case 11: {
            Throwable e = (Throwable) obj;
            return new ContestFeedActions.ErrorResult.Failure(e);
         }
         case 12: {
            CommonResponse response = (CommonResponse) obj;
            return new ContestFeedActions.ResponseResult.Success(response);
         }
         case 13: {
            Throwable e = (Throwable) obj;
            return new ContestRepository.Result.Failure(e);
         }
         case 14: {
            CommonResponse response = (CommonResponse) obj;
            return new ContestRepository.ResponseResult.Success(response);
         }
         case 15: {
            Throwable e = (Throwable) obj;
            return new ContestItemRepository.Result.Failure(e);
         }
         case 16: {
            CommonResponse response = (CommonResponse) obj;
            return new CreatePollUseCase.Result.Success(response);
         }
         case 17: {
            Throwable e = (Throwable) obj;
            return new CreateQnAQuestionUseCase.Result.Failure(e);
         }
         case 18: {
            CommonResponse response = (CommonResponse) obj;
            return new DeleteChatUseCase.Result.Success(response);
         }
         case 19: {
            Throwable e = (Throwable) obj;
            return new EventBannerHolder.Result.Failure(e);
         }
         case 20: {
            ExhibitorBookmarkResponse response = (ExhibitorBookmarkResponse) obj;
            return new ExhibitorBookmarkHolder.Result.Success(response);
         }
         case 21: {
            Throwable e = (Throwable) obj;
            return new ExhibitorBookmarkStore.Result.Failure(e);
         }
         case 22: {
            CommonResponse response = (CommonResponse) obj;
            return new ExhibitorCategoryUseCase.ResponseResult.Success(response);
         }
         case 23: {
            Throwable e = (Throwable) obj;
            return new ExhibitorCategoryUseCase.ErrorResult.Failure(e);
         }
         case 24: {
            CommonResponse response = (CommonResponse) obj;
            return new ExhibitorCategoryUseCase.AlternateResponseResult.Success(response);
         }
         case 25: {
            Throwable e = (Throwable) obj;
            return new ExhibitorCategoryUseCase.AlternateErrorResult.Failure(e);
         }
         case 26: {
            ExhibitorListResponse response = (ExhibitorListResponse) obj;
            return new ExhibitorAnalyticsStates.Result.Success(response);
         }
         case 27: {
            Throwable e = (Throwable) obj;
            return new ExhibitorListInteractor.Result.Failure(e);
         }
         case 28: {
            CommonResponse response = (CommonResponse) obj;
            return new ExhibitorDetailInteractor.Result.Success(response);
         }
         // Reached by indexes 2, 5, 6 and 7, by 29 and above, and by any negative index, so obj
         // must be a Throwable for all of them.
         default: {
            Throwable e = (Throwable) obj;
            return new ExhibitorRatingStore.Result.Failure(e);
         }
      }
   }

   /**
    * Converts the target SDK level to decimal text, so 34 becomes "34". A null ApplicationInfo
    * yields an empty string instead of null.
    */
   @Override
   public String describeTargetSdk(Object obj) {
      ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
      String version;
      if (applicationInfo != null) {
         version = String.valueOf(applicationInfo.targetSdkVersion);
      } else {
         version = "";
      }

      return version;
   }

   /**
    * Builds a new OkHttpClient with default settings on every call. Nothing here caches or shares
    * the client between calls.
    */
   @Override
   public Object get() {
      return new OkHttpClient();
   }

   /**
    * Reads exactly one JSON object whose keys may appear in any order. Unknown keys are skipped
    * with skipValue, and a repeated key overwrites the earlier value.
    */
   @Override
   public Object parse(JsonReader reader) throws IOException {
      ReportEncoder encoder = ReportJsonReader.encoder;
      String name = null;
      Integer importance = null;
      ReadOnlyList frames = null;
      reader.beginObject();

      while (reader.hasNext()) {
         String key = reader.nextName();
         if (key.equals("frames")) {
            frames = ReportJsonReader.parseArray(reader, ParserFactory.FRAME_PARSER);
         } else if (key.equals("name")) {
            name = reader.nextString();
            Objects.requireNonNull(name, "Null name");
         } else if (key.equals("importance")) {
            importance = reader.nextInt();
         } else {
            reader.skipValue();
         }
      }

      // Consumes the closing brace, so a caller reading an enclosing array or object resumes at
      // the next token.
      reader.endObject();
      // Gathers every absent required key, in the order name, importance, frames, so that one
      // exception reports all of them. For example, an object with only name gives "Missing
      // required properties: importance frames".
      StringBuilder missing = new StringBuilder();
      if (name == null) {
         missing.append(" name");
      }

      if (importance == null) {
         missing.append(" importance");
      }

      if (frames == null) {
         missing.append(" frames");
      }

      if (missing.length() != 0) {
         throw new IllegalStateException("Missing required properties:" + missing);
      } else {
         // Reached only when name, importance and frames are all set. The fourth constructor
         // argument is always null here.
         return new com.google.firebase.crashlytics.internal.model.q_2(name, importance, frames, null);
      }
   }
}
