/*
 * Wraps responses and errors for recommendation, room, session, people, sponsor analytics, state
 * call, voting, survey, meeting, upload, briefcase, cover image, settings, ticket and login flows
 * into typed results. Each shared instance carries the id that selects the result type. Unlike the
 * other mappers in this package, here even ids build failures from a Throwable and odd ids build
 * successes from a response. The default branch, reached by id 22 and above, builds an
 * AppUpdateState.Failure. Instances hold only their final id and can be shared by many streams.
 */
package app.viewstate;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.session.SessionResponse;
import app.profile.state.BriefcaseFileStore;
import app.profile.state.CoverImagesStore;
import app.profile.state.ProfileActionStore;
import app.upload.SignedUrlProvider;
import app.startup.results.UserModuleUseCase;
import io.reactivex.functions.Function;

/**
 * Raw RxJava Function, so the input type is enforced only by the cast in the chosen case.
 */
public final class SessionResultMapper implements Function {
    /**
     * Id 0 wraps a Throwable as a RecommendationResult.Failure. The fields below give one instance
     * for each id from 1 to 22.
     */
    public static final SessionResultMapper INSTANCE = new SessionResultMapper(0);
    // Selects which mapping apply() performs.
    public final int $id;
    public static final SessionResultMapper INSTANCE$1 = new SessionResultMapper(1);
    public static final SessionResultMapper INSTANCE$2 = new SessionResultMapper(2);
    public static final SessionResultMapper INSTANCE$3 = new SessionResultMapper(3);
    public static final SessionResultMapper INSTANCE$4 = new SessionResultMapper(4);
    public static final SessionResultMapper INSTANCE$5 = new SessionResultMapper(5);
    public static final SessionResultMapper INSTANCE$6 = new SessionResultMapper(6);
    public static final SessionResultMapper INSTANCE$7 = new SessionResultMapper(7);
    public static final SessionResultMapper INSTANCE$8 = new SessionResultMapper(8);
    public static final SessionResultMapper INSTANCE$9 = new SessionResultMapper(9);
    public static final SessionResultMapper INSTANCE$10 = new SessionResultMapper(10);
    public static final SessionResultMapper INSTANCE$11 = new SessionResultMapper(11);
    public static final SessionResultMapper INSTANCE$12 = new SessionResultMapper(12);
    public static final SessionResultMapper INSTANCE$13 = new SessionResultMapper(13);
    public static final SessionResultMapper INSTANCE$14 = new SessionResultMapper(14);
    public static final SessionResultMapper INSTANCE$15 = new SessionResultMapper(15);
    public static final SessionResultMapper INSTANCE$16 = new SessionResultMapper(16);
    public static final SessionResultMapper INSTANCE$17 = new SessionResultMapper(17);
    public static final SessionResultMapper INSTANCE$18 = new SessionResultMapper(18);
    public static final SessionResultMapper INSTANCE$19 = new SessionResultMapper(19);
    public static final SessionResultMapper INSTANCE$20 = new SessionResultMapper(20);
    public static final SessionResultMapper INSTANCE$21 = new SessionResultMapper(21);
    /**
     * Id 22 reaches the default branch, so this instance produces AppUpdateState.Failure.
     */
    public static final SessionResultMapper INSTANCE$22 = new SessionResultMapper(22);

    /**
     * The id is not range-checked. Negative ids and ids from 22 upward all behave like id 22.
     */
    public SessionResultMapper(int i) {
        this.$id = i;
    }

    /**
     * Casts p1 for the branch picked by $id and returns a new result holding it. Giving a response
     * object to an even id, or a Throwable to an odd one, throws ClassCastException. Inside an
     * RxJava operator that exception becomes an error signal.
     */
    @Override
    public final Object apply(Object p1) {
        // Only the local belonging to the selected case is assigned and returned, one per call.
        RecommendationSource.RecommendationResult.Failure failure;
        RoomResultHolder.RoomResult.Success success;
        SessionRepository.SessionDetailResult.Failure failure2;
        SessionUseCase.SessionResult.SuccessFromDb successFromDb;
        SessionUseCase.SessionResult.Failure failure3;
        PeopleDataHolder.SpeakerResult.Success success2;
        PeopleDataHolder.PeopleDetailResult.Failure failure4;
        SponsorAdAnalyticsHolder.SponsorAdAnalyticsResult.Success success6;
        StateCallUseCase.StateCallState.Failure failure5;
        VoteStates.VoteResult.Success success3;
        SurveyInteractor.SurveyQuestionState.SurveyQuestionFailure surveyQuestionFailure;
        UserMeetingInteractor.UserMeetingState.UserMeetingSuccess userMeetingSuccess;
        SignedUrlProvider.SignedUrlResult.Failure failure6;
        BriefcaseFileStore.BriefcaseFileState.Success briefcaseFileSuccess;
        CoverImagesStore.CoverImagesState.Failure coverImagesFailure;
        ProfileActionStore.WebSettingsState.Success webSettingsSuccess;
        ProfileActionStore.WebSettingsState.Failure webSettingsFailure;
        ProfileActionStore.WebSettingsState.Success webSettingsSuccess2;
        ProfileActionStore.TicketDownloadState.Failure ticketDownloadFailure;
        UserModuleUseCase.LoginState.Success success4;
        UserModuleUseCase.LoginState.Failure failure7;
        UserModuleUseCase.LoginState.Success success5;
        UserModuleUseCase.AppUpdateState.Failure failure8;
        // Parity decides the input here: for example, id 9 takes a CommonResponse and id 10 a
        // Throwable.
        switch (this.$id) {
            case 0:
                failure = new RecommendationSource.RecommendationResult.Failure((Throwable) p1);
                return failure;
            case 1:
                success = new RoomResultHolder.RoomResult.Success((CommonResponse) p1);
                return success;
            case 2:
                failure2 = new SessionRepository.SessionDetailResult.Failure((Throwable) p1);
                return failure2;
            // Takes a SessionResponse and is the only success id in this class not taking a
            // CommonResponse.
            case 3:
                successFromDb = new SessionUseCase.SessionResult.SuccessFromDb((SessionResponse) p1);
                return successFromDb;
            // Id 4 is the failure of the same SessionResult that id 3 succeeds with. Id 2 belongs
            // instead to SessionRepository's SessionDetailResult.
            case 4:
                failure3 = new SessionUseCase.SessionResult.Failure((Throwable) p1);
                return failure3;
            case 5:
                success2 = new PeopleDataHolder.SpeakerResult.Success((CommonResponse) p1);
                return success2;
            case 6:
                failure4 = new PeopleDataHolder.PeopleDetailResult.Failure((Throwable) p1);
                return failure4;
            case 7:
                success6 = new SponsorAdAnalyticsHolder.SponsorAdAnalyticsResult.Success((CommonResponse) p1);
                return success6;
            case 8:
                failure5 = new StateCallUseCase.StateCallState.Failure((Throwable) p1);
                return failure5;
            case 9:
                success3 = new VoteStates.VoteResult.Success((CommonResponse) p1);
                return success3;
            case 10:
                surveyQuestionFailure = new SurveyInteractor.SurveyQuestionState.SurveyQuestionFailure((Throwable) p1);
                return surveyQuestionFailure;
            case 11:
                userMeetingSuccess = new UserMeetingInteractor.UserMeetingState.UserMeetingSuccess((CommonResponse) p1);
                return userMeetingSuccess;
            case 12:
                failure6 = new SignedUrlProvider.SignedUrlResult.Failure((Throwable) p1);
                return failure6;
            case 13:
                briefcaseFileSuccess = new BriefcaseFileStore.BriefcaseFileState.Success((CommonResponse) p1);
                return briefcaseFileSuccess;
            case 14:
                coverImagesFailure = new CoverImagesStore.CoverImagesState.Failure((Throwable) p1);
                return coverImagesFailure;
            // Ids 15 and 17 both build WebSettingsState.Success, with id 16, the matching Failure,
            // between them.
            case 15:
                webSettingsSuccess = new ProfileActionStore.WebSettingsState.Success((CommonResponse) p1);
                return webSettingsSuccess;
            case 16:
                webSettingsFailure = new ProfileActionStore.WebSettingsState.Failure((Throwable) p1);
                return webSettingsFailure;
            case 17:
                webSettingsSuccess2 = new ProfileActionStore.WebSettingsState.Success((CommonResponse) p1);
                return webSettingsSuccess2;
            case 18:
                ticketDownloadFailure = new ProfileActionStore.TicketDownloadState.Failure((Throwable) p1);
                return ticketDownloadFailure;
            // Ids 19 and 21 both build LoginState.Success and id 20 builds LoginState.Failure.
            case 19:
                success4 = new UserModuleUseCase.LoginState.Success((CommonResponse) p1);
                return success4;
            case 20:
                failure7 = new UserModuleUseCase.LoginState.Failure((Throwable) p1);
                return failure7;
            case 21:
                success5 = new UserModuleUseCase.LoginState.Success((CommonResponse) p1);
                return success5;
            // Handles id 22 and any unlisted id by casting to Throwable, so a response object here
            // throws ClassCastException.
            default:
                failure8 = new UserModuleUseCase.AppUpdateState.Failure((Throwable) p1);
                return failure8;
        }
    }
}
