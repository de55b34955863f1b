/*
 * Injects a bottom sheet through Hilt. A FragmentComponentManager is built lazily and the host
 * context is wrapped in a ComponentContextWrapper. Both onAttach overloads call inject, which acts
 * only while no wrapper exists, so injection runs once per instance. The wrapper then backs
 * getContext and the layout inflater. The component call casts this to LoungeJoinSheet, so only
 * that subclass can attach.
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

public abstract class HiltBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first inject, so it also records whether injection has run.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Wraps the context once and injects this sheet through the generated component.
  public final void inject() {
    if (componentContext == null) {
      Context context = super.getContext();
      // Stored before the component call, so a second attach skips injection.
      componentContext = new ComponentContextWrapper(context, this);
      ((MeritScanSheetEntryPoint) generatedComponent()).inject((LoungeJoinSheet) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked with a volatile field: the lock is taken only while no manager exists, and at
    // most one manager is created per sheet.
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
    if (super.getContext() == null) {
      return null;
    }
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = ViewModelFactoryResolver.getFragmentFactory(this);
    // Falls back to the superclass factory when the resolver returns none.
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
    // The condition holds when nothing is wrapped yet or when the wrapper leads to the attaching
    // activity.
    ContextWrapper wrappedContext = componentContext;
    com.google.common.reflect.c_2.c(
        wrappedContext == null || FragmentComponentManager.findActivity(
            wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    inject();
  }
}
