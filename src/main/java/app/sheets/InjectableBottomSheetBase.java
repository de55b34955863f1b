/*
 * Bottom sheet base with the same attach-time setup as its siblings, but here the object from f()
 * is cast to PayloadListener and receives this sheet as an AttendeeReportSheet. f() creates the
 * component manager lazily under a lock. The private inject() stores a new contextWrapper and
 * performs the hand-off. getContext() serves that wrapper while a host context exists. The
 * concrete subclass must be an AttendeeReportSheet, or the cast in inject() fails.
 */
package app.sheets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class InjectableBottomSheetBase extends BottomSheetDialogFragment implements bh.b_2<Object> {
    public ContextWrapper contextWrapper;
    public volatile zg.e_2 componentManager;
    public final Object componentLock = new Object();

    private void inject() {
        // Reached from both onAttach overloads, so the null check makes the hand-off happen once
        // per instance.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new zg.f_2(context, this);
            ((PayloadListener) f()).onPayload((AttendeeReportSheet) this);
        }
    }

    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory resolve = yg.a_2.c(this);
        if (resolve != null) {
            return resolve;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    public final Object f() {
        // Double-checked locking on a volatile field: the outer check skips the lock once the
        // manager exists, and the inner one prevents a second manager under contention.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new zg.e_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new zg.f_2(onGetLayoutInflater, this));
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // contextWrapper is still null on the first attach, which always satisfies the condition;
        // later attaches compare zg.e_2.b of the wrapper with the activity.
        com.google.common.reflect.c_2.c(contextWrapper2 == null || zg.e_2.b(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
