/*
 * Base activity that gives each instance one lazily built Hilt ActivityComponentManager, uses its
 * component to inject the activity at the start of onCreate, and prefers a resolver-supplied
 * ViewModel factory over the inherited one. onCreate casts the component to ActivityInjector and
 * the activity to SignUpActivity, so any subclass that is not a SignUpActivity fails there with
 * ClassCastException.
 */
package activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.response.BaseBindingActivity;
import com.torritra.ui.activity.signup.SignUpActivity;
import app.hilt.viewmodel.ViewModelFactoryResolver;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

    public abstract class HiltBaseActivity<T extends ViewDataBinding> extends  BaseBindingActivity<T> implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;

    public HiltBaseActivity(String wssUrl) {
        super(wssUrl);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read once without the lock and again
        // inside it, so racing threads still create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Uses the factory resolved for this activity, else the default one.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A null result from the resolver means no custom factory, and the inherited default is
        // used.
        ViewModelProvider.Factory factory =
                ViewModelFactoryResolver.resolve(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ActivityInjector)generatedComponent()).inject((SignUpActivity) this);
        // Injection runs before super.onCreate, so injected fields are already set while the base
        // class's creation logic runs.
        super.onCreate(savedInstanceState);
    }
}
