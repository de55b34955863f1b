/*
 * Fragment base class that lets a dependency injection component fill a subclass's fields. The
 * component manager is built lazily under double-checked locking. On attach, the host context is
 * wrapped once and the subclass is injected, and the wrapped context also serves as the done-once
 * flag. View models come from the resolver's factory whenever it offers one.
 */
package app.bookmarks;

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

/** Base fragment that injects the members of its subclass from the component when first attached. */
public abstract class HiltFragmentM extends EventIdFragment
    implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that a thread skipping the lock in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Null until the first attach; once it is set, later attach calls skip injection.
   */
  public ContextWrapper componentContext;

  @Override
  public Context getContext() {
    // While detached the fragment has no host context, so null is returned instead of the kept
    // wrapper.
    if (super.getContext() == null) {
      return null;
    }
    return componentContext;
  }

  /**
   * Public here, so callers outside the attach path can also trigger the one-time injection.
   */
  public final void injectIfNeeded() {
    if (componentContext == null) {
      Context superContext = super.getContext();
      // The casts require the component to implement InjectorP and the concrete fragment to be a
      // TicketInvoiceFragment; otherwise a ClassCastException is thrown.
      componentContext = new ComponentContextWrapper(superContext, this);
      ((InjectorP) this.generatedComponent()).inject((TicketInvoiceFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    ViewModelProvider.Factory factory = ViewModelFactoryResolver.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    // Both onAttach overloads reach injectIfNeeded, and its null check makes the later call a
    // no-op.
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
    // The condition passes when nothing has been wrapped yet or when the wrapped context resolves
    // to this same activity.
    com.google.common.reflect.c_2.c(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

}
