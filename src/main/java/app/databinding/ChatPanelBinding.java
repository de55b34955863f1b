/*
 * Binds the chat panel layout. At construction it walks the view tree once, collects the marked
 * views into an array by fixed index, and passes them to the superclass constructor, which keeps
 * them as typed fields. Two entries are included layouts with their own bindings, and
 * invalidating, executing and checking for pending work all pass through to both. The layout
 * declares no variables and observes no fields, so the only binding work is clearing the flag and
 * running the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class ChatPanelBinding extends LoungeChatParticipateBinding {
    /**
     * Each setIncludes call says that the view at the first index hosts a named included layout
     * whose binding lands at the given index. Here slot 1 hosts the empty-screen layout at 3, and
     * slot 2 hosts the bottom loader at 4.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(69);
    /**
     * Maps view ids to their slots in the binding array, so mapBindings can place those views by
     * id. The slots run from 5 to 68, after the indices 0 to 4 used above and in the constructor.
     */
    public static final SparseIntArray VIEWS;
    static {
        INCLUDES.setIncludes(1, new String[] {"layout_empty_screen"}, new int[] {3}, new int[] {R.layout.layout_empty_screen});
        INCLUDES.setIncludes(2, new String[] {"layout_bottom_loader"}, new int[] {4}, new int[] {R.layout.layout_bottom_loader});
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.llTopBottomSheet, 5);
        VIEWS.put(R.id.pinChatView, 6);
        VIEWS.put(R.id.iVPinProfileImage, 7);
        VIEWS.put(R.id.txtPinnedBy, 8);
        VIEWS.put(R.id.txtPinnedMessage, 9);
        VIEWS.put(R.id.imgOptions, 10);
        VIEWS.put(R.id.nestedScrollView, 11);
        VIEWS.put(R.id.linModerateSpeaker, 12);
        VIEWS.put(R.id.tabLayout, 13);
        VIEWS.put(R.id.moderateSpeakerViewPager, 14);
        VIEWS.put(R.id.linAskQuestionMain, 15);
        VIEWS.put(R.id.imgProfile, 16);
        VIEWS.put(R.id.edtAskQuestion, 17);
        VIEWS.put(R.id.tvQNAQuestionCount, 18);
        VIEWS.put(R.id.txtPost, 19);
        VIEWS.put(R.id.linPostQuestion, 20);
        VIEWS.put(R.id.linAskAnonymously, 21);
        VIEWS.put(R.id.checkboxAskAnonymously, 22);
        VIEWS.put(R.id.txtAskAnonymously, 23);
        VIEWS.put(R.id.txtPostQue, 24);
        VIEWS.put(R.id.txtCancel, 25);
        VIEWS.put(R.id.linCreatePollMain, 26);
        VIEWS.put(R.id.profilePicture, 27);
        VIEWS.put(R.id.edtCreatePoll, 28);
        VIEWS.put(R.id.tvPollQuestionCount, 29);
        VIEWS.put(R.id.txtCreate, 30);
        VIEWS.put(R.id.linCreatePoll, 31);
        VIEWS.put(R.id.linPollOptions, 32);
        VIEWS.put(R.id.edtOption1, 33);
        VIEWS.put(R.id.tvOptionOne, 34);
        VIEWS.put(R.id.edtOption2, 35);
        VIEWS.put(R.id.tvOptionTwo, 36);
        VIEWS.put(R.id.edtOption3, 37);
        VIEWS.put(R.id.tvOptionThree, 38);
        VIEWS.put(R.id.imgAddOption, 39);
        VIEWS.put(R.id.linAddPoll, 40);
        VIEWS.put(R.id.txtCreatePoll, 41);
        VIEWS.put(R.id.txtCancelPoll, 42);
        VIEWS.put(R.id.linBannedSpectator, 43);
        VIEWS.put(R.id.txtShowBannedSpectators, 44);
        VIEWS.put(R.id.swtchShowBannedSpectators, 45);
        VIEWS.put(R.id.lnEmptyImage, 46);
        VIEWS.put(R.id.ivEmptyImage, 47);
        VIEWS.put(R.id.tvEmptyText, 48);
        VIEWS.put(R.id.etTxtSearch, 49);
        VIEWS.put(R.id.rvParticipate, 50);
        VIEWS.put(R.id.relSort, 51);
        VIEWS.put(R.id.txtSort, 52);
        VIEWS.put(R.id.rvQnAQuestionList, 53);
        VIEWS.put(R.id.rvGroupChatList, 54);
        VIEWS.put(R.id.chatLine, 55);
        VIEWS.put(R.id.gifLayout, 56);
        VIEWS.put(R.id.rounded, 57);
        VIEWS.put(R.id.gifView, 58);
        VIEWS.put(R.id.frmCancel, 59);
        VIEWS.put(R.id.imgCancel, 60);
        VIEWS.put(R.id.linChatBottom, 61);
        VIEWS.put(R.id.linEditTextComment, 62);
        VIEWS.put(R.id.edtSendMessage, 63);
        VIEWS.put(R.id.tvChatCount, 64);
        VIEWS.put(R.id.launchGiphyBtn, 65);
        VIEWS.put(R.id.ivSend, 66);
        VIEWS.put(R.id.bottomView, 67);
        VIEWS.put(R.id.actionButton, 68);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll call then replaces it with
     * 0x4, the only nonzero value this class ever stores.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings returns an Object array in which slot i holds the view or included binding given
     * index i above, or null if none was found in the inflated tree.
     */
    public ChatPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 69 must equal the INCLUDES size and cover the highest index used, 68. If it is
        // smaller, the array read in the private constructor goes out of bounds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 69, INCLUDES, VIEWS));
    }

    private ChatPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Each cast must match the real view class at that slot,
        // or a ClassCastException is thrown while the binding is built. The argument order is
        // fixed by the superclass constructor, not by slot number.
        super(bindingComponent, root, 2
                , (View) bindings[67], (com.torritra.theme.views.CustomThemeDividerLine) bindings[55]
                , (com.torritra.theme.views.CustomThemeCheckBox) bindings[22], (com.torritra.theme.views.CustomThemeEditText) bindings[17]
                , (com.torritra.theme.views.CustomThemeEditText) bindings[28], (com.torritra.theme.views.CustomThemeEditText) bindings[33]
                , (com.torritra.theme.views.CustomThemeEditText) bindings[35], (com.torritra.theme.views.CustomThemeEditText) bindings[37]
                , (com.torritra.theme.views.CustomThemeEditText) bindings[63], (app.databinding.ImageLinearBinding) bindings[3]
                , (com.torritra.theme.views.CustomThemeEditText) bindings[49], (android.widget.FrameLayout) bindings[59]
                , (com.torritra.theme.views.CustomThemeCardView) bindings[56], (com.giphy.sdk.ui.views.GPHMediaView) bindings[58]
                , (com.torritra.utils.CircularImageView) bindings[7], (com.torritra.theme.views.CustomThemeImageView) bindings[39]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[60], (com.torritra.theme.views.CustomThemeImageView) bindings[10]
                , (com.torritra.utils.CircularImageView) bindings[16], (android.widget.ImageView) bindings[47]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[66], (com.torritra.theme.views.CustomThemeImageView) bindings[65]
                , (android.widget.LinearLayout) bindings[40], (android.widget.LinearLayout) bindings[21]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[15], (android.widget.LinearLayout) bindings[43]
                , (app.databinding.LinearContainerBinding2) bindings[4], (com.torritra.theme.views.CustomThemeLinearLayout) bindings[61]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[31], (com.torritra.theme.views.CustomThemeLinearLayout) bindings[26]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[62], (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[32], (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[46]
                , (com.torritra.utils.BottomSheetViewPager) bindings[14], (androidx.core.widget.NestedScrollView) bindings[11]
                , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[6], (com.torritra.utils.CircularImageView) bindings[27]
                , (android.widget.RelativeLayout) bindings[2], (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[51], (com.torritra.theme.views.RoundedView) bindings[57]
                , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[54], (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[50]
                , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[53], (com.torritra.theme.views.CustomThemeSwitchCompatView) bindings[45]
                , (com.torritra.theme.views.CustomThemeTabLayout) bindings[13], (com.torritra.theme.views.CustomThemeTextView) bindings[64]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[48], (com.torritra.theme.views.CustomThemeTextView) bindings[34]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[38], (com.torritra.theme.views.CustomThemeTextView) bindings[36]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[29], (com.torritra.theme.views.CustomThemeTextView) bindings[18]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[23], (com.torritra.theme.views.CustomThemeTextView) bindings[25]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[42], (com.torritra.theme.views.CustomThemeTextView) bindings[30]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[41], (com.torritra.theme.views.CustomThemeTextView) bindings[8]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[9], (com.torritra.theme.views.CustomThemeTextView) bindings[19]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[24], (com.torritra.theme.views.CustomThemeTextView) bindings[44]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[52]
                , (android.widget.Button) bindings[68]);
        // make this binding the container of the included layouts
        if (layAddr != null) setContainedBinding(layAddr);
        // Once contained, the included bindings route their rebind requests through this binding.
        if (vsPost != null) setContainedBinding(vsPost);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[2]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // The tags on the root and the two include hosts are cleared above because mapBindings has
        // already used them. Tagging the root with this binding lets the view be traced back to it
        // later.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every view and child binding is in place, so the first pass binds a
        // complete tree.
        invalidateAll();
    }

    /**
     * Marks this binding dirty under the lock, then both included bindings, then schedules one
     * rebind, so the scheduled pass finds the children dirty as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing is enough, since 0x4 is the only nonzero value ever
                // stored here.
                dirtyFlags = 0x4L;
        }
            layAddr.invalidateAll();
            vsPost.invalidateAll();
            requestRebind();
    }

    /**
     * Clears the flag first under the lock, so an invalidation that arrives while the children
     * bind sets it again and is not lost. It then runs each included binding's pending work.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
            executeBindingsOn(layAddr);
            executeBindingsOn(vsPost);
    }

    /**
     * Reports true if this binding's own flag is set or either included binding has work. The lock
     * covers only the flag read, and the children are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
            if(layAddr.hasPendingBindings())
                return true;
            if(vsPost.hasPendingBindings())
                return true;
        return false;
    }

    /**
     * The layout declares no variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so a change notice never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
