/*
 * Bottom sheet base that runs its dependency hand-off on attach and serves its own context, layout
 * inflater and view-model factory. f() builds the component manager once under double-checked
 * locking and returns componentManager.f(). inject() casts that result to ItemSelectionListener
 * and passes this sheet as a NoteBottomSheetDialog, so the concrete subclass must be one.
 * getContext() returns contextWrapper, which inject() creates on the first attach.
 */
package app.sheets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class InjectableBottomSheet extends BottomSheetDialogFragment implements bh.b_2<Object> {
    public ContextWrapper contextWrapper;
    public volatile zg.e_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public Context getContext() {
        // Returns null whenever the fragment has no host context, even after contextWrapper has
        // been set.
        if (super.getContext() == null) {
            return null;
        }
        return contextWrapper;
    }

    public final void inject() {
        // Both onAttach overloads call this, and the androidx onAttach(Context) also calls
        // onAttach(Activity) when there is a host activity. The null check therefore limits the
        // hand-off to once per instance.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new zg.f_2(context, this);
            ((ItemSelectionListener) f()).onSelected((NoteBottomSheetDialog) this);
        }
    }

    @Override
    public final Object f() {
        // The volatile field lets the unlocked first check see a fully built manager, and the
        // second check under the lock stops two threads from each creating one.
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new zg.f_2(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // On a re-attach, the condition passed to c_2.c holds only when zg.e_2.b of the existing
        // wrapper is the new activity.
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
        // Prefers the factory from yg.a_2.c and falls back to the superclass factory when that
        // returns null.
        ViewModelProvider.Factory activityFactory = yg.a_2.c(this);
        if (activityFactory != null) {
            return activityFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
