/*
 * Binds a single-device alert layout by mapping the root and three views found by id into four
 * slots, then passes the image, notch layout and continue text to its base class. With no
 * variables or observed fields, its binding cycle only tracks one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;

public class SingleDeviceAlertBinding extends ItemHeaderBinding {

	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		viewIds.put(R.id.relNotch, 1);
		viewIds.put(R.id.iv_single_device_alert, 2);
		viewIds.put(R.id.tvContinue, 3);
	}

	public SingleDeviceAlertBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
	}

	private SingleDeviceAlertBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are reordered for the base class: the slot 2 image comes first, then the slot 1
		// layout, then the slot 3 text.
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (RelativeLayout) bindings[1],
				(CustomThemeTextView) bindings[3]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Any non-zero value marks pending work. executeBindings resets it to zero and binds
			// nothing else.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
