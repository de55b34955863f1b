/*
 * Base fragment connecting a subclass to a Hilt fragment component. Either onAttach overload calls
 * initializeComponentContext, public and final here. On its first run it wraps the host context
 * and passes this, cast to FileAndDocumentsFragment, to onResult on the component cast to
 * ResultListener; later runs do nothing. The component comes from a lazily created
 * FragmentComponentManager, and getContext and onGetLayoutInflater hand out
 * ComponentContextWrapper instances.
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

public abstract class BaseHiltFragment extends EventIdFragment implements GeneratedComponentManager<Object> {

    /**
     * Assigned once and never reset, so a fragment attached again keeps its first wrapper.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile because generatedComponent reads it outside the lock before deciding to create it.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    // Wraps the context once and injects this fragment.
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            ((ResultListener) generatedComponent()).onResult((FileAndDocumentsFragment) this);
        }
    }

    /**
     * Two null checks, one outside and one inside the lock, so concurrent first calls create one
     * FragmentComponentManager and later calls never lock.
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

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return this.contextWrapper;
    }

    /**
     * Prefers ViewModelFactoryResolver's factory for this fragment; a null result means the
     * superclass default is used.
     */
    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory resolveFactory = ViewModelFactoryResolver.getFragmentFactory(this);
        return resolveFactory != null ? resolveFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // False only when a wrapper exists and its activity differs from the attaching one; passed
        // with the message to c_2.c.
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
