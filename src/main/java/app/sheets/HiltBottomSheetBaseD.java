/*
 * Wraps the host context once, builds its FragmentComponentManager lazily, and injects the sheet
 * on its first attach. Both onAttach overloads reach inject, and the null check on
 * componentContext keeps injection to a single run per instance. The cast inside inject makes
 * attaching any other subclass throw. After attach, getContext and the layout inflater both hand
 * out component-wrapped contexts.
 */
package app.sheets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt.viewmodel.ViewModelFactoryResolver;

/**
 * Injection base bound to RoomJoinSheet through RoomJoinSheetInjector.
 */
public abstract class HiltBottomSheetBaseD extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Null until inject runs, and used as the flag that injection has already happened.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Wraps the context once and injects this sheet through the generated component.
  private void inject() {
    if (componentContext == null) {
      Context context = super.getContext();
      // Stored ahead of the component call, so re-entry from the second onAttach is skipped.
      componentContext = new ComponentContextWrapper(context, this);
      ((RoomJoinSheetInjector) generatedComponent()).onResult((RoomJoinSheet) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // The lock is entered only when no manager has been built, and the inner check stops a
    // duplicate.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null while detached; once attached, the wrapper rather than the raw host context.
    if (super.getContext() == null) {
      return null;
    }
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = ViewModelFactoryResolver.getFragmentFactory(this);
    // Prefers the resolver's factory and uses the superclass default only when the resolver
    // returns null.
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ComponentContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition passes if nothing has been wrapped yet or if the wrapper resolves to the
    // activity now attaching.
    ContextWrapper wrappedContext = componentContext;
    com.google.common.reflect.c_2.c(
        wrappedContext == null || FragmentComponentManager.findActivity(
            wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    inject();
  }
}
