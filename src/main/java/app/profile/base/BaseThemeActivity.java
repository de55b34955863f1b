/*
 * Base for the profile sections screen, with the same component setup as the profile base. A Hilt
 * ActivityComponentManager is created on first use, and onCreate injects this instance as a
 * ProfileSectionsActivity. View-model factories come from ViewModelFactoryResolver when it
 * supplies one.
 */
package app.profile.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.response.BaseBindingActivity;
import com.torritra.ui.activity.profile.ProfileSectionsActivity;
import app.hilt.viewmodel.ViewModelFactoryResolver;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseThemeActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements bh.b_2<Object> {

    /**
     * Guards the one-time creation in f(). The volatile manager field lets the unlocked null check
     * see a finished object.
     */
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;

    public BaseThemeActivity(String abc) {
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
        // The superclass factory is returned when the resolver yields null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((ProfileSectionsActivityInjector) f()).inject((ProfileSectionsActivity) this);
        // Injection has already run, so fields are populated before the base onCreate; the cast
        // requires this instance to be a ProfileSectionsActivity.
        super.onCreate(bundle);
    }
}
