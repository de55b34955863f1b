/*
 * Supplies ContestStatusListFragment with a Hilt component through a lazily built
 * FragmentComponentManager. It routes getContext and layout inflation through a
 * ComponentContextWrapper and lets ViewModelFactoryResolver pick the default ViewModel factory.
 * Injection goes through FragmentInjector, and both onAttach overloads lead into
 * initializeComponentContext.
 */
package contest.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt.viewmodel.ViewModelFactoryResolver;

/**
 * Base for ContestStatusListFragment: wraps its context and injects it once, when it is first attached.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    /**
     * Per-instance monitor guarding creation of componentManager; it is final so every thread
     * locks the same object.
     */
    public final Object componentManagerLock = new Object();

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Reads super.getContext to bypass the override, which would return this still-null
            // field.
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            ((FragmentInjector) generatedComponent()).injectFragment((ContestStatusListFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager is non-null here, because the block above assigns it before any thread can
        // leave.
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = ViewModelFactoryResolver.getFragmentFactory(this);
        // Falls back to the default factory only when the resolver has none for this fragment.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(new ComponentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // After super.onAttach the fragment has its host. The check passes on the first attach or
        // when the wrapper already belongs to this activity, and then initialization runs or is
        // skipped.
        com.google.common.reflect.c_2.c(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
