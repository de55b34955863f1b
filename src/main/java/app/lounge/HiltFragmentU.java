/*
 * Base fragment that, on first attach, wraps the context in a zg.f_2 and passes the concrete
 * PeopleFilterFragment to onItemsLoaded on the ItemsCallback returned by f(). f() creates a single
 * zg.e_2 lazily, guarded by componentLock. getContext and onGetLayoutInflater hand out the wrapper
 * rather than the host context. getDefaultViewModelProviderFactory falls back to the superclass
 * only when yg.a_2.c returns null. Both onAttach overloads call injectIfNeeded, and its null check
 * on baseContext makes repeat calls do nothing.
 */
package app.lounge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

abstract public class HiltFragmentU extends Fragment implements bh.b_2<Object> {
    public volatile zg.e_2 componentManager;
    public final Object componentLock = new Object();

    public ContextWrapper baseContext;

    @Override
    public Context getContext() {
        // Detached fragments report null; attached ones report the wrapper, not the host context.
        if (super.getContext() == null) {
            return null;
        }

        return baseContext;
    }

    public final void injectIfNeeded() {

        if (baseContext == null) {
            baseContext = new zg.f_2(super.getContext(), this);
            // The cast only succeeds when the runtime class is PeopleFilterFragment; any other
            // subclass throws ClassCastException here.
            PeopleFilterFragment peopleFilterFragment = (PeopleFilterFragment) this;
            ((ItemsCallback) this.f()).onItemsLoaded(peopleFilterFragment);

        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory resolveFactory = yg.a_2.c(this);
        if (resolveFactory != null) {
            return resolveFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new zg.f_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // The first attach always passes because baseContext is null; a later attach passes only
        // when zg.e_2.b on the wrapper returns this very activity.
        boolean sameActivity = contextWrapper == null || zg.e_2.b(contextWrapper) == activity;
        com.google.common.reflect.c_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public final Object f() {
        // Checked once without the lock for speed and again under componentLock, so concurrent
        // first calls build a single zg.e_2.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new zg.e_2(this);
                }
            }
        }
        return componentManager.f();
    }
}
