/*
 * Binding for a toolbar with cancel, search, download and profile frames, their icons and a title.
 * The views are mapped once from the layout and passed to the superclass. No variables or observed
 * fields exist, so invalidateAll and executeBindings only set and clear the dirty flag, and
 * callers work through the view fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class ToolbarSearchBinding extends FrameBindingBase {

    /**
     * Ten ids take slots 1 to 10. The count of 11 passed to mapBindings covers slot 10 plus the
     * root at slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolBar, 1);
        VIEW_IDS.put(R.id.relToolbar, 2);
        VIEW_IDS.put(R.id.frmCancel, 3);
        VIEW_IDS.put(R.id.cancelBtn, 4);
        VIEW_IDS.put(R.id.toolBarTitle, 5);
        VIEW_IDS.put(R.id.frmSearch, 6);
        VIEW_IDS.put(R.id.ivSearch, 7);
        VIEW_IDS.put(R.id.frmDownload, 8);
        VIEW_IDS.put(R.id.ivDownload, 9);
        VIEW_IDS.put(R.id.frmProfileSectionContainer, 10);
    }

    public long dirtyFlags = -1l;

    public ToolbarSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    // Takes the views found once by mapBindings.
    private ToolbarSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run cancelBtn, frmCancel, frmDownload, frmProfileSectionContainer, frmSearch,
        // ivDownload, ivSearch, relToolbar, toolBar, toolBarTitle, so the indices read are 4, 3,
        // 8, 10, 6, 9, 7, 2, 1, 5. Four FrameLayouts and three CustomThemeImageViews sit among
        // them, so a misplaced index of the same type still compiles and binds the wrong view.
        super(bindingComponent, root, 0, (CustomThemeImageView) bindings[4],
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[8],
                (FrameLayout) bindings[10],
                (FrameLayout) bindings[6],
                (CustomThemeImageView) bindings[9],
                (CustomThemeImageView) bindings[7],
                (LinearLayout) bindings[2],
                (Toolbar) bindings[1],
                (CustomThemeTextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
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
