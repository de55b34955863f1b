/*
 * Binds the 27 views of a feedback bottom sheet for a layout with no data variables. The public
 * constructor has ViewDataBinding.mapBindings fill a 27-slot array from the id table, then the
 * private one casts the slots into the superclass's parameter list, registers itself on the root
 * and asks for a first rebind. mDirtyFlags is the only state this class adds: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class FeedbackBottomSheetBinding extends SearchLayoutBinding {

	/**
	 * Gives each view id its slot in the bindings array, 1 through 26; slot 0 is not listed and is
	 * read below as a LinearLayout.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.relNotch, 1);
		sViewsWithIds.put(R.id.linTop, 2);
		sViewsWithIds.put(R.id.linMain, 3);
		sViewsWithIds.put(R.id.appBarLayout, 4);
		sViewsWithIds.put(R.id.profileLayout, 5);
		sViewsWithIds.put(R.id.cancelBtn, 6);
		sViewsWithIds.put(R.id.txtTitle, 7);
		sViewsWithIds.put(R.id.bottomSheetNestedScroll, 8);
		sViewsWithIds.put(R.id.linCryEmoji, 9);
		sViewsWithIds.put(R.id.imgCryEmoji, 10);
		sViewsWithIds.put(R.id.imgCryEmojiSelected, 11);
		sViewsWithIds.put(R.id.linConfuseEmoji, 12);
		sViewsWithIds.put(R.id.imgConfuseEmoji, 13);
		sViewsWithIds.put(R.id.imgConfuseEmojiSelected, 14);
		sViewsWithIds.put(R.id.linSatisfiedEmoji, 15);
		sViewsWithIds.put(R.id.imgSatisfiedEmoji, 16);
		sViewsWithIds.put(R.id.imgSatisfiedEmojiSelected, 17);
		sViewsWithIds.put(R.id.linVerySatisfiedEmoji, 18);
		sViewsWithIds.put(R.id.imgVerySatisfiedEmoji, 19);
		sViewsWithIds.put(R.id.imgVerySatisfiedEmojiSelected, 20);
		sViewsWithIds.put(R.id.linHeartEmoji, 21);
		sViewsWithIds.put(R.id.imgHeartEmoji, 22);
		sViewsWithIds.put(R.id.imgHeartEmojiSelected, 23);
		sViewsWithIds.put(R.id.linAdvice, 24);
		sViewsWithIds.put(R.id.edtFeedBack, 25);
		sViewsWithIds.put(R.id.txtSubmit, 26);
	}

	public long mDirtyFlags;

	public FeedbackBottomSheetBinding(final DataBindingComponent bindingComponent,
									  final View root) {
		// 27 is one more than the highest slot, 26, so every listed view fits; null means no
		// included layouts are mapped.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
	}

	private FeedbackBottomSheetBinding(final DataBindingComponent bindingComponent,
									  final View root, final Object[] bindings) {
		// Arguments follow the superclass's parameter order, not slot order: R.id.appBarLayout
		// maps to slot 4, so bindings[4] goes first, cast to RelativeLayout. Every slot from 0 to
		// 26 is passed exactly once, and a view of another type in the layout throws
		// ClassCastException here.
		super(bindingComponent, root, 0, (RelativeLayout) bindings[4], (LinearLayout) bindings[0], (NestedScrollView) bindings[8], (ImageButton) bindings[6], (EditText) bindings[25], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[22], (ImageView) bindings[23], (ImageView) bindings[16], (ImageView) bindings[17], (ImageView) bindings[19], (ImageView) bindings[20], (LinearLayout) bindings[24], (LinearLayout) bindings[12], (LinearLayout) bindings[9], (LinearLayout) bindings[21], (RelativeLayout) bindings[3], (LinearLayout) bindings[15], (LinearLayout) bindings[2], (LinearLayout) bindings[18], (LinearLayout) bindings[5], (RelativeLayout) bindings[1], (TextView) bindings[26], (TextView) bindings[7]);
		// -1 sets every bit, so the binding counts as dirty even before invalidateAll runs below.
		this.mDirtyFlags = -1;
		// setTag(Object) and setTag(int, Object) are stored separately on a View, so clearing the
		// plain tag does not touch the keyed R.id.dataBinding tag.
		this.footerContainer.setTag(null);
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
        // Returns false for any id, so nothing handed in is kept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
