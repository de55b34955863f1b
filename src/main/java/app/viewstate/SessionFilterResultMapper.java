/*
 * Converts responses and errors for recommendation, room, session, reaction, people, sponsor
 * analytics, Q&A, voting, user interaction, meeting, bookmark, briefcase, settings, language,
 * login and timezone flows into typed result objects. A shared instance per id fixes which one
 * apply() builds. Even ids wrap a response in a success type and odd ids wrap a Throwable in a
 * failure type. Ids 22 and above reach the default, a TimezonesState.Success. As $id is final and
 * apply() reads no other field, every instance is stateless and reusable.
 */
package app.viewstate;

import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.session.SessionFilterResponse;
import app.profile.state.BookmarkListStore;
import app.profile.state.BriefcaseActionStore;
import app.profile.state.BriefcaseFileStore;
import app.profile.state.ProfileActionStore;
import app.startup.results.UserLanguageRepository;
import app.startup.results.UserModuleUseCase;
import app.startup.results.UserTimezoneUseCase;
import io.reactivex.functions.Function;

/**
 * Raw Function from RxJava, so apply() takes and returns Object and relies on a cast for its input
 * type.
 */
public final class SessionFilterResultMapper implements Function {
    /**
     * Id 0 turns a CommonResponse into a RecommendationResult.Success. Ids 1 to 22 each get their
     * own static instance below.
     */
    public static final SessionFilterResultMapper INSTANCE = new SessionFilterResultMapper(0);
    // Selects which mapping apply() performs.
    public final int $id;
    public static final SessionFilterResultMapper INSTANCE$1 = new SessionFilterResultMapper(1);
    public static final SessionFilterResultMapper INSTANCE$2 = new SessionFilterResultMapper(2);
    public static final SessionFilterResultMapper INSTANCE$3 = new SessionFilterResultMapper(3);
    public static final SessionFilterResultMapper INSTANCE$4 = new SessionFilterResultMapper(4);
    public static final SessionFilterResultMapper INSTANCE$5 = new SessionFilterResultMapper(5);
    public static final SessionFilterResultMapper INSTANCE$6 = new SessionFilterResultMapper(6);
    public static final SessionFilterResultMapper INSTANCE$7 = new SessionFilterResultMapper(7);
    public static final SessionFilterResultMapper INSTANCE$8 = new SessionFilterResultMapper(8);
    public static final SessionFilterResultMapper INSTANCE$9 = new SessionFilterResultMapper(9);
    public static final SessionFilterResultMapper INSTANCE$10 = new SessionFilterResultMapper(10);
    public static final SessionFilterResultMapper INSTANCE$11 = new SessionFilterResultMapper(11);
    public static final SessionFilterResultMapper INSTANCE$12 = new SessionFilterResultMapper(12);
    public static final SessionFilterResultMapper INSTANCE$13 = new SessionFilterResultMapper(13);
    public static final SessionFilterResultMapper INSTANCE$14 = new SessionFilterResultMapper(14);
    public static final SessionFilterResultMapper INSTANCE$15 = new SessionFilterResultMapper(15);
    public static final SessionFilterResultMapper INSTANCE$16 = new SessionFilterResultMapper(16);
    public static final SessionFilterResultMapper INSTANCE$17 = new SessionFilterResultMapper(17);
    public static final SessionFilterResultMapper INSTANCE$18 = new SessionFilterResultMapper(18);
    public static final SessionFilterResultMapper INSTANCE$19 = new SessionFilterResultMapper(19);
    public static final SessionFilterResultMapper INSTANCE$20 = new SessionFilterResultMapper(20);
    public static final SessionFilterResultMapper INSTANCE$21 = new SessionFilterResultMapper(21);
    /**
     * Id 22 is the last prebuilt id and the one that falls to the default branch.
     */
    public static final SessionFilterResultMapper INSTANCE$22 = new SessionFilterResultMapper(22);

    /**
     * Stores the id without a range check. Any id from 22 upward, or below 0, reaches the default
     * branch and expects a CommonResponse.
     */
    public SessionFilterResultMapper(int i) {
        this.$id = i;
    }

    /**
     * Casts p1 to the type the chosen branch expects and returns a new result holding it. A wrong
     * type, such as a Throwable at an even id, throws ClassCastException, which an RxJava operator
     * delivers downstream as an error. A null p1 passes the cast and is handed to the constructor
     * as is.
     */
    @Override
    public final Object apply(Object p1) {
        // Only the local belonging to the chosen case is assigned, and it is returned at once.
        RecommendationSource.RecommendationResult.Success success;
        RoomResultHolder.RoomResult.Failure failure;
        SessionFilterUseCase.SessionFilterResult.SuccessFromDb successFromDb;
        SessionUseCase.SessionResult.Failure failure2;
        SetReactionUseCase.SetReactionResult.Success success2;
        PeopleDataHolder.SpeakerResult.Failure failure3;
        PeopleDataHolder.NotesResult.Success success3;
        SponsorAdAnalyticsHolder.SponsorAdAnalyticsResult.Failure failure4;
        QnAAnswerUseCase.QnAAnswerState.OnSuccess success4;
        VoteStates.VoteResult.Failure failure5;
        UserInteractionInteractor.UserInteractionState.UserInteractionSuccess userInteractionSuccess;
        UserMeetingInteractor.UserMeetingState.UserMeetingFailure userMeetingFailure;
        BookmarkListStore.BookmarkListState.Success bookmarkListSuccess;
        BriefcaseFileStore.BriefcaseFileState.Failure briefcaseFileFailure;
        BriefcaseActionStore.BriefcaseActionState.Success briefcaseActionSuccess;
        ProfileActionStore.WebSettingsState.Failure webSettingsFailure;
        ProfileActionStore.WebSettingsState.Success webSettingsSuccess;
        ProfileActionStore.WebSettingsState.Failure webSettingsFailure2;
        UserLanguageRepository.LanguagesState.Success success5;
        UserModuleUseCase.LoginState.Failure failure6;
        UserModuleUseCase.LoginState.Success success6;
        UserModuleUseCase.LoginState.Failure failure7;
        UserTimezoneUseCase.TimezonesState.Success success7;
        // Choosing the branch from the final $id makes each instance a fixed one-to-one
        // conversion.
        switch (this.$id) {
            case 0:
                success = new RecommendationSource.RecommendationResult.Success((CommonResponse) p1);
                return success;
            case 1:
                failure = new RoomResultHolder.RoomResult.Failure((Throwable) p1);
                return failure;
            // Takes a SessionFilterResponse rather than a common wrapper. It and id 4, which takes
            // a CommonArrayResponse, are the only success ids here not taking a CommonResponse.
            case 2:
                successFromDb = new SessionFilterUseCase.SessionFilterResult.SuccessFromDb((SessionFilterResponse) p1);
                return successFromDb;
            // Id 3 builds SessionUseCase.SessionResult.Failure, not a failure of the
            // SessionFilterResult built by id 2.
            case 3:
                failure2 = new SessionUseCase.SessionResult.Failure((Throwable) p1);
                return failure2;
            case 4:
                success2 = new SetReactionUseCase.SetReactionResult.Success((CommonArrayResponse) p1);
                return success2;
            // Id 5 is a speaker failure and id 6 a notes success, so these neighbours wrap
            // different PeopleDataHolder result types.
            case 5:
                failure3 = new PeopleDataHolder.SpeakerResult.Failure((Throwable) p1);
                return failure3;
            case 6:
                success3 = new PeopleDataHolder.NotesResult.Success((CommonResponse) p1);
                return success3;
            case 7:
                failure4 = new SponsorAdAnalyticsHolder.SponsorAdAnalyticsResult.Failure((Throwable) p1);
                return failure4;
            case 8:
                success4 = new QnAAnswerUseCase.QnAAnswerState.OnSuccess((CommonResponse) p1);
                return success4;
            case 9:
                failure5 = new VoteStates.VoteResult.Failure((Throwable) p1);
                return failure5;
            case 10:
                userInteractionSuccess = new UserInteractionInteractor.UserInteractionState.UserInteractionSuccess((CommonResponse) p1);
                return userInteractionSuccess;
            case 11:
                userMeetingFailure = new UserMeetingInteractor.UserMeetingState.UserMeetingFailure((Throwable) p1);
                return userMeetingFailure;
            case 12:
                bookmarkListSuccess = new BookmarkListStore.BookmarkListState.Success((CommonResponse) p1);
                return bookmarkListSuccess;
            case 13:
                briefcaseFileFailure = new BriefcaseFileStore.BriefcaseFileState.Failure((Throwable) p1);
                return briefcaseFileFailure;
            case 14:
                briefcaseActionSuccess = new BriefcaseActionStore.BriefcaseActionState.Success((CommonResponse) p1);
                return briefcaseActionSuccess;
            // Ids 15 and 17 both build WebSettingsState.Failure, and id 16 between them builds the
            // matching Success.
            case 15:
                webSettingsFailure = new ProfileActionStore.WebSettingsState.Failure((Throwable) p1);
                return webSettingsFailure;
            case 16:
                webSettingsSuccess = new ProfileActionStore.WebSettingsState.Success((CommonResponse) p1);
                return webSettingsSuccess;
            case 17:
                webSettingsFailure2 = new ProfileActionStore.WebSettingsState.Failure((Throwable) p1);
                return webSettingsFailure2;
            case 18:
                success5 = new UserLanguageRepository.LanguagesState.Success((CommonResponse) p1);
                return success5;
            // Ids 19 and 21 both build LoginState.Failure, and id 20 builds LoginState.Success,
            // giving the same failure type from two instances.
            case 19:
                failure6 = new UserModuleUseCase.LoginState.Failure((Throwable) p1);
                return failure6;
            case 20:
                success6 = new UserModuleUseCase.LoginState.Success((CommonResponse) p1);
                return success6;
            case 21:
                failure7 = new UserModuleUseCase.LoginState.Failure((Throwable) p1);
                return failure7;
            // Covers id 22 and every unlisted id by building TimezonesState.Success from a
            // CommonResponse. A Throwable arriving here throws ClassCastException.
            default:
                success7 = new UserTimezoneUseCase.TimezonesState.Success((CommonResponse) p1);
                return success7;
        }
    }
}
