package forgotpassword;

import app.response.BaseBindingActivity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentProvider;
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity;
import componentmanager.ActivityComponentHolder;
import viewmodelfactory.ViewModelFactoryResolver;

/**
 * Base activity that owns a lazily built component holder and routes view-model creation through a
 * resolved factory.
 */
public abstract class BasePasswordActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements ComponentProvider<Object> {
    public final Object componentLock = new Object();
    public volatile ActivityComponentHolder componentManager;

    public BasePasswordActivity(String name) {
        super(name);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field ensures other threads see a fully built
        // holder, and the lock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the platform default factory when no factory can be resolved for this
        // activity.
        ViewModelProvider.Factory factory = ViewModelFactoryResolver.resolve(this);
        if (factory == null) {
            return super.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
    @Override
    public void onCreate(Bundle bundle) {
        ((PasswordActivityInjector) generatedComponent()).inject((ChangePasswordActivity) this);
        super.onCreate(bundle);
    }
}
