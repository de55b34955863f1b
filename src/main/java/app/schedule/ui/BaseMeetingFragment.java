package app.schedule.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.ViewModelFactoryResolver;
import app.lounge.EventIdFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentContextWrapper;

/**
 * Base of the my-meetings fragments (TabsFragment, the my schedule section, and its meetings tab
 * MyScheduleMeetingsFragment): wraps its context once, when it is first attached, and gives it the
 * component's ViewModel factory. Missing from the first commit; written from its subclasses as the
 * other fragment bases stand (neither subclass has injected fields, so there is nothing to inject).
 */
public abstract class BaseMeetingFragment extends EventIdFragment implements GeneratedComponentManager<Object> {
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

    private void wrapOnce() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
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
        wrapOnce();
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
        wrapOnce();
    }
}
