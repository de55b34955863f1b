/*
 * Binds a bottom sheet form of edit fields and labels that has no variables; it maps its views
 * once and hands them to the parent class. Construction runs mapBindings over 12 slots and passes
 * slots 1 to 11 to the parent. It then clears the root tag, tags the view with this binding and
 * requests a rebind that only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

public class CtaEditBottomSheetBinding extends FormBinding {
	public static final SparseIntArray viewIdMap;

	static{
        viewIdMap = new SparseIntArray();
        // Slots 1 to 11 follow the order of the puts below, and slot 0 is the root RelativeLayout,
        // so mapBindings needs 12 entries. For example, edtButtonUrl maps to 10 and reaches the
        // parent as the second CustomThemeEditText argument.
        viewIdMap.put(R.id.bottomSheetNestedScroll, 1);
viewIdMap.put(R.id.rlTitle, 2);
viewIdMap.put(R.id.edtTitle, 3);
viewIdMap.put(R.id.tvECCtaTitle, 4);
viewIdMap.put(R.id.edtDescription, 5);
viewIdMap.put(R.id.tvECCtaDescription, 6);
viewIdMap.put(R.id.rlLabel, 7);
viewIdMap.put(R.id.edtButtonLabel, 8);
viewIdMap.put(R.id.tvECButtonLabel, 9);
viewIdMap.put(R.id.edtButtonUrl, 10);
viewIdMap.put(R.id.llSaveChangesBottomView, 11);
	}

	public long dirtyFlags = -1;
	public CtaEditBottomSheetBinding(DataBindingComponent bindingComponent, View view){
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,view,12,null,viewIdMap));
	}
	private CtaEditBottomSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings){
		super(bindingComponent, view, 0
				, (NestedScrollView) bindings[1], (CustomThemeEditText) bindings[8], (CustomThemeEditText) bindings[10], (CustomThemeEditText) bindings[5], (CustomThemeEditText) bindings[3], (LinearLayout) bindings[11], (RelativeLayout) bindings[7], (RelativeLayout) bindings[2], (CustomThemeTextView) bindings[9], (CustomThemeTextView) bindings[6], (CustomThemeTextView) bindings[4]
				);
		( (RelativeLayout) bindings[0]).setTag(null);
		// Stores this binding on the root so it can be recovered from the view later.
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
			// Any nonzero value marks the binding as pending until executeBindings clears it.
			dirtyFlags =1;
        }
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever handled.
        return false;
    }
}
