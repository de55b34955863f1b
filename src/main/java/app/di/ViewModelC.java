package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

import com.torritra.viewmodels.feed.FeedViewModel;
import com.torritra.viewmodels.image.SignedUrlViewModel;
import com.torritra.viewmodels.statecall.StateCallViewModel;
import com.torritra.viewmodels.user.UserLanguageViewModel;
import com.torritra.viewmodels.user.UserTimeZoneViewModel;
import com.torritra.viewmodels.user.UserViewModel;
import com.torritra.viewmodels.event_list.EventListViewModel;
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel;

import com.torritra.socket.SocketViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The ViewModel component (Hilt's ViewModelC): Hilt's ViewModel factory, which every screen gets
 * from ViewModelFactoryResolver, builds one for each ViewModel it is asked for, with that
 * ViewModel's saved state, and takes the ViewModel from the map below.
 *
 * A part adds each of its ViewModels to viewModels(), with the sources it takes from singleton:
 * through the factory that builds it by number, where one does, e.g.
 *     map.put(AnalyticsViewModel.class, () -> new EventViewModelFactory(singleton.analyticsStore, 1).create(savedState));
 * and else with its constructor, e.g.
 *     map.put(UserViewModel.class, () -> new UserViewModel(singleton.userSource.get()));
 * A ViewModel class not in the map is made by the framework's factory.
 */
public final class ViewModelC implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {

    public final SingletonC singleton;

    public final ActivityRetainedC retained;

    public final y_2 savedState;

    public final ViewModelLifecycle lifecycle;

    ViewModelC(SingletonC singleton, ActivityRetainedC retained, y_2 savedState, ViewModelLifecycle lifecycle) {
        this.singleton = singleton;
        this.retained = retained;
        this.savedState = savedState;
        this.lifecycle = lifecycle;
    }

    /**
     * The ViewModel classes this component builds, for the activity's ViewModel factory.
     */
    static Map<Class<?>, Boolean> keys(SingletonC singleton) {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (Class<?> viewModelClass : new ViewModelC(singleton, null, null, null).viewModels().keySet()) {
            keys.put(viewModelClass, Boolean.TRUE);
        }
        return keys;
    }

    private Map<Class<?>, Provider<ViewModel>> viewModels() {
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        map.put(SocketViewModel.class, () -> new SocketViewModel(singleton.socketConnector.get()));
        map.put(FeedViewModel.class, () -> new FeedViewModel(singleton.feedRepository.get()));
        map.put(StateCallViewModel.class, () -> new StateCallViewModel(singleton.stateCallUseCase.get()));
        map.put(UserLanguageViewModel.class, () -> new UserLanguageViewModel(singleton.userLanguageSource.get()));
        map.put(UserTimeZoneViewModel.class, () -> new UserTimeZoneViewModel(singleton.userTimezoneSource.get()));
        map.put(UserInteractionViewModel.class, () -> new UserInteractionViewModel(singleton.userInteractionSource.get()));
        map.put(UserMeetingViewModel.class, () -> new UserMeetingViewModel(singleton.userMeetingSource.get()));
        map.put(UserViewModel.class, () -> new UserViewModel(singleton.userSource.get()));
        map.put(EventListViewModel.class, () -> new EventListViewModel(singleton.eventListSource.get()));
        map.put(SignedUrlViewModel.class, () -> new SignedUrlViewModel(singleton.signedUrlSource.get()));
        return map;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return viewModels();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    static final class Builder implements ViewModelComponentBuilder {

        private final SingletonC singleton;

        private final ActivityRetainedC retained;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle lifecycle;

        Builder(SingletonC singleton, ActivityRetainedC retained) {
            this.singleton = singleton;
            this.retained = retained;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.lifecycle = lifecycle;
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelC(singleton, retained, new y_2(savedStateHandle), lifecycle);
        }
    }
}
