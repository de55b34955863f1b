/*
 * Binds a file row of five slots (root, icon, name, type and a more button) to
 * ImageTextRowBinding. mapBindings places views by the ids in VIEW_IDS, and the private
 * constructor casts them into the superclass, tags the root and schedules a first rebind. With no
 * variables to bind, only a lock-guarded dirty flag changes between invalidateAll, executeBindings
 * and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class FileItemBinding3 extends app.databinding.ImageTextRowBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        VIEW_IDS.put(R.id.ivFileIcon, 1);
        VIEW_IDS.put(R.id.tvFileName, 2);
        VIEW_IDS.put(R.id.tvFileType, 3);
        VIEW_IDS.put(R.id.imgMore, 4);
    }

    public FileItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Size 5: the root at slot 0 and four mapped ids at slots 1 to 4.
        this(bindingComponent, root, FileItemBinding3.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Receives the views found by mapBindings, indexed as in VIEW_IDS
    private FileItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order comes from the superclass signature: imgMore (slot 4) first, then the icon
        // (1), root (0), name (2) and type (3).
        super(bindingComponent, root, 0, (CustomThemeImageView) bindings[4], (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[0], (CustomThemeTextView) bindings[2], (CustomThemeTextView) bindings[3]);
        // container is the superclass field for bindings[0], the root, whose layout tag is
        // cleared here.
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Reports whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Nothing is observed, so field changes are always ignored.
        return false;
    }
}
