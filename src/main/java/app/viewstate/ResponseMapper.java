/*
 * Converts RxJava stream values into result objects for exhibitors, feeds, polls, Q&A, group chat,
 * rooms, leaderboards, lounges, meetings, sessions, navigation, notifications and filters,
 * selected by an integer kind fixed at construction. Thirty preset static instances cover kinds 0
 * to 29. apply casts the input to the type its branch expects, throws if the input is null, and
 * wraps the unchanged input in a new result object. Checked branch by branch, even kinds take a
 * response or a List and odd kinds, including the default, take a Throwable.
 */
package app.viewstate;

import kotlin.jvm.internal.Intrinsics;


import com.torritra.models.common.CommonResponse;
import com.torritra.models.leaderboard.LeaderBoardResponse;
import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse;
import com.torritra.models.dorteRex.GetQnAQuestionsResponse;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Typed only as Function<Object, Object>, so a stream whose elements do not match the chosen kind
 * compiles and fails later, at the cast inside apply.
 */
public final class ResponseMapper implements Function<Object, Object> {

    /**
     * Fixed for the instance's lifetime; it alone decides which branch runs.
     */
    public final int kind;

    /**
     * No range check is made here, so any kind from 29 upward or below 0 is handled by the default
     * branch.
     */
    public ResponseMapper(final int kind) {
        this.kind = kind;
    }

    /**
     * Instances carry no state beyond kind, so they can be shared across streams and threads; each
     * name's ordinal is the kind plus one, e.g. thirtiethMapper has kind 29.
     */
    public final static ResponseMapper firstMapper       = new ResponseMapper(0);

    public final static ResponseMapper secondMapper      = new ResponseMapper(1);

    public final static ResponseMapper thirdMapper       = new ResponseMapper(2);

    public final static ResponseMapper fourthMapper      = new ResponseMapper(3);

    public final static ResponseMapper fifthMapper       = new ResponseMapper(4);

    public final static ResponseMapper sixthMapper       = new ResponseMapper(5);

    public final static ResponseMapper seventhMapper     = new ResponseMapper(6);

    public final static ResponseMapper eighthMapper      = new ResponseMapper(7);

    public final static ResponseMapper ninthMapper       = new ResponseMapper(8);

    public final static ResponseMapper tenthMapper       = new ResponseMapper(9);

    public final static ResponseMapper eleventhMapper    = new ResponseMapper(10);

    public final static ResponseMapper twelfthMapper     = new ResponseMapper(11);

    public final static ResponseMapper thirteenthMapper  = new ResponseMapper(12);

    public final static ResponseMapper fourteenthMapper  = new ResponseMapper(13);

    public final static ResponseMapper fifteenthMapper   = new ResponseMapper(14);

    public final static ResponseMapper sixteenthMapper   = new ResponseMapper(15);

    public final static ResponseMapper seventeenthMapper = new ResponseMapper(16);

    public final static ResponseMapper eighteenthMapper  = new ResponseMapper(17);

    public final static ResponseMapper nineteenthMapper  = new ResponseMapper(18);

    public final static ResponseMapper twentiethMapper   = new ResponseMapper(19);

    public final static ResponseMapper twentyFirstMapper = new ResponseMapper(20);

    public final static ResponseMapper twentySecondMapper = new ResponseMapper(21);

    public final static ResponseMapper twentyThirdMapper = new ResponseMapper(22);

    public final static ResponseMapper twentyFourthMapper = new ResponseMapper(23);

    public final static ResponseMapper twentyFifthMapper = new ResponseMapper(24);

    public final static ResponseMapper twentySixthMapper = new ResponseMapper(25);

    public final static ResponseMapper twentySeventhMapper = new ResponseMapper(26);

    public final static ResponseMapper twentyEighthMapper = new ResponseMapper(27);

    public final static ResponseMapper twentyNinthMapper = new ResponseMapper(28);

    public final static ResponseMapper thirtiethMapper    = new ResponseMapper(29);

    /**
     * The unchecked suppression covers the raw List cast in kind 4. All branches share one
     * pattern: cast to the expected type, call Intrinsics.checkNotNullParameter with the parameter
     * name "it" so a null input throws, then wrap the same object. A null passes the cast, since
     * null fits any reference type, and is then caught by the check.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object apply(final Object o_0) {
        // Only kinds 0 to 28 are listed; every other value goes to default.
        switch (this.kind) {
            case 0 : {
                // firstMapper.apply(response) returns an ExhibitorRatingResult.Success around that
                // same response; a Throwable here fails at the cast with ClassCastException.
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new ExhibitorRatingResult.Success(cr_0);
            }

            case 1: {
                // Odd kinds keep the original Throwable object in the result, so its type and
                // stack trace stay available to whoever reads the result.
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new ExhibitorBookmarkResult.Failure(t_0);
            }

            case 2: {
                // Kinds 2, 12, 18 and 20 take specific models (ExhibitorTeamMemberResponse,
                // GetQnAQuestionsResponse, LeaderBoardResponse, LoungePeopleResponse) rather than
                // CommonResponse, so their streams must emit exactly those types or subtypes.
                final ExhibitorTeamMemberResponse etmr_0 = (ExhibitorTeamMemberResponse) o_0;
                Intrinsics.checkNotNullParameter(etmr_0, "it");
                return new ExhibitorTeamSource.ExhibitorTeamResult.SuccessFromDB(etmr_0);
            }

            case 3: {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new FeedsSource.PreviewLinkResult.Failure(t_0);
            }

            case 4: {
                // The cast is to raw List, so only the container type is checked; element types
                // are not verified here, and a List of any content, including an empty one, is
                // accepted.
                final List l_0 = (List) o_0;
                Intrinsics.checkNotNullParameter(l_0, "it");
                return new FeedRepository.FeedsResult.Success(l_0);
            }

            case 5: {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                // Kinds 4 to 10 all build results nested in FeedRepository, alternating between a
                // List or CommonResponse input on even kinds and a Throwable on odd kinds.
                return new FeedRepository.LikesResult.Failure(t_0);
            }

            case 6: {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new FeedRepository.FeedDetailsResult.Success(cr_0);
            }

            case 7: {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new FeedRepository.CommentFetchResult.Failure(t_0);
            }

            case 8: {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new FeedRepository.FeedLikeResult.Success(cr_0);
            }

            case 9: {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new FeedRepository.UserInterestsResult.Failure(t_0);
            }

            case 10: {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new FeedRepository.AddCommentResult.Success(cr_0);
            }

            case 11: {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new PollResultHolder.PollResult.Failure(t_0);
            }

            case 12: {
                final GetQnAQuestionsResponse gqnaqr_0 = (GetQnAQuestionsResponse) o_0;
                Intrinsics.checkNotNullParameter(gqnaqr_0, "it");
                // The result is nested in DorteRexRepository, matching the GetQnAQuestionsResponse
                // model from the same-named models package.
                return new DorteRexRepository.QnAQuestionsResult.SuccessFromDB(gqnaqr_0);
            }

            case 13: {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new QnaVoteListUseCase.QnaVoteListResult.Failure(t_0);
            }

            case 14: {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new GroupChatUseCase.GroupChatListResult.Success(cr_0);
            }

            case 15: {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new GroupChatUseCase.GroupChatReactionResult.Failure(t_0);
            }

            case 16: {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new JoinRoomUseCase.JoinRoomResult.Success(cr_0);
            }

            case 17: {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new JoinRoomValidationUseCase.JoinRoomValidationResult.Failure(t_0);
            }

            case 18: {
                final LeaderBoardResponse lbr_0 = (LeaderBoardResponse) o_0;
                Intrinsics.checkNotNullParameter(lbr_0, "it");
                return new LeaderBoardUseCase.LeaderBoardResult.SuccessFromDB(lbr_0);
            }

            case 19: {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new LiveStatusHolder.LiveStatusResult.Failure(t_0);
            }

            case 20: {
                final LoungePeopleResponse lpr_0 = (LoungePeopleResponse) o_0;
                Intrinsics.checkNotNullParameter(lpr_0, "it");
                // Kinds 20 and 21 both build LoungeHolder.LoungeResult subtypes, one from a
                // LoungePeopleResponse and one from a Throwable, so a single lounge stream can use
                // the pair for its value and error paths.
                return new LoungeHolder.LoungeResult.SuccessFromDBForLoungePeople(lpr_0);
            }

            case 21: {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new LoungeHolder.LoungeResult.Failure(t_0);
            }

            case 22: {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new MeetingInteractionUseCase.SetMeetingState.Success(cr_0);
            }

            case 23: {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new MeetingJoinUseCase.MeetingJoinState.Failure(t_0);
            }

            case 24: {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                // Kinds 22 to 24 cover the meeting classes: kind 22 builds a set-meeting state,
                // kind 23 a join failure and kind 24 a meeting result.
                return new MeetingStates.MeetingResult.Success(cr_0);
            }

            case 25: {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new MySessionInteractor.MySessionState.MySessionFailure(t_0);
            }

            case 26: {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new NavigateInteractor.NavigateState.NavigateSuccess(cr_0);
            }

            case 27: {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new NotificationStateHolder.NotificationState.Failure(t_0);
            }

            case 28: {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                // Kind 28 is the last listed case; it wraps the response in the top-level
                // PeopleFilterResult.Success.
                return new PeopleFilterResult.Success(cr_0);
            }

            // Reached by kind 29 (thirtiethMapper) and by any kind that is not listed; because it
            // always casts to Throwable, a response sent to an unlisted kind throws
            // ClassCastException instead of being wrapped.
            default : {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new IndustryListResult.Failure(t_0);
            }
        }
    }
}
