package app.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.SignupBinding;
import app.hilt.viewmodel.ViewModelFactoryResolver;
import app.response.BaseBindingActivity;

import com.torritra.ui.activity.login.SetPasswordActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the set-password screen: builds its activity component lazily and injects the screen before
 * onCreate goes on.
 */
public abstract class SetPasswordBaseActivity extends BaseBindingActivity<SignupBinding> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public SetPasswordBaseActivity(String screenName) {
        super(screenName);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it keeps two threads from each making a manager.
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
        // The component's factory when there is one, else the framework's.
        ViewModelProvider.Factory factory = ViewModelFactoryResolver.resolve(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, so the fields are set before restored fragments use them.
        ((SetPasswordActivityInjector) generatedComponent()).onSetPasswordActivityReady((SetPasswordActivity) this);
        super.onCreate(savedInstanceState);
    }
}
