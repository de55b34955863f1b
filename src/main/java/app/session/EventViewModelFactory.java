/*
 * Creates one of twenty-four view models, chosen by an integer type fixed when the factory is
 * built. The constructor stores one Provider. Each create call asks that provider for an object,
 * casts it to the dependency type the chosen view model takes, and passes it to that view model's
 * constructor. The provider must supply an object of the type that matches the given type value,
 * and that match is checked only when create runs.
 */
package app.session;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

import com.torritra.socket.SocketViewModel;
import com.torritra.viewmodels.analytics.AnalyticsViewModel;
import com.torritra.viewmodels.chat.ChatMessagesViewModel;
import com.torritra.viewmodels.chat.SetReactionViewModel;
import com.torritra.viewmodels.contest.ContestOptionsViewModel;
import com.torritra.viewmodels.contest.ContestViewModel;
import com.torritra.viewmodels.contest.CreateContestViewModel;
import com.torritra.viewmodels.eventbanner.EventBannerViewModel;
import com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel;
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel;
import com.torritra.viewmodels.feed.FeedPostViewModel;
import com.torritra.viewmodels.image.SignedUrlViewModel;
import com.torritra.viewmodels.meeting.MeetingsViewModel;
import com.torritra.viewmodels.notification.NotificationMarkReadViewModel;
import com.torritra.viewmodels.people.RecommendationViewModel;
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel;
import com.torritra.viewmodels.session.SessionDetailViewModel;
import com.torritra.viewmodels.statecall.StateCallViewModel;
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel;
import com.torritra.viewmodels.user.UserTimeZoneViewModel;
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel;

import javax.inject.Provider;

import lifecycle.ViewModelFactory;

import app.profile.state.BriefcaseFileStore;

import app.upload.SignedUrlProvider;

import app.startup.results.UserTimezoneUseCase;

import app.viewstate.AnalyticsStore;
import app.viewstate.ChatMessagesSource;
import app.viewstate.ContestFeedActions;
import app.viewstate.ContestItemRepository;
import app.viewstate.ContestRepository;
import app.viewstate.DeleteQnAQuestionUseCase;
import app.viewstate.EventBannerHolder;
import app.viewstate.ExhibitorDetailInteractor;
import app.viewstate.ExhibitorRatingStore;
import app.viewstate.ExhibitorTeamSource;
import app.viewstate.FeedsSource;
import app.viewstate.MeetingStates;
import app.viewstate.QnAAnswerUseCase;
import app.viewstate.RecommendationSource;
import app.viewstate.SessionRepository;
import app.viewstate.SetReactionUseCase;
import app.viewstate.StateCallUseCase;
import app.viewstate.SurveyInteractor;
import app.viewstate.UserMarkReadInteractor;
import app.viewstate.UserMeetingInteractor;

public final class EventViewModelFactory implements ViewModelFactory {
    /**
     * Selects what create builds: values 0 to 22 each have their own case, and any other value,
     * negative ones included, builds a UserMeetingViewModel.
     */
    public final int type;
    /**
     * Declared with SocketConnector as its element type, but the constructor takes a raw Provider,
     * so it can hold a provider of any type; only type 0 reads it as SocketConnector.
     */
    public final Provider<SocketConnector> provider;

    /**
     * Only stores the arguments; provider.get() is not called here, so no dependency is fetched
     * until create runs.
     */
    public EventViewModelFactory(Provider provider, int type) {
        this.type = type;
        // Every branch, default included, stores the same provider and returns, so the type value
        // changes only what create builds, not what is stored.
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
            case 20:
                this.provider = provider;
                return;
            case 21:
                this.provider = provider;
                return;
            case 22:
                this.provider = provider;
                return;
            case 23:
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
        // Each call constructs a new view model and calls provider.get() again, so whether two
        // view models share one dependency instance depends on the provider.
        switch (type) {
            case 0:
                // Type zero is the only case that uses the provider's declared SocketConnector type
                // without a cast.
                return new SocketViewModel(provider.get());
            case 1:
                // The cast goes through Object so the compiler accepts it. If the provider's
                // object is not an AnalyticsStore, a ClassCastException is thrown here, at create
                // time. Every case from 1 onward follows this pattern with its own type.
                return new AnalyticsViewModel((AnalyticsStore) (Object) provider.get());
            case 2:
                return new ChatMessagesViewModel((ChatMessagesSource) (Object) provider.get());
            case 3:
                return new SetReactionViewModel((SetReactionUseCase) (Object) provider.get());
            case 4:
                return new ContestOptionsViewModel((ContestFeedActions) (Object) provider.get());
            case 5:
                return new ContestViewModel((ContestRepository) (Object) provider.get());
            case 6:
                return new CreateContestViewModel((ContestItemRepository) (Object) provider.get());
            case 7:
                return new EventBannerViewModel((EventBannerHolder) (Object) provider.get());
            case 8:
                return new DeleteQnAQuestionsViewModel((DeleteQnAQuestionUseCase) (Object) provider.get());
            case 9:
                return new ExhibitorProfileViewModel((ExhibitorDetailInteractor) (Object) provider.get());
            case 10:
                return new ExhibitorRatingViewModel((ExhibitorRatingStore) (Object) provider.get());
            case 11:
                return new ExhibitorTeamMemberViewModel((ExhibitorTeamSource) (Object) provider.get());
            case 12:
                return new SubmitQnAAnswersViewModel((QnAAnswerUseCase) (Object) provider.get());
            case 13:
                return new FeedPostViewModel((FeedsSource) (Object) provider.get());
            case 14:
                // For example, a factory built with type 14 comes to this case and hands the
                // provider's object to SignedUrlViewModel as a SignedUrlProvider.
                return new SignedUrlViewModel((SignedUrlProvider) (Object) provider.get());
            case 15:
                return new MeetingsViewModel((MeetingStates) (Object) provider.get());
            case 16:
                return new NotificationMarkReadViewModel((UserMarkReadInteractor) (Object) provider.get());
            case 17:
                return new RecommendationViewModel((RecommendationSource) (Object) provider.get());
            case 18:
                return new BriefcaseFilesViewModel((BriefcaseFileStore) (Object) provider.get());
            case 19:
                return new SessionDetailViewModel((SessionRepository) (Object) provider.get());
            case 20:
                return new StateCallViewModel((StateCallUseCase) (Object) provider.get());
            case 21:
                return new SurveyQuestionsViewModel((SurveyInteractor) (Object) provider.get());
            case 22:
                return new UserTimeZoneViewModel((UserTimezoneUseCase) (Object) provider.get());
            // Reached for type 23 and for any value outside 0 to 22. An unexpected type therefore
            // yields a UserMeetingViewModel rather than an error, provided the provider supplies a
            // UserMeetingInteractor.
            default:
                return new UserMeetingViewModel((UserMeetingInteractor) (Object) provider.get());
        }
    }
}
