/*
 * Supplies the Hilt plumbing for the blocked-users screen. The activity component is built lazily
 * on first request, onCreate injects the concrete activity from it before the inherited setup
 * runs, and ViewModelFactoryResolver's factory is used as the default when it returns one.
 */
package app.blockedusers;

import app.response.BaseBindingActivity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.torritra.ui.activity.blocked.users.BlockedUsersActivity;

import app.hilt.viewmodel.ViewModelFactoryResolver;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseBlockedUsersActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public BaseBlockedUsersActivity(String layoutName) {
        super(layoutName);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two racing callers still create only one
                // manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = ViewModelFactoryResolver.resolve(this);
        // A null from the resolver falls back to the inherited factory.
        if (factory != null) return factory;
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((BlockedUsersInjector) generatedComponent()).inject((BlockedUsersActivity) this);
        // Injection runs before super.onCreate so injected members are set before the inherited
        // setup. The cast throws ClassCastException unless this instance is a
        // BlockedUsersActivity.
        super.onCreate(savedInstanceState);
    }
}
