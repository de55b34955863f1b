/*
 * Binds a footer of one image and two text views in a themed LinearLayout, with no data variables.
 * Construction maps four slots, passes them to the superclass, registers the binding on the root
 * and requests one rebind; executeBindings then resets mDirtyFlags to 0, so hasPendingBindings
 * reports false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class PoweredByFooterBinding extends ItemTitleBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.imgTorritraLogo, 1);
		sViewsWithIds.put(R.id.tvTorritraText, 2);
		sViewsWithIds.put(R.id.txtPoweredByTorritra, 3);
	}

	public long mDirtyFlags;

	public PoweredByFooterBinding(final DataBindingComponent bindingComponent,
								  final View root) {
		// Four slots: the three ids in sViewsWithIds take 1 to 3, and slot 0, absent from the
		// table, is cast below to CustomThemeLinearLayout.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private PoweredByFooterBinding(final DataBindingComponent bindingComponent,
								  final View root, final Object[] bindings) {
		// Slot 1 leads as a CustomThemeImageView, then slot 0 as the layout, then the text slots 2
		// and 3 in table order.
		super(bindingComponent, root, 0, (CustomThemeImageView) bindings[1], (CustomThemeLinearLayout) bindings[0], (CustomThemeTextView) bindings[2], (CustomThemeTextView) bindings[3]);
		this.mDirtyFlags = -1;
		this.contentLayout.setTag(null);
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
