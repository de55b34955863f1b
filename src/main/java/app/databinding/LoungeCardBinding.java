/*
 * Binds a lounge card layout that has no includes: mapBindings fills 12 slots, the root
 * NestedScrollView in slot 0 and slots 1 to 11 from the id map, and the private constructor hands
 * the card, image, containers and texts to ContentCardBinding. With no variables and no child
 * bindings, executeBindings only clears dirtyFlags and hasPendingBindings only reads them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class LoungeCardBinding extends ContentCardBinding {
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags = -1;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.linExbitorSponsor, 1);
		viewIdMap.put(R.id.crdViewLogo, 2);
		viewIdMap.put(R.id.imgLounge, 3);
		viewIdMap.put(R.id.linTabInfo, 4);
		viewIdMap.put(R.id.txtLoungeTableName, 5);
		viewIdMap.put(R.id.txtLoungeTableDesc, 6);
		viewIdMap.put(R.id.txtExhibitorName, 7);
		viewIdMap.put(R.id.txtViewProfile, 8);
		viewIdMap.put(R.id.linDetails, 9);
		viewIdMap.put(R.id.txtLoungeName, 10);
		viewIdMap.put(R.id.txtLoungeDesc, 11);
	}


	public LoungeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// null is passed for included layouts since there are none; 12 is slot 0 plus the 11
		// mapped ids.
		this(
				bindingComponent,
				root,
				ViewDataBinding.mapBindings(
						bindingComponent, root, 12, null, viewIdMap));
	}

	private LoungeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(
				bindingComponent,
				root,
				0,
				(androidx.cardview.widget.CardView) bindings[2],
				(android.widget.ImageView) bindings[3],
				(android.widget.LinearLayout) bindings[9],
				(android.widget.LinearLayout) bindings[1],
				(android.widget.LinearLayout) bindings[4],
				(com.torritra.theme.views.CustomThemeTextView) bindings[7],
				(com.torritra.theme.views.CustomThemeTextView) bindings[11],
				(com.torritra.theme.views.CustomThemeTextView) bindings[10],
				(com.torritra.theme.views.CustomThemeTextView) bindings[6],
				(com.torritra.theme.views.CustomThemeTextView) bindings[5],
				(com.torritra.theme.views.CustomThemeTextView) bindings[8]);
		((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
		// Registers the binding on the root for later lookup; invalidateAll then sets dirtyFlags
		// to 0x1 and requests a rebind.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		// Clearing the flags is the whole pass, after which hasPendingBindings returns false until
		// the next invalidateAll.
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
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
