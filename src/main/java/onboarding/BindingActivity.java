/*
 * Hilt injection base for data-binding activities: the component manager is built lazily on first
 * request, its component injects the activity at the start of onCreate, and view models use
 * ViewModelFactoryResolver's factory when it returns one, else the inherited default.
 */
package onboarding;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.response.BaseBindingActivity;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import app.hilt.viewmodel.ViewModelFactoryResolver;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BindingActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so other threads see a fully built manager in the double-checked lock below.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public BindingActivity(String layoutName) {
        super(layoutName);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                // Rechecked under the lock so two threads that both passed the first check can't
                // build two managers.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = ViewModelFactoryResolver.resolve(this);
        if (factory != null) return factory;
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((OnBoardingComponent) generatedComponent()).onBoardingReady((OnBoardingActivity) this);
        // Injection runs first so injected members are set before the base onCreate; the cast
        // requires this instance to be an OnBoardingActivity.
        super.onCreate(savedInstanceState);
    }
}
