/*
 * Maps RxJava stream values onto view-state result wrappers, with the conversion picked by a final
 * index set at construction. Thirty shared constants cover indexes 0 to 29, and apply switches on
 * the index, casts the input, rejects null through the Kotlin intrinsic and returns a new wrapper
 * around it. Even indexes take a response model and give a success-named wrapper, while odd
 * indexes and the default take a Throwable and give a failure-named wrapper. Several adjacent
 * pairs here target one result type, such as 0 and 1 for ExhibitorRatingResult and 10 and 11 for
 * AddCommentResult.
 */
package app.viewstate;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.leaderboard.LeaderBoardPointsResponse;
import com.torritra.models.lounge.LoungeResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.dorteRex.ExhibitorRatingResponse;
import com.torritra.models.dorteRex.ExhibitorTagListResponse;
import app.viewstate.ExhibitorTeamSource.ExhibitorTeamResult;
import app.viewstate.ExhibitorRatingResult;
import app.viewstate.ExhibitorTagListSource.ExhibitorTagListResult;
import app.viewstate.FeedRepository.AddCommentResult;
import app.viewstate.FeedRepository.AddContestCommentResult;
import app.viewstate.FeedRepository.FeedDetailsResult;
import app.viewstate.FeedRepository.FeedLikeResult;
import app.viewstate.FeedRepository.FeedReportResult;
import app.viewstate.FeedRepository.FeedsResult;
import app.viewstate.FeedsSource.FeedPostResult;
import io.reactivex.functions.Function;
import app.viewstate.GroupChatUseCase.GroupChatDeleteResult;
import app.viewstate.GroupChatUseCase.GroupChatListResult;
import app.viewstate.JoinRoomUseCase.JoinRoomResult;
import kotlin.jvm.internal.Intrinsics;
import app.viewstate.LeaderBoardUseCase.LeaderBoardResult;
import app.viewstate.LeaderBoardPointsUseCase.LeaderBoardPointsResult;
import app.viewstate.LoungeHolder.LoungeResult;
import app.viewstate.MeetingStates.MeetingResult;
import app.viewstate.MeetingInteractionUseCase.MeetingInteractionState;
import app.viewstate.MeetingInteractionUseCase.SetMeetingState;
import app.viewstate.MeetingJoinUseCase.MeetingJoinState;
import app.viewstate.NotificationStateHolder.NotificationState;
import app.viewstate.PeopleFilterResult;
import app.viewstate.PollResultHolder.PollResult;
import app.viewstate.DorteRexRepository.QnAQuestionsResult;
import app.viewstate.QnaVoteListUseCase.QnaVoteListResult;

/**
 * Being a raw Function, nothing ties a stream's element type to the constant chosen; the cast
 * inside apply is the only check.
 */
public final class RatingResponseMapper implements Function{

    /**
     * MAPPER_n is built with index n. These constants have no mutable state, so one can be shared
     * across streams.
     */
    public static final RatingResponseMapper MAPPER_0 = new RatingResponseMapper(0);
    public static final RatingResponseMapper MAPPER_1 = new RatingResponseMapper(1);
    public static final RatingResponseMapper MAPPER_2 = new RatingResponseMapper(2);
    public static final RatingResponseMapper MAPPER_3 = new RatingResponseMapper(3);
    public static final RatingResponseMapper MAPPER_4 = new RatingResponseMapper(4);
    public static final RatingResponseMapper MAPPER_5 = new RatingResponseMapper(5);
    public static final RatingResponseMapper MAPPER_6 = new RatingResponseMapper(6);
    public static final RatingResponseMapper MAPPER_7 = new RatingResponseMapper(7);
    public static final RatingResponseMapper MAPPER_8 = new RatingResponseMapper(8);
    public static final RatingResponseMapper MAPPER_9 = new RatingResponseMapper(9);
    public static final RatingResponseMapper MAPPER_10 = new RatingResponseMapper(10);
    public static final RatingResponseMapper MAPPER_11 = new RatingResponseMapper(11);
    public static final RatingResponseMapper MAPPER_12 = new RatingResponseMapper(12);
    public static final RatingResponseMapper MAPPER_13 = new RatingResponseMapper(13);
    public static final RatingResponseMapper MAPPER_14 = new RatingResponseMapper(14);
    public static final RatingResponseMapper MAPPER_15 = new RatingResponseMapper(15);
    public static final RatingResponseMapper MAPPER_16 = new RatingResponseMapper(16);
    public static final RatingResponseMapper MAPPER_17 = new RatingResponseMapper(17);
    public static final RatingResponseMapper MAPPER_18 = new RatingResponseMapper(18);
    public static final RatingResponseMapper MAPPER_19 = new RatingResponseMapper(19);
    public static final RatingResponseMapper MAPPER_20 = new RatingResponseMapper(20);
    public static final RatingResponseMapper MAPPER_21 = new RatingResponseMapper(21);
    public static final RatingResponseMapper MAPPER_22 = new RatingResponseMapper(22);
    public static final RatingResponseMapper MAPPER_23 = new RatingResponseMapper(23);
    public static final RatingResponseMapper MAPPER_24 = new RatingResponseMapper(24);
    public static final RatingResponseMapper MAPPER_25 = new RatingResponseMapper(25);
    public static final RatingResponseMapper MAPPER_26 = new RatingResponseMapper(26);
    public static final RatingResponseMapper MAPPER_27 = new RatingResponseMapper(27);
    public static final RatingResponseMapper MAPPER_28 = new RatingResponseMapper(28);
    public static final RatingResponseMapper MAPPER_29 = new RatingResponseMapper(29);

    // Selects which response or error mapping apply performs.
    public final int index;

    /**
     * The index is stored unchecked. Any value other than 0 to 28 selects the default, which
     * expects a Throwable and returns PeopleFilterResult.Failure.
     */
    public RatingResponseMapper(int index) {
        this.index = index;
    }

    /**
     * Every branch casts before it null-checks. A wrong type throws ClassCastException, and a null
     * throws from checkNotNullParameter, whose message names the parameter "it". For instance,
     * MAPPER_18 given a LeaderBoardPointsResponse returns LeaderBoardPointsResult.SuccessFromDB
     * around that same reference.
     */
    @Override
    public final Object apply(Object object) {
        // The parity matches ProductFileMapper and is the opposite of NotificationResponseMapper.
        // Cases 0, 2, 18, 20 and 26 cast to specific models rather than CommonResponse.
        switch (index) {
            // Indexes 0 and 1 together give both outcomes of ExhibitorRatingResult. Index 1 builds
            // the same failure as NotificationResponseMapper 0 and ProductFileMapper 1.
            case 0: {
                ExhibitorRatingResponse exhibitorRatingResponse = (ExhibitorRatingResponse) object;
                Intrinsics.checkNotNullParameter(exhibitorRatingResponse, "it");
                return new ExhibitorRatingResult.SuccessFromDB(exhibitorRatingResponse);
            }

            case 1: {
                Throwable th = (Throwable) object;
                Intrinsics.checkNotNullParameter(th, "it");
                return new ExhibitorRatingResult.Failure(th);
            }

            // This is the success side of ExhibitorTagListResult. Its failure side is built by
            // NotificationResponseMapper 2 and ProductFileMapper 3.
            case 2: {
                ExhibitorTagListResponse exhibitorTagListResponse = (ExhibitorTagListResponse) object;
                Intrinsics.checkNotNullParameter(exhibitorTagListResponse, "it");
                return new ExhibitorTagListResult.SuccessFromDB(exhibitorTagListResponse);
            }

            case 3: {
                Throwable th2 = (Throwable) object;
                Intrinsics.checkNotNullParameter(th2, "it");
                // The Throwable is wrapped as an ExhibitorTeamResult failure, not a tag-list
                // failure. Output types are assigned per index, not by the neighbouring case.
                return new ExhibitorTeamResult.Failure(th2);
            }

            case 4: {
                CommonResponse commonResponse = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(commonResponse, "it");
                return new FeedPostResult.Success(commonResponse);
            }

            case 5: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new FeedsResult.Failure(it);
            }

            case 6: {
                CommonResponse commonResponse2 = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(commonResponse2, "it");
                return new FeedReportResult.Success(commonResponse2);
            }

            case 7: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new FeedDetailsResult.Failure(it);
            }

            case 8: {
                CommonResponse commonResponse3 = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(commonResponse3, "it");
                return new AddContestCommentResult.Success(commonResponse3);
            }

            case 9: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new FeedLikeResult.Failure(it);
            }

            // 10 and 11 give both outcomes of AddCommentResult, and ProductFileMapper 11 builds
            // the same failure.
            case 10: {
                CommonResponse commonResponse4 = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(commonResponse4, "it");
                return new AddCommentResult.Success(commonResponse4);
            }

            case 11: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new AddCommentResult.Failure(it);
            }

            case 12: {
                CommonResponse commonResponse5 = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(commonResponse5, "it");
                return new PollResult.Success(commonResponse5);
            }

            case 13: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new QnAQuestionsResult.Failure(it);
            }

            // QnaVoteListResult.Success here takes a CommonResponse. NotificationResponseMapper 13
            // builds the SuccessFromDB variant from a GetQnAVoteListResponse, and
            // ProductFileMapper 15 builds the failure.
            case 14: {
                CommonResponse it = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new QnaVoteListResult.Success(it);
            }

            case 15: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new GroupChatListResult.Failure(it);
            }

            case 16: {
                CommonResponse commonResponse6 = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(commonResponse6, "it");
                return new GroupChatDeleteResult.Success(commonResponse6);
            }

            case 17: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new JoinRoomResult.Failure(it);
            }

            case 18: {
                LeaderBoardPointsResponse it = (LeaderBoardPointsResponse) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new LeaderBoardPointsResult.SuccessFromDB(it);
            }

            case 19: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new LeaderBoardResult.Failure(it);
            }

            // Takes a LoungeResponse, not a CommonResponse. Index 21 gives the matching
            // LoungeResult.Failure.
            case 20: {
                LoungeResponse it = (LoungeResponse) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new LoungeResult.SuccessFromDB(it);
            }

            case 21: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new LoungeResult.Failure(it);
            }

            // Builds MeetingInteractionState.Success, while 23 builds SetMeetingState.Failure, a
            // different type under the same use case. The MeetingInteractionState failure comes
            // from NotificationResponseMapper 22 or ProductFileMapper 23.
            case 22: {
                CommonResponse commonResponse7 = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(commonResponse7, "it");
                return new MeetingInteractionState.Success(commonResponse7);
            }

            case 23: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new SetMeetingState.Failure(it);
            }

            case 24: {
                CommonResponse commonResponse8 = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(commonResponse8, "it");
                return new MeetingJoinState.Success(commonResponse8);
            }

            case 25: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new MeetingResult.Failure(it);
            }

            // 26 and 27 cover both NavigateState outcomes, with the success built from a
            // NavigateCallResponse.
            case 26: {
                NavigateCallResponse navigateCallResponse = (NavigateCallResponse) object;
                Intrinsics.checkNotNullParameter(navigateCallResponse, "it");
                return new NavigateInteractor.NavigateState.NavigateSuccessFromDB(navigateCallResponse);
            }

            case 27: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new NavigateInteractor.NavigateState.NavigateFailure(it);
            }

            // Builds NotificationState.Success from a CommonResponse. The failure is built by
            // ProductFileMapper's default, and the SuccessFromDB variant by
            // NotificationResponseMapper 27.
            case 28: {
                CommonResponse commonResponse9 = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(commonResponse9, "it");
                return new NotificationState.Success(commonResponse9);
            }

            // Index 29 and any out-of-range index end here and expect a Throwable.
            default: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new PeopleFilterResult.Failure(it);
            }
        }
    }
}
