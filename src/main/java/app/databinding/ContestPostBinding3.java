/*
 * Binds a text contest post row that holds two included layouts, one nested under slot 1 and one
 * under slot 2, with their bindings in slots 3 and 4. The constructor maps an 8-slot array, clears
 * the tags on the three container views, registers both included bindings as children and marks
 * everything dirty. Each later invalidate, execute or pending check handles this binding first and
 * then both children in a fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class ContestPostBinding3 extends ConstraintItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(8);
        // Slot 1's LinearLayout includes text_contest_post_name_title into slot 3, which is cast
        // below to ProfileHeaderBinding9.
        sIncludes.setIncludes(1, new String[]{"text_contest_post_name_title"}, new int[]{3}, new int[]{R.layout.text_contest_post_name_title});
        // Slot 2's LinearLayout includes contest_text_like_count_layout into slot 4, which is cast
        // below to IncludedTitleBinding.
        sIncludes.setIncludes(2, new String[]{"contest_text_like_count_layout"}, new int[]{4}, new int[]{R.layout.contest_text_like_count_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainTextContestContainer, 5);
        sViewsWithIds.put(R.id.tvContestDescription, 6);
        sViewsWithIds.put(R.id.tvPostTime, 7);
    }


    public ContestPostBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ContestPostBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (app.databinding.IncludedTitleBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (com.torritra.theme.views.CustomThemeConstraintLayout) bindings[5]
                , (app.databinding.ProfileHeaderBinding9) bindings[3]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[6]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[7]
        );
        // Both included bindings are registered as children, so their rebind requests are routed
        // through this binding.
        setContainedBinding(this.includedButton);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Two local fields are passed to super, so the self-invalidation bit is bit 2, 0x4.
            mDirtyFlags = 0x4L;
        }
        includedTitle.invalidateAll();
        includedButton.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedTitle);
        executeBindingsOn(includedButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in the same order they are executed; the first one with pending work
        // ends the check early.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        if (includedButton.hasPendingBindings()) {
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
