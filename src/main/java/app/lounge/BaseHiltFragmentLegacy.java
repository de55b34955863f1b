/*
 * On the first attach, builds baseContext as an f_2 from the attach context and passes this
 * fragment, cast to GroupChatFragment, to the FragmentComponentEntry that f() returns. f() creates
 * the e_2 once under componentLock and returns that object's f() result. Context lookups, view
 * model factories and inflaters are then served from these objects. Both onAttach overloads call
 * inject, and its null guard keeps the work to a single run.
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

public abstract class BaseHiltFragmentLegacy extends Fragment implements b_2<Object> {
    public ContextWrapper baseContext;
    public final Object componentLock;
    public volatile e_2 componentManager;

    public BaseHiltFragmentLegacy() {
        this.componentLock = new Object();
    }

    /**
     * The guard on baseContext makes a repeat call a no-op. Any subclass other than
     * GroupChatFragment fails the cast with ClassCastException.
     */
    public final void inject() {
        if (this.baseContext == null) {
            Context context = super.getContext();
            this.baseContext = new f_2(context, this);
            ((FragmentComponentEntry) f()).inject((GroupChatFragment) this);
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
        // Uses the factory from yg.a_2.c(this) when it returns one; a null result falls back to
        // the Fragment default factory.
        return factoryPromise != null ? factoryPromise : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Returns a new inflater created from an f_2 built over the superclass inflater and this
        // fragment, not the superclass inflater itself.
        return LayoutInflater.from(new f_2(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        com.google.common.reflect.c_2.c(contextWrapper == null || e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
