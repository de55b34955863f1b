/*
 * Binds a logo layout of one image and two text views under a RelativeLayout, for a layout with no
 * variables; its only added state is mDirtyFlags, set to 1 by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class PoweredByLogoBinding extends ItemInfoBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.imgLogo, 1);
		sViewsWithIds.put(R.id.txtLogo, 2);
		sViewsWithIds.put(R.id.txtPoweredBy, 3);
	}

	public long mDirtyFlags;

	public PoweredByLogoBinding(final DataBindingComponent bindingComponent,
								final View root) {
		// 4 is the highest slot in sViewsWithIds, 3, plus one, so the array reaches index 3 for
		// R.id.txtPoweredBy.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private PoweredByLogoBinding(final DataBindingComponent bindingComponent,
								final View root, final Object[] bindings) {
		// bindings[2] is cast to a plain TextView while bindings[3] must be a CustomThemeTextView,
		// so the layout has to use those view classes in those slots or this line throws
		// ClassCastException.
		super(bindingComponent, root, 0, (CustomThemeImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[2], (CustomThemeTextView) bindings[3]);
		this.mDirtyFlags = -1;
		this.infoLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0;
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
