/*
 * Base fragment that, on first attach, wraps its context in a zg.f_2, lazily builds one zg.e_2 for
 * the instance and hands the concrete AskQuestionStatusFragment to the ResultListener returned by
 * f(). Afterwards getContext and the layout inflater expose zg.f_2 wrappers instead of the raw
 * host context. The view-model factory comes from yg.a_2.c whenever that returns non-null. Both
 * onAttach overloads end in injectIfNeeded, whose baseContext null check lets its body run once
 * per instance.
 */
package app.lounge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragmentH extends Fragment implements bh.b_2<Object> {
    /**
     * Volatile so a thread that reads it as non-null in f() without taking the lock also sees a
     * fully built object.
     */
    public volatile zg.e_2 componentManager;
    public final Object componentLock = new Object();

    public ContextWrapper baseContext;

    @Override
    public Context getContext() {
        // Returns null while detached; once attached it returns the wrapper built in
        // injectIfNeeded, not the host context.
        if (super.getContext() == null) {
            return null;
        }
        return baseContext;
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
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // True on the first attach, while baseContext is still null, or when zg.e_2.b on the
        // existing wrapper gives this exact activity instance (reference comparison).
        boolean sameActivity = contextWrapper == null || zg.e_2.b(contextWrapper) == activity;
        com.google.common.reflect.c_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public final Object f() {
        // The unlocked check skips synchronization after creation, and the second check inside
        // componentLock stops two racing threads from each building a zg.e_2.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new zg.e_2(this);
                }
            }
        }
        return componentManager.f();
    }

    public final void injectIfNeeded() {

        if (baseContext == null) {
            baseContext = new zg.f_2(super.getContext(), this);
            // The cast requires the runtime instance to be an AskQuestionStatusFragment, otherwise
            // it throws ClassCastException.
            AskQuestionStatusFragment askQuestionStatusFragment = (AskQuestionStatusFragment) this;
            ((ResultListener) this.f()).onResult(askQuestionStatusFragment);

        }

    }

}
