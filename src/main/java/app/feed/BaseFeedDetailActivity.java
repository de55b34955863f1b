/*
 * Base for the feed-detail screen that supplies its Hilt activity component and its view-model
 * factory, in the same way as the feed-creation base. The component manager is built lazily and
 * only once. View models use ViewModelFactoryResolver's factory when it returns one. onCreate
 * injects the activity through FeedDetailInjector before the base class's onCreate runs.
 */
package app.feed;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.feed.FeedDetailActivity;

import app.response.BaseBindingActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import app.hilt.viewmodel.ViewModelFactoryResolver;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseFeedDetailActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {

  /**
   * Set once under componentLock; volatile so the unlocked read in generatedComponent sees a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public BaseFeedDetailActivity(String layoutName) {
    super(layoutName);
  }

  @Override
  public final Object generatedComponent() {
    // The second null test inside the lock keeps two threads that both passed the first test from
    // creating two managers.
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
    // Falls back to the inherited factory only when the resolver returns null.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * Injection happens before super.onCreate, and the casts fail with ClassCastException if the
   * component is not a FeedDetailInjector or this is not a FeedDetailActivity.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((FeedDetailInjector) generatedComponent()).inject((FeedDetailActivity) this);
    super.onCreate(savedInstanceState);
  }

}
