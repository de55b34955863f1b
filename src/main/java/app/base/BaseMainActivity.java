/*
 * Abstract base activity that lazily builds a Hilt activity component, uses it to inject the
 * activity as a MainActivity before the superclass's onCreate runs, and prefers a ViewModel
 * factory from ViewModelFactoryResolver over the inherited default.
 */
package app.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.hilt.viewmodel.ViewModelFactoryResolver;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.response.BaseBindingActivity;

import com.torritra.ui.activity.main.MainActivity;

public abstract class BaseMainActivity<T extends ViewDataBinding> extends BaseBindingActivity<T>
        implements GeneratedComponentManager<Object> {

    public BaseMainActivity(String layoutName) {
        super(layoutName);
    }

    /**
     * Created on first use; volatile together with componentLock lets concurrent callers share one
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked test avoids locking once set, and the second test inside
        // the lock stops two threads from each creating a manager.
        if (componentManager == null) {

            synchronized (componentLock) {

                if (componentManager == null) {

                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // A null result falls through to the inherited factory.
        ViewModelProvider.Factory factory = ViewModelFactoryResolver.resolve(this);

        if (factory != null) {

            return factory;
        }

        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so injected fields are set when the superclass's
        // creation code runs; the cast means any subclass that is not MainActivity fails here with
        // ClassCastException.
        BaseInjector injector = (BaseInjector) generatedComponent();
        injector.inject((MainActivity) this);
        super.onCreate(savedInstanceState);
    }
}
