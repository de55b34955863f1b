/*
 * Binds the contest detail screen. It combines plain views with four included layouts that sit
 * inside three container views. mapBindings fills 17 slots, using the include table and the id
 * map, and the private constructor casts them and passes them to CommentListBinding. It then
 * registers each included child binding with this parent. invalidateAll, executeBindings and
 * hasPendingBindings each run on this binding and then on every child. A single call on the parent
 * therefore refreshes or checks the whole tree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;

public class ContestDetailBinding3 extends CommentListBinding {

    /**
     * 17 slots are the root at 0, include containers at 1 to 3, included bindings at 4 to 7, and
     * plain views at 8 to 16.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray sViewIds;

    static {
        // Each call names the container slot, the layout tags, the slots for the resulting
        // bindings and the layout resources. The container at slot 3 holds two includes, which
        // land in slots 6 and 7 in the listed order.
        sIncludes.setIncludes(1, new String[]{"text_contest_post_name_title"}, new int[]{4}, new int[]{R.layout.text_contest_post_name_title});
        sIncludes.setIncludes(2, new String[]{"contest_text_like_count_layout"}, new int[]{5}, new int[]{R.layout.contest_text_like_count_layout});
        sIncludes.setIncludes(3, new String[]{"contest_post_name_title", "contest_like_count_layout"}, new int[]{6, 7}, new int[]{R.layout.contest_post_name_title, R.layout.contest_like_count_layout});
        // Ids start at 8 because slots 0 to 7 are already taken by the root, containers and
        // included bindings.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.nsvDetailScroll, 8);
        sViewIds.put(R.id.clTextContestContainer, 9);
        sViewIds.put(R.id.tvContestDescription, 10);
        sViewIds.put(R.id.tvPostTime, 11);
        sViewIds.put(R.id.rvComments, 12);
        sViewIds.put(R.id.bottomLine, 13);
        sViewIds.put(R.id.rlAddCommentContainer, 14);
        sViewIds.put(R.id.edtAddComment, 15);
        sViewIds.put(R.id.ivSend, 16);
    }

    public final ProfileHeaderBinding9 postNameTitleText;

    public final UserCardBinding2 postNameTitle;

    /**
     * All bits set means pending until the first executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public ContestDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewIds));
    }

    private ContestDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved with ViewDataBinding, although onFieldChange reports no
        // changes for either.
        super(bindingComponent, root, 2, (CustomThemeDividerLine) bindings[13],
                (ConstraintLayout) bindings[9],
                (CustomEditTextWithCounter) bindings[15],
                (CustomThemeImageView) bindings[16],
                (ItemInfoBinding2) bindings[7],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[1],
                (IncludedTitleBinding) bindings[5],
                (NestedScrollView) bindings[8],
                (RelativeLayout) bindings[14],
                (RecyclerView) bindings[12],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11]);

        // setContainedBinding links the child to this parent so it shares the parent's lifecycle
        // owner. The null check skips an empty slot.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        // Clears the binding tags that mapBindings used to locate these containers, so getTag no
        // longer returns them.
        this.linFirst.setTag((Object) null);
        this.linSecond.setTag((Object) null);
        this.linThird.setTag((Object) null);

        if (this.likeBinding != null) {
            setContainedBinding(this.likeBinding);
        }
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        // The included binding in slot 4 comes from the single include in container slot 1.
        this.postNameTitleText = (ProfileHeaderBinding9) bindings[4];

        if (this.postNameTitleText != null) {
            setContainedBinding(this.postNameTitleText);
        }
        // Slot 6 is the first of the two includes in container slot 3.
        this.postNameTitle = (UserCardBinding2) bindings[6];

        if (this.postNameTitle != null) {
            setContainedBinding(this.postNameTitle);
        }
        // Registers the parent binding on the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending; 4 is a single bit.
            this.dirtyFlags = 4;
        }
        // The children are invalidated first and then this binding requests its own rebind, so all
        // of them are pending when that rebind runs.
        this.postNameTitleText.invalidateAll();
        this.likeBinding.invalidateAll();
        this.postNameTitle.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Each child applies its pending work right away inside the parent's pass instead of
        // waiting for a separate scheduled rebind.
        this.postNameTitleText.executePendingBindings();
        this.likeBinding.executePendingBindings();
        this.postNameTitle.executePendingBindings();
        this.headerBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag is read under the lock; the children are queried afterward,
        // each through its own method.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // One pending child is enough to make the parent report pending work; the checks stop at
        // the first hit.
        if (this.postNameTitleText.hasPendingBindings()) {
            return true;
        }
        if (this.likeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.postNameTitle.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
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
