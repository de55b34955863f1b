/*
 * Base fragment on EventIdFragment that wires Hilt injection through a lazily created
 * FragmentComponentManager. Both attach callbacks call initializeContext. On its first run,
 * initializeContext wraps the host context in a ComponentContextWrapper and injects the fragment
 * through NetworkFragmentInjector. After that, getContext hands out the wrapper instead of the raw
 * host context, and onGetLayoutInflater supplies inflaters taken from a wrapper as well.
 * ViewModels come from a resolver-supplied factory when one exists.
 */
package app.exhibitor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.ViewModelFactoryResolver;
import app.lounge.EventIdFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment extends EventIdFragment implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    /**
     * This holds the wrapped host context. It stays null until the first initializeContext call,
     * and its null state is what limits wrapping and injection to one run.
     */
    public ContextWrapper baseContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field ensures only one manager is built per
        // fragment, even under concurrent first calls.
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
        // Returns null while detached. Otherwise it returns the wrapper, which is itself null if
        // initializeContext has not run yet.
        if (super.getContext() == null) {
            return null;
        }
        return  (Context) this.baseContext;
    }
    /**
     * Uses the factory resolved for this fragment, else the default one.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory =
                ViewModelFactoryResolver.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach callbacks reach initializeContext; its null check turns every call after the
        // first into a no-op.
        initializeContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns the inflater supplied by a ComponentContextWrapper built around the default
        // inflater and this fragment.
        return LayoutInflater.from(new ComponentContextWrapper(inflater, this));
    }

    /**
     * Injection runs only once, when baseContext is first set. The cast requires the instance to
     * be a DorteRexFragment.
     */
    public final void initializeContext() {
        if (baseContext == null) {
            Context superContext = super.getContext();
            baseContext = new ComponentContextWrapper(superContext, this);
            ((NetworkFragmentInjector) generatedComponent()).injectFragment((DorteRexFragment) (Object) this);
        }
    }
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        // The condition holds on first attach, when baseContext is still null, and on any later
        // attach only if the wrapper's activity is the one now passed in.
        com.google.common.reflect.c_2.c(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
    }
}
