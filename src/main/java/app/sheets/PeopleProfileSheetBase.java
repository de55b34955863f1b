/*
 * Wraps the sheet's context in a ComponentContextWrapper on its first attach and builds one
 * FragmentComponentManager on first demand. getContext and the layout inflater hand out the
 * wrapped context, and ViewModels come from the component's factory when one is found. Both
 * onAttach overloads call wrapOnce, so whichever runs first creates the wrapper.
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

/**
 * Base of PeopleProfileSheet: wraps its context once, when it is first attached, and gives it the
 * component's ViewModel factory. Missing from the first commit; written as the other sheet bases
 * stand (the sheet has no injected fields, so there is nothing to inject).
 */
public abstract class PeopleProfileSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Null until the first attach; getContext returns it once the fragment has a host.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public PeopleProfileSheetBase() {
    }

    private void wrapOnce() {
        // The null check keeps a later attach from replacing the wrapper, so every caller sees the
        // same context.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: one manager per sheet, visible to every thread once built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach or after detach the base context is null, and this returns null rather
        // than a wrapper over it.
        if (super.getContext() == null) {
            return null;
        }
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = ViewModelFactoryResolver.getFragmentFactory(this);
        // When the resolver returns null, ViewModels fall back to the fragment's default factory.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        wrapOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the component-wrapped context as theirs.
        return LayoutInflater.from(new ComponentContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        com.google.common.reflect.c_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        wrapOnce();
    }
}
