/*
 * Concrete binding for a screen made of 23 mapped views and eight included layout bindings.
 * mapBindings fills a 31-slot array using two tables: includes says which container slots host
 * which included layouts, and viewIndexes places the other views by ID. The private constructor
 * passes 29 slots to FragmentContestDetailBinding, keeps slot 8 itself, registers every include as
 * a contained binding and tags itself on the root. invalidateAll, executeBindings and
 * hasPendingBindings act on this binding's own dirtyFlags and then on all eight includes in one
 * fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class ContestPostDetailBinding extends FragmentContestDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndexes;
    /**
     * Starts with every bit set; the invalidateAll call at the end of the constructor replaces it
     * with 128.
     */
    public long dirtyFlags = -1L;
    /**
     * Binding for the text_contest_post_name_title layout that the container in slot 2 includes;
     * it is declared here rather than in the superclass, so this class assigns and registers it
     * itself.
     */
    public final ProfileHeaderBinding9 textContestPostNameTitle;

    public ContestPostDetailBinding(DataBindingComponent component, View view) {
        // 31 is the slot count: slot 0 is the root ConstraintLayout, slots 1 to 5 host includes,
        // slots 6 to 13 hold the included bindings, and slots 14 to 30 hold the views listed in
        // viewIndexes.
        this(component, view, mapBindings(component, view, 31, includes, viewIndexes));
    }

    private ContestPostDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 7 is the local field count given to ViewDataBinding. Slots follow the superclass
        // parameter order, so each cast must match what includes or viewIndexes puts in that slot;
        // for example slot 10 holds a contest_post_name_title binding and is cast to
        // UserCardBinding2.
        super(component, view, 7,
                (CustomThemeDividerLine) bindings[27]
                , (ConstraintLayout) bindings[16]
                , (CustomEditTextWithCounter) bindings[29]
                , (UserCardBinding2) bindings[10]
                , (ImageView) bindings[20]
                , (AppCompatImageView) bindings[25]
                , (CustomThemeImageView) bindings[30]
                , (AppCompatImageView) bindings[24]
                , (ItemInfoBinding2) bindings[13]
                , (ItemInfoBinding2) bindings[11]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (IncludedTitleBinding) bindings[9]
                , (UserCardBinding2) bindings[12]
                , (NestedScrollView) bindings[14]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[22]
                , (RecyclerView) bindings[26]
                , (ItemInfoBinding2) bindings[7]
                , (UserCardBinding2) bindings[6]
                , (AppCompatTextView) bindings[17]
                , (CustomThemeTextView) bindings[19]
                , (AppCompatTextView) bindings[18]
                , (CustomThemeTextView) bindings[15]
                , (CustomThemeTextView) bindings[21]
                , (PlayerView) bindings[23]);
        // setContainedBinding makes this binding the parent of the include; the null checks skip
        // any include slot that mapping left empty.
        if (this.userInfoInclude != null) setContainedBinding(this.userInfoInclude);
        if (this.itemInclude != null) setContainedBinding(this.itemInclude);
        if (this.secondaryItemInclude != null) setContainedBinding(this.secondaryItemInclude);
        // The five include hosts in slots 1 to 5 carried layout tags used during mapping, and
        // these are cleared once mapping is done.
        this.containerOne.setTag(null);
        this.containerTwo.setTag(null);
        this.containerThree.setTag(null);
        this.containerFour.setTag(null);
        this.containerFive.setTag(null);
        if (this.tagInclude != null) setContainedBinding(this.tagInclude);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 8 is filled by the includes entry for the container in slot 2.
        this.textContestPostNameTitle = (ProfileHeaderBinding9) bindings[8];
        if (this.textContestPostNameTitle != null) {
            setContainedBinding(this.textContestPostNameTitle);
        }
        if (this.footerInclude != null) setContainedBinding(this.footerInclude);
        if (this.footerItemInclude != null) setContainedBinding(this.footerItemInclude);
        if (this.footerUserInclude != null) setContainedBinding(this.footerUserInclude);
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first rebind pass binds the whole tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 1L << 7, the bit just above the seven local fields declared to the
            // superclass.
            dirtyFlags = 128;
        }
        // These calls have no null checks, so all eight included bindings must be non-null
        // whenever this runs, including the call made during construction.
        footerUserInclude.invalidateAll();
        footerItemInclude.invalidateAll();
        textContestPostNameTitle.invalidateAll();
        tagInclude.invalidateAll();
        userInfoInclude.invalidateAll();
        secondaryItemInclude.invalidateAll();
        footerInclude.invalidateAll();
        itemInclude.invalidateAll();
        // Requested only after every include has been invalidated, so the scheduled pass finds all
        // of them pending.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Own flags are cleared first; executeBindingsOn then runs each include's pending work
            // in the fixed order below.
            dirtyFlags = 0;
        }
        executeBindingsOn(footerUserInclude);
        executeBindingsOn(footerItemInclude);
        executeBindingsOn(textContestPostNameTitle);
        executeBindingsOn(tagInclude);
        executeBindingsOn(userInfoInclude);
        executeBindingsOn(secondaryItemInclude);
        executeBindingsOn(footerInclude);
        executeBindingsOn(itemInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true at the first dirty binding: its own flags first, then each include in
            // the order executeBindings uses. False comes back only when all nine are clean.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerUserInclude.hasPendingBindings()) {
            return true;
        }
        if (footerItemInclude.hasPendingBindings()) {
            return true;
        }
        if (textContestPostNameTitle.hasPendingBindings()) {
            return true;
        }
        if (tagInclude.hasPendingBindings()) {
            return true;
        }
        if (userInfoInclude.hasPendingBindings()) {
            return true;
        }
        if (secondaryItemInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (itemInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        // Sized to the 31 binding slots.
        includes = new ViewDataBinding.IncludedLayouts(31);
        // For the container in slot 1, contest_post_name_title goes into slot 6 (cast to
        // UserCardBinding2) and contest_like_count_layout into slot 7 (cast to ItemInfoBinding2).
        includes.setIncludes(1, new String[]{"contest_post_name_title", "contest_like_count_layout"}, new int[]{6, 7}, new int[]{R.layout.contest_post_name_title, R.layout.contest_like_count_layout});
        includes.setIncludes(2, new String[]{"text_contest_post_name_title"}, new int[]{8}, new int[]{R.layout.text_contest_post_name_title});
        // Slot 3 hosts contest_text_like_count_layout, whose binding lands in slot 9 and is cast
        // to IncludedTitleBinding.
        includes.setIncludes(3, new String[]{"contest_text_like_count_layout"}, new int[]{9}, new int[]{R.layout.contest_text_like_count_layout});
        // Slots 4 and 5 repeat the slot 1 pair, with their bindings placed in slots 10/11 and
        // 12/13.
        includes.setIncludes(4, new String[]{"contest_post_name_title", "contest_like_count_layout"}, new int[]{10, 11}, new int[]{R.layout.contest_post_name_title, R.layout.contest_like_count_layout});
        includes.setIncludes(5, new String[]{"contest_post_name_title", "contest_like_count_layout"}, new int[]{12, 13}, new int[]{R.layout.contest_post_name_title, R.layout.contest_like_count_layout});
        // The remaining IDs fill slots 14 to 30 one by one, with no gaps or repeats.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.nsvDetailScroll, 14);
        viewIndexes.put(R.id.tvTextContestInfo, 15);
        viewIndexes.put(R.id.clTextContestContainer, 16);
        viewIndexes.put(R.id.tvContestDescription, 17);
        viewIndexes.put(R.id.tvPostTime, 18);
        viewIndexes.put(R.id.tvFeedText, 19);
        viewIndexes.put(R.id.ivContestImageThumb, 20);
        viewIndexes.put(R.id.tvVideoText, 21);
        viewIndexes.put(R.id.rlVideoContainer, 22);
        viewIndexes.put(R.id.vvContestVideo, 23);
        viewIndexes.put(R.id.ivThumbnail, 24);
        viewIndexes.put(R.id.ivPlay, 25);
        viewIndexes.put(R.id.rvComments, 26);
        viewIndexes.put(R.id.bottomLine, 27);
        viewIndexes.put(R.id.rlAddCommentContainer, 28);
        viewIndexes.put(R.id.edtAddComment, 29);
        viewIndexes.put(R.id.ivSend, 30);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variableId is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
