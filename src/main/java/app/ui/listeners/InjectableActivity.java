package app.ui.listeners;

import app.response.BaseBindingActivity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.weldetec.WeldeTecActivity;

import componentholders.ActivityComponentHolder;

import components.ComponentSource;

import viewmodelfactories.ViewModelFactoryResolver;

/**
 * Builds its component holder lazily, once, and injects before the base onCreate so injected
 * fields exist during setup.
 */
public abstract class InjectableActivity<T extends ViewDataBinding> extends BaseBindingActivity<T>
        implements ComponentSource<Object> {

    public volatile ActivityComponentHolder generatedComponent;

    public final Object componentLock = new Object();


    public InjectableActivity(String className) {
        super(className);

    }

    @Override
    public final Object getGeneratedComponent() {
        // Double-checked locking; volatile ensures other threads see a fully built holder.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new ActivityComponentHolder(this);
                }
            }
        }
        return generatedComponent.getGeneratedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the default factory when the resolver returns null.
        ViewModelProvider.Factory factory = ViewModelFactoryResolver.resolve(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((WeldeTecInjector) getGeneratedComponent()).injectInto((WeldeTecActivity) this);
        super.onCreate(savedInstanceState);
    }
}
