/*
 * Gives a plain Fragment lazy component creation and one-time injection. On first attach inject()
 * wraps the host context in a zg.f_2, stores it in baseContext, and passes this fragment, cast to
 * HappeningNowFragment, to onEventSelected on the EventSelectListener obtained from f(). Only
 * HappeningNowFragment may extend it, or that cast throws ClassCastException.
 */
package app.lounge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltHappeningNowFragment extends Fragment implements bh.b_2<Object> {
    public ContextWrapper baseContext;
    public volatile zg.e_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object f() {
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
        // Null whenever the fragment has no host; otherwise the wrapped baseContext, not the raw
        // host context, is returned.
        if (super.getContext() == null) {
            return null;
        }
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A factory from yg.a_2.c(this) takes precedence; the Fragment default is used only when
        // that returns null.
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

    public final void inject() {
        // Reached twice per attach, because androidx's onAttach(Context) calls onAttach(Activity);
        // the null check makes only the first call inject.
        if (baseContext == null) {
            baseContext = new zg.f_2(super.getContext(), this);
            ((EventSelectListener) f()).onEventSelected((HappeningNowFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        com.google.common.reflect.c_2.c(contextWrapper == null || zg.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
