/*
 * Declares one abstract Dagger Hilt component type whose whole surface is the union of the
 * injector, callback, listener and entry-point interfaces it implements. Its body is empty, so
 * every method comes from those interfaces, and a concrete subclass must supply each abstract one.
 * Code holding the component object reaches a method by casting the object to the matching
 * interface. Such a cast succeeds only for interfaces the component's class carries, so removing
 * one from this list breaks every caller that casts to it.
 */
package app.di;

import app.response.ContestNavigator;
import app.response.ViewAllListener;

import app.blockedusers.BlockedUsersInjector;

import app.ui.inject.MessageListInjector;
import app.ui.inject.NewChatInjector;

import app.base.BaseInjector;

import app.feed.FeedDetailInjector;
import app.feed.FeedCreateCallback;

import onboarding.OnBoardingComponent;

import app.search.SearchReadyListener;

import app.login.LoginInjector;
import app.login.LoginWithCodeCallback;
import app.login.SetPasswordActivityInjector;

import app.sessiondetail.SessionDetailCallback;

import app.messages.MessagesInjector;

import app.common.CommonCallback;
import app.common.CommonInjector;

import activity.ActivityInjector;

import hilt.activity.SplashScreenInjector;

import app.videocall2.VideoCallComponent;

import app.ui.listeners.WeldeTecInjector;

import ui.base.LeaderboardPointsInjector;

import app.misc.MiscCallback;
import app.misc.MiscInjector;

import forgotpassword.PasswordActivityInjector;

import app.errors.EventListInjector;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.hilt.viewmodel.ViewModelFactoryResolver;

/**
 * If two listed interfaces declare the same method signature, one implementation serves both. The
 * same name and parameters with incompatible return types, or two clashing default bodies, stop
 * this class compiling. FragmentComponentBuilderEntryPoint is the interface Hilt's
 * FragmentComponentManager uses to obtain a fragment component builder.
 */
public abstract class ApplicationComponent
  implements ContestNavigator,
          ViewAllListener,
          BlockedUsersInjector,
          MessageListInjector,
          NewChatInjector,
          EventListInjector,
          BaseInjector,
          FeedDetailInjector,
          FeedCreateCallback,
          OnBoardingComponent,
          SearchReadyListener,
          LoginWithCodeCallback,
          SetPasswordActivityInjector,
          LoginInjector,
          SessionDetailCallback,
          MessagesInjector,
          CommonCallback,
          CommonInjector,
          ActivityInjector,
          SplashScreenInjector,
          VideoCallComponent,
          WeldeTecInjector,
          LeaderboardPointsInjector,
          MiscCallback,
          MiscInjector,
          PasswordActivityInjector,
          app.profile.base.ProfileActivityInjector,
          app.profile.base.ProfileSectionsActivityInjector,
          survey.SurveyQuestionInjector,
          app.scanlead.ScanLeadInjector,
          ViewModelFactoryResolver.ActivityEntryPoint,
          FragmentComponentManager.FragmentComponentBuilderEntryPoint,
          GeneratedComponent {
}
