/*
 * Fragment base with the same lazy e_2 creation, f_2 context and inflater wrapping, and a_2.c
 * view-model factory as HiltFragmentBase. The difference is injection: on first attach the f()
 * result is cast to ChatCallback and handed this fragment as a ChatPayload. Both onAttach
 * overloads lead to that single injection, and getContext returns the wrapper once it exists.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bh.b_2;

import com.google.common.reflect.c_2;

import yg.a_2;
import zg.e_2;
import zg.f_2;

public abstract class HiltFragmentBaseCompat extends Fragment implements b_2<Object> {
    public ContextWrapper contextWrapper;
    public volatile e_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object f() {
        // Double-checked locking on componentLock with a volatile field, so at most one e_2 is
        // built and threads that skip the lock see it complete.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.f();
    }

    public Context getContext() {
        // Returns null while detached, and the f_2 wrapper rather than the raw host context when
        // attached.
        if (super.getContext() == null) {
            return null;
        }
        return contextWrapper;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds when no wrapper exists yet or e_2.b of the current wrapper is the same activity; a
        // later attach to a different activity fails this condition.
        c_2.c(
                contextWrapper == null || e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * Runs once per instance, guarded by the null wrapper. Only ChatPayload may extend this, or
     * the cast throws.
     */
    private void injectIfNeeded() {
        if (contextWrapper == null) {
            // Set before the inject call so getContext already answers with the wrapper while
            // dependencies are supplied; the component must also be a ChatCallback or the cast
            // throws.
            contextWrapper = new f_2(super.getContext(), this);
            ((ChatCallback) f()).inject((ChatPayload) this);
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new f_2(inflater, this));
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // a_2.c is used when it returns a factory; otherwise the Fragment default is kept.
        ViewModelProvider.Factory factory = a_2.c(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
