/*
 * Groups another set of single-method callbacks behind one class, with each shared instance's
 * final kind field choosing the behaviour where a method reads it. apply switches on kind in one
 * of two ways. It can read the database and cursor rows of the event store into delivery contexts.
 * It can also wrap a CommonResponse, another response type or a Throwable into view-state success
 * and failure objects. readValue also reads kind, to pick between two ReportJsonParser entry
 * points. The remaining methods ignore kind: they detect device type from system features, rank
 * codecs by name, or take no action, and instances hold no mutable state.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.android.volley.VolleyError;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse;
import com.torritra.models.weldetec.ExhibitorResponse;
import com.torritra.ui.activity.WelcomeVideoActivity;

import app.viewstate.ActionPollStore;
import app.viewstate.AttendeeSource;
import app.viewstate.ContestFeedActions;
import app.viewstate.ContestRepository;
import app.viewstate.ContestItemRepository;
import app.viewstate.CreateQnAQuestionUseCase;
import app.viewstate.DeleteQnAQuestionUseCase;
import app.viewstate.EventBannerHolder;
import app.viewstate.ExhibitorBookmarkHolder;
import app.viewstate.ExhibitorCategoryUseCase;
import app.viewstate.ExhibitorAnalyticsStates;
import app.viewstate.ExhibitorListInteractor;
import app.viewstate.ExhibitorDetailInteractor;
import components.ComponentSetup;
import crashreport.ReportJsonParser;
import deferred.DeferredValue;
import deferred.ValueProvider;
import eventstore.EventStore;
import mapping.ValueMapper;
import media.DeviceInfo;
import media.ValueConsumer;
import metadata.TagDecoder;
import platform.ComponentInfo;
import priority.PriorityCodes;
import reactive.ResultFunction;
import transportcontext.DeliveryContext;
import transportcontext.DeliveryContextImpl;
import transportcore.PayloadEncoding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Pattern;

public final class ResponseMapper2 implements ValueMapper, EventStore.StoreFunction,
		ValueConsumer, MediaCodecUtil.f_2, TagDecoder.FrameFilter, ComponentInfo.Extractor, DeferredValue.Handler,
		ReportJsonParser.ValueReader, com.android.volley.d_2.a_2, ResultFunction {
	/**
	 * Shared instances where INSTANCE_n has kind n. An input whose type does not fit the kind's
	 * case in apply throws ClassCastException.
	 */
	public static final ResponseMapper2 INSTANCE_0 = new ResponseMapper2(0);
	public static final ResponseMapper2 INSTANCE_1 = new ResponseMapper2(1);
	public static final ResponseMapper2 INSTANCE_3 = new ResponseMapper2(3);
	public static final ResponseMapper2 INSTANCE_4 = new ResponseMapper2(4);
	public static final ResponseMapper2 INSTANCE_5 = new ResponseMapper2(5);
	public static final ResponseMapper2 INSTANCE_6 = new ResponseMapper2(6);
	public static final ResponseMapper2 INSTANCE_7 = new ResponseMapper2(7);
	public static final ResponseMapper2 INSTANCE_8 = new ResponseMapper2(8);
	public static final ResponseMapper2 INSTANCE_9 = new ResponseMapper2(9);
	public static final ResponseMapper2 INSTANCE_10 = new ResponseMapper2(10);
	public static final ResponseMapper2 INSTANCE_11 = new ResponseMapper2(11);
	public static final ResponseMapper2 INSTANCE_12 = new ResponseMapper2(12);
	public static final ResponseMapper2 INSTANCE_13 = new ResponseMapper2(13);
	public static final ResponseMapper2 INSTANCE_14 = new ResponseMapper2(14);
	public static final ResponseMapper2 INSTANCE_15 = new ResponseMapper2(15);
	public static final ResponseMapper2 INSTANCE_16 = new ResponseMapper2(16);
	public static final ResponseMapper2 INSTANCE_17 = new ResponseMapper2(17);
	public static final ResponseMapper2 INSTANCE_18 = new ResponseMapper2(18);
	public static final ResponseMapper2 INSTANCE_19 = new ResponseMapper2(19);
	public static final ResponseMapper2 INSTANCE_20 = new ResponseMapper2(20);
	public static final ResponseMapper2 INSTANCE_21 = new ResponseMapper2(21);
	public static final ResponseMapper2 INSTANCE_22 = new ResponseMapper2(22);
	public static final ResponseMapper2 INSTANCE_23 = new ResponseMapper2(23);
	public static final ResponseMapper2 INSTANCE_24 = new ResponseMapper2(24);
	public static final ResponseMapper2 INSTANCE_25 = new ResponseMapper2(25);
	public static final ResponseMapper2 INSTANCE_26 = new ResponseMapper2(26);
	public static final ResponseMapper2 INSTANCE_27 = new ResponseMapper2(27);
	public static final ResponseMapper2 INSTANCE_28 = new ResponseMapper2(28);
	public static final ResponseMapper2 INSTANCE_29 = new ResponseMapper2(29);
	// Selects which behaviour this shared instance provides.
	public final int kind;

	/**
	 * Any int is accepted. Kinds with no case in apply reach its default branch, and only kind 7
	 * changes readValue.
	 */
	public ResponseMapper2(int kind) {
		this.kind = kind;
	}

	@Override
	public String deviceType(Object obj) {
		Context context = (Context) obj;
		int sdkInt = Build.VERSION.SDK_INT;
		// Features are tested in a fixed order, so the first match wins: television, then watch,
		// then automotive only on SDK 23 and up, then embedded only on SDK 26 and up, and
		// otherwise "". A device reporting both television and watch gets "tv". An automotive
		// device on SDK 22 gets "" because the embedded test also needs SDK 26.
		return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : (sdkInt < 23 || !context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) ? (sdkInt < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded" : "auto";
	}

	/**
	 * Casts the argument and calls its b() whatever kind is. An argument of another type throws
	 * ClassCastException.
	 */
	@Override
	public void accept(Object obj) {
		((com.google.android.exoplayer2.drm.b_2.a_2) obj).b();
	}

	@Override
	public Object apply(Object obj) {
		switch (this.kind) {
			case 0:
				// Returns the result of getAttachedDbs as given, without copying or checking it.
				return ((SupportSQLiteDatabase) obj).getAttachedDbs();
			case 1:
				Cursor cursor = (Cursor) obj;
				PayloadEncoding encoding = EventStore.ENCODING;
				// An empty cursor, or one already past its last row, gives an empty list rather
				// than null.
				ArrayList arrayList = new ArrayList<>();
				// Reads from the cursor's current position to the end. Column 0 is not read, and
				// closing the cursor is left to the caller.
				while (cursor.moveToNext()) {
					DeliveryContext.Builder contextBuilder = DeliveryContext.builder();
					contextBuilder.setName(cursor.getString(1));
					// The stored int is mapped through PriorityCodes.fromCode, so a code that
					// method cannot map fails there.
					contextBuilder.setPriority(PriorityCodes.fromCode(cursor.getInt(2)));
					String string = cursor.getString(3);
					// A null column gives null data. Otherwise Base64 with flag 0 (DEFAULT) is
					// decoded, and malformed text throws IllegalArgumentException.
					byte[] data = string == null ? null : Base64.decode(string, 0);
					// The data field is set on the concrete builder, so this cast requires
					// DeliveryContext.builder() to return a BuilderImpl, or ClassCastException
					// follows.
					DeliveryContextImpl.BuilderImpl builder = (DeliveryContextImpl.BuilderImpl) contextBuilder;
					builder.data = data;
					arrayList.add(builder.build());
				}
				return arrayList;
			case 10:
				// Cases 10 to 28 and the default wrap their input unchanged: success kinds take a
				// response and failure kinds take a Throwable. checkNotNullParameter rejects null
				// with Kotlin's null-parameter exception.
				CommonResponse commonResponse = (CommonResponse) obj;
				Intrinsics.checkNotNullParameter(commonResponse, "it");
				return new ActionPollStore.ActionPollResult.Success2(commonResponse);
			case 11:
				Intrinsics.checkNotNullParameter((Throwable) obj, "it");
				return new AttendeeSource.AttendeeResult.Failure((Throwable) obj);
			case 12:
				CommonResponse commonResponse2 = (CommonResponse) obj;
				Intrinsics.checkNotNullParameter(commonResponse2, "it");
				return new ContestFeedActions.FeedLikeResult.Success2(commonResponse2);
			case 13:
				Intrinsics.checkNotNullParameter((Throwable) obj, "it");
				return new ContestFeedActions.FeedLikeResult.Failure((Throwable) obj);
			case 14:
				CommonResponse commonResponse3 = (CommonResponse) obj;
				Intrinsics.checkNotNullParameter(commonResponse3, "it");
				return new ContestRepository.ResponseResult.Success2(commonResponse3);
			case 15:
				Intrinsics.checkNotNullParameter((Throwable) obj, "it");
				return new ContestRepository.ContestResult.Failure((Throwable) obj);
			case 16:
				CommonResponse commonResponse4 = (CommonResponse) obj;
				Intrinsics.checkNotNullParameter(commonResponse4, "it");
				return new ContestRepository.QuizResult.Success2(commonResponse4);
			case 17:
				Intrinsics.checkNotNullParameter((Throwable) obj, "it");
				return new ContestItemRepository.CreateContestResult.Failure((Throwable) obj);
			case 18:
				CommonResponse commonResponse5 = (CommonResponse) obj;
				Intrinsics.checkNotNullParameter(commonResponse5, "it");
				return new CreateQnAQuestionUseCase.QnAQuestionActionResult.Success2(commonResponse5);
			case 19:
				Intrinsics.checkNotNullParameter((Throwable) obj, "it");
				return new CreateQnAQuestionUseCase.CreateQnAQuestionResult.Failure((Throwable) obj);
			case 20:
				CommonResponse commonResponse6 = (CommonResponse) obj;
				Intrinsics.checkNotNullParameter(commonResponse6, "it");
				return new DeleteQnAQuestionUseCase.DeleteQnAQuestionResult.Success2(commonResponse6);
			case 21:
				Intrinsics.checkNotNullParameter((Throwable) obj, "it");
				return new EventBannerHolder.EventBannerResult.Failure((Throwable) obj);
			case 22:
				CommonResponse commonResponse7 = (CommonResponse) obj;
				Intrinsics.checkNotNullParameter(commonResponse7, "it");
				return new ExhibitorBookmarkHolder.ExhibitorBookmarkResult.Success2(commonResponse7);
			case 23:
				Intrinsics.checkNotNullParameter((Throwable) obj, "it");
				return new ExhibitorCategoryUseCase.ExhibitorCategoryState.Failure((Throwable) obj);
			case 24:
				ExhibitorResponse exhibitorResponse = (ExhibitorResponse) obj;
				Intrinsics.checkNotNullParameter(exhibitorResponse, "it");
				return new ExhibitorAnalyticsStates.ExhibitorDataResult.SuccessFromDb(exhibitorResponse);
			case 25:
				Intrinsics.checkNotNullParameter((Throwable) obj, "it");
				return new ExhibitorAnalyticsStates.DownloadResult.Failure((Throwable) obj);
			case 26:
				ExhibitorAnalyticsActiveUserResponse exhibitorAnalyticsActiveUserResponse = (ExhibitorAnalyticsActiveUserResponse) obj;
				Intrinsics.checkNotNullParameter(exhibitorAnalyticsActiveUserResponse, "it");
				return new ExhibitorAnalyticsStates.ActiveUserResult.SuccessFromDb(exhibitorAnalyticsActiveUserResponse);
			case 27:
				Intrinsics.checkNotNullParameter((Throwable) obj, "it");
				return new ExhibitorAnalyticsStates.ExhibitorAnalyticsResult.Failure((Throwable) obj);
			case 28:
				CommonResponse commonResponse8 = (CommonResponse) obj;
				Intrinsics.checkNotNullParameter(commonResponse8, "it");
				return new ExhibitorListInteractor.ExhibitorListState.ExhibitorListSuccess(commonResponse8);
			// Kinds without their own case, including 3 to 9 and 29, land here, so apply on those
			// instances expects a Throwable.
			default:
				Intrinsics.checkNotNullParameter((Throwable) obj, "it");
				return new ExhibitorDetailInteractor.ExhibitorDetailState.ExhibitorDetailFailure((Throwable) obj);
		}
	}

	// Ranks the Google/Android software codecs first.
	@Override
	public int c(Object obj) {
		com.google.android.exoplayer2.mediacodec.c_2 codecInfo = (com.google.android.exoplayer2.mediacodec.c_2) obj;
		Pattern pattern = MediaCodecUtil.a;
		String str = codecInfo.a;
		// Returns 1 for names starting "OMX.google" or "c2.android". It returns -1 only for
		// "OMX.MTK.AUDIO.DECODER.RAW" when SDK_VERSION is below 26, and 0 for everything else.
		// That decoder on SDK 25 scores -1, while on SDK 26 it scores 0.
		return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : (DeviceInfo.SDK_VERSION >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
	}

	@Override
	public boolean matchesTag(int version, int id0, int id1, int id2, int id3) {
		TagDecoder.FrameFilter filter = TagDecoder.NONE;
		// Rejects every frame whatever the version and ids are.
		return false;
	}

	/**
	 * Takes no action on the provider, whatever kind is.
	 */
	@Override
	public void handleEvent(ValueProvider provider) {
		DeferredValue.Handler<Object> handler = ComponentSetup.NO_OP_HANDLER;
	}

	/**
	 * Takes no action on the error, whatever kind is.
	 */
	@Override
	public void f(VolleyError volleyError) {
		int value = WelcomeVideoActivity.DEFAULT_VALUE;
	}

	@Override
	public Object readValue(JsonReader jsonReader) throws IOException {
		// Kind 7 parses through parseAlternate and every other kind through parseDefault, each
		// reading from the same reader.
		switch (this.kind) {
			case 7:
				return ReportJsonParser.parseAlternate(jsonReader);
			default:
				return ReportJsonParser.parseDefault(jsonReader);
		}
	}
}
