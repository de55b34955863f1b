/*
 * Base activity that lazily creates a Hilt activity component and injects MessageListActivity from
 * it before the rest of onCreate runs; its view-model factory comes from ViewModelFactoryResolver
 * when that yields one.
 */
package app.ui.inject;

import app.response.BaseBindingActivity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.chat.MessageListActivity;

import app.hilt.viewmodel.ViewModelFactoryResolver;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MessageListBase<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {

    /**
     * volatile so a thread passing the unsynchronized null check sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public MessageListBase(String requestErrorKey) {
        super(requestErrorKey);
    }

    /** Lazily creates the component manager using double-checked locking. */
    @Override
    public final Object generatedComponent() {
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
     * Falls back to the superclass factory when the resolver returns null.
     */
    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory hiltFactory = ViewModelFactoryResolver.resolve(this);
        if (hiltFactory != null) return hiltFactory;
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * Injection comes before super.onCreate so injected fields are set when it runs; the casts
     * require the component to implement MessageListInjector and this object to be a
     * MessageListActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MessageListInjector) generatedComponent()).injectMessageList((MessageListActivity) this);
        super.onCreate(savedInstanceState);
    }
}
