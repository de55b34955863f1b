/*
 * Binds a profile menu of nine rows and one switch, with no variables; it locates the views once
 * and hands them to the parent class. The constructor maps 29 slots through viewIdIndex and
 * regroups them by view type for the parent. It then clears the root tag, tags the view with this
 * binding and requests a rebind. After that, dirtyFlags alone records pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public class ProfileMenuBinding extends SettingsBinding {
	public static final SparseIntArray viewIdIndex;

	static{
        viewIdIndex = new SparseIntArray();
        // Each row uses three consecutive slots: container, icon, then text. The lnEditProfile row
        // takes 1 to 3, and in general row k takes 3k+1 to 3k+3 for k from 0 to 8, ending with
        // lnTimeFormat at 25 to 27. swOnOff gets 28, so with the root at slot 0 the array needs 29
        // entries. Adding a row means renumbering the slots and raising that size.
        viewIdIndex.put(R.id.lnEditProfile, 1);
        viewIdIndex.put(R.id.ivEditProfile, 2);
        viewIdIndex.put(R.id.tvEditProfile, 3);
        viewIdIndex.put(R.id.lnMyBriefcase, 4);
        viewIdIndex.put(R.id.ivMyBriefcase, 5);
        viewIdIndex.put(R.id.tvMyBriefcase, 6);
        viewIdIndex.put(R.id.lnBookMarks, 7);
        viewIdIndex.put(R.id.ivBookmark, 8);
        viewIdIndex.put(R.id.tvBookMark, 9);
        viewIdIndex.put(R.id.lnTicketInvoice, 10);
        viewIdIndex.put(R.id.ivTicketInvoices, 11);
        viewIdIndex.put(R.id.tvTicketInvoice, 12);
        viewIdIndex.put(R.id.lnSessionHistory, 13);
        viewIdIndex.put(R.id.ivSessionHistory, 14);
        viewIdIndex.put(R.id.tvSessionHistory, 15);
        viewIdIndex.put(R.id.lnSettings, 16);
        viewIdIndex.put(R.id.ivSettings, 17);
        viewIdIndex.put(R.id.tvSettings, 18);
        viewIdIndex.put(R.id.lnLanguagesTimeZone, 19);
        viewIdIndex.put(R.id.ivLanguageAndTimeZone, 20);
        viewIdIndex.put(R.id.tvLanguageAndTimezone, 21);
        viewIdIndex.put(R.id.lnExhibitors, 22);
        viewIdIndex.put(R.id.ivExhibitorsDashboard, 23);
        viewIdIndex.put(R.id.tvExhibitorsDashboard, 24);
        viewIdIndex.put(R.id.lnTimeFormat, 25);
        viewIdIndex.put(R.id.ivTimeFormat, 26);
        viewIdIndex.put(R.id.tvTimeFormat, 27);
        viewIdIndex.put(R.id.swOnOff, 28);
	}

	public long dirtyFlags = -1;
	public ProfileMenuBinding(DataBindingComponent bindingComponent, View view){
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,view,29,null,viewIdIndex));
	}
	private ProfileMenuBinding(DataBindingComponent bindingComponent, View view, Object[] bindings){
		// Arguments are grouped by type, not by row: nine image views, nine layouts, the switch,
		// then nine text views, each group in the parent's order. For example, the first image
		// argument is bindings[8] (ivBookmark), while ivEditProfile in slot 2 comes second. A
		// swapped index attaches a view to the wrong field, or throws ClassCastException if the
		// types differ.
		super(bindingComponent, view, 0
				, (CustomThemeImageView) bindings[8], (CustomThemeImageView) bindings[2], (CustomThemeImageView) bindings[23], (CustomThemeImageView) bindings[20], (CustomThemeImageView) bindings[5], (CustomThemeImageView) bindings[14], (CustomThemeImageView) bindings[17], (CustomThemeImageView) bindings[11], (CustomThemeImageView) bindings[26], 
                (LinearLayout) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[22], (LinearLayout) bindings[19], (LinearLayout) bindings[4], (LinearLayout) bindings[13], (LinearLayout) bindings[16], (LinearLayout) bindings[10], (LinearLayout) bindings[25], 
                (CustomThemeSwitchCompatView) bindings[28], (CustomThemeTextView) bindings[9], (CustomThemeTextView) bindings[3], (CustomThemeTextView) bindings[24], (CustomThemeTextView) bindings[21], (CustomThemeTextView) bindings[6], (CustomThemeTextView) bindings[15], (CustomThemeTextView) bindings[18], (CustomThemeTextView) bindings[12], (CustomThemeTextView) bindings[27]
				);
		( (CustomThemeLinearLayout) bindings[0]).setTag(null);
		// DataBindingUtil.getBinding on the root returns this object through this tag.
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
			// Marks the binding pending; the scheduled executeBindings sets the flag back to 0.
			dirtyFlags =1;
        }
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
