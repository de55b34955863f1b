/*
 * Base fragment that wires Hilt injection into the fragment lifecycle. On first attach it wraps
 * the host context in a Hilt context wrapper, builds the FragmentComponentManager on demand and
 * injects through a RouteInjector. After that, getContext and the layout inflater hand out the
 * wrapped context, and view models get a resolved factory when one exists. Injection targets the
 * AddVideoFragment subclass, which this base casts itself to.
 */
package app.weldetec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.lounge.EventIdFragment;

import app.hilt.viewmodel.ViewModelFactoryResolver;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltSupportFragmentBase extends EventIdFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until first attach; it also serves as the flag that injection has already run.
     */
    public ContextWrapper injectedContext;
    /**
     * Volatile so that the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    // Inject fragment dependencies
    private void injectOnce() {
        // Both onAttach overloads call this, and the null check makes only the first call inject.
        // The cast requires this object to be an AddVideoFragment, otherwise it throws
        // ClassCastException.
        if (this.injectedContext == null) {
            Context context = super.getContext();
            this.injectedContext =
                    FragmentComponentManager.createContextWrapper(context, this);
            ((RouteInjector) generatedComponent()).inject((AddVideoFragment)
                    this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        // Returns null before attach; after attach it returns the Hilt wrapper instead of the raw
        // host context.
        return this.injectedContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory resolve =
                ViewModelFactoryResolver.getFragmentFactory(this);
        // Falls back to the default factory when the resolver has none for this fragment.
        if (resolve != null) {
            return resolve;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater
    onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater =
                super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context, so views inflated by this fragment receive the
        // Hilt-wrapped context rather than the plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.injectedContext;
        // Stays true on first attach, when no wrapper exists yet, and turns false only when an
        // earlier wrapper belongs to a different activity from the one now attaching.
        boolean sameActivity = true;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        com.google.common.reflect.c_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }
}
