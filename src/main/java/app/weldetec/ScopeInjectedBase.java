/*
 * Wraps an EventIdFragment subclass's host context in a zg.f_2 on first attach and passes the
 * fragment to inject on the ScopeInjector that f() returns. Both onAttach overloads call
 * initComponentContext, and the componentContext null check turns later calls into no-ops, so
 * inject runs once per instance. getContext and onGetLayoutInflater then return wrappers, and
 * getDefaultViewModelProviderFactory prefers yg.a_2.c over the default.
 */
package app.weldetec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.lounge.EventIdFragment;

/**
 * Only WeldeTecCustomCtaFragment may extend this base; the cast in initComponentContext
 * throws ClassCastException otherwise.
 */
public abstract class ScopeInjectedBase extends EventIdFragment implements bh.b_2<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile zg.e_2 componentManager;

    private void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new zg.f_2(context, this);
            ((ScopeInjector) f()).inject((WeldeTecCustomCtaFragment) this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked locking: one zg.e_2 per fragment, published through the volatile field.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new zg.e_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public Context getContext() {
        // Returns null while detached. Otherwise it returns the zg.f_2 stored on first attach.
        if (super.getContext() == null) {
            return null;
        }
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = yg.a_2.c(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // LayoutInflater.from obtains an inflater from the zg.f_2 that wraps the superclass's
        // inflater and this fragment.
        return LayoutInflater.from(new zg.f_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes while componentContext is still null. After that, zg.e_2.b of the wrapper must
        // equal this activity by reference.
        com.google.common.reflect.c_2.c(contextWrapper == null || zg.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
    }
}
