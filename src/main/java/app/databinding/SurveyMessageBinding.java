/*
 * Binds a survey prompt row that holds a message text and a start button text, with no data
 * variables. The constructor maps three slots, passes both texts to the parent, stores itself on
 * the root and invalidates. dirtyFlags is set by invalidateAll, cleared by executeBindings and
 * tested by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class SurveyMessageBinding extends TextPairBinding2 {
	
	public long dirtyFlags;
	/**
	 * tvMessage takes slot 1 and startSurvey slot 2; slot 0 is the root RelativeLayout.
	 */
	public static final SparseIntArray VIEW_IDS;
	
	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.tvMessage, 1);
		VIEW_IDS.put(R.id.startSurvey, 2);
	}
	
	public SurveyMessageBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}
	
	private SurveyMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The start button in slot 2 is passed before the message in slot 1, matching the parent's
		// parameter order.
		super(bindingComponent, root, 0, (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1], 0);
		this.dirtyFlags = -1L;
		((RelativeLayout)bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// A local field count of 0 gives the flag 1.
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
