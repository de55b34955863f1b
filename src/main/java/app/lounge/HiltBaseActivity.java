/*
 * Builds a component manager lazily and injects this fragment once, on first attach. inject()
 * wraps the host context in a zg.f_2, keeps it in baseContext, and hands itself, cast to
 * AgendaSessionFragment, to the SessionInjector returned by f(). getContext and
 * onGetLayoutInflater expose wrapped versions afterwards, so only AgendaSessionFragment may extend
 * this class without the cast throwing.
 */
package app.lounge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseActivity extends EventIdFragment implements bh.b_2<Object> {

       public ContextWrapper baseContext;
    public volatile zg.e_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object f() {
        // Double-checked locking on the volatile field creates at most one manager even under
        // concurrent calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new zg.e_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = yg.a_2.c(this);
        if (delegate != null) {
            return delegate;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new zg.f_2(superInflater, this));
    }

    private void inject() {
        // androidx's onAttach(Context) also calls onAttach(Activity), so both overrides reach
        // here; this null check keeps wrapping and injection to the first call.
        if (baseContext == null) {
            baseContext = new zg.f_2(super.getContext(), this);
            ((SessionInjector) f()).injectSession((AgendaSessionFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        // The condition is true only when nothing is wrapped yet or the wrapped context resolves,
        // via zg.e_2.b, to this same activity.
        com.google.common.reflect.c_2.c(contextWrapper == null || zg.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

}
