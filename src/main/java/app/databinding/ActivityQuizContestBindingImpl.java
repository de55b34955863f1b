/*
 * Binds a quiz contest screen that embeds two included layouts: an empty contest list and a
 * contest row header. Construction runs in a fixed order. First mapBindings fills a 24-slot array,
 * then the superclass receives the views cast from fixed slots, and then both child bindings are
 * registered and the tagged containers cleared. Finally the root is tagged and everything is
 * invalidated. The binding declares no variables, so a pass clears the dirty flag and runs the two
 * children. One long holds the pending state, guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.RoundishImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ActivityQuizContestBindingImpl extends ShimmerListScreenBinding  {

    /**
     * Slot 1 hosts empty_contest_list, whose binding goes into slot 3, and slot 2 hosts
     * contest_row_header, whose binding goes into slot 4. The capacity 24 must equal the size
     * given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(24);
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"empty_contest_list"}, new int[]{3}, new int[]{R.layout.empty_contest_list});
        INCLUDED_LAYOUTS.setIncludes(2, new String[]{"contest_row_header"}, new int[]{4}, new int[]{R.layout.contest_row_header});
    }

    /**
     * Gives the slot for each view found by id, covering 5 to 23. Slots 0 to 4 are filled from
     * tags and includes instead.
     */
    public static final SparseIntArray VIEWS_BY_ID;
    static {
        VIEWS_BY_ID = new SparseIntArray();
                VIEWS_BY_ID.put(R.id.topLayout, 5);
        VIEWS_BY_ID.put(R.id.mainTextContestContainer, 6);
        VIEWS_BY_ID.put(R.id.ivResponseContestBanner, 7);
        VIEWS_BY_ID.put(R.id.tvCaption, 8);
        VIEWS_BY_ID.put(R.id.llInstructionQuiz, 9);
        VIEWS_BY_ID.put(R.id.tvCongratulation, 10);
        VIEWS_BY_ID.put(R.id.swipeToRefresh, 11);
        VIEWS_BY_ID.put(R.id.nsQuizScroll, 12);
        VIEWS_BY_ID.put(R.id.llQuizContestContainer, 13);
        VIEWS_BY_ID.put(R.id.llYourSubmission, 14);
        VIEWS_BY_ID.put(R.id.txtSubmissionsubLbl, 15);
        VIEWS_BY_ID.put(R.id.rvQuizWinners, 16);
        VIEWS_BY_ID.put(R.id.llYourQuizResult, 17);
        VIEWS_BY_ID.put(R.id.txtCorrectAns, 18);
        VIEWS_BY_ID.put(R.id.rvContestsList, 19);
        VIEWS_BY_ID.put(R.id.progressBar, 20);
        VIEWS_BY_ID.put(R.id.tvSelectedAnswerCount, 21);
        VIEWS_BY_ID.put(R.id.tvSubmit, 22);
        VIEWS_BY_ID.put(R.id.tvTapToSeeAllEntries, 23);
            }

    /**
     * Starts with every bit set; it is accessed only inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    public ActivityQuizContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds a 24-slot array from the layout, indexed like the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24
                , INCLUDED_LAYOUTS, VIEWS_BY_ID));
    }

    private ActivityQuizContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two child bindings registered below. Casts are fixed by slot, so
        // a layout whose view in a slot has another type fails here with ClassCastException.
        super(bindingComponent, root, 2
                , (AbstractAvatarBinding) bindings[4]
                , (TitleSubtitleBinding) bindings[3]
                , (RoundishImageView) bindings[7]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (CustomThemeLinearLayout) bindings[9]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[14]
                , (CustomThemeConstraintLayout) bindings[6]
                , (NestedScrollView) bindings[12]
                , (ContentLoadingProgressBar) bindings[20]
                , (ShimmerRecyclerView) bindings[19]
                , (ShimmerRecyclerView) bindings[16]
                , (SwipeRefreshLayout) bindings[11]
                , (FrameLayout) bindings[5]
                , (CustomThemeTextView) bindings[8]
                , (CustomThemeTextView) bindings[10]
                , (CustomThemeTextView) bindings[21]
                , (CustomThemeTextView) bindings[22]
                , (CustomThemeTextView) bindings[23]
                , (CustomThemeTextView) bindings[18]
                , (CustomThemeTextView) bindings[15]
        );
                // Ties both included bindings to this one so their rebinds are coordinated through
                // it.
                setContainedBinding(this.emptyStateBinding);
        setContainedBinding(this.headerBinding);
        // The tags on the content layout, the footer layout and the root in slot 0 are cleared
        // after mapping. The root is only cast for that purpose and is not stored.
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
                ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        // Must follow every assignment above because it calls into both child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
                dirtyFlags = 4;
        }
        emptyStateBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is reset before the children run, so an invalidation made during the pass
            // is kept for the next one.
            dirtyFlags = 0;
        }
        executeBindingsOn(emptyStateBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding is dirty; otherwise it asks each child in turn and
            // stops at the first one with pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every variableId is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes are never treated as needing a rebind.
        return false;
    }
}
