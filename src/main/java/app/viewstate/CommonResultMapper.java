/*
 * Maps API responses and errors into the success and failure states used by session, people,
 * voting, survey, upload, profile and login flows. The target type comes from the id fixed in each
 * shared instance. In apply(), even ids wrap a CommonResponse in a success state and odd ids up to
 * 19 wrap a Throwable in a failure state. Every id from 20 upward falls to the default, which
 * builds an AppUpdateState.Success. The class also implements Action with an empty run(), so any
 * instance can be passed where a callback that does nothing is wanted.
 */
package app.viewstate;

import com.torritra.models.common.CommonResponse;
import app.profile.state.BriefcaseFileDownloadStore;
import app.profile.state.CoverImagesStore;
import app.profile.state.ProfileActionStore;
import app.upload.SignedUrlProvider;
import app.startup.results.UserModuleUseCase;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

/**
 * Only apply() does any work here, since run() for the Action interface has an empty body.
 */
public final class CommonResultMapper implements Function, Action {
    /**
     * Id 0 maps a CommonResponse to SessionDetailResult.Success. The fields below give one
     * prebuilt, immutable instance for each id from 1 to 21.
     */
    public static final CommonResultMapper INSTANCE = new CommonResultMapper(0);
    // Selects which mapping apply() performs.
    public final int $id;
    public static final CommonResultMapper INSTANCE$1 = new CommonResultMapper(1);
    public static final CommonResultMapper INSTANCE$2 = new CommonResultMapper(2);
    public static final CommonResultMapper INSTANCE$3 = new CommonResultMapper(3);
    public static final CommonResultMapper INSTANCE$4 = new CommonResultMapper(4);
    public static final CommonResultMapper INSTANCE$5 = new CommonResultMapper(5);
    public static final CommonResultMapper INSTANCE$6 = new CommonResultMapper(6);
    public static final CommonResultMapper INSTANCE$7 = new CommonResultMapper(7);
    public static final CommonResultMapper INSTANCE$8 = new CommonResultMapper(8);
    public static final CommonResultMapper INSTANCE$9 = new CommonResultMapper(9);
    public static final CommonResultMapper INSTANCE$10 = new CommonResultMapper(10);
    public static final CommonResultMapper INSTANCE$11 = new CommonResultMapper(11);
    public static final CommonResultMapper INSTANCE$12 = new CommonResultMapper(12);
    public static final CommonResultMapper INSTANCE$13 = new CommonResultMapper(13);
    public static final CommonResultMapper INSTANCE$14 = new CommonResultMapper(14);
    public static final CommonResultMapper INSTANCE$15 = new CommonResultMapper(15);
    public static final CommonResultMapper INSTANCE$16 = new CommonResultMapper(16);
    public static final CommonResultMapper INSTANCE$17 = new CommonResultMapper(17);
    public static final CommonResultMapper INSTANCE$18 = new CommonResultMapper(18);
    public static final CommonResultMapper INSTANCE$19 = new CommonResultMapper(19);
    public static final CommonResultMapper INSTANCE$20 = new CommonResultMapper(20);
    /**
     * Id 21 is odd but has no case of its own. It reaches the default branch and yields
     * AppUpdateState.Success, just as id 20 does, rather than a failure.
     */
    public static final CommonResultMapper INSTANCE$21 = new CommonResultMapper(21);

    /**
     * Stores the id unchecked. Ids above 19 and negative ids all land in the default branch.
     */
    public CommonResultMapper(int i) {
        this.$id = i;
    }

    /**
     * Casts p1 to the type the chosen branch needs and returns a new state wrapping it. Passing a
     * Throwable to an even id, or a CommonResponse to an odd id below 20, throws
     * ClassCastException. Inside an RxJava operator that exception travels downstream as an error.
     */
    @Override
    public Object apply(Object p1) {
        // Only the local that belongs to the selected case is assigned on a given call, and it is
        // returned straight away.
        SessionRepository.SessionDetailResult.Success success;
        SessionFilterUseCase.SessionFilterResult.Failure failure;
        SessionUseCase.SessionResult.Success success2;
        PeopleDataHolder.SpeakerResult.Failure failure2;
        PeopleDataHolder.PeopleDetailResult.Success success3;
        PeopleDataHolder.SimilarProfileResult.Failure failure4;
        StateCallUseCase.StateCallState.Success success4;
        VoteStates.VoteResult.Failure failure5;
        SurveyInteractor.SurveyQuestionState.SurveyQuestionSuccess surveyQuestionSuccess;
        UserInteractionInteractor.UserInteractionState.UserInteractionFailure userInteractionFailure;
        SignedUrlProvider.SignedUrlResult.Success success5;
        BriefcaseFileDownloadStore.BriefcaseFileDownloadState.Failure briefcaseFileDownloadFailure;
        CoverImagesStore.CoverImagesState.Success coverImagesSuccess;
        ProfileActionStore.WebSettingsState.Failure webSettingsFailure;
        ProfileActionStore.WebSettingsState.Success webSettingsSuccess;
        ProfileActionStore.UserLogoutState.Failure userLogoutFailure;
        ProfileActionStore.TicketDownloadState.Success ticketDownloadSuccess;
        UserModuleUseCase.LoginState.Failure failure6;
        UserModuleUseCase.LoginState.Success success6;
        UserModuleUseCase.LoginState.Failure failure7;
        UserModuleUseCase.AppUpdateState.Success success7;
        // Every success branch here casts to CommonResponse. None of them accepts an array or a
        // feature-specific response.
        switch (this.$id) {
            case 0:
                success = new SessionRepository.SessionDetailResult.Success((CommonResponse) p1);
                return success;
            case 1:
                failure = new SessionFilterUseCase.SessionFilterResult.Failure((Throwable) p1);
                return failure;
            case 2:
                success2 = new SessionUseCase.SessionResult.Success((CommonResponse) p1);
                return success2;
            // Ids 3, 4 and 5 all build PeopleDataHolder results, but for three different result
            // types: speaker, people detail and similar profile.
            case 3:
                failure2 = new PeopleDataHolder.SpeakerResult.Failure((Throwable) p1);
                return failure2;
            case 4:
                success3 = new PeopleDataHolder.PeopleDetailResult.Success((CommonResponse) p1);
                return success3;
            case 5:
                failure4 = new PeopleDataHolder.SimilarProfileResult.Failure((Throwable) p1);
                return failure4;
            case 6:
                success4 = new StateCallUseCase.StateCallState.Success((CommonResponse) p1);
                return success4;
            // Id 7 builds a VoteResult.Failure, while id 8 builds a survey question success.
            case 7:
                failure5 = new VoteStates.VoteResult.Failure((Throwable) p1);
                return failure5;
            case 8:
                surveyQuestionSuccess = new SurveyInteractor.SurveyQuestionState.SurveyQuestionSuccess((CommonResponse) p1);
                return surveyQuestionSuccess;
            case 9:
                userInteractionFailure = new UserInteractionInteractor.UserInteractionState.UserInteractionFailure((Throwable) p1);
                return userInteractionFailure;
            case 10:
                success5 = new SignedUrlProvider.SignedUrlResult.Success((CommonResponse) p1);
                return success5;
            case 11:
                briefcaseFileDownloadFailure = new BriefcaseFileDownloadStore.BriefcaseFileDownloadState.Failure((Throwable) p1);
                return briefcaseFileDownloadFailure;
            case 12:
                coverImagesSuccess = new CoverImagesStore.CoverImagesState.Success((CommonResponse) p1);
                return coverImagesSuccess;
            // Ids 13 and 14 are the failure and success of the same WebSettingsState, so a single
            // web-settings request can use them for its error and item paths.
            case 13:
                webSettingsFailure = new ProfileActionStore.WebSettingsState.Failure((Throwable) p1);
                return webSettingsFailure;
            case 14:
                webSettingsSuccess = new ProfileActionStore.WebSettingsState.Success((CommonResponse) p1);
                return webSettingsSuccess;
            case 15:
                userLogoutFailure = new ProfileActionStore.UserLogoutState.Failure((Throwable) p1);
                return userLogoutFailure;
            case 16:
                ticketDownloadSuccess = new ProfileActionStore.TicketDownloadState.Success((CommonResponse) p1);
                return ticketDownloadSuccess;
            // Ids 17 and 19 both build LoginState.Failure from a Throwable, with id 18, the
            // LoginState.Success, between them. INSTANCE$17 and INSTANCE$19 give equal-typed
            // results for the same error.
            case 17:
                failure6 = new UserModuleUseCase.LoginState.Failure((Throwable) p1);
                return failure6;
            case 18:
                success6 = new UserModuleUseCase.LoginState.Success((CommonResponse) p1);
                return success6;
            case 19:
                failure7 = new UserModuleUseCase.LoginState.Failure((Throwable) p1);
                return failure7;
            // Handles id 20, id 21 and any unlisted id. It always casts to CommonResponse, so a
            // Throwable arriving here throws ClassCastException.
            default:
                success7 = new UserModuleUseCase.AppUpdateState.Success((CommonResponse) p1);
                return success7;
        }
    }

    /**
     * Empty body, so running this Action has no effect, whatever the $id.
     */
    @Override
    public void run() {
    }
}
