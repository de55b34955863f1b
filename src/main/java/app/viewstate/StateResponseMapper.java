/*
 * Converts RxJava stream values into result and state objects for profile settings,
 * recommendations, messaging, sessions, reactions, speakers, notes, state calls, Q&A answers,
 * surveys, users, bookmarks, briefcase, profile actions, languages, login, app updates and time
 * zones. The conversion is chosen by an integer kind fixed at construction, and preset static
 * instances cover kinds 0 to 23. apply casts its input, throws on null, and wraps the same object
 * in a new result. Checked case by case, even kinds take CommonResponse or StateCallResponse and
 * odd kinds, including the default, take a Throwable.
 */
package app.viewstate;

import kotlin.jvm.internal.Intrinsics;

import app.profile.state.BookmarkListStore;
import app.profile.state.BriefcaseActionStore;
import app.profile.state.BriefcaseNoteStore;
import app.profile.state.ProfileActionStore;


import com.torritra.models.common.CommonResponse;
import com.torritra.models.statecall.StateCallResponse;

import io.reactivex.functions.Function;

import app.startup.results.UserLanguageRepository;
import app.startup.results.UserModuleUseCase;
import app.startup.results.UserTimezoneUseCase;

/**
 * Implements Function<Object, Object>, so the compiler never checks a stream's element type
 * against the kind; a mismatch surfaces as ClassCastException when apply runs.
 */
public final class StateResponseMapper implements Function<Object, Object> {

    /**
     * Immutable selector of the branch in apply; an instance therefore always performs one
     * conversion.
     */
    public final int kind;

    /**
     * Accepts any int; unlisted values such as 24 or -5 all behave like kind 23 because they reach
     * default.
     */
    public StateResponseMapper(final int kind) {
        this.kind = kind;
    }

    /**
     * Shared instances hold nothing but kind, so one can serve many streams; the ordinal in the
     * name is kind plus one, e.g. twentyFourthMapper has kind 23.
     */
    public final static StateResponseMapper firstMapper         = new StateResponseMapper(0);

    public final static StateResponseMapper secondMapper        = new StateResponseMapper(1);

    public final static StateResponseMapper thirdMapper         = new StateResponseMapper(2);

    public final static StateResponseMapper fourthMapper        = new StateResponseMapper(3);

    public final static StateResponseMapper fifthMapper         = new StateResponseMapper(4);

    public final static StateResponseMapper sixthMapper         = new StateResponseMapper(5);

    public final static StateResponseMapper seventhMapper       = new StateResponseMapper(6);

    public final static StateResponseMapper eighthMapper        = new StateResponseMapper(7);

    public final static StateResponseMapper ninthMapper         = new StateResponseMapper(8);

    public final static StateResponseMapper tenthMapper         = new StateResponseMapper(9);

    public final static StateResponseMapper eleventhMapper      = new StateResponseMapper(10);

    public final static StateResponseMapper twelfthMapper       = new StateResponseMapper(11);

    public final static StateResponseMapper thirteenthMapper    = new StateResponseMapper(12);

    public final static StateResponseMapper fourteenthMapper    = new StateResponseMapper(13);

    public final static StateResponseMapper fifteenthMapper     = new StateResponseMapper(14);

    public final static StateResponseMapper sixteenthMapper     = new StateResponseMapper(15);

    public final static StateResponseMapper seventeenthMapper   = new StateResponseMapper(16);

    public final static StateResponseMapper eighteenthMapper    = new StateResponseMapper(17);

    public final static StateResponseMapper nineteenthMapper    = new StateResponseMapper(18);

    public final static StateResponseMapper twentiethMapper     = new StateResponseMapper(19);

    public final static StateResponseMapper twentyFirstMapper   = new StateResponseMapper(20);

    public final static StateResponseMapper twentySecondMapper  = new StateResponseMapper(21);

    public final static StateResponseMapper twentyThirdMapper   = new StateResponseMapper(22);

    public final static StateResponseMapper twentyFourthMapper  = new StateResponseMapper(23);

    /**
     * Each branch casts, then calls Intrinsics.checkNotNullParameter with the parameter name "it",
     * which throws on null, then builds the result around the unchanged input. A null gets past
     * the cast, since null casts to any reference type, and is stopped by the check.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object apply(final Object o_0) {
        // Kinds 0 to 22 have their own case; all other values use default.
        switch (this.kind) {
            case 0 : {
                // Kind 0 builds ProfileSettingResult.Success, while EventResponseMapper kind 1
                // builds the matching ProfileSettingResult.Failure, so one profile-setting stream
                // may need instances from both mappers.
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new ProfileSettingResult.Success(cr_0);
            }

            case 1 : {
                // Odd kinds store the original Throwable unchanged, keeping its type and stack
                // trace in the result.
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new RecommendationSource.RecommendationResult.Failure(t_0);
            }

            case 2 : {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                // Kinds 2 to 5 pair with EventResponseMapper kinds 3 to 5: for example this kind
                // builds SendMessageResult.Success while EventResponseMapper kind 3 builds
                // SendMessageResult.Failure.
                return new SendMessageResultHolder.SendMessageResult.Success(cr_0);
            }

            case 3 : {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new SessionFilterUseCase.SessionFilterResult.Failure(t_0);
            }

            case 4 : {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new SessionUseCase.SessionResult.Success(cr_0);
            }

            case 5 : {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new SetReactionUseCase.SetReactionResult.Failure(t_0);
            }

            // Kind 6 wraps the response in a plain SpeakerResult.
            case 6 : {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new SpeakerResult(cr_0);
            }

            case 7 : {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new PeopleDataHolder.NotesResult.Failure(t_0);
            }

            case 8 : {
                // Kind 8 is the only even kind here that takes a model other than CommonResponse;
                // a stream feeding it must emit StateCallResponse, and a CommonResponse would fail
                // at the cast.
                final StateCallResponse scr_0 = (StateCallResponse) o_0;
                Intrinsics.checkNotNullParameter(scr_0, "it");
                return new StateCallUseCase.StateCallState.SuccessFromDB(scr_0);
            }

            case 9 : {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new QnAAnswerUseCase.QnAAnswerState.Failure(t_0);
            }

            case 10 : {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new SurveyInteractor.SurveySaveState.SurveySaveSuccess(cr_0);
            }

            case 11 : {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new UserInteractionInteractor.UserInteractionState.UserInteractionFailure(t_0);
            }

            case 12 : {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new UsersStateHolder.UsersState.Success(cr_0);
            }

            case 13 : {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                // Kinds 13 to 18 build state classes nested in the profile stores imported from
                // app.profile.state.
                return new BookmarkListStore.BookmarkListState.Failure(t_0);
            }

            case 14: {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new BriefcaseNoteStore.BriefcaseNoteState.Success(cr_0);
            }

            case 15: {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new BriefcaseActionStore.BriefcaseActionState.Failure(t_0);
            }

            case 16: {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                // Builds the same UserLogoutState.Success type as EventResponseMapper kind 18, so
                // the two instances are interchangeable for this result type.
                return new ProfileActionStore.UserLogoutState.Success(cr_0);
            }

            case 17: {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new ProfileActionStore.WebSettingsState.Failure(t_0);
            }

            case 18: {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new ProfileActionStore.TicketInvoiceState.Success(cr_0);
            }

            case 19: {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new UserLanguageRepository.LanguagesState.Failure(t_0);
            }

            case 20: {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                // Kinds 20 to 22 build states nested in UserModuleUseCase; kinds 21 and 22 give
                // the LoginState failure and success for one login stream.
                return new UserModuleUseCase.AppUpdateState.Success(cr_0);
            }

            case 21: {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new UserModuleUseCase.LoginState.Failure(t_0);
            }

            case 22: {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new UserModuleUseCase.LoginState.Success(cr_0);
            }

            // Reached by kind 23 (twentyFourthMapper) and by any unlisted kind; it always expects
            // a Throwable, so a response sent to an unlisted kind throws ClassCastException.
            default: {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new UserTimezoneUseCase.TimezonesState.Failure(t_0);
            }
        }
    }
}
