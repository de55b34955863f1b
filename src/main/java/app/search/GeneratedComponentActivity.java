/*
 * Lazily creates one Hilt ActivityComponentManager per activity and returns its generated
 * component from f(). onCreate passes the activity to that component before the base class runs
 * its own creation steps. The default view-model factory falls back to the superclass one when
 * yg.a_2.a gives null.
 */
package app.search;

import app.response.BaseBindingActivity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.search.SearchActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class GeneratedComponentActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements bh.b_2<Object> {

    /**
     * Volatile so that a thread passing the first null check in f() sees a fully built manager,
     * not a half-built one.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public GeneratedComponentActivity(String tag) {
        super(tag);
    }

    @Override
    public final Object f() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second null check inside the lock stops two threads that both passed the
                    // first check from building two managers.
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = yg.a_2.a(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((SearchReadyListener) f()).onSearchReady((SearchActivity) this);
        // The listener runs before super.onCreate, so it completes before any of the base class's
        // creation steps.
        super.onCreate(savedInstanceState);
    }
}
