/*
 * Base for the feed-creation screen that supplies its Hilt activity component and its view-model
 * factory. generatedComponent builds the component manager lazily on first use. View models use
 * ViewModelFactoryResolver's factory when it returns one. onCreate hands the activity to the
 * component's onFeedCreated before the base class's own onCreate runs.
 */
package app.feed;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.feed.FeedCreateActivity;

import app.response.BaseBindingActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import app.hilt.viewmodel.ViewModelFactoryResolver;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseFeedCreateActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Created at most once per activity under componentLock; volatile so a thread that skips the
     * lock still sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public BaseFeedCreateActivity(String layoutName) {
        super(layoutName);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test keeps later calls lock-free, and the second
        // test inside the lock stops two racing threads from each creating a manager.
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
        // A null from the resolver means no custom factory applies, so the inherited default is
        // used.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * The casts throw ClassCastException if the component does not implement FeedCreateCallback or
     * this instance is not a FeedCreateActivity; the callback runs before super.onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((FeedCreateCallback) generatedComponent()).onFeedCreated((FeedCreateActivity) this);
        super.onCreate(savedInstanceState);
    }
}
