/*
 * Base activity that connects the call screen to Hilt injection. A single ActivityComponentManager
 * is built on first use and reused. onCreate injects the activity through that component before
 * the superclass onCreate runs. View models use the factory from ViewModelFactoryResolver, or the
 * inherited default when it returns none.
 */
package app.videocall2;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.videocall.VideoCallActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.viewmodel.ViewModelFactoryResolver;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.response.BaseBindingActivity;

public abstract class InjectableActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * volatile is needed for the double-checked locking below, so that another thread never sees a
     * half-built manager.
     */
    public volatile ActivityComponentManager component;
    /**
     * Private monitor for building the component, kept apart from the activity's own lock.
     */
    public final Object lock = new Object();

    public InjectableActivity(String str) {
        super(str);
    }

    // Creates the component once, with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory resolvedFactory = ViewModelFactoryResolver.resolve(this);
        // A null result from the resolver falls back to the superclass factory.
        return resolvedFactory != null ? resolvedFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((VideoCallComponent) this.generatedComponent()).inject((VideoCallActivity) this);
        super.onCreate(savedInstanceState);
    }
}
