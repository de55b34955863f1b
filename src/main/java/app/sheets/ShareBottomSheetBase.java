/*
 * Hooks a bottom-sheet dialog fragment into Hilt and injects it on first attach.
 * generatedComponent lazily makes one FragmentComponentManager inside a lock. The private
 * injectOnce, called from both onAttach overloads, wraps the host context and calls onData on the
 * component viewed as a DataCallback, passing this instance as a LanguageTimezoneSheet. Afterwards
 * getContext yields the wrapper, inflaters get a fresh wrapper per call, and view models use the
 * resolver's factory when there is one.
 */
package app.sheets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.hilt.viewmodel.ViewModelFactoryResolver;
import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ShareBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Set once by injectOnce; a non-null value means the component has already injected this
     * fragment.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so that the unsynchronised read in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock taken only while componentManager is being created.
     */
    public final Object componentLock = new Object();

    public ShareBottomSheetBase() {
    }

    // Wraps the host context and injects this fragment on first attach.
    private void injectOnce() {
        // Keeps injection to one run, since both onAttach overloads call here.
        if (this.componentContext == null) {
            // The following statement casts this to LanguageTimezoneSheet, so the concrete sheet
            // must be that type.
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            ((DataCallback) generatedComponent()).onData((LanguageTimezoneSheet) ShareBottomSheetBase.this);
        }
    }

    @Override // generated.GeneratedComponent
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Second check under the lock, so a racing thread reuses the manager already
                    // made.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null until the first onAttach and after the fragment is detached.
        if (super.getContext() == null) {
            return null;
        }
        // Even with a host attached, this is null until injectOnce has stored the wrapper.
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = ViewModelFactoryResolver.getFragmentFactory(this);
        // Uses the standard Fragment factory only when the resolver returns none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater in a new wrapper on every call, tying inflated views' context to this
        // fragment.
        return LayoutInflater.from(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // True when no wrapper exists yet or the existing wrapper resolves to the activity being
        // attached.
        com.google.common.reflect.c_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }
}
