/*
 * Sets up a LoungeFragment once per instance on attach. It stores an f_2 built from the attach
 * context as baseContext and passes the fragment to the Listener returned by f(). f() creates one
 * e_2 per instance with double-checked locking on componentLock. getContext returns baseContext
 * only while the superclass context exists. The view model factory and inflater are taken from the
 * same helpers, with the Fragment defaults as fallback.
 */
package app.lounge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bh.b_2;
import zg.e_2;
import zg.f_2;

public abstract class BaseHiltFragmentOnce extends Fragment implements b_2<Object> {
    public ContextWrapper baseContext;
    public final Object componentLock;
    /**
     * Marked volatile so a manager assigned inside the synchronized block is seen by threads that
     * only make the unlocked null check.
     */
    public volatile e_2 componentManager;

    public BaseHiltFragmentOnce() {
        this.componentLock = new Object();
    }

    /**
     * Skips all work once baseContext is set, so the Listener receives the fragment only once. The
     * cast requires this to be a LoungeFragment.
     */
    private void injectOnce() {
        if (this.baseContext == null) {
            Context context = super.getContext();
            this.baseContext = new f_2(context, this);
            ((Listener) f()).onResult((LoungeFragment) this);
        }
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object f() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new e_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        // Returns baseContext rather than the raw attach context; before attach the superclass
        // context is null, and so is the result.
        return this.baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factoryPromise = yg.a_2.c(this);
        return factoryPromise != null ? factoryPromise : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new f_2(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        com.google.common.reflect.c_2.c(contextWrapper == null || e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }
}
