/*
 * Converts values emitted by RxJava streams into the result and state objects used elsewhere in
 * the app. The conversion is chosen by an integer kind that is fixed when the instance is built.
 * The preset static instances cover kinds 0 through 23. For its kind, apply casts the input to the
 * type that branch expects, rejects null, and passes the input unchanged to a new result object.
 * Checked case by case, every even kind takes a response model and every odd kind, including the
 * default, takes a Throwable.
 */
package app.viewstate;

import kotlin.jvm.internal.Intrinsics;

import app.profile.state.BriefcaseFileDownloadStore;
import app.profile.state.BriefcaseNoteStore;
import app.profile.state.ProfileActionStore;


import com.torritra.models.common.CommonResponse;
import com.torritra.models.roomresponse.RoomResponse;
import com.torritra.models.speakers.SpeakerResponse;
import com.torritra.models.dorteRex.SubmitVoteResponse;

import io.reactivex.functions.Function;

import app.startup.results.UserModuleUseCase;

/**
 * Because it implements Function<Object, Object>, the compiler cannot check whether a stream's
 * element type matches the kind, so a mismatch only appears at run time, as a ClassCastException
 * at the cast in apply.
 */
public final class EventResponseMapper implements Function<Object, Object> {

    /**
     * Selects the branch of apply; being final, it never changes, so a given instance always
     * performs the same conversion.
     */
    public final int kind;

    /**
     * Any int is accepted; values with no matching case, such as 23, 99 or -1, all end up in the
     * default branch.
     */
    public EventResponseMapper(final int kind) {
        this.kind = kind;
    }

    /**
     * Each shared instance holds nothing but its kind, so one instance can serve any number of
     * streams at once; the ordinal in each name is one more than the kind, e.g. fifthMapper has
     * kind 4.
     */
    public final static EventResponseMapper firstMapper         = new EventResponseMapper(0);

    public final static EventResponseMapper secondMapper        = new EventResponseMapper(1);

    public final static EventResponseMapper thirdMapper         = new EventResponseMapper(2);

    public final static EventResponseMapper fourthMapper        = new EventResponseMapper(3);

    public final static EventResponseMapper fifthMapper         = new EventResponseMapper(4);

    public final static EventResponseMapper sixthMapper         = new EventResponseMapper(5);

    public final static EventResponseMapper seventhMapper       = new EventResponseMapper(6);

    public final static EventResponseMapper eighthMapper        = new EventResponseMapper(7);

    public final static EventResponseMapper ninthMapper         = new EventResponseMapper(8);

    public final static EventResponseMapper tenthMapper         = new EventResponseMapper(9);

    public final static EventResponseMapper eleventhMapper      = new EventResponseMapper(10);

    public final static EventResponseMapper twelfthMapper       = new EventResponseMapper(11);

    public final static EventResponseMapper thirteenthMapper    = new EventResponseMapper(12);

    public final static EventResponseMapper fourteenthMapper    = new EventResponseMapper(13);

    public final static EventResponseMapper fifteenthMapper     = new EventResponseMapper(14);

    public final static EventResponseMapper sixteenthMapper     = new EventResponseMapper(15);

    public final static EventResponseMapper seventeenthMapper   = new EventResponseMapper(16);

    public final static EventResponseMapper eighteenthMapper    = new EventResponseMapper(17);

    public final static EventResponseMapper nineteenthMapper    = new EventResponseMapper(18);

    public final static EventResponseMapper twentiethMapper     = new EventResponseMapper(19);

    public final static EventResponseMapper twentyFirstMapper   = new EventResponseMapper(20);

    public final static EventResponseMapper twentySecondMapper  = new EventResponseMapper(21);

    public final static EventResponseMapper twentyThirdMapper   = new EventResponseMapper(22);

    public final static EventResponseMapper twentyFourthMapper  = new EventResponseMapper(23);

    /**
     * Every branch follows three steps: cast, null check through Intrinsics.checkNotNullParameter
     * with the parameter name "it", then construction of the result around the same object. A null
     * input passes the cast, because null casts to any reference type, and is then rejected by the
     * check.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object apply(final Object o_0) {
        // Only kinds 0 to 22 have their own case; everything else falls to default.
        switch (this.kind) {
            case 0 : {
                // Passing a Throwable to this even kind fails at the cast with ClassCastException
                // rather than producing a failure result; firstMapper.apply(response) returns a
                // ProfileUpdateResult.Success that holds that same response.
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new ProfileUpdateResult.Success(cr_0);
            }

            case 1 : {
                // Odd kinds expect the Throwable itself, so the result keeps the original
                // exception object rather than a message or copy.
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new ProfileSettingResult.Failure(t_0);
            }

            case 2 : {
                // Kinds 2, 6 and 10 are the even kinds that take a specific model (RoomResponse,
                // SpeakerResponse, SubmitVoteResponse) instead of CommonResponse, so a stream
                // feeding them must emit exactly that type or a subtype.
                final RoomResponse rr_0 = (RoomResponse) o_0;
                Intrinsics.checkNotNullParameter(rr_0, "it");
                return new RoomResultHolder.RoomResult.SuccessFromDB(rr_0);
            }

            case 3 : {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new SendMessageResultHolder.SendMessageResult.Failure(t_0);
            }

            case 4 : {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new SessionFilterUseCase.SessionFilterResult.Loaded(cr_0);
            }

            case 5 : {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new SessionUseCase.SessionResult.Failure(t_0);
            }

            case 6 : {
                final SpeakerResponse sr_0 = (SpeakerResponse) o_0;
                Intrinsics.checkNotNullParameter(sr_0, "it");
                return new PeopleDataHolder.SpeakerResult.SuccessFromDB(sr_0);
            }

            case 7 : {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                // Kind 7 wraps the exception in the top-level ThrowableResult, not in a class
                // nested inside a holder like the other odd kinds.
                return new ThrowableResult(t_0);
            }

            case 8 : {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new PeopleDataHolder.SimilarProfileResult.Success(cr_0);
            }

            case 9 : {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new StateCallUseCase.StateCallState.Failure(t_0);
            }

            case 10 : {
                final SubmitVoteResponse svr_0 = (SubmitVoteResponse) o_0;
                Intrinsics.checkNotNullParameter(svr_0, "it");
                return new VoteStates.VoteResult.SuccessFromDB(svr_0);
            }

            case 11 : {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new SurveyInteractor.SurveySaveState.SurveySaveFailure(t_0);
            }

            case 12 : {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new UserInteractionInteractor.UserInteractionState.UserInteractionSuccess(cr_0);
            }

            case 13 : {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new UsersStateHolder.UsersState.Failure(t_0);
            }

            case 14 : {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                // Kinds 14 to 19 build state classes nested in the profile stores imported from
                // app.profile.state rather than types from this package.
                return new BriefcaseFileDownloadStore.BriefcaseFileDownloadState.Success(cr_0);
            }

            case 15 : {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new BriefcaseNoteStore.BriefcaseNoteState.Failure(t_0);
            }

            case 16 : {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new ProfileActionStore.WebSettingsState.Success(cr_0);
            }

            case 17 : {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new ProfileActionStore.UserLogoutState.Failure(t_0);
            }

            case 18 : {
                // Kind 18 builds the UserLogoutState.Success type that StateResponseMapper kind 16
                // also builds, so either mapper gives the same result type for one response.
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new ProfileActionStore.UserLogoutState.Success(cr_0);
            }

            case 19 : {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new ProfileActionStore.TicketInvoiceState.Failure(t_0);
            }

            case 20 : {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                // Kinds 20 and 22 build the same LoginState.Success type, so twentyFirstMapper and
                // twentyThirdMapper produce results of equal type for the same response.
                return new UserModuleUseCase.LoginState.Success(cr_0);
            }

            case 21 : {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new UserModuleUseCase.AppUpdateState.Failure(t_0);
            }

            case 22 : {
                final CommonResponse cr_0 = (CommonResponse) o_0;
                Intrinsics.checkNotNullParameter(cr_0, "it");
                return new UserModuleUseCase.LoginState.Success(cr_0);
            }

            // Reached by kind 23 (twentyFourthMapper) and by any kind without its own case; it
            // always casts to Throwable, so a response sent to an unlisted kind throws
            // ClassCastException.
            default : {
                final Throwable t_0 = (Throwable) o_0;
                Intrinsics.checkNotNullParameter(t_0, "it");
                return new UserModuleUseCase.LoginState.Failure(t_0);
            }
        }
    }
}
