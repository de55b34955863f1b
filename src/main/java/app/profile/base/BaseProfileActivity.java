/*
 * Base for the profile screen. It lazily creates a Hilt ActivityComponentManager and uses it in
 * onCreate to inject this instance as a ProfileActivity. For view models it prefers a factory from
 * ViewModelFactoryResolver.
 */
package app.profile.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.response.BaseBindingActivity;
import com.torritra.ui.activity.profile.ProfileActivity;
import app.hilt.viewmodel.ViewModelFactoryResolver;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseProfileActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements bh.b_2<Object> {

    /**
     * Lock for the double-checked creation in f(). Because componentManager is volatile, other
     * threads see only a fully built manager.
     */
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;

    public BaseProfileActivity(String abc) {
        super(abc);
    }

    @Override
    public final Object f() {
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
        ViewModelProvider.Factory factory = ViewModelFactoryResolver.resolve(this);
        // When the resolver returns null, the superclass factory is used.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((ProfileActivityInjector) f()).inject((ProfileActivity) this);
        // super.onCreate runs only after injection, so injected fields are set before the base
        // creation logic runs; the cast requires this instance to be a ProfileActivity.
        super.onCreate(bundle);
    }
}
