/*
 * Bottom sheet base class that ties a subclass to a Hilt fragment component. The first onAttach,
 * by either overload, wraps the host context once in a ComponentContextWrapper. It then passes
 * this, cast to FullScreenImageDialog, to onItem on the component cast to ItemListener, so any
 * other subclass fails there with ClassCastException. Afterwards getContext and
 * onGetLayoutInflater return wrapped contexts, and view model creation prefers
 * ViewModelFactoryResolver's factory.
 */
package app.bookmarks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import managers.ComponentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.hilt.viewmodel.ViewModelFactoryResolver;

public abstract class BaseHiltBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Stays set after the first attach; its non-null value is what turns later
     * initializeComponentContext calls into no-ops.
     */
    public ContextWrapper contextWrapper;

    /**
     * Created on demand by generatedComponent; volatile so the first, unlocked read sees a
     * completely constructed object.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    // Wraps the context once and injects this fragment.
    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            ((ItemListener) generatedComponent()).onItem((FullScreenImageDialog) this);
        }
    }

    /**
     * Double-checked locking: only callers that see null take componentManagerLock, and the inner
     * recheck keeps it to a single manager.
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
     * Returns null until the host context exists, then the wrapper, never the unwrapped context.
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
        // Stays true on the first attach; a later attach to an activity other than the wrapper's
        // makes it false before the call to c_2.c.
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
