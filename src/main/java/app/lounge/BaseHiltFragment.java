/*
 * Runs a one-time setup on attach for HappeningNowFragment2. It stores an f_2 built from the
 * attach context as baseContext and hands this fragment to the EventListener that f() returns. f()
 * creates one e_2 per instance and returns that object's f() result. getContext, the view model
 * factory and the layout inflater all go through these objects instead of the plain Fragment ones.
 * Both onAttach overloads end in injectFragment.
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

public abstract class BaseHiltFragment extends Fragment implements b_2<Object> {
    public ContextWrapper baseContext;
    public final Object componentLock;
    public volatile e_2 componentManager;

    public BaseHiltFragment() {
        this.componentLock = new Object();
    }

    /**
     * baseContext doubles as the done flag: once it is set, later calls from either onAttach path
     * skip injection. The cast only succeeds when this is a HappeningNowFragment2.
     */
    public final void injectFragment() {
        if (this.baseContext == null) {
            Context context = super.getContext();
            this.baseContext = new f_2(context, this);
            ((EventListener) f()).onEvent((HappeningNowFragment2) this);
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
        return this.baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factoryPromise = yg.a_2.c(this);
        return factoryPromise != null ? factoryPromise : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        // In AndroidX, super.onAttach(context) calls onAttach(Activity) when there is a host
        // activity. Injection therefore usually happens there first, and this call finds
        // baseContext already set.
        super.onAttach(context);
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater rawInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new f_2(rawInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // On a re-attach, baseContext is already set, so the condition holds only if
        // e_2.b(baseContext) is the activity now being attached. A first attach always passes
        // because baseContext is null.
        com.google.common.reflect.c_2.c(contextWrapper == null || e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectFragment();
    }
}
