/*
 * Bottom sheet base whose attach step registers this sheet, cast to ContestInfoBottomSheet,
 * through setJoinResultListener on the object returned by f(). f() lazily builds the volatile
 * component manager under componentLock. inject() creates contextWrapper on the first attach only.
 * getContext() and onGetLayoutInflater then serve that wrapper or a new zg.f_2. The view-model
 * factory comes from yg.a_2.c when it is non-null.
 */
package app.sheets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class InjectableBottomSheetDialog extends BottomSheetDialogFragment implements bh.b_2<Object> {
    public ContextWrapper contextWrapper;
    public volatile zg.e_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return contextWrapper;
    }

    public final void inject() {
        // Both onAttach overloads reach this, and the null check keeps the listener registration
        // to a single call per instance.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new zg.f_2(context, this);
            ((JoinResultRegistrar) f()).setJoinResultListener((ContestInfoBottomSheet) this);
        }
    }

    @Override
    public final Object f() {
        // The first check avoids locking once the manager exists, and the second, made under
        // componentLock, keeps a single instance if two threads race.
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The first attach passes because wrapper is null; a later attach must satisfy
        // zg.e_2.b(wrapper) == activity.
        com.google.common.reflect.c_2.c(wrapper == null || zg.e_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new zg.f_2(inflater, this));
    }
}
