/*
 * Binds a shop item row by mapping the root and two views found by id into three slots and passing
 * the views to its base class. It holds no variables, so binding work amounts to setting and
 * clearing one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ShopItemBinding extends LinearTextBinding2 {

	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		viewIds.put(R.id.llShopItem, 1);
		viewIds.put(R.id.tvShop, 2);
	}

	public ShopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Three slots cover slot 0 plus the shop row and shop text at slots 1 and 2. There are no
		// includes, hence the null.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
	}

	private ShopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (CustomThemeLinearLayout) bindings[1], (CustomThemeTextView) bindings[2], 1);
		((CustomThemeLinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// invalidateAll runs once from the constructor, so the row starts with pending
			// bindings until the first executeBindings clears this flag.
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
