/*
 * Binds the 15 views of a share bottom sheet: an app bar with an ImageButton and title, a
 * NestedScrollView and a row of three FrameLayout and ImageView pairs. The id table and
 * mapBindings fill the slots, the private constructor hands them to the superclass by position,
 * and the flag methods only track whether a rebind is pending, as there are no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.dartmouthfest.R;

public class ShareBottomSheetBinding extends AppBarContentBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		// Slots 1 to 14; frame and image ids alternate from slot 9 to slot 14.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.relNotch, 1);
		sViewsWithIds.put(R.id.linMain, 2);
		sViewsWithIds.put(R.id.appBarLayout, 3);
		sViewsWithIds.put(R.id.profileLayout, 4);
		sViewsWithIds.put(R.id.cancelBtn, 5);
		sViewsWithIds.put(R.id.txtTitle, 6);
		sViewsWithIds.put(R.id.bottomSheetNestedScroll, 7);
		sViewsWithIds.put(R.id.linGmail, 8);
		sViewsWithIds.put(R.id.frmGmail, 9);
		sViewsWithIds.put(R.id.imgGmail, 10);
		sViewsWithIds.put(R.id.frmOutLook, 11);
		sViewsWithIds.put(R.id.imgOutLook, 12);
		sViewsWithIds.put(R.id.frmYahoo, 13);
		sViewsWithIds.put(R.id.imgYahoo, 14);
	}

	public long mDirtyFlags;

	public ShareBottomSheetBinding(final DataBindingComponent bindingComponent,
								   final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
	}

	private ShareBottomSheetBinding(final DataBindingComponent bindingComponent,
								   final View root, final Object[] bindings) {
		// The three FrameLayouts, slots 9, 11 and 13, are passed together, then the three
		// ImageViews, slots 10, 12 and 14; all 15 slots appear exactly once.
		super(bindingComponent, root, 0, (AppBarLayout) bindings[3], (LinearLayout) bindings[0], (NestedScrollView) bindings[7], (ImageButton) bindings[5], (FrameLayout) bindings[9], (FrameLayout) bindings[11], (FrameLayout) bindings[13], (ImageView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[14], (LinearLayout) bindings[8], (RelativeLayout) bindings[2], (LinearLayout) bindings[4], (RelativeLayout) bindings[1], (TextView) bindings[6]);
		this.mDirtyFlags = -1;
		this.contentContainer.setTag(null);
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
        // Returns false for every id, so none is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
