/*
 * Base for binding activities that lazily creates one Hilt activity component manager and injects
 * the activity through EventListInjector at creation. It also prefers the view-model factory found
 * by ViewModelFactoryResolver over the superclass default.
 */
package app.errors;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.hilt.viewmodel.ViewModelFactoryResolver;

import com.torritra.ui.activity.event_list.EventListActivity;

public abstract class BaseEventListActivity<T extends ViewDataBinding> extends app.response.BaseBindingActivity<T> implements GeneratedComponentManager<Object> {
   public volatile ActivityComponentManager component;
   public final Object lock = new Object();
   public BaseEventListActivity(String title) {
      super(title);
   }
   @Override
   public final Object generatedComponent() {
      // Checks once without the lock and again inside it, with the volatile field publishing the
      // result, so concurrent first calls build only one manager.
      if (component == null) {
         synchronized(lock) {
            if (this.component == null) {
               this.component = new ActivityComponentManager(this);
            }
         }
      }
      return component.generatedComponent();
   }
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = ViewModelFactoryResolver.resolve(this);
      // A null from the resolver means no factory applies, so the inherited default is used.
      if (factory != null) {
         return factory;
      }
      return super.getDefaultViewModelProviderFactory();
   }
   @Override
   public void onCreate(Bundle savedInstanceState) {
      ((EventListInjector) generatedComponent()).inject((EventListActivity) this);
      // Runs after injection, so fields are already set while the superclass's creation steps run.
      // The preceding cast throws ClassCastException unless this object is an EventListActivity.
      super.onCreate(savedInstanceState);
   }
}
