/*
 * Binds a small layout with a back row and a title text to its superclass's fields. mapBindings
 * fills a three-slot array, and the private constructor casts the slots to their view types. No
 * variables or fields are bound, so the binding's only state is a dirty flag. That flag is written
 * and read under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;

public class WeldeTecBinding2 extends SimpleListBinding {
    /**
     * All bits start set, so the binding is dirty before the constructor's invalidateAll() leaves
     * only 0x1.
     */
    public long mDirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root RelativeLayout, so the two ids take slots 1 and 2.
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.tvWeldeTecTitle, 2);
    }

    public WeldeTecBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus llBack and tvWeldeTecTitle, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed by their binding position.
    private WeldeTecBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is LinearLayout, root RelativeLayout, then the title: bindings[1],
        // bindings[0], bindings[2].
        super(
            bindingComponent,
            root,
            0,
            (LinearLayout) bindings[1],
            (RelativeLayout) bindings[0],
            (CustomThemeTextView) bindings[2]);
        // headerLayout is the superclass field for one of the mapped views; its tag is cleared
        // here.
        this.headerLayout.setTag(null);
        // Registers this binding on its root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a pending bind after marking the binding dirty, so hasPendingBindings() stays true until executeBindings()
        // runs.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist to apply, so a bind only resets the flag.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, which in this class can only be 0x1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected because the binding declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed; the local field count given to the
        // superclass is 0.
        return false;
    }
}
