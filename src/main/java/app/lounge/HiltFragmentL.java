/*
 * Base fragment that wraps its context in a zg.f_2 on first attach and passes the concrete
 * ChatParticipantsFragment to inject on the ActivityComponentEntry returned by f(). It also keeps
 * the raw attach context in mContext. f() lazily creates a single zg.e_2 per instance under
 * componentLock. getContext and the inflater expose the wrapper, and the view-model factory
 * prefers yg.a_2.c's result. Both attach callbacks funnel into injectIfNeeded, which does its work
 * only while baseContext is null.
 */
package app.lounge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragmentL extends Fragment implements bh.b_2<Object> {
    public volatile zg.e_2 componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper baseContext;

    /** The context the fragment was attached with. */
    public Context mContext;

    @Override
    public Context getContext() {
        // Null when detached; otherwise the zg.f_2 wrapper, which stays null until injectIfNeeded
        // has run.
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
        // The superclass inflater is wrapped together with this fragment, and LayoutInflater.from
        // obtains the returned inflater through that wrapper.
        return LayoutInflater.from(new zg.f_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored before injection, so mContext holds the unwrapped context while getContext()
        // returns the wrapper.
        mContext = context;
        injectIfNeeded();
    }

    @Override
    public final Object f() {
        // Double-checked locking: volatile plus the second check under componentLock ensure a
        // single zg.e_2 per fragment.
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
            // Throws ClassCastException unless the runtime instance is a ChatParticipantsFragment.
            ChatParticipantsFragment chatParticipantsFragment = (ChatParticipantsFragment) this;
            ((ActivityComponentEntry) this.f()).inject(chatParticipantsFragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // Passes on first attach (baseContext null) or when the activity obtained from the current
        // wrapper is this same instance; the result and message go to c_2.c.
        boolean sameActivity = contextWrapper == null || zg.e_2.b(contextWrapper) == activity;
        com.google.common.reflect.c_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

}
