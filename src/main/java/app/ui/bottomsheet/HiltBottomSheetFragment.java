/*
 * Base bottom sheet that wraps its host context and injects its members once when the fragment
 * attaches. f() creates the component holder lazily under a lock, and both injectIfNeeded and
 * callers of the interface method use it. getContext and onGetLayoutInflater hand out wrapped
 * contexts instead of the raw ones. The injection step casts this to NotificationBottomSheet, so a
 * subclass of any other type would fail with ClassCastException.
 */
package app.ui.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements bh.b_2<Object> {
    public ContextWrapper contextWrapper;
    /**
     * volatile so that the unlocked null check in f() sees a holder published by another thread
     * under the lock.
     */
    public volatile zg.e_2 componentHolder;
    public final Object componentLock = new Object();

    // Wraps the context once and injects the sheet through its generated component.
    private void injectIfNeeded() {
        // contextWrapper also serves as the done flag, so repeated onAttach calls inject only
        // once.
        if (contextWrapper == null) {
            this.contextWrapper = new zg.f_2(super.getContext(), this);
            ((BottomSheetInjector) f()).inject((NotificationBottomSheet) this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked creation: the lock is taken only while the holder is still null, and the
        // check is repeated inside so only one holder is ever built.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new zg.e_2(this);
                }
            }
        }
        return this.componentHolder.f();
    }

    @Override
    public Context getContext() {
        // Returns null while the base context is absent. Otherwise it returns the wrapper built in
        // injectIfNeeded, not the raw base context.
        if (super.getContext() == null) {
            return null;
        }
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = yg.a_2.c(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads end in injectIfNeeded, and the null check inside makes the
        // second call harmless.
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        com.google.common.reflect.c_2.c(contextWrapper == null || zg.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new zg.f_2(onGetLayoutInflater, this));
    }
}
