/*
 * Base activity for the password change screen. It lazily creates one ActivityComponentManager and
 * exposes its generated component, then injects the activity through PasswordActivityInjector
 * before the normal create runs. It prefers a view model factory supplied by
 * ViewModelFactoryResolver over the default one.
 */
package forgotpassword;

import app.response.BaseBindingActivity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.hilt.viewmodel.ViewModelFactoryResolver;

public abstract class BasePasswordActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;

    public BasePasswordActivity(String name) {
        super(name);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field. The unsynchronized read skips the lock
        // once the manager exists, and the second check under componentLock stops two threads from
        // both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A null result falls back to the framework's default factory.
        ViewModelProvider.Factory factory = ViewModelFactoryResolver.resolve(this);
        if (factory == null) {
            return super.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
    /**
     * Injection runs before super.onCreate, so injected fields are already set when the base
     * class's onCreate runs. The cast means any subclass other than ChangePasswordActivity fails
     * here with ClassCastException.
     */
    @Override
    public void onCreate(Bundle bundle) {
        ((PasswordActivityInjector) generatedComponent()).inject((ChangePasswordActivity) this);
        super.onCreate(bundle);
    }
}
