/*
 * Binds a filter and sort panel with two RecyclerViews and a button row. It has no variables, so
 * after mapping views into 8 slots it only tracks a dirty flag across invalidateAll and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class FilterSortBinding extends ListBinding {
	public static final SparseIntArray viewIdMap;

	static{
        viewIdMap = new SparseIntArray();
        // Seven ids fill slots 1 to 7 and slot 0 is the root LinearLayout, which is why
        // mapBindings below gets 8. The lookup runs only inside this view tree, so sharing the
        // relNotch id with other layouts causes no clash.
        viewIdMap.put(R.id.relNotch, 1);
viewIdMap.put(R.id.linearLayout3, 2);
viewIdMap.put(R.id.rvFilterList, 3);
viewIdMap.put(R.id.rvSortList, 4);
viewIdMap.put(R.id.linButtons, 5);
viewIdMap.put(R.id.tvResetAll, 6);
viewIdMap.put(R.id.tvApply, 7);
	}

	public long dirtyFlags = -1;
	public FilterSortBinding(DataBindingComponent bindingComponent, View view){
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,view,8,null,viewIdMap));
	}
	private FilterSortBinding(DataBindingComponent bindingComponent, View view, Object[] bindings){
		// Arguments follow the parent's parameter order, not slot order: the button row from slot
		// 5 comes first, and tvApply from slot 7 precedes tvResetAll from slot 6. The root is not
		// passed on.
		super(bindingComponent, view, 0
				, (CustomThemeLinearLayout) bindings[5], (LinearLayout) bindings[2], (RelativeLayout) bindings[1], (RecyclerView) bindings[3], (RecyclerView) bindings[4], (CustomThemeTextView) bindings[7], (CustomThemeTextView) bindings[6]
				);
		( (LinearLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public boolean hasPendingBindings(){
		synchronized (this){
			if (dirtyFlags !=0){
				return true;
			}
		}
		return false;
	}
	@Override
	public void executeBindings(){
		synchronized (this){
			dirtyFlags =0;
        }
	}
	@Override
	public void invalidateAll(){
		synchronized (this){
			dirtyFlags =1;
        }
		// Posts the first executeBindings rather than running it inline.
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
