/*
 * Turns single values from RxJava streams into view-state result wrappers, using one of thirty
 * mappings chosen by an integer fixed at construction. Each shared constant holds its own index,
 * and apply switches on that index to cast the incoming object, reject null through the Kotlin
 * intrinsic and wrap the object in one result class. Even indexes take a Throwable and build a
 * failure-named wrapper. Odd indexes, including the default reached by 29, take a response model
 * and build a success-named wrapper. The final index is the only state, so an instance produces
 * the same kind of output on every call.
 */
package app.viewstate;

import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.meeting.MeetingJoinResponse;
import com.torritra.models.notification.NotificationResponse;
import com.torritra.models.dorteRex.GetPollResponse;
import com.torritra.models.dorteRex.GetQnAVoteListResponse;
import app.viewstate.ExhibitorBookmarkResult;
import app.viewstate.ExhibitorRatingResult;
import app.viewstate.ExhibitorTagListSource.ExhibitorTagListResult;
import app.viewstate.FeedRepository.AddContestCommentResult;
import app.viewstate.FeedRepository.CommentFetchResult;
import app.viewstate.FeedRepository.FeedDislikeResult;
import app.viewstate.FeedRepository.InterestsResult;
import app.viewstate.FeedRepository.LikesResult;
import app.viewstate.FeedRepository.UserInterestsResult;
import app.viewstate.FeedsSource.PreviewLinkResult;
import app.viewstate.FeedsSource.TemplateResult;
import io.reactivex.functions.Function;
import app.viewstate.GroupChatUseCase.GroupChatReactionResult;
import app.viewstate.GroupChatUseCase.GroupChatSendResult;
import app.viewstate.IndustryListResult;
import app.viewstate.JoinRoomUseCase.JoinRoomResult;
import app.viewstate.JoinRoomValidationUseCase.JoinRoomValidationResult;
import kotlin.jvm.internal.Intrinsics;
import app.viewstate.LeaderBoardPointsUseCase.LeaderBoardPointsResult;
import app.viewstate.LiveStatusHolder.LiveStatusResult;
import app.viewstate.LoungeHolder.LoungeResult;
import app.viewstate.MeetingStates.MeetingResult;
import app.viewstate.MeetingInteractionUseCase.MeetingInteractionState;
import app.viewstate.MeetingJoinUseCase.MeetingJoinState;
import app.viewstate.MySessionInteractor.MySessionState;
import app.viewstate.NavigateInteractor.NavigateState;
import app.viewstate.NotificationStateHolder.NotificationState;
import app.viewstate.PeopleFilterResult;
import app.viewstate.PollResultHolder.PollResult;
import app.viewstate.DorteRexRepository.CommentResult;
import app.viewstate.QnaVoteListUseCase.QnaVoteListResult;

/**
 * Implements the raw RxJava Function, so apply accepts and returns Object and the compiler checks
 * no input type. A mismatch between a stream and the chosen constant shows up only at runtime, as
 * a ClassCastException from the cast in the selected case.
 */
public final class NotificationResponseMapper implements Function{

    /**
     * Thirty ready-made instances, where MAPPER_n always carries index n, so callers pick a
     * mapping by choosing a constant rather than building an object. Because index is final and
     * apply reads nothing else, one constant can be shared by any number of streams at once.
     */
    public static final NotificationResponseMapper MAPPER_0 = new NotificationResponseMapper(0);
    public static final NotificationResponseMapper MAPPER_1 = new NotificationResponseMapper(1);
    public static final NotificationResponseMapper MAPPER_2 = new NotificationResponseMapper(2);
    public static final NotificationResponseMapper MAPPER_3 = new NotificationResponseMapper(3);
    public static final NotificationResponseMapper MAPPER_4 = new NotificationResponseMapper(4);
    public static final NotificationResponseMapper MAPPER_5 = new NotificationResponseMapper(5);
    public static final NotificationResponseMapper MAPPER_6 = new NotificationResponseMapper(6);
    public static final NotificationResponseMapper MAPPER_7 = new NotificationResponseMapper(7);
    public static final NotificationResponseMapper MAPPER_8 = new NotificationResponseMapper(8);
    public static final NotificationResponseMapper MAPPER_9 = new NotificationResponseMapper(9);
    public static final NotificationResponseMapper MAPPER_10 = new NotificationResponseMapper(10);
    public static final NotificationResponseMapper MAPPER_11 = new NotificationResponseMapper(11);
    public static final NotificationResponseMapper MAPPER_12 = new NotificationResponseMapper(12);
    public static final NotificationResponseMapper MAPPER_13 = new NotificationResponseMapper(13);
    public static final NotificationResponseMapper MAPPER_14 = new NotificationResponseMapper(14);
    public static final NotificationResponseMapper MAPPER_15 = new NotificationResponseMapper(15);
    public static final NotificationResponseMapper MAPPER_16 = new NotificationResponseMapper(16);
    public static final NotificationResponseMapper MAPPER_17 = new NotificationResponseMapper(17);
    public static final NotificationResponseMapper MAPPER_18 = new NotificationResponseMapper(18);
    public static final NotificationResponseMapper MAPPER_19 = new NotificationResponseMapper(19);
    public static final NotificationResponseMapper MAPPER_20 = new NotificationResponseMapper(20);
    public static final NotificationResponseMapper MAPPER_21 = new NotificationResponseMapper(21);
    public static final NotificationResponseMapper MAPPER_22 = new NotificationResponseMapper(22);
    public static final NotificationResponseMapper MAPPER_23 = new NotificationResponseMapper(23);
    public static final NotificationResponseMapper MAPPER_24 = new NotificationResponseMapper(24);
    public static final NotificationResponseMapper MAPPER_25 = new NotificationResponseMapper(25);
    public static final NotificationResponseMapper MAPPER_26 = new NotificationResponseMapper(26);
    public static final NotificationResponseMapper MAPPER_27 = new NotificationResponseMapper(27);
    public static final NotificationResponseMapper MAPPER_28 = new NotificationResponseMapper(28);
    public static final NotificationResponseMapper MAPPER_29 = new NotificationResponseMapper(29);

    // Selects which response or error mapping apply performs.
    public final int index;

    /**
     * Accepts any int without a check. Values outside 0 to 28 all fall through to the default
     * branch, so new NotificationResponseMapper(29) and new NotificationResponseMapper(-1) behave
     * identically.
     */
    public NotificationResponseMapper(int index) {
        this.index = index;
    }

    /**
     * Every case runs the same steps in order: cast, then null check, then wrap. Because the cast
     * runs first, a wrong type fails with ClassCastException. A null passes the cast and is then
     * rejected by checkNotNullParameter, which throws with the parameter name "it". The same
     * reference that came in is passed to the wrapper constructor.
     */
    @Override
    public final Object apply(Object object) {
        // The parity of the index tells you the expected input. For example, MAPPER_14 given an
        // error yields GroupChatSendResult.Failure, and MAPPER_15 given a CommonResponse yields
        // GroupChatReactionResult.Success.
        switch (index) {
            // ExhibitorRatingResult.Failure is also built by index 1 of ProductFileMapper and of
            // RatingResponseMapper, so any of the three produces the same failure type.
            case 0: {
                Throwable th = (Throwable) object;
                Intrinsics.checkNotNullParameter(th, "it");
                return new ExhibitorRatingResult.Failure(th);
            }

            // CommonResponse is the input for most odd cases here (1, 3, 5, 7, 15, 17, 19, 21, 25
            // and the default). The other odd cases cast to a specific model, so feeding them a
            // CommonResponse stream fails at the cast.
            case 1: {
                CommonResponse it = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ExhibitorBookmarkResult.Success(it);
            }

            case 2: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ExhibitorTagListResult.Failure(it);
            }

            case 3: {
                CommonResponse it = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new PreviewLinkResult.Success(it);
            }

            case 4: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new TemplateResult.Failure(it);
            }

            case 5: {
                CommonResponse it = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new LikesResult.Success(it);
            }

            case 6: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new FeedDislikeResult.Failure(it);
            }

            case 7: {
                CommonResponse it = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new CommentFetchResult.Success(it);
            }

            case 8: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new InterestsResult.Failure(it);
            }

            // The only case in this mapper whose cast is to CommonArrayResponse.
            case 9: {
                CommonArrayResponse it = (CommonArrayResponse) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new UserInterestsResult.Success(it);
            }

            case 10: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new AddContestCommentResult.Failure(it);
            }

            // Takes a specific model, GetPollResponse, and builds a wrapper named SuccessFromDB.
            // Cases 13, 23 and 27 follow the same shape with their own models.
            case 11: {
                GetPollResponse it = (GetPollResponse) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new PollResult.SuccessFromDB(it);
            }

            case 12: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new CommentResult.Failure(it);
            }

            case 13: {
                GetQnAVoteListResponse it = (GetQnAVoteListResponse) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new QnaVoteListResult.SuccessFromDB(it);
            }

            case 14: {
                Throwable th2 = (Throwable) object;
                Intrinsics.checkNotNullParameter(th2, "it");
                return new GroupChatSendResult.Failure(th2);
            }

            case 15: {
                CommonResponse commonResponse = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(commonResponse, "it");
                return new GroupChatReactionResult.Success(commonResponse);
            }

            case 16: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new JoinRoomResult.Failure(it);
            }

            case 17: {
                CommonResponse it = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new JoinRoomValidationResult.Success(it);
            }

            case 18: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new LeaderBoardPointsResult.Failure(it);
            }

            case 19: {
                CommonResponse it = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new LiveStatusResult.Success(it);
            }

            case 20: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new LoungeResult.Failure(it);
            }

            // Pairs with index 20. Both build LoungeResult variants: Failure for an error and
            // SuccessJoinLounge for a CommonResponse, so the two constants cover both outcomes of
            // that result type.
            case 21: {
                CommonResponse it = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new LoungeResult.SuccessJoinLounge(it);
            }

            case 22: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new MeetingInteractionState.Failure(it);
            }

            case 23: {
                MeetingJoinResponse it = (MeetingJoinResponse) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new MeetingJoinState.SuccessFromDB(it);
            }

            case 24: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new MeetingResult.Failure(it);
            }

            case 25: {
                CommonResponse commonResponse2 = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(commonResponse2, "it");
                return new MySessionState.MySessionSuccess(commonResponse2);
            }

            // NavigateFailure is reached through the imported NavigateState here.
            // ProductFileMapper and RatingResponseMapper spell out
            // NavigateInteractor.NavigateState but build the same type.
            case 26: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new NavigateState.NavigateFailure(it);
            }

            case 27: {
                NotificationResponse it = (NotificationResponse) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new NotificationState.SuccessFromDB(it);
            }

            case 28: {
                Throwable it = (Throwable) object;
                Intrinsics.checkNotNullParameter(it, "it");
                return new PeopleFilterResult.Failure(it);
            }

            // Unlike the sibling mappers, the fallback here expects a CommonResponse and returns
            // IndustryListResult.Success.
            default: {
                // Index 29 reaches this branch, as does any index outside 0 to 28. An out-of-range
                // mapper therefore expects a CommonResponse instead of failing at the switch.
                CommonResponse commonResponse3 = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(commonResponse3, "it");
                return new IndustryListResult.Success(commonResponse3);
            }
        }
    }
}
