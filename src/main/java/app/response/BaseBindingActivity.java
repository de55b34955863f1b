package app.response;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's screens that keep their data binding here: {@link #inflateBinding} sets the
 * screen's layout and keeps its binding. Screens that hold their own binding just don't call it.
 */
public abstract class BaseBindingActivity<T extends ViewDataBinding> extends BaseActivity {
    /** The default flag, as MainActivity's (read by the merged ErrorCallbacks). */
    public static final int DEFAULT_FLAG = 0;

    public T binding;

    public BaseBindingActivity(String screenName) {
        super(screenName);
    }

    public T getBinding() {
        return binding;
    }

    /** Sets the layout as the screen's content and keeps its binding. */
    public void inflateBinding(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
    }
}
