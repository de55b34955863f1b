/*
 * Binds a sign-up password screen that contains two included layouts, a header and a footer. The
 * constructor maps fifteen slots, passes the plain views and both included bindings to the parent,
 * links each present child and invalidates. invalidateAll, hasPendingBindings and executeBindings
 * each act on this binding's dirtyFlags first and then on the header and footer in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SignupBinding extends FragmentEditDetailsBinding {
	
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public long dirtyFlags;
	public static final SparseIntArray VIEW_IDS;
	static  {
		// setIncludes places the two includes found inside slot 1 into slots 2 and 3, each with
		// its own layout, so those slots hold bindings rather than views.
		includedLayouts = new ViewDataBinding.IncludedLayouts(15);
		includedLayouts.setIncludes(1, new String[]{"layout_signup_header", "layout_powered_by"}, new int[]{2, 3}, new int[]{R.layout.layout_signup_header, R.layout.layout_powered_by});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.relToolbar, 4);
		VIEW_IDS.put(R.id.frmCancel, 5);
		VIEW_IDS.put(R.id.imgClose, 6);
		VIEW_IDS.put(R.id.linPassword, 7);
		VIEW_IDS.put(R.id.edtPassword, 8);
		VIEW_IDS.put(R.id.txtPasswordErr, 9);
		VIEW_IDS.put(R.id.llConfirmPassword, 10);
		VIEW_IDS.put(R.id.etConfirmPassword, 11);
		VIEW_IDS.put(R.id.tvConfirmPasswordErr, 12);
		VIEW_IDS.put(R.id.txtVerify, 13);
		VIEW_IDS.put(R.id.txtSkipPassword, 14);
	}
	
	public SignupBinding(DataBindingComponent bindingComponent, View root) {
		// 15 slots: 0 for the root, 1 for the include container, 2 and 3 for the included bindings
		// and 4 to 14 for the ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, VIEW_IDS));
	}
	
	private SignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 is handed over as an IconTextBinding and slot 3 as an ItemInfoBinding, so the
		// included layouts' bindings must be of those types for the casts to succeed.
		super(bindingComponent, root, 2, (CustomThemeEditText)bindings[8], (CustomThemeEditText)bindings[11], (CustomThemeFrameLayout)bindings[5], (CustomThemeImageView)bindings[6], (LinearLayout)bindings[7], (LinearLayout)bindings[10], (IconTextBinding)bindings[2], (ItemInfoBinding)bindings[3], (RelativeLayout)bindings[4], (CustomThemeTextView)bindings[12], (CustomThemeTextView)bindings[9], (CustomThemeTextView)bindings[14], (ProgressButton)bindings[13]);
		this.dirtyFlags = -1L;
		((CustomThemeRelativeLayout)bindings[0]).setTag(null);
		((LinearLayout)bindings[1]).setTag(null);
		// Links the included layouts' bindings to this one.
		if (this.includeHeader != null)  {
				// Each child is linked only if the parent set it, so a missing include does not
				// reach setContainedBinding.
				setContainedBinding(this.includeHeader);
		}
		if (this.includeFooter != null)  {
				setContainedBinding(this.includeFooter);
		}
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The local field count passed to super is 2, so bits 0 and 1 belong to the fields
				// and 1 shifted by 2, which is 4, marks invalidation.
				this.dirtyFlags = 4L;
		}
		includeHeader.invalidateAll();
		includeFooter.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		// Any one dirty child is enough to report pending work; the header is checked before the
		// footer.
		if (includeHeader.hasPendingBindings())  {
			return true;
		}
		if (includeFooter.hasPendingBindings())  {
			return true;
		}
		return false;
	}
	
	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
		// This binding's flag is cleared before either child runs, and the header runs before the
		// footer.
		executeBindingsOn(includeHeader);
		executeBindingsOn(includeFooter);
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
