/*
 * Binds a screen whose themed app bar holds a Toolbar, two themed images, a title text and a
 * ProgressButton above a content FrameLayout, with a CoordinatorLayout in slot 0 and no variables.
 * Construction maps nine slots, passes eight to the superclass, clears slot 0's tag, registers on
 * the root and requests one rebind, after which executeBindings resets mDirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class ToolbarPostBinding extends ActivityHeaderBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.appBarLayout, 1);
		sViewsWithIds.put(R.id.toolBar, 2);
		sViewsWithIds.put(R.id.relToolbar, 3);
		sViewsWithIds.put(R.id.ivBack, 4);
		sViewsWithIds.put(R.id.toolBarTitle, 5);
		sViewsWithIds.put(R.id.ivInfo, 6);
		sViewsWithIds.put(R.id.tvPost, 7);
		sViewsWithIds.put(R.id.content_frame, 8);
	}

	public long mDirtyFlags;

	public ToolbarPostBinding(final DataBindingComponent bindingComponent,
							  final View root) {
		// Nine slots: 1 to 8 from sViewsWithIds plus slot 0, which is cast below as a
		// CoordinatorLayout.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
	}

	private ToolbarPostBinding(final DataBindingComponent bindingComponent,
							  final View root, final Object[] bindings) {
		// R.id.content_frame is slot 8 yet comes second, as the FrameLayout; R.id.tvPost, slot 7,
		// goes last as a ProgressButton, so the layout must use that view class there.
		super(bindingComponent, root, 0, (CustomThemeAppBarLayout) bindings[1], (FrameLayout) bindings[8], (CustomThemeImageView) bindings[4], (CustomThemeImageView) bindings[6], (RelativeLayout) bindings[3], (Toolbar) bindings[2], (CustomThemeTextView) bindings[5], (ProgressButton) bindings[7]);
		this.mDirtyFlags = -1;
		((CoordinatorLayout) bindings[0]).setTag(null);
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
			// Resetting the flag is all a rebind does here; no view is written.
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
