/*
 * Base class for data-binding activities that get their dependencies injected through a lazily
 * built ActivityComponentManager. generatedComponent() creates the manager once, guarded by
 * componentLock, and returns that manager's component. onCreate casts the component to
 * WeldeTecInjector and injects into this activity before the base onCreate runs. ViewModel
 * factories come from ViewModelFactoryResolver when it supplies one, otherwise from the base
 * class.
 */
package app.ui.listeners;

import app.response.BaseBindingActivity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.weldetec.WeldeTecActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.viewmodel.ViewModelFactoryResolver;

public abstract class InjectableActivity<T extends ViewDataBinding> extends BaseBindingActivity<T>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so a thread that reads it as non-null also sees a fully built manager under the
     * double-checked locking below.
     */
    public volatile ActivityComponentManager generatedComponent;

    public final Object componentLock = new Object();


    public InjectableActivity(String className) {
        super(className);

    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new ActivityComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A null result means the resolver has no factory for this activity, so the inherited
        // default is used instead.
        ViewModelProvider.Factory factory = ViewModelFactoryResolver.resolve(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * Injection runs before super.onCreate so injected fields are already set when the base
     * onCreate runs; the cast means this works only when the instance is a WeldeTecActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((WeldeTecInjector) generatedComponent()).injectInto((WeldeTecActivity) this);
        super.onCreate(savedInstanceState);
    }
}
