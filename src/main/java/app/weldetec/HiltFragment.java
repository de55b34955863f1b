/*
 * Gives a plain AndroidX Fragment a zg.f_2 wrapper around its host context. On first attach it
 * also passes the fragment to onReady on the ReadyCallback that f() returns. Both onAttach
 * overloads run initComponentContext, and the componentContext null check makes every later call
 * do nothing. After attach, getContext and onGetLayoutInflater hand out wrappers, and
 * getDefaultViewModelProviderFactory prefers yg.a_2.c over the Fragment default.
 */
package app.weldetec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for a single fragment type. The cast in initComponentContext means only
 * WeldeTecAnalyticsFragment may extend it; any other subclass throws ClassCastException on
 * first attach.
 */
public abstract class HiltFragment extends Fragment implements bh.b_2<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile zg.e_2 componentManager;

    private void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new zg.f_2(context, this);
            ((ReadyCallback) f()).onReady((WeldeTecAnalyticsFragment) this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked creation: at most one zg.e_2 is stored, and every call returns whatever
        // that object's f() returns.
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
        // Null whenever the Fragment itself has no context, otherwise the wrapper set in
        // initComponentContext.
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
        // The superclass's inflater is wrapped together with this fragment in a zg.f_2, and
        // LayoutInflater.from then obtains an inflater from that wrapper context.
        return LayoutInflater.from(new zg.f_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        com.google.common.reflect.c_2.c(contextWrapper == null || zg.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
    }
}
