/*
 * Turns raw responses and errors into the typed result objects that reactive streams emit. Each
 * shared instance carries a fixed id, and apply() switches on that id to wrap its single argument
 * in one specific Success, SuccessFromDB or Failure type. Even ids take a response object: a
 * CommonResponse, a CommonArrayResponse or a feature-specific response. Odd ids, including the
 * default id 29, take a Throwable. This lets a success mapper and its failure mapper sit at
 * neighbouring ids, as INSTANCE$14 and INSTANCE$15 do for joining a room. Since $id is final and
 * apply() reads nothing else, the instances hold no changing state and can be reused by any number
 * of streams.
 */
package app.viewstate;

import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.meeting.MeetingResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.people.PeopleFilterResponse;
import com.torritra.models.people.RecommendationResponse;
import io.reactivex.functions.Function;

/**
 * Implementing the RxJava Function interface lets an instance be handed straight to an operator
 * that takes a Function. Because the interface is used without type arguments, the input type is
 * checked only by the cast inside each case.
 */
public final class ApiResultMapper implements Function {
    /**
     * Id 0 wraps a CommonResponse as an exhibitor tag list success. Each INSTANCE field below is
     * built once when the class loads and carries its own id, 1 through 29.
     */
    public static final ApiResultMapper INSTANCE = new ApiResultMapper(0);
    // Selects which mapping apply() performs.
    public final int $id;
    public static final ApiResultMapper INSTANCE$1 = new ApiResultMapper(1);
    public static final ApiResultMapper INSTANCE$2 = new ApiResultMapper(2);
    public static final ApiResultMapper INSTANCE$3 = new ApiResultMapper(3);
    public static final ApiResultMapper INSTANCE$4 = new ApiResultMapper(4);
    public static final ApiResultMapper INSTANCE$5 = new ApiResultMapper(5);
    public static final ApiResultMapper INSTANCE$6 = new ApiResultMapper(6);
    public static final ApiResultMapper INSTANCE$7 = new ApiResultMapper(7);
    public static final ApiResultMapper INSTANCE$8 = new ApiResultMapper(8);
    public static final ApiResultMapper INSTANCE$9 = new ApiResultMapper(9);
    public static final ApiResultMapper INSTANCE$10 = new ApiResultMapper(10);
    public static final ApiResultMapper INSTANCE$11 = new ApiResultMapper(11);
    public static final ApiResultMapper INSTANCE$12 = new ApiResultMapper(12);
    public static final ApiResultMapper INSTANCE$13 = new ApiResultMapper(13);
    public static final ApiResultMapper INSTANCE$14 = new ApiResultMapper(14);
    public static final ApiResultMapper INSTANCE$15 = new ApiResultMapper(15);
    public static final ApiResultMapper INSTANCE$16 = new ApiResultMapper(16);
    public static final ApiResultMapper INSTANCE$17 = new ApiResultMapper(17);
    public static final ApiResultMapper INSTANCE$18 = new ApiResultMapper(18);
    public static final ApiResultMapper INSTANCE$19 = new ApiResultMapper(19);
    public static final ApiResultMapper INSTANCE$20 = new ApiResultMapper(20);
    public static final ApiResultMapper INSTANCE$21 = new ApiResultMapper(21);
    public static final ApiResultMapper INSTANCE$22 = new ApiResultMapper(22);
    public static final ApiResultMapper INSTANCE$23 = new ApiResultMapper(23);
    public static final ApiResultMapper INSTANCE$24 = new ApiResultMapper(24);
    public static final ApiResultMapper INSTANCE$25 = new ApiResultMapper(25);
    public static final ApiResultMapper INSTANCE$26 = new ApiResultMapper(26);
    public static final ApiResultMapper INSTANCE$27 = new ApiResultMapper(27);
    public static final ApiResultMapper INSTANCE$28 = new ApiResultMapper(28);
    /**
     * Id 29 has no case of its own in apply(), so this instance is the one meant for the default
     * branch and yields a RoomResult.Failure.
     */
    public static final ApiResultMapper INSTANCE$29 = new ApiResultMapper(29);

    /**
     * Any int is accepted unchecked. An id of 29 or more, or a negative id, falls through to the
     * default branch, so new ApiResultMapper(40).apply(error) builds a RoomResult.Failure.
     */
    public ApiResultMapper(int i) {
        this.$id = i;
    }

    /**
     * Picks the branch for $id, casts p1 to the type that branch expects and returns a new result
     * wrapping it. A mismatched input, such as a CommonResponse given to an odd id, throws
     * ClassCastException. When this runs inside an RxJava operator, that exception reaches
     * downstream as an error signal. A null p1 passes the cast and reaches the constructor
     * unchanged.
     */
    @Override
    public final Object apply(Object p1) {
        // Each local belongs to one case only. A call assigns just the variable of the branch
        // chosen by $id and returns it at once, so the other locals stay unassigned.
        ExhibitorTagListSource.ExhibitorTagListResult.Success success;
        ExhibitorTeamSource.ExhibitorTeamResult.Failure failure;
        FeedsSource.TemplateResult.Success success2;
        FeedRepository.FeedFetchResult.Failure failure2;
        FeedRepository.FeedDislikeResult.Success success3;
        FeedRepository.ReportOptionsResult.Failure failure3;
        FeedRepository.InterestsResult.Success success4;
        FeedRepository.PollVoteResult.Failure failure4;
        FeedRepository.AddContestCommentResult.Success success5;
        SurveyResultHolder.SurveyResult.Failure failure5;
        DorteRexRepository.CommentResult.OnSuccess success6;
        DorteRexRepository.QnAQuestionsResult.Failure failure6;
        GroupChatUseCase.GroupChatSendResult.Success success7;
        GroupChatUseCase.GroupChatPinResult.Failure failure7;
        JoinRoomUseCase.JoinRoomResult.SuccessFromDB successFromDb;
        JoinRoomUseCase.JoinRoomResult.Failure failure8;
        LeaderBoardPointsUseCase.LeaderBoardPointsResult.Success success8;
        LeaderBoardUseCase.LeaderBoardResult.Failure failure9;
        LoungeHolder.LoungeResult.Success success9;
        LoungeHolder.LoungeResult.Failure failure10;
        MeetingInteractionUseCase.MeetingInteractionState.Success success10;
        MeetingInteractionUseCase.CheckLocationState.Failure failure11;
        MeetingStates.MeetingResult.SuccessFromDB successFromDb2;
        MySessionInteractor.MySessionState.MySessionFailure mySessionFailure;
        NavigateInteractor.NavigateState.NavigateSuccessFromDB navigateSuccessFromDB;
        UserMarkReadInteractor.UserMarkReadState.UserMarkReadFailure userMarkReadFailure;
        PeopleFilterResult.SuccessFromDB successFromDb3;
        ProfileUpdateResult.Failure failure12;
        RecommendationSource.RecommendationResult.SuccessFromDB successFromDb4;
        RoomResultHolder.RoomResult.Failure failure13;
        // The id is fixed at construction, so a given instance maps to the same result type on
        // every call.
        switch (this.$id) {
            // Ids 0, 4, 6, 8, 10, 12, 18 and 20 all take a CommonResponse. Giving them a
            // CommonArrayResponse or a feature-specific response throws ClassCastException.
            case 0:
                success = new ExhibitorTagListSource.ExhibitorTagListResult.Success((CommonResponse) p1);
                return success;
            // Every odd id from 1 to 27 casts p1 to Throwable. These instances fit the error path
            // of a stream rather than its item path.
            case 1:
                failure = new ExhibitorTeamSource.ExhibitorTeamResult.Failure((Throwable) p1);
                return failure;
            // Ids 2 and 16 are the only ones that take a CommonArrayResponse, so a list-shaped
            // response must go to one of them.
            case 2:
                success2 = new FeedsSource.TemplateResult.Success((CommonArrayResponse) p1);
                return success2;
            // Id 3 builds FeedFetchResult.Failure while id 4 builds FeedDislikeResult.Success.
            // Neighbouring ids here do not always belong to the same result type.
            case 3:
                failure2 = new FeedRepository.FeedFetchResult.Failure((Throwable) p1);
                return failure2;
            case 4:
                success3 = new FeedRepository.FeedDislikeResult.Success((CommonResponse) p1);
                return success3;
            case 5:
                failure3 = new FeedRepository.ReportOptionsResult.Failure((Throwable) p1);
                return failure3;
            case 6:
                success4 = new FeedRepository.InterestsResult.Success((CommonResponse) p1);
                return success4;
            case 7:
                failure4 = new FeedRepository.PollVoteResult.Failure((Throwable) p1);
                return failure4;
            case 8:
                success5 = new FeedRepository.AddContestCommentResult.Success((CommonResponse) p1);
                return success5;
            case 9:
                failure5 = new SurveyResultHolder.SurveyResult.Failure((Throwable) p1);
                return failure5;
            case 10:
                success6 = new DorteRexRepository.CommentResult.OnSuccess((CommonResponse) p1);
                return success6;
            case 11:
                failure6 = new DorteRexRepository.QnAQuestionsResult.Failure((Throwable) p1);
                return failure6;
            case 12:
                success7 = new GroupChatUseCase.GroupChatSendResult.Success((CommonResponse) p1);
                return success7;
            case 13:
                failure7 = new GroupChatUseCase.GroupChatPinResult.Failure((Throwable) p1);
                return failure7;
            // Ids 14, 22, 24, 26 and 28 build SuccessFromDB variants, and each takes its own
            // response type instead of a common wrapper. For example, id 22 needs a
            // MeetingResponse.
            case 14:
                successFromDb = new JoinRoomUseCase.JoinRoomResult.SuccessFromDB((JoinRoomResponse) p1);
                return successFromDb;
            // Pairs with id 14, because both build JoinRoomUseCase.JoinRoomResult variants. A
            // join-room stream can therefore use INSTANCE$14 for its items and INSTANCE$15 for its
            // error.
            case 15:
                failure8 = new JoinRoomUseCase.JoinRoomResult.Failure((Throwable) p1);
                return failure8;
            case 16:
                success8 = new LeaderBoardPointsUseCase.LeaderBoardPointsResult.Success((CommonArrayResponse) p1);
                return success8;
            // Id 16 builds LeaderBoardPointsResult but id 17 builds LeaderBoardResult. These two
            // neighbours are different result types, not a success and failure of one.
            case 17:
                failure9 = new LeaderBoardUseCase.LeaderBoardResult.Failure((Throwable) p1);
                return failure9;
            // Ids 18 and 19 are the success and failure of the same LoungeHolder.LoungeResult.
            case 18:
                success9 = new LoungeHolder.LoungeResult.Success((CommonResponse) p1);
                return success9;
            case 19:
                failure10 = new LoungeHolder.LoungeResult.Failure((Throwable) p1);
                return failure10;
            case 20:
                success10 = new MeetingInteractionUseCase.MeetingInteractionState.Success((CommonResponse) p1);
                return success10;
            case 21:
                failure11 = new MeetingInteractionUseCase.CheckLocationState.Failure((Throwable) p1);
                return failure11;
            case 22:
                successFromDb2 = new MeetingStates.MeetingResult.SuccessFromDB((MeetingResponse) p1);
                return successFromDb2;
            case 23:
                mySessionFailure = new MySessionInteractor.MySessionState.MySessionFailure((Throwable) p1);
                return mySessionFailure;
            case 24:
                navigateSuccessFromDB = new NavigateInteractor.NavigateState.NavigateSuccessFromDB((NavigateCallResponse) p1);
                return navigateSuccessFromDB;
            case 25:
                userMarkReadFailure = new UserMarkReadInteractor.UserMarkReadState.UserMarkReadFailure((Throwable) p1);
                return userMarkReadFailure;
            case 26:
                successFromDb3 = new PeopleFilterResult.SuccessFromDB((PeopleFilterResponse) p1);
                return successFromDb3;
            case 27:
                failure12 = new ProfileUpdateResult.Failure((Throwable) p1);
                return failure12;
            case 28:
                successFromDb4 = new RecommendationSource.RecommendationResult.SuccessFromDB((RecommendationResponse) p1);
                return successFromDb4;
            // Reached by id 29 and by any id not listed above. It casts to Throwable, so a
            // response object given to an out-of-range id throws ClassCastException.
            default:
                failure13 = new RoomResultHolder.RoomResult.Failure((Throwable) p1);
                return failure13;
        }
    }
}
