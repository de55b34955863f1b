/*
 * Base class linking an EventIdFragment subclass to a Hilt fragment component. On first attach,
 * through either onAttach overload, the host context is wrapped once. The fragment, cast to
 * InterestsFragment, then goes to onEvent on the component cast to EventCallback, so any other
 * subclass throws ClassCastException there. Later lookups use that wrapper through getContext and
 * onGetLayoutInflater, and view models use the resolver's factory when present.
 */
package app.bookmarks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.lounge.EventIdFragment;
import managers.ComponentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.hilt.viewmodel.ViewModelFactoryResolver;

public abstract class BaseHiltDialogFragment extends EventIdFragment implements GeneratedComponentManager<Object> {

    /**
     * Null before the first attach; the null check on it makes repeat onAttach calls skip
     * injection.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so a thread that skips the lock in generatedComponent still sees a fully
     * initialised manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    // Wraps the context once and injects this fragment.
    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            ((EventCallback) generatedComponent()).onEvent((InterestsFragment) this);
        }
    }

    /**
     * Only the first callers, seeing null, synchronise on componentManagerLock; the recheck inside
     * prevents a second manager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Null when the superclass has no context, that is while detached; otherwise the wrapper.
     */
    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory resolveFactory = ViewModelFactoryResolver.getFragmentFactory(this);
        return resolveFactory != null ? resolveFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Set false only if an existing wrapper's activity is not the activity now attaching; the
        // result and message are passed to c_2.c.
        boolean sameActivity = true;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        com.google.common.reflect.c_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new ComponentContextWrapper(inflater, this));
    }
}
