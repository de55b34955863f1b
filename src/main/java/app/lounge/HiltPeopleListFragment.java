/*
 * Fragment base with the same setup as HiltBaseDialog but directly on Fragment: one lazily built
 * zg.e_2 holder, a context wrapper made on first attach, a wrapped layout inflater, and a view
 * model factory from yg.a_2.c with the inherited one as fallback. Its first attach hands this
 * fragment, cast to PeopleListFragment, to the BoothSelectListener returned by f(), so subclasses
 * must be PeopleListFragment.
 */
package app.lounge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltPeopleListFragment extends Fragment implements bh.b_2<Object> {

    public ContextWrapper contextWrapper;
    public volatile zg.e_2 generatedComponent;
    public final Object componentLock = new Object();

    @Override
    public final Object f() {
        // Double-checked locking: the unlocked read skips the lock once the holder exists, and the
        // locked re-check stops two threads from building two holders.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new zg.e_2(this);
                }
            }
        }
        return this.generatedComponent.f();
    }

    @Override
    public Context getContext() {
        // Null before attach; after attach injectComponent has set the wrapper, so callers get the
        // wrapper, not the raw context.
        if (super.getContext() == null) {
            return null;
        }
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory resolveViewModelFactory = yg.a_2.c(this);
        return resolveViewModelFactory != null ? resolveViewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new zg.f_2(layoutInflater, this));
    }

    public final void injectComponent() {
        // The wrapper doubles as the done flag, so repeated attach calls do not inject twice.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new zg.f_2(context, this);
            ((BoothSelectListener) f()).onBoothSelected((PeopleListFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        com.google.common.reflect.c_2.c(contextWrapper == null || zg.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponent();
    }
}
