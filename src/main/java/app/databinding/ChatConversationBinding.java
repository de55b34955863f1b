/*
 * Maps a chat screen's views into the fields of EventDetailBinding2 and drives three included
 * child bindings. mapBindings walks the inflated tree once and fills a 20-slot array from tagged
 * views, the included layouts and the id table, and the private constructor casts each slot into
 * the superclass. invalidateAll, executeBindings and hasPendingBindings first handle this
 * binding's own dirtyFlags and then pass to the children. No variables or observed fields are
 * bound, so a bind pass only clears flags and runs the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.RoundedView;

public class ChatConversationBinding extends EventDetailBinding2 {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    // Included layouts and view id -> slot in the mapped bindings array.
    static {
        // The size matches the 20 slots. setIncludes(1, ...) says the include named
        // layout_user_blocked sits inside the view at slot 1 and its binding lands in slot 6,
        // which the constructor casts to DualButtonLayoutBinding.
        INCLUDES = new IncludedLayouts(20);
        INCLUDES.setIncludes(1, new String[]{"layout_user_blocked"}, new int[]{6}, new int[]{R.layout.layout_user_blocked});
        INCLUDES.setIncludes(2, new String[]{"chat_edit_text_layout"}, new int[]{5}, new int[]{R.layout.chat_edit_text_layout});
        INCLUDES.setIncludes(3, new String[]{"layout_empty_screen"}, new int[]{4}, new int[]{R.layout.layout_empty_screen});
        VIEW_IDS = new SparseIntArray();
        // Views found by id take slots 7 to 19, after the tagged views and includes in 0 to 6. For
        // example, cancelBtn maps to 9 and reaches the superclass as a CustomThemeImageView.
        VIEW_IDS.put(R.id.appBarLayout, 7);
        VIEW_IDS.put(R.id.frmCancel, 8);
        VIEW_IDS.put(R.id.cancelBtn, 9);
        VIEW_IDS.put(R.id.tvChatPersonName, 10);
        VIEW_IDS.put(R.id.tvIsOnline, 11);
        VIEW_IDS.put(R.id.imgCalendar, 12);
        VIEW_IDS.put(R.id.imgThreeDots, 13);
        VIEW_IDS.put(R.id.rvConversationList, 14);
        VIEW_IDS.put(R.id.gifLayout, 15);
        VIEW_IDS.put(R.id.rounded, 16);
        VIEW_IDS.put(R.id.gifView, 17);
        VIEW_IDS.put(R.id.frameCancel, 18);
        VIEW_IDS.put(R.id.imgCancel, 19);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 8
     * before construction ends.
     */
    public long dirtyFlags = -1L;

    public ChatConversationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }

    private ChatConversationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count. Each cast must match the view type in the layout, or
        // a ClassCastException is thrown here.
        super(bindingComponent, root, 3, (CustomThemeAppBarLayout) bindings[7], (DualButtonLayoutBinding) bindings[6], (CustomThemeImageView) bindings[9], (FragmentContactBinding) bindings[5], (CustomThemeLinearLayout) bindings[2], (ImageLinearBinding) bindings[4], (FrameLayout) bindings[18], (CustomThemeFrameLayout) bindings[8], (CustomThemeCardView) bindings[15], (GPHMediaView) bindings[17], (CustomThemeImageView) bindings[12], (CustomThemeImageView) bindings[19], (CustomThemeImageView) bindings[13], (RelativeLayout) bindings[3], (RoundedView) bindings[16], (ShimmerRecyclerView) bindings[14], (CustomThemeTextView) bindings[10], (TextView) bindings[11]);
        // Registers each included binding as contained by this one, so its rebinds run through
        // this binding. The null check skips an include that was not found.
        if (header != null) {
            setContainedBinding(header);
        }
        if (emptyState != null) {
            setContainedBinding(emptyState);
        }
        // These views were located by their tags, and the tags are cleared once the views are
        // mapped.
        contentLayout.setTag(null);
        if (loaderInclude != null) {
            setContainedBinding(loaderInclude);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((CustomThemeLinearLayout) bindings[1]).setTag(null);
        rootLayout.setTag(null);
        // DataBindingUtil.getBinding finds the binding for a root view through this tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 1 << 3, the bit just above the three bits left for the local field count of 3.
            // Any nonzero value makes hasPendingBindings report true.
            dirtyFlags = 8;
        }
        // Invalidates the children as well, so the next pass rebinds the whole tree. requestRebind
        // schedules that pass and does not run it now.
        loaderInclude.invalidateAll();
        emptyState.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags under the same lock invalidateAll uses, before the children run.
            dirtyFlags = 0;
        }
        executeBindingsOn(loaderInclude);
        executeBindingsOn(emptyState);
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags first, then asks loaderInclude, emptyState and
            // header in that order, stopping at the first true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loaderInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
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
