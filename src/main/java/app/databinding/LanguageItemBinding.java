/*
 * Binds a language list item made of a themed constraint layout, a flag image and a label. The
 * constructor maps the three views into slots 0 to 2, passes them to the parent binding, tags the
 * root with this binding and marks everything dirty. With no variables or observed fields,
 * executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class LanguageItemBinding extends AbstractCardBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFlagImage, 1);
        sViewsWithIds.put(R.id.tvLanguageLabel, 2);
    }
    public long mDirtyFlags = -1L;

    public LanguageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots with no includes: 0 is the root, 1 is the flag image and 2 is the label, as
        // set in sViewsWithIds.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LanguageItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (CustomThemeConstraintLayout) bindings[0],
                (CustomThemeImageView) bindings[1],
                (CustomThemeTextView) bindings[2]
        );
        // Leaves the root layout with a null view tag; the binding itself is stored on the next
        // line under the separate keyed tag R.id.dataBinding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
