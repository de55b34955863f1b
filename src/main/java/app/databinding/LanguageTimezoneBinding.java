/*
 * Binds a language-and-timezone screen's toolbar, cancel control, language and timezone rows,
 * their selected-value texts and a save button to ProfileBinding2's fields. The static block at
 * the end fills viewIds at class load, so the table is ready before the first constructor call
 * maps views with it. After mapping, the constructor tags the root with this binding and calls
 * invalidateAll. From then on, dirtyFlags alone records whether a rebind is pending, since there
 * are no variables or observable fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class LanguageTimezoneBinding extends ProfileBinding2 {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    public LanguageTimezoneBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 for the root and 1 to 11 for the ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private LanguageTimezoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ProgressButton in slot 11 is the first argument and the toolbar in slot 1 comes
        // seventh, matching ProfileBinding2's parameter order rather than slot order.
        super(bindingComponent, root, 0,
                (ProgressButton) bindings[11], (CustomThemeImageView) bindings[4],
                (FrameLayout) bindings[3], (CustomThemeLinearLayout) bindings[6],
                (CustomThemeLinearLayout) bindings[9], (LinearLayout) bindings[2],
                (Toolbar) bindings[1], (CustomThemeTextView) bindings[5],
                (CustomThemeTextView) bindings[7], (CustomThemeTextView) bindings[8],
                (CustomThemeTextView) bindings[10]);
        dirtyFlags = -1;
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        ((root)).setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used; setVariable accepts no variable whose change would need a bit
            // of its own.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolBar, 1);
        viewIds.put(R.id.relToolbar, 2);
        viewIds.put(R.id.frmCancel, 3);
        viewIds.put(R.id.cancelBtn, 4);
        viewIds.put(R.id.toolBarTitle, 5);
        viewIds.put(R.id.linLanguages, 6);
        viewIds.put(R.id.tvLanguageSelected, 7);
        viewIds.put(R.id.tvSingleLang, 8);
        viewIds.put(R.id.linTimeZone, 9);
        viewIds.put(R.id.tvTimezoneSelected, 10);
        viewIds.put(R.id.btnSaveChanges, 11);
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
