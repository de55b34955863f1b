/*
 * Base for RoomsFragment that extends EventIdFragment. On first attach it wraps the context in a
 * zg.f_2 and passes itself to onSessionSelected on the SessionSelectListener from f(). f() lazily
 * builds one zg.e_2 per instance with double-checked locking. getContext and the inflater expose
 * the wrapper, and the view-model factory is yg.a_2.c's result when non-null. Both onAttach
 * overloads call the private injectIfNeeded, which runs once because it sets baseContext.
 */
package app.lounge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltRoomsFragment extends EventIdFragment implements bh.b_2<Object> {
    public volatile zg.e_2 componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper baseContext;

    @Override
    public Context getContext() {
        // super here is EventIdFragment; a null there means detached, and otherwise the wrapper is
        // returned.
        if (super.getContext() == null) {
            return null;
        }

        return baseContext;
    }

    private void injectIfNeeded() {

        if (baseContext == null) {
            baseContext = new zg.f_2(super.getContext(), this);
            // The cast ties this base to RoomsFragment; any other subclass throws
            // ClassCastException.
            RoomsFragment roomsFragment = (RoomsFragment) this;
            ((SessionSelectListener) this.f()).onSessionSelected(roomsFragment);

        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory resolveFactory = yg.a_2.c(this);
        if (resolveFactory != null) {
            return resolveFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // LayoutInflater.from obtains the returned inflater through a zg.f_2 built from the
        // superclass inflater and this fragment.
        return LayoutInflater.from(new zg.f_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // True on first attach or when zg.e_2.b on the existing wrapper yields this same activity
        // object.
        boolean sameActivity = contextWrapper == null || zg.e_2.b(contextWrapper) == activity;
        com.google.common.reflect.c_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public final Object f() {
        // Unlocked fast path, then a locked re-check, so only one zg.e_2 is ever assigned.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new zg.e_2(this);
                }
            }
        }
        return this.componentManager.f();
    }
}
