/*
 * Concrete binding that collects thirteen view slots and passes them to the PopupMenuBinding
 * constructor: the root CustomThemeCardView plus four groups of LinearLayout, icon and text. It
 * registers itself on the root and marks itself dirty, but holds no variables and no observed
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class MenuBinding extends PopupMenuBinding {

    /**
     * Ids come in triples per entry: layout, icon, text. For example, menuItemLayoutBlockUser,
     * menuIconBlockUser and menuItemBlockUser take slots 10, 11 and 12.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.menuItemLayout2, 1);
        viewIdMap.put(R.id.menuIcon2, 2);
        viewIdMap.put(R.id.menuItem2, 3);
        viewIdMap.put(R.id.menuItemLayout1, 4);
        viewIdMap.put(R.id.menuIcon1, 5);
        viewIdMap.put(R.id.menuItem1, 6);
        viewIdMap.put(R.id.menuItemLayout, 7);
        viewIdMap.put(R.id.menuIcon, 8);
        viewIdMap.put(R.id.menuItem, 9);
        viewIdMap.put(R.id.menuItemLayoutBlockUser, 10);
        viewIdMap.put(R.id.menuIconBlockUser, 11);
        viewIdMap.put(R.id.menuItemBlockUser, 12);
    }
    public MenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The array has 13 slots: slot 0 for the root plus ids 1 to 12.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIdMap));
    }

    // Receives the views collected by mapBindings, indexed as in viewIdMap.
    private MenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The call passes icons, then texts, then layouts, each in the entry order menuIcon, 1, 2,
        // BlockUser. So the icons are slots 8, 5, 2 and 11, and the texts are slots 9, 6, 3 and
        // 12.
        super(bindingComponent, view, 0,
                (CustomThemeCardView) bindings[0],
                (CustomThemeImageView) bindings[8],
                (CustomThemeImageView) bindings[5],
                (CustomThemeImageView) bindings[2],
                (CustomThemeImageView) bindings[11],
                (CustomThemeTextView) bindings[9],
                (CustomThemeTextView) bindings[6],
                (CustomThemeTextView) bindings[3],
                (CustomThemeTextView) bindings[12],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[10]);
        // The inherited cardView has its tag cleared before this binding is stored on the root
        // under R.id.dataBinding.
        cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the dirty flag; nothing is copied into the menu views.
            dirtyFlags = 0;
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
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so any variableId is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
