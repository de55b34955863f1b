/*
 * Binds a poll feed item layout with twelve slots. Three of them are included header, like-count
 * and comment layouts nested in the view at slot 1. Apart from its pending flag it holds no data.
 * invalidateAll, executeBindings and hasPendingBindings pass each call on to the three nested
 * bindings in the same order, so they refresh along with the item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class PollFeedBinding extends ListFooterBinding {

    
    /**
     * Describes the included layouts. Its size of 12 matches the slot count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndexes;

    public long dirtyFlags = -1L;
    static {
        includes = new ViewDataBinding.IncludedLayouts(12);

        // All three includes sit inside slot 1: feed_name_title goes to slot 2,
        // feed_like_count_layout to 3 and feed_comment to 4. The constructor casts these slots to
        // binding types.
        includes.setIncludes(1, new String[]{"feed_name_title", "feed_like_count_layout", "feed_comment"}, new int[]{2, 3, 4}, new int[]{R.layout.feed_name_title, R.layout.feed_like_count_layout, R.layout.feed_comment});

        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.feedQuestionEnd, 5);
        viewIndexes.put(R.id.llPollEndContainer, 6);
        viewIndexes.put(R.id.tvPollEndVotes, 7);
        viewIndexes.put(R.id.tvEndTime, 8);
        viewIndexes.put(R.id.feedTime, 9);
        viewIndexes.put(R.id.linPollProgress, 10);
        viewIndexes.put(R.id.progressBar, 11);

    }
    public PollFeedBinding(DataBindingComponent bindingComponent, View root) {
        // Fills 12 slots: the root, one include parent, three nested bindings and the seven ids in
        // viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIndexes));
    }

    private PollFeedBinding(DataBindingComponent bindingComponent, View root, Object[] objArgs) {
        // Passes 3 as the local field count. The root RelativeLayout in slot 0 is also handed to
        // the parent as a field.
        super(bindingComponent, root, 3, (CustomThemeTextView) objArgs[5], (CustomThemeTextView) objArgs[9], (CustomThemeLinearLayout) objArgs[10], (CustomThemeLinearLayout) objArgs[6], (ProfileHeaderBinding7) objArgs[4], (ActionRowBinding) objArgs[3], (UserHeaderBinding) objArgs[2], (ProgressBar) objArgs[11], (RelativeLayout) objArgs[0], (CustomThemeTextView) objArgs[8], (CustomThemeTextView) objArgs[7]);
        ((CustomThemeLinearLayout) objArgs[1]).setTag(null);
        // Links each nested binding to this one as its container. The fields exist only after
        // super returns.
        setContainedBinding(profileHeader);
        setContainedBinding(actionRow);
        setContainedBinding(userHeader);
        // Clears the mapping tag on a view the parent keeps as a field.
        progressLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, because it invalidates the nested bindings assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks this binding pending before the children are marked.
            dirtyFlags = 8;
        }
        userHeader.invalidateAll();
        actionRow.invalidateAll();
        profileHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so an invalidateAll made during their execution
            // still leaves this binding pending.
            dirtyFlags = 0;
        }
        executeBindingsOn(userHeader);
        executeBindingsOn(actionRow);
        executeBindingsOn(profileHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Each child is asked outside the lock and the method returns at the first child that has
        // work.
        if (userHeader.hasPendingBindings()) {
            return true;
        }
        if (actionRow.hasPendingBindings()) {
            return true;
        }
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        // False only when this flag is 0 and all three nested bindings are idle.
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
