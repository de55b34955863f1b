/*
 * Abstract binding activity that lazily creates one ActivityComponentManager per instance. At the
 * start of onCreate it hands itself to the resulting component, cast to ContestNavigator.
 */
package app.response;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.ContestNavigationActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ContestBaseActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements bh.b_2<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public ContestBaseActivity(String layoutName) {
        super(layoutName);
    }
    @Override
    public final Object f() {
        // Double-checked locking on a volatile field: the first caller creates the manager under
        // componentLock, and later calls skip the lock. Every call returns the manager's generated
        // component.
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
        ViewModelProvider.Factory factory = yg.a_2.a(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((ContestNavigator) (f())).navigate(
                (ContestNavigationActivity) this
        );
        // Runs after navigate, so the component has seen the activity before base setup. The cast
        // above throws unless the subclass is a ContestNavigationActivity.
        super.onCreate(bundle);
    }
}
