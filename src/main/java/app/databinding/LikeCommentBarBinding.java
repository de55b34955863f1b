/*
 * Concrete binding for a like and comment bar: four view ids map to slots 1 to 4 of a five-slot
 * array that mapBindings fills, and the private constructor passes those views plus the
 * LinearLayout in slot 0 to the superclass. A single dirty flag tracks pending work, but
 * executeBindings only clears it, since this layout declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class LikeCommentBarBinding extends ActionRowBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.ivLike, 1);
        viewsWithIds.put(R.id.tvLikeCount, 2);
        viewsWithIds.put(R.id.ivComment, 3);
        viewsWithIds.put(R.id.tvCommentCounts, 4);
    }

    public LikeCommentBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private LikeCommentBarBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 3 (ivComment)
        // and slot 1 (ivLike) come first, then the LinearLayout from slot 0, then slot 4
        // (tvCommentCounts) and slot 2 (tvLikeCount).
        super(bindingComponent, root, 0, (CustomThemeImageView) mapBindings[3], (CustomThemeImageView) mapBindings[1], (LinearLayout) mapBindings[0], (CustomThemeTextView) mapBindings[4], (CustomThemeTextView) mapBindings[2]);
        this.buttonRow.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings() clears the flags.
            return this.dirtyFlags != 0;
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
