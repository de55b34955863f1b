/*
 * Maps a post layout's views and three included layouts into the fields of SessionHeaderBinding.
 * mapBindings fills nine slots: the tagged views at 0 to 2, the includes at 3 to 5 and the
 * id-mapped views at 6 to 8. The constructor casts the slots into the superclass and adopts
 * footer, titleBar and topBar as contained bindings. Each lifecycle method handles this binding's
 * dirtyFlags and then passes the same call to those three children in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ContestPostBinding2 extends SessionHeaderBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    // Included layouts and view id -> slot in the mapped bindings array.
    static {
        // The view at slot 1 holds two includes, which land at 3 and 4 and are cast to
        // UserCardBinding2 and ItemInfoBinding2. The single include under slot 2 lands at 5 as a
        // CircularAvatarBinding2.
        INCLUDES = new IncludedLayouts(9);
        INCLUDES.setIncludes(1, new String[]{"contest_post_name_title", "contest_like_count_layout"}, new int[]{3, 4}, new int[]{R.layout.contest_post_name_title, R.layout.contest_like_count_layout});
        INCLUDES.setIncludes(2, new String[]{"contest_comment"}, new int[]{5}, new int[]{R.layout.contest_comment});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvFeedText, 6);
        VIEW_IDS.put(R.id.rlVideoContainer, 7);
        VIEW_IDS.put(R.id.ivContestImageThumb, 8);
    }

    /**
     * Overwritten with 8 by the invalidateAll call at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public ContestPostBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private ContestPostBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 3. Each cast must match the layout's view type or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 3, (CircularAvatarBinding2) bindings[5], (AppCompatImageView) bindings[8], (ItemInfoBinding2) bindings[4], (CustomThemeLinearLayout) bindings[1], (LinearLayout) bindings[2], (UserCardBinding2) bindings[3], (RelativeLayout) bindings[0], (ConstraintLayout) bindings[7], (CustomThemeTextView) bindings[6]);
        if (topBar != null) {
            setContainedBinding(topBar);
        }
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        // Clears the lookup tags of the tagged views once they have been mapped.
        container.setTag(null);
        contentLayout.setTag(null);
        if (footer != null) {
            setContainedBinding(footer);
        }
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 1 << 3, one bit above the three local field bits.
            dirtyFlags = 8;
        }
        // Invalidates the children too, so the scheduled pass rebinds all of them.
        footer.invalidateAll();
        titleBar.invalidateAll();
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags before the children run their own pending bindings.
            dirtyFlags = 0;
        }
        executeBindingsOn(footer);
        executeBindingsOn(titleBar);
        executeBindingsOn(topBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child with pending work.
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (topBar.hasPendingBindings()) {
            return true;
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
