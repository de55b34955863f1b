/*
 * Binds seven child views of a brochure list item, among them a progress bar and its value text,
 * to LoadingBinding's typed fields. mapBindings finds the views once using viewIds. The static
 * block that fills viewIds sits at the end of the class but runs at class load, before any
 * instance exists. No layout variables exist, so the only state is dirtyFlags: invalidateAll sets
 * bit 0x1 and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class BrochureItemBinding extends LoadingBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    public BrochureItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus the seven ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private BrochureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so slot 4 comes
        // first; each cast throws ClassCastException if the layout's view at that id has another
        // type.
        super(bindingComponent, root, 0, (CustomThemeLinearLayout) bindings[4],
                (ImageView) bindings[2], (ProgressBar) bindings[6],
                (CustomThemeRelativeLayout) bindings[1], (RelativeLayout) bindings[5],
                (CustomThemeTextView) bindings[3], (CustomThemeTextView) bindings[7]);
        dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        (root).setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        viewIds.put(R.id.rlWeldeTecBroucher, 1);
        viewIds.put(R.id.ivDocType, 2);
        viewIds.put(R.id.tvBroucherFileName, 3);
        viewIds.put(R.id.ivDeleteDocument, 4);
        viewIds.put(R.id.rlProgressBar, 5);
        viewIds.put(R.id.progress, 6);
        viewIds.put(R.id.tvProgressValue, 7);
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
