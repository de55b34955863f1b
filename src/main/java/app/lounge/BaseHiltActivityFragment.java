/*
 * Gives a fragment a one-time setup step on its first attach: it builds baseContext from the
 * attach context and passes itself, cast to LeaderBoardFragment, to the ResultCallback that f()
 * returns. f() creates one e_2 per instance and returns that object's f() result. getContext and
 * onGetLayoutInflater return baseContext and an f_2-based inflater in place of what the superclass
 * gives. Both onAttach overloads run the same one-time step.
 */
package app.lounge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import bh.b_2;
import zg.e_2;
import zg.f_2;

public abstract class BaseHiltActivityFragment extends EventIdFragment implements b_2<Object> {
    public ContextWrapper baseContext;
    public final Object componentLock;
    /**
     * volatile lets the unsynchronized first null check in f() see a manager that another thread
     * has finished assigning.
     */
    public volatile e_2 componentManager;

    public BaseHiltActivityFragment() {
        this.componentLock = new Object();
    }

    /**
     * Runs only once per instance, because baseContext stays non-null afterward and later calls
     * skip the block. The subclass must be a LeaderBoardFragment, or the cast throws
     * ClassCastException.
     */
    private void injectIfNeeded() {
        if (this.baseContext == null) {
            Context context = super.getContext();
            this.baseContext = new f_2(context, this);
            ((ResultCallback) f()).onResult((LeaderBoardFragment) this);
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
        // Before attach, or once the superclass context is gone, this returns null even though
        // baseContext may still be set; otherwise it returns baseContext.
        if (super.getContext() == null) {
            return null;
        }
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
        injectIfNeeded();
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
        injectIfNeeded();
    }
}
