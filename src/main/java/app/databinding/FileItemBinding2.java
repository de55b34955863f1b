/*
 * Binds a file row layout and passes its file icon, inner RelativeLayout, and file name and type
 * texts to ThemedCardBinding. Slots 1 to 4 come from viewIdMap, and slot 0 is the root
 * RelativeLayout, whose tag is cleared after mapping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class FileItemBinding2 extends ThemedCardBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.relMain, 1);
        viewIdMap.put(R.id.imgFile, 2);
        viewIdMap.put(R.id.txtFileName, 3);
        viewIdMap.put(R.id.txtFileType, 4);
    }

    public long dirtyFlags = -1L;

    public FileItemBinding2(DataBindingComponent root, View view) {
        this(root, view, mapBindings(root, view, 5, null, viewIdMap));
    }

    private FileItemBinding2(DataBindingComponent root, View view, Object[] bindings) {
        super(root, view, 0, (ImageView) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        RelativeLayout view2 = (RelativeLayout) bindings[0];
        view2.setTag(null);
        // Storing this binding as a keyed tag on the view lets the data binding library find the
        // binding again from that view.
        view.setTag(R.id.dataBinding, this);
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
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Reads dirtyFlags under the same lock that invalidateAll and executeBindings use to write it,
     * so the answer is consistent across threads.
     */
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
