/*
 * Converts values from RxJava streams into view-state result wrappers, choosing one of thirty
 * conversions by an index fixed when the object is built. Thirty shared constants cover indexes 0
 * to 29, and apply switches on the index to cast the input, reject null via the Kotlin intrinsic
 * and wrap it. The parity is the reverse of NotificationResponseMapper. Even indexes take a
 * response model and give a success-named wrapper, while odd indexes and the default take a
 * Throwable and give a failure-named wrapper. Two wrappers come from packages outside
 * app.viewstate: CommonRequestResult and CommonSubmitResult.
 */
package app.viewstate;

import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.mysession.MySessionResponse;
import com.torritra.models.dorteRex.ExhibitorDetailResponse;
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse;
import commonrequest.CommonRequestResult;
import commonsubmit.CommonSubmitResult;
import app.viewstate.ExhibitorBookmarkResult;
import app.viewstate.ExhibitorDetailInteractor.ExhibitorDetailState;
import app.viewstate.ExhibitorRatingResult;
import app.viewstate.ExhibitorTagListSource.ExhibitorTagListResult;
import app.viewstate.FeedRepository.AddCommentResult;
import app.viewstate.FeedRepository.AddContestCommentResult;
import app.viewstate.FeedRepository.FeedFetchResult;
import app.viewstate.FeedRepository.FeedReportResult;
import app.viewstate.FeedRepository.PollVoteResult;
import app.viewstate.FeedRepository.ReportOptionsResult;
import app.viewstate.FeedsSource.FeedPostResult;
import io.reactivex.functions.Function;
import app.viewstate.GroupChatUseCase.GroupChatDeleteResult;
import app.viewstate.GroupChatUseCase.GroupChatPinResult;
import app.viewstate.JoinRoomUseCase.JoinRoomResult;
import kotlin.jvm.internal.Intrinsics;
import app.viewstate.LeaderBoardUseCase.LeaderBoardResult;
import app.viewstate.LeaderBoardPointsUseCase.LeaderBoardPointsResult;
import app.viewstate.LoungeHolder.LoungeResult;
import app.viewstate.MeetingInteractionUseCase.CheckLocationState;
import app.viewstate.MeetingInteractionUseCase.MeetingInteractionState;
import app.viewstate.MeetingJoinUseCase.MeetingJoinState;
import app.viewstate.MySessionInteractor.MySessionState;
import app.viewstate.NotificationStateHolder.NotificationState;
import app.viewstate.PollResultHolder.PollResult;
import app.viewstate.DorteRexRepository.QnAQuestionsResult;
import app.viewstate.QnaVoteListUseCase.QnaVoteListResult;
import app.viewstate.UserMarkReadInteractor.UserMarkReadState;

/**
 * A raw Function again: input and output are Object, so agreement between a stream's element type
 * and the chosen constant is checked only by the cast inside apply.
 */
public final class ProductFileMapper implements Function{

    /**
     * MAPPER_n holds index n for n from 0 to 29. The index is final and is the only field, so each
     * constant has no mutable state and may be reused across subscriptions.
     */
    public static final ProductFileMapper MAPPER_0 = new ProductFileMapper(0);
    public static final ProductFileMapper MAPPER_1 = new ProductFileMapper(1);
    public static final ProductFileMapper MAPPER_2 = new ProductFileMapper(2);
    public static final ProductFileMapper MAPPER_3 = new ProductFileMapper(3);
    public static final ProductFileMapper MAPPER_4 = new ProductFileMapper(4);
    public static final ProductFileMapper MAPPER_5 = new ProductFileMapper(5);
    public static final ProductFileMapper MAPPER_6 = new ProductFileMapper(6);
    public static final ProductFileMapper MAPPER_7 = new ProductFileMapper(7);
    public static final ProductFileMapper MAPPER_8 = new ProductFileMapper(8);
    public static final ProductFileMapper MAPPER_9 = new ProductFileMapper(9);
    public static final ProductFileMapper MAPPER_10 = new ProductFileMapper(10);
    public static final ProductFileMapper MAPPER_11 = new ProductFileMapper(11);
    public static final ProductFileMapper MAPPER_12 = new ProductFileMapper(12);
    public static final ProductFileMapper MAPPER_13 = new ProductFileMapper(13);
    public static final ProductFileMapper MAPPER_14 = new ProductFileMapper(14);
    public static final ProductFileMapper MAPPER_15 = new ProductFileMapper(15);
    public static final ProductFileMapper MAPPER_16 = new ProductFileMapper(16);
    public static final ProductFileMapper MAPPER_17 = new ProductFileMapper(17);
    public static final ProductFileMapper MAPPER_18 = new ProductFileMapper(18);
    public static final ProductFileMapper MAPPER_19 = new ProductFileMapper(19);
    public static final ProductFileMapper MAPPER_20 = new ProductFileMapper(20);
    public static final ProductFileMapper MAPPER_21 = new ProductFileMapper(21);
    public static final ProductFileMapper MAPPER_22 = new ProductFileMapper(22);
    public static final ProductFileMapper MAPPER_23 = new ProductFileMapper(23);
    public static final ProductFileMapper MAPPER_24 = new ProductFileMapper(24);
    public static final ProductFileMapper MAPPER_25 = new ProductFileMapper(25);
    public static final ProductFileMapper MAPPER_26 = new ProductFileMapper(26);
    public static final ProductFileMapper MAPPER_27 = new ProductFileMapper(27);
    public static final ProductFileMapper MAPPER_28 = new ProductFileMapper(28);
    public static final ProductFileMapper MAPPER_29 = new ProductFileMapper(29);

    // Selects which response or error mapping apply performs.
    public final int index;

    /**
     * No range check is made. Any int outside 0 to 28 lands in the default branch and expects a
     * Throwable, so new ProductFileMapper(29) and new ProductFileMapper(100) both produce
     * NotificationState.Failure.
     */
    public ProductFileMapper(int index) {
        this.index = index;
    }

    /**
     * Each case does three steps in order: cast, null check, construct. A null input passes the
     * cast and is stopped by checkNotNullParameter, which throws with the name "it". An input of
     * the wrong type stops earlier, at the cast. For instance, MAPPER_10 given a CommonResponse
     * returns PollVoteResult.Success wrapping that same reference.
     */
    @Override
    public final Object apply(Object object) {
        // Even cases 0 to 28 take a response model and odd cases take a Throwable. This is the
        // opposite of NotificationResponseMapper, so the same index in the two classes expects a
        // different kind of input.
        switch (index) {
            // Input must be an ExhibitorDetailResponse, a specific model rather than
            // CommonResponse. Cases 2, 8 and 26 likewise cast to their own types:
            // ExhibitorRemoveBookmarkResponse, CommonArrayResponse and MySessionResponse.
            case 0: {
                ExhibitorDetailResponse exhibitorDetailResponse = (ExhibitorDetailResponse) object;
                Intrinsics.checkNotNullParameter(exhibitorDetailResponse, "it");
                return new ExhibitorDetailState.ExhibitorDetailSuccessFromDB(exhibitorDetailResponse);
            }

            case 1: {
                Throwable th = (Throwable) object;
                Intrinsics.checkNotNullParameter(th, "it");
                return new ExhibitorRatingResult.Failure(th);
            }

            case 2: {
                ExhibitorRemoveBookmarkResponse exhibitorRemoveBookmarkResponse = (ExhibitorRemoveBookmarkResponse) object;
                Intrinsics.checkNotNullParameter(exhibitorRemoveBookmarkResponse, "it");
                return new ExhibitorBookmarkResult.SuccessFromDB(exhibitorRemoveBookmarkResponse);
            }

            case 3: {
                Throwable th2 = (Throwable) object;
                Intrinsics.checkNotNullParameter(th2, "it");
                return new ExhibitorTagListResult.Failure(th2);
            }

            // Builds Success2 on CommonRequestResult from the commonrequest package. Case 12
            // builds a Success2 on CommonSubmitResult, which is a different type despite the
            // shared name.
            case 4: {
                CommonResponse commonResponse = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(commonResponse, "it");
                return new CommonRequestResult.Success2(commonResponse);
            }

            case 5: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new FeedPostResult.Failure(it);
            }

            case 6: {
                CommonResponse commonResponse2 = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(commonResponse2, "it");
                return new FeedFetchResult.Success(commonResponse2);
            }

            case 7: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new FeedReportResult.Failure(it);
            }

            // The only case here whose cast is to CommonArrayResponse.
            case 8: {
                CommonArrayResponse commonArrayResponse = (CommonArrayResponse) object;
                Intrinsics.checkNotNullParameter(commonArrayResponse, "it");
                return new ReportOptionsResult.Success(commonArrayResponse);
            }

            case 9: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new AddContestCommentResult.Failure(it);
            }

            case 10: {
                CommonResponse commonResponse3 = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(commonResponse3, "it");
                return new PollVoteResult.Success(commonResponse3);
            }

            case 11: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new AddCommentResult.Failure(it);
            }

            case 12: {
                CommonResponse commonResponse4 = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(commonResponse4, "it");
                return new CommonSubmitResult.Success2(commonResponse4);
            }

            case 13: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new PollResult.Failure(it);
            }

            case 14: {
                CommonResponse commonResponse5 = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(commonResponse5, "it");
                return new QnAQuestionsResult.OnSuccess(commonResponse5);
            }

            case 15: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new QnaVoteListResult.Failure(it);
            }

            case 16: {
                CommonResponse commonResponse6 = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(commonResponse6, "it");
                return new GroupChatPinResult.Success(commonResponse6);
            }

            case 17: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new GroupChatDeleteResult.Failure(it);
            }

            case 18: {
                CommonResponse commonResponse7 = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(commonResponse7, "it");
                return new JoinRoomResult.Success(commonResponse7);
            }

            case 19: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new LeaderBoardPointsResult.Failure(it);
            }

            case 20: {
                CommonResponse it = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new LeaderBoardResult.Success(it);
            }

            case 21: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new LoungeResult.Failure(it);
            }

            // LoungeResult has a different success variant in each mapper: SuccessLoungePeople
            // here, SuccessJoinLounge at NotificationResponseMapper 21 and SuccessFromDB at
            // RatingResponseMapper 20. All three classes build LoungeResult.Failure for errors.
            case 22: {
                CommonResponse commonResponse8 = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(commonResponse8, "it");
                return new LoungeResult.SuccessLoungePeople(commonResponse8);
            }

            case 23: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new MeetingInteractionState.Failure(it);
            }

            // Builds CheckLocationState, not MeetingInteractionState, although both are nested in
            // MeetingInteractionUseCase and index 23 builds the latter's failure.
            case 24: {
                CommonResponse it = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new CheckLocationState.Success(it);
            }

            case 25: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new MeetingJoinState.Failure(it);
            }

            case 26: {
                MySessionResponse mySessionResponse = (MySessionResponse) object;
                Intrinsics.checkNotNullParameter(mySessionResponse, "it");
                return new MySessionState.MySessionSuccessFromDB(mySessionResponse);
            }

            // Written with the qualified NavigateInteractor.NavigateState name because
            // NavigateState is not imported here. RatingResponseMapper 27 and
            // NotificationResponseMapper 26 build the same NavigateFailure type.
            case 27: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new NavigateInteractor.NavigateState.NavigateFailure(it);
            }

            case 28: {
                CommonResponse commonResponse9 = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(commonResponse9, "it");
                return new UserMarkReadState.UserMarkReadSuccess(commonResponse9);
            }

            // Reached for index 29 and for any index not listed above, so out-of-range indexes
            // expect a Throwable in this class.
            default: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new NotificationState.Failure(it);
            }
        }
    }
}
