/*
 * Creates one of twenty view models, chosen by an integer type fixed when the factory is built.
 * The constructor stores one Provider, and each create call fetches an object from it and passes
 * it to the selected view model. Type 0 uses the object as an AttendeeSource without a cast. Every
 * other type casts it to the dependency its view model needs, so the provider must supply that
 * type or create throws a ClassCastException.
 */
package factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

import com.torritra.viewmodels.chat.AttendeeViewModel;
import com.torritra.viewmodels.chat.UsersViewModel;
import com.torritra.viewmodels.exhibitor.ActionPollViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel;
import com.torritra.viewmodels.exhibitor.GetPollViewModel;
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel;
import com.torritra.viewmodels.weldetec.WeldeTecViewModel;
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel;
import com.torritra.viewmodels.lounge.LoungeViewModel;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;
import com.torritra.viewmodels.mysession.MySessionViewModel;
import com.torritra.viewmodels.notification.NotificationViewModel;
import com.torritra.viewmodels.profile.BookmarksListViewModel;
import com.torritra.viewmodels.profile.BriefcaseNoteViewModel;
import com.torritra.viewmodels.session.SessionViewModel;
import com.torritra.viewmodels.speaker.SpeakerViewModel;
import com.torritra.viewmodels.survey.SurveyViewModel;
import com.torritra.viewmodels.user.BlockedUsersViewModel;

import javax.inject.Provider;

import lifecycle.ViewModelFactory;

import app.profile.state.BookmarkListStore;
import app.profile.state.BriefcaseNoteStore;

import app.viewstate.ActionPollStore;
import app.viewstate.AttendeeSource;
import app.viewstate.BoothSource;
import app.viewstate.ExhibitorAnalyticsStates;
import app.viewstate.ExhibitorBookmarkHolder;
import app.viewstate.ExhibitorBookmarkStore;
import app.viewstate.LeaderBoardPointsUseCase;
import app.viewstate.LoungeHolder;
import app.viewstate.MeetingInteractionUseCase;
import app.viewstate.MySessionInteractor;
import app.viewstate.NotificationStateHolder;
import app.viewstate.PeopleDataHolder;
import app.viewstate.PollResultHolder;
import app.viewstate.SessionUseCase;
import app.viewstate.SurveyResultHolder;
import app.viewstate.UsersStateHolder;
import app.viewstate.DorteRexRepository;
import app.viewstate.VoteStates;

public final class ChatExhibitorViewModelFactory implements ViewModelFactory {
    /**
     * Values 0 to 18 each have their own case in create. Any other value, 19 or negative included,
     * builds a BlockedUsersViewModel.
     */
    public final int type;
    /**
     * Declared as a provider of AttendeeSource, but the constructor accepts a raw Provider, so the
     * object it returns need only match the type that the chosen case casts to.
     */
    public final Provider<AttendeeSource> provider;

    /**
     * Only stores the arguments. No dependency is fetched until create is called.
     */
    public ChatExhibitorViewModelFactory(Provider provider, int type) {
        this.type = type;
        // Every branch, default included, stores the same provider and returns, so the type only
        // changes the result of create.
        switch (type) {
            case 1:
                this.provider = provider;
                return;
            case 2:
                this.provider = provider;
                return;
            case 3:
                this.provider = provider;
                return;
            case 4:
                this.provider = provider;
                return;
            case 5:
                this.provider = provider;
                return;
            case 6:
                this.provider = provider;
                return;
            case 7:
                this.provider = provider;
                return;
            case 8:
                this.provider = provider;
                return;
            case 9:
                this.provider = provider;
                return;
            case 10:
                this.provider = provider;
                return;
            case 11:
                this.provider = provider;
                return;
            case 12:
                this.provider = provider;
                return;
            case 13:
                this.provider = provider;
                return;
            case 14:
                this.provider = provider;
                return;
            case 15:
                this.provider = provider;
                return;
            case 16:
                this.provider = provider;
                return;
            case 17:
                this.provider = provider;
                return;
            case 18:
                this.provider = provider;
                return;
            case 19:
                this.provider = provider;
                return;
            default:
                this.provider = provider;
                return;
        }
    }

    // Builds the view model selected by type from the provided dependency
    @Override
    public ViewModel create(y_2 params) {
        // Each call builds a new view model and calls provider.get() again. Whether instances
        // share a dependency depends on the provider.
        switch (type) {
            case 0:
                // The one case where the provider's declared type is used directly, with no cast.
                return new AttendeeViewModel(provider.get());
            case 1:
                // The cast through Object compiles against any type. A provider that does not
                // return a UsersStateHolder fails here with a ClassCastException. Cases 2 to 18
                // and default use the same pattern.
                return new UsersViewModel((UsersStateHolder) (Object) provider.get());
            case 2:
                return new ActionPollViewModel((ActionPollStore) (Object) provider.get());
            case 3:
                return new ExhibitorAddBookMarkViewModel((ExhibitorBookmarkHolder) (Object) provider.get());
            case 4:
                return new ExhibitorRemoveBookMarkViewModel((ExhibitorBookmarkStore) (Object) provider.get());
            case 5:
                return new GetPollViewModel((PollResultHolder) (Object) provider.get());
            case 6:
                // For example, a factory built with type 6 comes here and hands the provider's
                // object to GetQnAQuestionsViewModel as a DorteRexRepository.
                return new GetQnAQuestionsViewModel((DorteRexRepository) (Object) provider.get());
            case 7:
                return new SubmitVotePollViewModel((VoteStates) (Object) provider.get());
            case 8:
                return new WeldeTecViewModel((ExhibitorAnalyticsStates) (Object) provider.get());
            case 9:
                return new LeaderBoardPointViewModel((LeaderBoardPointsUseCase) (Object) provider.get());
            case 10:
                return new LoungeViewModel((LoungeHolder) (Object) provider.get());
            case 11:
                return new MeetingInteractionViewModel((MeetingInteractionUseCase) (Object) provider.get());
            case 12:
                return new MySessionViewModel((MySessionInteractor) (Object) provider.get());
            case 13:
                return new NotificationViewModel((NotificationStateHolder) (Object) provider.get());
            case 14:
                return new BookmarksListViewModel((BookmarkListStore) (Object) provider.get());
            case 15:
                return new BriefcaseNoteViewModel((BriefcaseNoteStore) (Object) provider.get());
            case 16:
                return new SessionViewModel((SessionUseCase) (Object) provider.get());
            case 17:
                return new SpeakerViewModel((PeopleDataHolder) (Object) provider.get());
            case 18:
                return new SurveyViewModel((SurveyResultHolder) (Object) provider.get());
            // Covers type 19 and every value outside 0 to 18. The provider's object must be a
            // BoothSource for the cast to succeed.
            default:
                return new BlockedUsersViewModel((BoothSource) (Object) provider.get());
        }
    }
}
