package app.di;

import app.base.BaseInjector;
import app.response.ViewAllListener;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import com.torritra.ui.activity.main.MainActivity;
import android.app.Activity;

import app.hilt.viewmodel.ViewModelFactoryResolver;

import com.torritra.ui.activity.event_list.EventListActivity;
import com.torritra.ui.activity.login.LoginActivity;
import com.torritra.ui.activity.splash.SplashScreenActivity;

import app.errors.EventListInjector;
import app.login.LoginInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import hilt.activity.SplashScreenInjector;
import app.sessiondetail.SessionDetailCallback;
import com.torritra.ui.activity.session.SessionDetailActivity;

import app.blockedusers.BlockedUsersInjector;
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity;

/**
 * The activity component (Hilt's ActivityC): one per activity, made by Hilt's
 * ActivityComponentManager in the activity base's generatedComponent(). The base casts it to its
 * screen's injector and calls inject; it also gives the activity its ViewModel factory and builds
 * the fragment component of each fragment the activity hosts.
 *
 * Its type is ApplicationComponent, which lists every activity injector: a screen's injector goes
 * into that list and its inject method after injectSplashScreen, setting the screen's injected
 * fields from singleton.
 */
public final class ActivityC extends ApplicationComponent implements ActivityComponent {

    public final SingletonC singleton;

    public final ActivityRetainedC retained;

    public final Activity activity;

    ActivityC(SingletonC singleton, ActivityRetainedC retained, Activity activity) {
        this.singleton = singleton;
        this.retained = retained;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ViewModelC.keys(singleton), new ViewModelC.Builder(singleton, retained));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentC.Builder(singleton, retained, this);
    }

    @Override
    public void injectMessageList(com.torritra.ui.activity.chat.MessageListActivity activity) {
        // The chat list has no injected fields.
    }

    @Override
    public void injectSplashScreen(SplashScreenActivity splashScreenActivity) {
        // The splash screen has no injected fields.
    }

    @Override
    public void inject(EventListActivity eventListActivity) {
        // The event list has no injected fields.
    }

    @Override
    public void onBoardingReady(com.torritra.ui.activity.onboarding.OnBoardingActivity onBoardingActivity) {
        // The onboarding screen has no injected fields.
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        // The log-in screen has no injected fields.
    }

    @Override
    public void inject(MainActivity mainActivity) {
        // The main screen has no injected fields.
    }

    @Override
    public void onViewAllRequested(ViewAllNavigationActivity viewAllNavigationActivity) {
        // The section screen has no injected fields.
    }

    @Override
    public void onSessionDetail(SessionDetailActivity activity) {
        // The session screen has no injected fields.
    }

    @Override
    public void inject(BlockedUsersActivity blockedUsersActivity) {
        // The blocked users screen has no injected fields.
    }

    @Override
    public void inject(com.torritra.ui.activity.videocall.VideoCallActivity videoCallActivity) {
        // The call screen has no injected fields.
    }

    @Override
    public void onFeedCreated(com.torritra.ui.activity.feed.FeedCreateActivity feedCreateActivity) {
        // The post screen has no injected fields.
    }

    @Override
    public void inject(com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity activity) {
        // The leaderboard points screen has no injected fields.
    }

    @Override
    public void inject(com.torritra.ui.activity.profile.ProfileActivity profileActivity) {
        // The profile screen has no injected fields.
    }

    @Override
    public void inject(com.torritra.ui.activity.profile.ProfileSectionsActivity profileSectionsActivity) {
        // The profile's sections have no injected fields.
    }

    @Override
    public void onLoginActivityReady(com.torritra.ui.activity.login.LoginWithCodeActivity loginWithCodeActivity) {
        // The log-in with a mailed code has no injected fields.
    }

    @Override
    public void onSetPasswordActivityReady(com.torritra.ui.activity.login.SetPasswordActivity setPasswordActivity) {
        // The set-password screen has no injected fields.
    }

    @Override
    public void navigate(com.torritra.ui.activity.ContestNavigationActivity contestNavigationActivity) {
        // The contest screens' host has no injected fields.
    }

    @Override
    public void inject(com.torritra.ui.activity.forgotpassword.ChangePasswordActivity changePasswordActivity) {
        // The change-password screen has no injected fields.
    }

    @Override
    public void inject(com.torritra.ui.activity.signup.SignUpActivity signUpActivity) {
        // The sign-up screen has no injected fields.
    }

    @Override
    public void onSearchReady(com.torritra.ui.activity.search.SearchActivity activity) {
        // The search screen has no injected fields.
    }

    @Override
    public void injectInto(com.torritra.ui.activity.weldetec.WeldeTecActivity activity) {
        // Exhibitor central has no injected fields.
    }

    @Override
    public void inject(com.torritra.ui.activity.survey.SurveyQuestionActivity activity) {
        // The survey question screen has no injected fields.
    }

    @Override
    public void inject(com.torritra.ui.activity.feed.FeedDetailActivity feedDetailActivity) {
        // The post detail has no injected fields.
    }

    @Override
    public void injectNewChat(com.torritra.ui.activity.chat.NewChatActivity activity) {
        // The new chat screen has no injected fields.
    }

    @Override
    public void inject(com.torritra.ui.activity.scan_lead.ScanLeadActivity scanLeadActivity) {
        // The scan-lead screen has no injected fields.
    }

    static final class Builder implements ActivityComponentBuilder {

        private final SingletonC singleton;

        private final ActivityRetainedC retained;

        private Activity activity;

        Builder(SingletonC singleton, ActivityRetainedC retained) {
            this.singleton = singleton;
            this.retained = retained;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            return new ActivityC(singleton, retained, activity);
        }
    }
}
