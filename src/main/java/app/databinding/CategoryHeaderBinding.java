/*
 * Binds a category header that declares no variables. The constructor scans the layout into a
 * three-slot array and passes the category-name and see-all text views to TextPairBinding2. It
 * then clears the root's layout tag and registers itself on the root. The remaining methods only
 * flip a dirty flag, because executeBindings has no values to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class CategoryHeaderBinding extends TextPairBinding2 {

    public long mDirtyFlags = -1L;

    /**
     * tvCategoryName and tvSeeAllResult take slots 1 and 2, and slot 0 is the root RelativeLayout,
     * which is why mapBindings gets 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tvCategoryName, 1);
        viewIdMap.put(R.id.tvSeeAllResult, 2);
    }

    public CategoryHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private CategoryHeaderBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0
                ,(AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]
        ,1
        )
        ;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding return this
        // object for the view.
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
            return mDirtyFlags != 0x0L;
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
