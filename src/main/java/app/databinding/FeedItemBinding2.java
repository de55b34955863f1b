/*
 * Binds a feed item layout that includes three sub-layouts and seven views found by id, and passes
 * them to the profile header base class. The public constructor maps the view tree into an array
 * of fourteen slots, and the private one casts each slot to its field. Invalidation, pending
 * checks and execution each handle this binding's dirty flags first and then the three included
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class FeedItemBinding2 extends ProfileHeaderBinding2 {

	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1L;
	static {
		// Slots 1, 2 and 3 are the parent views that host the includes, and slots 4, 5 and 6 hold
		// the included bindings. These indexes must match the casts in the private constructor.
		includedLayouts = new ViewDataBinding.IncludedLayouts(14);
		includedLayouts.setIncludes(
			1, new String[] {"feed_name_title"}, new int[] {4}, new int[] {R.layout.feed_name_title});
		includedLayouts.setIncludes(
			2, new String[] {"feed_like_count_layout"}, new int[] {5}, new int[] {R.layout.feed_like_count_layout});
		includedLayouts.setIncludes(
			3, new String[] {"feed_comment"}, new int[] {6}, new int[] {R.layout.feed_comment});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.lay_rel_img, 7);
		viewIds.put(R.id.ivOfferedUser, 8);
		viewIds.put(R.id.tvOfferText, 9);
		viewIds.put(R.id.ivZigZag, 10);
		viewIds.put(R.id.feedTime, 11);
		viewIds.put(R.id.tvInterestedAll, 12);
		viewIds.put(R.id.tvStatusAction, 13);
	}

	public FeedItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIds));
	}

	private FeedItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Three is the local observed field count passed to the base class. The included bindings
		// come from slots 6, 5 and 4 in that order.
		super(bindingComponent, root, 3, (ProfileHeaderBinding7) bindings[6], (ActionRowBinding) bindings[5],
				(UserHeaderBinding) bindings[4], (CustomThemeTextView) bindings[11],
				(CircularImageView) bindings[8], (CustomThemeImageView) bindings[10], (RelativeLayout) bindings[7],
				(LinearLayout) bindings[3], (CustomThemeLinearLayout) bindings[1], (RelativeLayout) bindings[0],
				(CustomThemeTextView) bindings[12], (CustomThemeTextView) bindings[9], (CustomThemeTextView) bindings[13]);
		// Registering each included binding as contained ties its rebinds to this binding. The
		// null checks skip any include that was not found in the inflated view.
		if (this.profileCardBinding != null) {
			setContainedBinding(this.profileCardBinding);
		}
		if (this.profileInfoBinding != null) {
			setContainedBinding(this.profileInfoBinding);
		}
		if (this.profileActionsBinding != null) {
			setContainedBinding(this.profileActionsBinding);
		}
		// Clearing the tags removes the markers that were used to find these views once they have
		// been mapped.
		this.badgeLayout.setTag(null);
		this.statsLayout.setTag(null);
		((LinearLayout) bindings[2]).setTag(null);
		this.footerLayout.setTag(null);
		// Tagging the root with this binding lets the view be mapped back to it. invalidateAll
		// then schedules the first bind.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// A non-zero flag marks this binding dirty, so hasPendingBindings reports true until
			// executeBindings clears it.
			dirtyFlags = 0x8L;
		}
		profileActionsBinding.invalidateAll();
		profileInfoBinding.invalidateAll();
		profileCardBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (profileActionsBinding.hasPendingBindings()) {
			return true;
		}
		if (profileInfoBinding.hasPendingBindings()) {
			return true;
		}
		if (profileCardBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
		executeBindingsOn(profileActionsBinding);
		executeBindingsOn(profileInfoBinding);
		executeBindingsOn(profileCardBinding);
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
