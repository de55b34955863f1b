/*
 * Binding for an introduction item showing a rounded thumbnail and a selection image inside a
 * RelativeLayout root. mapBindings fills three slots and the private constructor casts slots 1 and
 * 2 into RoundishImageBinding's fields; there are no variables, so executeBindings only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.dartmouthfest.R;

public class IntroductionItemBinding extends RoundishImageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so three slots in all, as passed to mapBindings.
        sViewsWithIds.put(R.id.ivIntroductionThumb, 1);
        sViewsWithIds.put(R.id.ivSelect, 2);
    }

    public long dirtyFlags = -1;

    public IntroductionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IntroductionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundishImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                );

                ((RelativeLayout) bindings[0]).setTag(null);
        // After clearing the root's compiler tag, this tag lets DataBindingUtil.getBinding(root)
        // return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 leaves hasPendingBindings true until the scheduled pass clears it.
            dirtyFlags = 1;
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
        // No variables exist, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
