/*
 * Lays the groundwork for FeedsFragment to get its dependencies. It lazily builds the fragment's
 * component and injects the fragment once when it attaches. It also routes the fragment's context,
 * layout inflater and view model factory through that component. The first onAttach creates
 * componentContext and injects; later attaches find it set and skip injection.
 */
package app.feeds2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.lounge.EventIdFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import app.hilt.viewmodel.ViewModelFactoryResolver;
import managers.ComponentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Base of FeedsFragment (its Hilt base): injects the fragment from its component when first attached. */
public abstract class DelayedSessionLoad extends EventIdFragment
    implements GeneratedComponentManager<Object> {

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field makes the unlocked read see a fully built
    // manager, and the recheck under componentLock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ContextWrapper componentContext;

  @Override
  public Context getContext() {
    // Returns null while detached even though componentContext stays set, so a detached fragment
    // hands out no context.
    if (super.getContext() == null) {
      return null;
    }
    return componentContext;
  }

  private void injectIfNeeded() {
    // componentContext doubles as the injected flag, so injection runs once per instance however
    // many times either onAttach overload calls this.
    if (componentContext == null) {
      Context superContext = super.getContext();
      componentContext = new ComponentContextWrapper(superContext, this);
      ((FeedsInjector) this.generatedComponent()).inject((FeedsFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // A factory from the resolver takes precedence; only when it gives null does the fragment's
    // default factory apply.
    ViewModelProvider.Factory factory = ViewModelFactoryResolver.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflate through a context wrapper that ties the inflater to this fragment.
    inflater = LayoutInflater.from(new ComponentContextWrapper(inflater, this));
    return inflater;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on first attach, or when the activity found under componentContext is
    // the one now attaching.
    com.google.common.reflect.c_2.c(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

}
