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
    /**
     * Maps view ids to slots in the array from mapBindings; slot 0 is the root, so ids start at 1.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.ViewIds.ivLike, 1);
        viewsWithIds.put(R.ViewIds.tvLikeCount, 2);
        viewsWithIds.put(R.ViewIds.ivComment, 3);
        viewsWithIds.put(R.ViewIds.tvCommentCounts, 4);
    }

    public LikeCommentBarBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private LikeCommentBarBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Slot 3 is passed before slot 1, so the order follows the superclass parameters, not the
        // slot numbers.
        super(bindingComponent, root, 0, (CustomThemeImageView) mapBindings[3], (CustomThemeImageView) mapBindings[1], (LinearLayout) mapBindings[0], (CustomThemeTextView) mapBindings[4], (CustomThemeTextView) mapBindings[2]);
        this.buttonRow.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        // Marks the binding dirty and asks for a rebind right away.
        B();
    }

    @Override
    public void B() {
        synchronized(this) {
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1;
        }

        O();
    }

    @Override
    public void n() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean u() {
        synchronized(this) {
            // True until n() clears the flags.
            return this.dirtyFlags != 0;
        }
    }
}
