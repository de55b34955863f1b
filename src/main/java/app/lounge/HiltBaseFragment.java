/*
 * Base fragment that lazily builds a Hilt fragment component and injects its subclass when
 * attached. Both onAttach overloads call initInjection, which does its work only while baseContext
 * is null. That work wraps the host context in a ComponentContextWrapper, stores it, and then
 * injects through ComponentInjector. getContext and the layout inflater both hand out
 * component-aware wrappers, so lookups made through them reach the fragment's component.
 */
package app.lounge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.ComponentContextWrapper;
import app.hilt.viewmodel.ViewModelFactoryResolver;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
   public ContextWrapper baseContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   @Override
   public final Object generatedComponent() {
      // componentManager is volatile, so this unlocked read sees a fully built manager; the second
      // check inside the lock stops two threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public Context getContext() {
      // Before attach or after detach the host context is null, and null is returned then even if
      // baseContext is set.
      if (super.getContext() == null) {
         return null;
      }
      return this.baseContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = ViewModelFactoryResolver.getFragmentFactory(this);
      if (factory != null) {
         return factory;
      }
      return super.getDefaultViewModelProviderFactory();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initInjection();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(new ComponentContextWrapper(inflater, this));
   }

   public final void initInjection() {
      // Guarding on baseContext makes the second onAttach overload's call a no-op, so injection
      // runs once per attach.
      if (this.baseContext == null) {
         Context context = super.getContext();
         // The wrapper must exist before inject runs, because getContext returns baseContext to
         // anything that reads the context during injection.
         this.baseContext = new ComponentContextWrapper(context, this);
         ((ComponentInjector) this.generatedComponent()).inject((PeopleDelegateFragment) this);
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.baseContext;
      // A fragment re-attached to a different activity fails here, because the wrapper built on
      // first attach still points at the old one.
      Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initInjection();
   }
}
