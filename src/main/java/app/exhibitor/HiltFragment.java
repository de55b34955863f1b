/*
 * Fragment base that lazily builds one Hilt FragmentComponentManager and, on the first attach,
 * wraps the host context and injects itself through ExhibitorFragmentInjector. After that,
 * getContext returns the wrapper instead of the raw host context, and inflaters also come from a
 * ComponentContextWrapper. ViewModels use the resolver's factory when it returns one.
 */
package app.exhibitor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.ViewModelFactoryResolver;
import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    public  ContextWrapper baseContext;


    @Override
    public final Object generatedComponent() {
        // The volatile field is checked once outside and once inside the lock, so concurrent first
        // calls create a single manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public Context getContext() {
        // This still overrides Fragment.getContext. It gives null while detached, and otherwise
        // the wrapper, which is null until initializeContext has run.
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
        // initializeContext is also reached from onAttach(Activity). The baseContext check keeps
        // wrapping and injection to one run per instance.
        initializeContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater returned is the one provided by a ComponentContextWrapper around the
        // default inflater and this fragment.
        return LayoutInflater.from(new ComponentContextWrapper(inflater, this));
    }

    public final void initializeContext() {
        // Injection happens once, together with the first wrap. The cast means only an
        // ExhibitorListFragment instance can be injected; any other subclass throws
        // ClassCastException.
        if (baseContext == null) {
            Context superContext = super.getContext();
            baseContext = new ComponentContextWrapper(superContext, this);
            ((ExhibitorFragmentInjector) generatedComponent()).injectFragment((ExhibitorListFragment) (Object) this);
        }
    }
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        // The condition passes on first attach, while baseContext is null, or when the wrapper's
        // activity matches the activity now given.
        com.google.common.reflect.c_2.c(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
    }
}
