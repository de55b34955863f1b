/*
 * Concrete binding for a feed-composing screen: a static table maps 41 view ids and one included
 * poll layout to slots of a 44-entry array. The public constructor has ViewDataBinding.mapBindings
 * fill that array, and the private one casts each slot into the superclass's typed fields.
 * Construction then clears mapping tags, links the included binding, registers itself on the root
 * and schedules a first bind. The lock-guarded dirty flag is the only state here: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each also forwarding to the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.customview.ProgressButton;
import com.torritra.customview.RoundishImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class CreateFeedBinding extends EventDetailBinding {

    /**
     * Describes the single include in this layout; mapBindings reads it, so it has to exist before
     * any instance is built, which the static initializer ensures.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slots 0 to 2 are filled from
     * tags instead, with slot 1 the include's parent and slot 2 the included binding, which is why
     * the ids start at 3.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 so hasPendingBindings reports work before the first executeBindings; only zero
     * versus nonzero matters.
     */
    public long dirtyFlags = -1L;

    static {
        // Sized for the same 44 slots that are passed to mapBindings, so the include's parent
        // index 1 and binding index 2 fall inside it.
        includes = new ViewDataBinding.IncludedLayouts(44);
        String[] layouts = new String[]{"create_feed_poll_layout"};
        int[] indexes = new int[]{2};
        int[] layoutIds = new int[]{R.layout.create_feed_poll_layout};
        // Records that the view in slot 1 holds an include of create_feed_poll_layout whose
        // binding belongs in slot 2; the three arrays are parallel, one entry per include.
        includes.setIncludes(1, layouts, indexes, layoutIds);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.clParent, 3);
        viewsWithIds.put(R.id.appBarLayout, 4);
        viewsWithIds.put(R.id.toolBar, 5);
        viewsWithIds.put(R.id.ivBack, 6);
        viewsWithIds.put(R.id.tvPost, 7);
        viewsWithIds.put(R.id.nsParent, 8);
        viewsWithIds.put(R.id.rlHeader, 9);
        viewsWithIds.put(R.id.profilePic, 10);
        viewsWithIds.put(R.id.llLookingForContainer, 11);
        viewsWithIds.put(R.id.clLookingFor, 12);
        viewsWithIds.put(R.id.tvLookingFor, 13);
        viewsWithIds.put(R.id.ivSelect, 14);
        viewsWithIds.put(R.id.clOffering, 15);
        viewsWithIds.put(R.id.tvOffering, 16);
        viewsWithIds.put(R.id.ivOfferingSelect, 17);
        viewsWithIds.put(R.id.etFeedText, 18);
        viewsWithIds.put(R.id.llPreviewContainer, 19);
        viewsWithIds.put(R.id.ivPreview, 20);
        viewsWithIds.put(R.id.tvTitle, 21);
        viewsWithIds.put(R.id.tvDescription, 22);
        viewsWithIds.put(R.id.rlImageContainer, 23);
        viewsWithIds.put(R.id.ivFeedImage, 24);
        viewsWithIds.put(R.id.loading, 25);
        viewsWithIds.put(R.id.ivClearImage, 26);
        viewsWithIds.put(R.id.rvIntroductions, 27);
        viewsWithIds.put(R.id.bottomLine, 28);
        viewsWithIds.put(R.id.rlBottomButtonContainer, 29);
        viewsWithIds.put(R.id.nsvBottomScrollContainer, 30);
        viewsWithIds.put(R.id.rlGallery, 31);
        viewsWithIds.put(R.id.ivGallery, 32);
        viewsWithIds.put(R.id.tvGallery, 33);
        viewsWithIds.put(R.id.rlVideo, 34);
        viewsWithIds.put(R.id.ivVideo, 35);
        viewsWithIds.put(R.id.tvVideo, 36);
        viewsWithIds.put(R.id.rlIntroIconParent, 37);
        viewsWithIds.put(R.id.ivAudio, 38);
        viewsWithIds.put(R.id.tvIntroduction, 39);
        viewsWithIds.put(R.id.rlPollParent, 40);
        viewsWithIds.put(R.id.ivPollBar, 41);
        viewsWithIds.put(R.id.tvPoll, 42);
        viewsWithIds.put(R.id.tvCount, 43);
    }

    public CreateFeedBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 44-slot array; the private
        // constructor exists so that array can be built before the super call, which Java requires
        // to come first.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, includes, viewsWithIds));
    }

    private CreateFeedBinding(DataBindingComponent bindingComponent, View root, Object[] from) {
        // Each slot is cast to the type the superclass expects at that position, so slot numbers
        // here and in the id table must agree, and a mismatch surfaces as ClassCastException at
        // inflation. For example, R.id.ivBack is put at slot 6 above, and from[6] is passed as a
        // CustomThemeImageView.
        super(bindingComponent, root, 1, (AppBarLayout) from[4], (CustomThemeDividerLine) from[28],
                (CustomThemeLinearLayout) from[12], (CustomThemeRelativeLayout) from[0],
                (CustomThemeLinearLayout) from[15], (ConstraintLayout) from[3], (CustomThemeEditText) from[18],
                (CustomThemeImageView) from[38], (CustomThemeImageView) from[6], (AppCompatImageView) from[26],
                (RoundishImageView) from[24], (CustomThemeImageView) from[32], (CustomThemeImageView) from[17],
                (CustomThemeImageView) from[41], (RoundishImageView) from[20], (CustomThemeImageView) from[14],
                (CustomThemeImageView) from[35], (ConstraintLayout) from[11], (LinearLayout) from[1],
                (CustomThemeLinearLayout) from[19], (ProgressBar) from[25], (NestedScrollView) from[8],
                (HorizontalScrollView) from[30], (SelectionItemBinding) from[2], (CircularImageView) from[10],
                (RelativeLayout) from[29], (CustomThemeRelativeLayout) from[31], (RelativeLayout) from[9],
                (RelativeLayout) from[23], (CustomThemeRelativeLayout) from[37], (CustomThemeRelativeLayout) from[40],
                (CustomThemeRelativeLayout) from[34], (RecyclerView) from[27], (Toolbar) from[5],
                (CustomThemeTextView) from[43], (CustomThemeTextView) from[22], (CustomThemeTextView) from[33],
                (CustomThemeTextView) from[39], (AppCompatTextView) from[13], (AppCompatTextView) from[16],
                (CustomThemeTextView) from[42], (ProgressButton) from[7], (CustomThemeTextView) from[21],
                (CustomThemeTextView) from[36]);
        // Clears the tag left on this superclass view, as is done for slot 1 next; mapBindings
        // located views by these tags and has already run, so the tags are no longer needed.
        this.contentLayout.setTag(null);
        ((LinearLayout) from[1]).setTag(null);

        // Link the included poll layout back to this binding
        ViewDataBinding binding = this.emptyState;
        if (binding != null) {
            // setContainedBinding makes this binding the container of the included one, so a
            // rebind the included binding requests is routed through this binding.
            setContainedBinding(binding);
        }

        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(R.id.dataBinding, this);

        // Marks all state dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending work; writing it under the binding's own lock keeps
            // it consistent with executeBindings and hasPendingBindings, which take the same lock.
            this.dirtyFlags = 2L;
        }
        // Invalidating the included binding too means one invalidateAll call refreshes the poll
        // layout as well as this one.
        this.emptyState.invalidateAll();
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the included binding runs, so an invalidation arriving
            // meanwhile sets them again and is not lost.
            this.dirtyFlags = 0L;
        }
        // executeBindingsOn runs the included binding's pending work immediately; this binding has
        // no variables, so it binds nothing itself.
        executeBindingsOn(this.emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, and only when they are zero does the answer come from
            // the included binding; for example, after executeBindings followed by a change only
            // in the poll layout, this still returns true.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.emptyState.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variables exist for this layout, so every id is rejected and false tells the
        // caller nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }
}
