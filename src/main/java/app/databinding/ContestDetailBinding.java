/*
 * Binds a detail layout that has no variables: it looks up its views once and exposes them through
 * the parent class's fields. The constructor maps the tree into a 30-slot array using viewIdMap
 * and passes 29 slots to the parent in the parent's own parameter order. It then clears the root's
 * binding tag, tags the view with this binding and requests a first rebind. The remaining methods
 * only maintain dirtyFlags, since there are no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.customview.RoundishImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ContestDetailBinding extends MainScreenBinding{
	public static final SparseIntArray viewIdMap;

	static{
        // Each id maps to its slot in the array filled by mapBindings. Slot 0 is reserved for the
        // root, so indices run from 1 to 29 and the size passed below must be 30. A view missing
        // from the layout leaves its slot null.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.relNotch, 1);
viewIdMap.put(R.id.linMain, 2);
viewIdMap.put(R.id.appBarLayout, 3);
viewIdMap.put(R.id.frmCancel, 4);
viewIdMap.put(R.id.cancelBtn, 5);
viewIdMap.put(R.id.nameToolbar, 6);
viewIdMap.put(R.id.nestedScroll, 7);
viewIdMap.put(R.id.ivContestImage, 8);
viewIdMap.put(R.id.tvContestTitle, 9);
viewIdMap.put(R.id.tvContestDescription, 10);
viewIdMap.put(R.id.tvContestStatusTag, 11);
viewIdMap.put(R.id.rlWinnerAnnounced, 12);
viewIdMap.put(R.id.tvWinnerText, 13);
viewIdMap.put(R.id.ivWinnerIcon, 14);
viewIdMap.put(R.id.llStatusContainer, 15);
viewIdMap.put(R.id.llDaysContainer, 16);
viewIdMap.put(R.id.tvEndInDays, 17);
viewIdMap.put(R.id.llHoursContainer, 18);
viewIdMap.put(R.id.tvEndInHours, 19);
viewIdMap.put(R.id.llMinsContainer, 20);
viewIdMap.put(R.id.tvEndInMins, 21);
viewIdMap.put(R.id.rlEntriesContainer, 22);
viewIdMap.put(R.id.tvEntriesCount, 23);
viewIdMap.put(R.id.rlRuleBookContainer, 24);
viewIdMap.put(R.id.tvViewBooks, 25);
viewIdMap.put(R.id.ivDocument, 26);
viewIdMap.put(R.id.linMyEntry, 27);
viewIdMap.put(R.id.tvMyEntry, 28);
viewIdMap.put(R.id.rvContestsList, 29);
	}

	public long dirtyFlags = -1;
	public ContestDetailBinding(DataBindingComponent bindingComponent, View view){
		// For example, R.id.cancelBtn maps to 5, so that view lands in bindings[5], which the next
		// constructor hands over cast to CustomThemeImageView. A view of another class there would
		// throw ClassCastException at construction.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,view,30,null,viewIdMap));
	}
	private ContestDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings){
		// Passes 0 observed fields because this binding watches nothing. The argument list follows
		// the parent's parameter order, not slot order, and the root in slot 0 is not passed on.
		super(bindingComponent, view, 0
				, (AppBarLayout) bindings[3], (CustomThemeImageView) bindings[5], (FrameLayout) bindings[4], (RoundishImageView) bindings[8], (CustomThemeImageView) bindings[26], (AppCompatImageView) bindings[14], (RelativeLayout) bindings[2], (LinearLayout) bindings[27], (LinearLayout) bindings[16], (LinearLayout) bindings[18], (LinearLayout) bindings[20], (CustomThemeLinearLayout) bindings[15], (CustomThemeTextView) bindings[6], (NestedScrollView) bindings[7], (RelativeLayout) bindings[1], (CustomThemeRelativeLayout) bindings[22], (CustomThemeRelativeLayout) bindings[24], (RelativeLayout) bindings[12], (ShimmerRecyclerView) bindings[29], (CustomThemeTextView) bindings[10], (CustomThemeTextView) bindings[11], (CustomThemeTextView) bindings[9], (CustomThemeTextView) bindings[17], (CustomThemeTextView) bindings[19], (CustomThemeTextView) bindings[21], (CustomThemeTextView) bindings[23], (CustomThemeTextView) bindings[28], (CustomThemeTextView) bindings[25], (CustomThemeTextView) bindings[13]
				);
		( (LinearLayout) bindings[0]).setTag(null);
		// Lets DataBindingUtil.getBinding(view) find this binding from its root.
		view.setTag(R.id.dataBinding, this);
		// Schedules the first executeBindings through requestRebind instead of running it inline.
		invalidateAll();
	}
	@Override
	public boolean hasPendingBindings(){
		synchronized (this){
			// True from construction until executeBindings runs, because dirtyFlags starts at -1
			// and invalidateAll sets it to 1.
			if (dirtyFlags !=0){
				return true;
			}
		}
		return false;
	}
	@Override
	public void executeBindings(){
		synchronized (this){
			// There is nothing to bind, so executing only clears the flag; the lock keeps this
			// write consistent with invalidateAll.
			dirtyFlags =0;
        }
	}
	@Override
	public void invalidateAll(){
		synchronized (this){
			dirtyFlags =1;
        }
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change ever triggers a rebind.
        return false;
    }
}
