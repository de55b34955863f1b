/*
 * Binds a sponsor list item laid out in a ConstraintLayout, with a name block, profile images, an
 * indicator, a chat frame, an arrow and a divider, and no data variables. The constructor maps
 * thirteen slots, passes all of them to the parent, clears one tag, stores itself on the root and
 * marks itself dirty. dirtyFlags is the only pending-work state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class SponsorItemBinding2 extends AvatarCardBinding {
	
	public long dirtyFlags;
	/**
	 * Twelve ids take slots 1 to 12 and the root ConstraintLayout takes slot 0, which is why
	 * mapBindings is asked for 13.
	 */
	public static final SparseIntArray VIEW_IDS;
	
	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.llSponsorName, 1);
		VIEW_IDS.put(R.id.ivProfileLogo, 2);
		VIEW_IDS.put(R.id.imgProfile, 3);
		VIEW_IDS.put(R.id.frmIndicator, 4);
		VIEW_IDS.put(R.id.ivIndicator, 5);
		VIEW_IDS.put(R.id.linDetails, 6);
		VIEW_IDS.put(R.id.txtName, 7);
		VIEW_IDS.put(R.id.tvCategory, 8);
		VIEW_IDS.put(R.id.imgArrow, 9);
		VIEW_IDS.put(R.id.frmChat, 10);
		VIEW_IDS.put(R.id.imgChat, 11);
		VIEW_IDS.put(R.id.divider, 12);
	}
	
	public SponsorItemBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
	}
	
	private SponsorItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments are taken by slot in the order the parent expects, not in id order: the
		// divider in slot 12 comes first and the root in slot 0 is passed near the end.
		super(bindingComponent, root, 0, (View)bindings[12], (FrameLayout)bindings[10], (CustomThemeFrameLayout)bindings[4], (CustomThemeImageView)bindings[9], (CustomThemeImageView)bindings[11], (CircularImageView)bindings[3], (CustomThemeImageView)bindings[5], (AppCompatImageView)bindings[2], (LinearLayout)bindings[6], (LinearLayout)bindings[1], (ConstraintLayout)bindings[0], (CustomThemeTextView)bindings[8], (CustomThemeTextView)bindings[7]);
		this.dirtyFlags = -1L;
		// The tag is cleared through actionContainer, a field set by the parent constructor, so
		// that field must already hold a view here or the call throws NullPointerException.
		this.actionContainer.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 1 shifted by the local field count of 0 gives 1.
				this.dirtyFlags = 1L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}
	
	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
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
