/*
 * Lazily builds one zg.e_2 per fragment under double-checked locking and exposes its f() result,
 * which attachComponent casts to BookmarkTabsFragmentInjector. After attach, getContext returns
 * the stored wrapper, and each inflater call gets a fresh zg.f_2 around the parent inflater. The
 * view model factory comes from yg.a_2.c when that call offers one.
 */
package app.bookmarks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.lounge.EventIdFragment;

/**
 * Fragment base that wraps its context and injects itself as BookmarksFragment once, on first
 * attach.
 */
public abstract class HiltScopedFragment extends EventIdFragment implements bh.b_2<Object> {
    /**
     * Null before the first attach and never reset in this class, so later attaches reuse the same
     * wrapper.
     */
    public ContextWrapper contextWrapper;
    public volatile zg.e_2 componentManager;
    public final Object componentLock = new Object();

    public final void attachComponent() {
        if (contextWrapper == null) {
            contextWrapper = new zg.f_2(super.getContext(), this);
            ((BookmarkTabsFragmentInjector) f()).inject((BookmarksFragment) this);
        }
    }

    @Override
    public final Object f() {
        // The outer unsynchronized check keeps the common path lock-free. The inner check inside
        // componentLock stops two racing threads from both creating a manager.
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
        if (super.getContext() == null) {
            return null;
        }
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When both onAttach overloads run for one attach, the null check in attachComponent
        // leaves the second call with nothing to do.
        attachComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeat attach with a different activity the condition is false. The first attach
        // always passes because the wrapper is still null.
        com.google.common.reflect.c_2.c(contextWrapper == null || zg.e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new zg.f_2(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = yg.a_2.c(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
