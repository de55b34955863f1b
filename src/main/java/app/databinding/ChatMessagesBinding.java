/*
 * Binds a chat-list screen with a toolbar, a shimmer message list and two included layouts: a
 * search bar with back button and an empty-screen view. mapBindings fills 18 slots and places the
 * included bindings at 3 and 4. The constructor hands everything to ToolbarListBinding, clears
 * layout tags on three views and attaches both children. invalidateAll, hasPendingBindings and
 * executeBindings each cover this binding's own dirty bit and then searchLayout and emptyScreen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ChatMessagesBinding extends ToolbarListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // search_layout_with_back is included inside slot 1 (a LinearLayout) and lands at slot 3.
        // layout_empty_screen is included inside slot 2 (a RelativeLayout) and lands at slot 4.
        // The constructor accordingly casts slot 3 to SearchBarBinding3 and slot 4 to
        // ImageLinearBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
            1, new String[]{"search_layout_with_back"},
            new int[]{3}, new int[]{R.layout.search_layout_with_back});
        sIncludes.setIncludes(
            2, new String[]{"layout_empty_screen"},
            new int[]{4}, new int[]{R.layout.layout_empty_screen});
        // Plain ids take slots 5–17, which together with slots 0–4 makes the 18 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.lnAppBar, 6);
        sViewsWithIds.put(R.id.frmCancel, 7);
        sViewsWithIds.put(R.id.cancelBtn, 8);
        sViewsWithIds.put(R.id.nameToolbar, 9);
        sViewsWithIds.put(R.id.frmNewChat, 10);
        sViewsWithIds.put(R.id.imgNewChat, 11);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.linNewChat, 14);
        sViewsWithIds.put(R.id.tvNewChat, 15);
        sViewsWithIds.put(R.id.tvMessagesCount, 16);
        sViewsWithIds.put(R.id.rvMessagesList, 17);
    }

    public long dirtyFlags = -1;

    public ChatMessagesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ChatMessagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must agree with the slot table: slot 0 is the CustomThemeLinearLayout root, slot
        // 12 the NestedScrollView and slot 17 the ShimmerRecyclerView message list. Arguments
        // follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 2, (CustomThemeAppBarLayout) bindings[5], (CustomThemeLinearLayout) bindings[0], (NestedScrollView) bindings[12], (CustomThemeImageView) bindings[8], (ImageLinearBinding) bindings[4], (CustomThemeFrameLayout) bindings[7], (CustomThemeFrameLayout) bindings[10], (CustomThemeImageView) bindings[11], (LinearLayout) bindings[14], (LinearLayout) bindings[6], (LinearLayout) bindings[1], (CustomThemeTextView) bindings[9], (RelativeLayout) bindings[2], (ShimmerRecyclerView) bindings[17], (SearchBarBinding3) bindings[3], (CustomThemeTextView) bindings[16], (TextView) bindings[15], (TextView) bindings[13]);
        // Views matched by layout tag rather than by id have their tags cleared once mapping has
        // read them, so these views carry no tag afterwards.
        this.linearLayout.setTag(null);
        setContainedBinding(this.emptyScreen);
        this.linearContent.setTag(null);
        this.relativeLayout.setTag(null);
        setContainedBinding(this.searchLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two local-field bits implied by the count 2 passed to
                // super.
                dirtyFlags = 0x4L;
        }
        // The included bindings are invalidated first so they are already dirty when this
        // binding's rebind runs.
        searchLayout.invalidateAll();
        emptyScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The search layout is checked before the empty screen; the first dirty one makes the
        // answer true.
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs each child's pending bindings after this binding's own flag is cleared, search
        // layout first.
        executeBindingsOn(searchLayout);
        executeBindingsOn(emptyScreen);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
