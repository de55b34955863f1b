/*
 * Fragment base that creates its Hilt FragmentComponentManager on first use and, on the first
 * attach, wraps the host context and injects itself through ProfileFragmentInjector. Once
 * attached, getContext returns that wrapper instead of the raw host context, and layout inflaters
 * are also taken from a ComponentContextWrapper. ViewModels come from the resolver's factory,
 * falling back to the inherited default.
 */
package app.exhibitor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.ViewModelFactoryResolver;
import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper baseContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking over the volatile field means at most one manager is created,
        // even if threads race on the first call.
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
        // While detached this returns null. Otherwise it returns the wrapper, which remains null
        // until initializeContext has run.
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
        // onAttach(Activity) also calls initializeContext; the baseContext null check ensures
        // wrapping and injection happen once.
        initializeContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses the inflater that a ComponentContextWrapper around the default inflater
        // and this fragment provides.
        return LayoutInflater.from(new ComponentContextWrapper(inflater, this));
    }

    public final void initializeContext() {
        // Wrapping and injection run only on the first call. The cast requires this to be an
        // ExhibitorTeamMemberFragment; any other subclass throws ClassCastException.
        if (baseContext == null) {
            Context superContext = super.getContext();
            baseContext = new ComponentContextWrapper(superContext, this);
            ((ProfileFragmentInjector) generatedComponent()).injectFragment((ExhibitorTeamMemberFragment) (Object) this);
        }
    }
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        // The condition is true on first attach, while baseContext is null, or when the wrapper
        // resolves to the same activity being attached.
        com.google.common.reflect.c_2.c(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
    }
}
