package ui.meeting.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.hilt.viewmodel.ViewModelFactoryResolver;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.meetings.MeetingScheduleInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentContextWrapper;

/**
 * Base of the meeting detail sheet of my schedule: wraps its context and injects it once, when it
 * is first attached, and gives it the component's ViewModel factory.
 */
public abstract class BaseFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: one manager per fragment, visible to every thread once built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        // Null until the first attach builds the wrapper.
        return componentContext;
    }

    private void injectOnce() {
        // The wrapper doubles as the injected flag, so the second onAttach overload skips it.
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            ((MeetingScheduleInjector) generatedComponent()).inject((MyScheduleMeetingBottomSheet) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = ViewModelFactoryResolver.getFragmentFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new ComponentContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to another activity fails here.
        com.google.common.reflect.c_2.c(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }
}
