/*
 * Base fragment that wraps its context in a zg.f_2 the first time it attaches and passes the
 * concrete QnaFragment to onTabSelected on the ExhibitorTabListener from f(). f() lazily builds a
 * single zg.e_2 under componentLock. The wrapper then backs getContext and the layout inflater.
 * The view-model factory comes from yg.a_2.c unless that yields null. Both attach callbacks call
 * the private injectIfNeeded, which does nothing once baseContext is set.
 */
package app.lounge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragmentZ extends Fragment implements bh.b_2<Object> {
  /**
   * Volatile so the lock-free read in f() sees a fully constructed instance.
   */
  public volatile zg.e_2 componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper baseContext;

  @Override
  public Context getContext() {
    if (super.getContext() == null) {
      return null;
    }

    return baseContext;
  }

  private void injectIfNeeded() {

    if (baseContext == null) {
      baseContext = new zg.f_2(super.getContext(), this);
      // Only valid when the runtime instance is a QnaFragment; any other subclass gets a
      // ClassCastException.
      QnaFragment qnaFragment = (QnaFragment) this;
      ((ExhibitorTabListener) this.f()).onTabSelected(qnaFragment);

    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory resolveFactory = yg.a_2.c(this);
    if (resolveFactory != null) {
      return resolveFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new zg.f_2(layoutInflaterOnGetLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.baseContext;
    // Holds on first attach, or when the activity derived from the existing wrapper is this
    // identical instance.
    boolean sameActivity = contextWrapper == null || zg.e_2.b(contextWrapper) == activity;
    com.google.common.reflect.c_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public final Object f() {
    // The inner re-check under componentLock keeps two threads that both saw null from creating
    // two zg.e_2 objects.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new zg.e_2(this);
        }
      }
    }
    return componentManager.f();
  }

}
