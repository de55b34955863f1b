/*
 * Base activity that lazily creates one ActivityComponentManager per instance and uses its
 * generated component to inject the concrete SessionDetailActivity before the superclass onCreate
 * runs. f() is the single path to that component. The ViewModel factory comes from yg.a_2 when it
 * supplies one, otherwise from the superclass.
 */
package app.sessiondetail;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.response.BaseBindingActivity;

import com.torritra.ui.activity.session.SessionDetailActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BindingHostActivity<T extends ViewDataBinding>
    extends BaseBindingActivity<T>
    implements bh.b_2<Object> {
  /**
   * volatile and componentLock together allow double-checked locking: a thread that reads a
   * non-null value also sees a fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();

  public BindingHostActivity(String tag) {
    super(tag);
  }

  @Override
  public final Object f() {
    // The unlocked check is the fast path; the second check inside the lock makes sure two racing
    // threads never both create a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) this.componentManager = new ActivityComponentManager(this);
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is used only when yg.a_2 returns null.
    ViewModelProvider.Factory resolved = yg.a_2.a(this);
    if (resolved != null) {
      return resolved;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * Calls onSessionDetail on the component before super.onCreate, so injection happens before any
   * base-class setup; the cast throws ClassCastException unless this instance is a
   * SessionDetailActivity.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((SessionDetailCallback) f()).onSessionDetail(((SessionDetailActivity) this));
    super.onCreate(savedInstanceState);
  }
}
