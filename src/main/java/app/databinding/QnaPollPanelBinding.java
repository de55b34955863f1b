/*
 * Gives a Q&A and poll panel view lookup with no variables. mapBindings fills a 33-slot array from
 * the id map. The private constructor passes all 33 views to FormScreenBinding in that class's
 * parameter order, clears scrollView's tag, tags the root with this binding and marks it dirty.
 * The only shared state is mDirtyFlags under the instance lock: invalidateAll sets it and requests
 * a rebind, executeBindings clears it and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class QnaPollPanelBinding extends FormScreenBinding  {

    /**
     * The ids fill slots 1 to 32 and slot 0 holds the outer view, which is why mapBindings is
     * asked for 33.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linModerateSpeaker, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.moderateSpeakerViewPager, 3);
        sViewsWithIds.put(R.id.linAskQuestionMain, 4);
        sViewsWithIds.put(R.id.imgProfile, 5);
        sViewsWithIds.put(R.id.edtAskQuestion, 6);
        sViewsWithIds.put(R.id.txtPost, 7);
        sViewsWithIds.put(R.id.linPostQuestion, 8);
        sViewsWithIds.put(R.id.linAskAnonymously, 9);
        sViewsWithIds.put(R.id.checkboxAskAnonymously, 10);
        sViewsWithIds.put(R.id.txtAskAnonymously, 11);
        sViewsWithIds.put(R.id.txtPostQue, 12);
        sViewsWithIds.put(R.id.txtCancel, 13);
        sViewsWithIds.put(R.id.linCreatePollMain, 14);
        sViewsWithIds.put(R.id.edtCreatePoll, 15);
        sViewsWithIds.put(R.id.txtCreate, 16);
        sViewsWithIds.put(R.id.linCreatePoll, 17);
        sViewsWithIds.put(R.id.linPollOptions, 18);
        sViewsWithIds.put(R.id.edtOption1, 19);
        sViewsWithIds.put(R.id.edtOption2, 20);
        sViewsWithIds.put(R.id.edtOption3, 21);
        sViewsWithIds.put(R.id.imgAddOption, 22);
        sViewsWithIds.put(R.id.txtCreatePoll, 23);
        sViewsWithIds.put(R.id.txtCancelPoll, 24);
        sViewsWithIds.put(R.id.linBannedSpectator, 25);
        sViewsWithIds.put(R.id.txtShowBannedSpectators, 26);
        sViewsWithIds.put(R.id.swtchShowBannedSpectators, 27);
        sViewsWithIds.put(R.id.rvParticipate, 28);
        sViewsWithIds.put(R.id.rvQnAQuestionList, 29);
        sViewsWithIds.put(R.id.rvGroupChatList, 30);
        sViewsWithIds.put(R.id.imgEmptyScreen, 31);
        sViewsWithIds.put(R.id.txtSort, 32);
    }
    public long mDirtyFlags = -1L;

    public QnaPollPanelBinding(DataBindingComponent bindingComponent, View root) {
        // This count must stay one above the highest slot in sViewsWithIds, or mapBindings has no
        // slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private QnaPollPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. R.id.checkboxAskAnonymously in
        // slot 10 is first, and R.id.tabLayout in slot 2 is the twenty-fourth. The three shimmer
        // lists go in slot order 30, 28, 29, so swapping two of them would silently swap their
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[31]
            , (com.torritra.utils.CircularImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (com.torritra.utils.BottomSheetViewPager) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[30]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[28]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[29]
            , (com.torritra.theme.views.CustomThemeSwitchCompatView) bindings[27]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            );
        // scrollView is set by super(), so its tag can only be cleared after that call.
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Without this call nothing would schedule the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout, since there are no variables or observed
                // fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps a concurrent invalidation from
            // being half-applied.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after every
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist here, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared, so no field change is ever handled.
        return false;
    }
}
