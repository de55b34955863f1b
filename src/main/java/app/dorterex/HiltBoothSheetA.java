/*
 * Base bottom sheet dialog wired into a Hilt fragment component. Injection casts this to
 * ExhibitorUserMeetDialog, so that class must be the subclass. On first attach, the host context
 * is wrapped in a ComponentContextWrapper and members are injected through DorteRexInjectorI.
 * After that, getContext returns the wrapper, and onGetLayoutInflater builds the inflater from a
 * wrapper around the superclass inflater. The component manager is created lazily under a lock.
 * View models come from ViewModelFactoryResolver whenever it supplies a factory.
 */
package app.dorterex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt.viewmodel.ViewModelFactoryResolver;

public abstract class HiltBoothSheetA extends BottomSheetDialogFragment
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Null until injectOnce runs; a non-null value marks the dialog as injected.
     */
    public ContextWrapper componentContext;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                new ComponentContextWrapper(inflater, this));
    }

    /**
     * Returns null both while detached and before injection, so callers never receive the
     * unwrapped host context.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        if (componentContext == null) {
            return null;
        }
        return componentContext;
    }

    /**
     * Falls back to the superclass factory only when the resolver returns null.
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
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on first attach, or when the existing wrapper resolves to the same
        // activity as the new one. It is passed to c_2.c together with the message.
        ContextWrapper contextWrapper = componentContext;
        com.google.common.reflect.c_2.c(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        injectOnce();
    }

    // Wraps the host context and injects the dialog on first attach only.
    public final void injectOnce() {
        // Both onAttach overloads call this, and the null check stops a second attach from
        // re-wrapping or injecting again. Casting this to ExhibitorUserMeetDialog throws
        // ClassCastException for any other subclass.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            ((DorteRexInjectorI) generatedComponent()).inject((ExhibitorUserMeetDialog) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates one manager per dialog; later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

}
