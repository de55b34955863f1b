/*
 * Binds a session group row: the root and four views found by id are mapped into five slots and
 * handed to the content list base class. It has no included layouts and no variables, so a binding
 * pass only resets a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;

public class SessionItemBinding2 extends ContentListBinding {

	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		viewIds.put(R.id.tvSessionTime, 1);
		viewIds.put(R.id.tvSessionDate, 2);
		viewIds.put(R.id.tvSessionCount, 3);
		viewIds.put(R.id.sessionItemRecyclerView, 4);
	}

	public SessionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Null is passed for included layouts because there are none. The size of five covers slot
		// 0 plus slots 1 to 4 from viewIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
	}

	private SessionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observed fields are passed. Slots 4, 3, 2 and 1 go to the recycler view and the
		// count, date and time texts, in that order.
		super(bindingComponent, root, 0, (RecyclerView) bindings[4], (CustomThemeTextView) bindings[3],
				(CustomThemeTextView) bindings[2], (CustomThemeTextView) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// Clearing the flag is the whole binding pass, since there are no expressions to evaluate.
		synchronized(this) {
			dirtyFlags = 0;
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
