/*
 * Binds a summary row layout that has no data variables. The constructor maps the root's views
 * into an array by id, passes four of them to the parent binding, stores itself on the root and
 * marks itself dirty. dirtyFlags is the only pending-work state: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class AnalyticsSummaryBinding extends TitleRowBinding {
	
	public long dirtyFlags;
	/**
	 * Id-to-slot table read by mapBindings; slot 0 is kept for the root, which is why the four ids
	 * use slots 1 to 4 and the array length below is 5.
	 */
	public static final SparseIntArray VIEW_IDS;
	
	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.llAnalyticsSummaryBackground, 1);
		VIEW_IDS.put(R.id.ivECSummaryIcon, 2);
		VIEW_IDS.put(R.id.tvSummaryCount, 3);
		VIEW_IDS.put(R.id.tvSummaryCategory, 4);
	}
	
	public AnalyticsSummaryBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
	}
	
	private AnalyticsSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (CustomThemeImageView)bindings[2], (CustomThemeLinearLayout)bindings[1], (CustomThemeTextView)bindings[4], (CustomThemeTextView)bindings[3]);
		// -1 marks every bit dirty until invalidateAll narrows it to the single flag a few lines
		// down.
		this.dirtyFlags = -1L;
		((RelativeLayout)bindings[0]).setTag(null);
		// Storing the binding on the root under R.id.dataBinding lets
		// DataBindingUtil.getBinding(root) return this object later.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The flag equals 1 shifted by the local field count passed to super; here the
				// count is 0, giving 1.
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
