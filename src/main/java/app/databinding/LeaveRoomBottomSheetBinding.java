/*
 * Binds the 12 views of a leave-room bottom sheet layout that declares no variables. mapBindings
 * fills a 12-slot array from the id table, the private constructor casts each slot into the
 * superclass's parameter list, tags the root with this binding and calls invalidateAll. Because
 * executeBindings only clears mDirtyFlags, a rebind writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class LeaveRoomBottomSheetBinding extends ItemGridBinding {

	/**
	 * Slots 1 to 11 by view id; slot 0 is not listed and is cast below as a LinearLayout.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.relNotch, 1);
		sViewsWithIds.put(R.id.linMain, 2);
		sViewsWithIds.put(R.id.profileLayout, 3);
		sViewsWithIds.put(R.id.relTakeNote, 4);
		sViewsWithIds.put(R.id.txtTitle, 5);
		sViewsWithIds.put(R.id.linLeavetheRoom, 6);
		sViewsWithIds.put(R.id.frameLeaveRoom, 7);
		sViewsWithIds.put(R.id.ivLeaveRoom, 8);
		sViewsWithIds.put(R.id.linGoSpectatorMode, 9);
		sViewsWithIds.put(R.id.frameSpectator, 10);
		sViewsWithIds.put(R.id.tvGoSpectorOrEndRoom, 11);
	}

	public long mDirtyFlags;

	public LeaveRoomBottomSheetBinding(final DataBindingComponent bindingComponent,
									   final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
	}

	private LeaveRoomBottomSheetBinding(final DataBindingComponent bindingComponent,
									   final View root, final Object[] bindings) {
		// Order follows the superclass parameters: bindings[0] comes first, then
		// R.id.frameLeaveRoom's slot 7 as a CustomThemeFrameLayout; all 12 slots are used exactly
		// once.
		super(bindingComponent, root, 0, (LinearLayout) bindings[0], (CustomThemeFrameLayout) bindings[7], (CustomThemeFrameLayout) bindings[10], (CustomThemeImageView) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[6], (RelativeLayout) bindings[2], (LinearLayout) bindings[3], (RelativeLayout) bindings[1], (RelativeLayout) bindings[4], (CustomThemeTextView) bindings[11], (CustomThemeTextView) bindings[5]);
		this.mDirtyFlags = -1;
		this.topContainer.setTag(null);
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
