/*
 * Gives a menu layout of thirty id-mapped views lookup with no variables. mapBindings fills a
 * 31-slot array, and the private constructor hands every view to SideMenuBinding in that class's
 * parameter order. It then clears the container's tag, tags the root with this binding and marks
 * it dirty. One flag word, guarded by the instance lock, is the whole rebind state: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reports it. No variables or observable
 * fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class MeetingOptionsBinding extends SideMenuBinding  {

    /**
     * Each id's number is its index in the bindings array. The ids use 1 to 30 and slot 0 holds
     * the outer layout, so the array needs 31 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.divider1, 6);
        sViewsWithIds.put(R.id.linearMoreOption, 7);
        sViewsWithIds.put(R.id.linUser, 8);
        sViewsWithIds.put(R.id.imgProfile, 9);
        sViewsWithIds.put(R.id.txtUserName, 10);
        sViewsWithIds.put(R.id.txtDesignation, 11);
        sViewsWithIds.put(R.id.relChat, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.moderatorOptions, 14);
        sViewsWithIds.put(R.id.relMuteAudio, 15);
        sViewsWithIds.put(R.id.relPin, 16);
        sViewsWithIds.put(R.id.relRemove, 17);
        sViewsWithIds.put(R.id.imgCancel, 18);
        sViewsWithIds.put(R.id.moreOptions, 19);
        sViewsWithIds.put(R.id.relRaisedHands, 20);
        sViewsWithIds.put(R.id.txtRaisedHands, 21);
        sViewsWithIds.put(R.id.relBannedSpectators, 22);
        sViewsWithIds.put(R.id.txtBannedSpectators, 23);
        sViewsWithIds.put(R.id.relSwitchCamera, 24);
        sViewsWithIds.put(R.id.txtSwitchCamera, 25);
        sViewsWithIds.put(R.id.relAudioVideoSetUp, 26);
        sViewsWithIds.put(R.id.txtAudioVideoSetUp, 27);
        sViewsWithIds.put(R.id.relStartRecording, 28);
        sViewsWithIds.put(R.id.txtStartRecording, 29);
        sViewsWithIds.put(R.id.extraSpace, 30);
    }
    public long mDirtyFlags = -1L;

    public MeetingOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // Adding an id means raising this count to the highest slot plus one, or mapBindings has
        // no room for the new view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private MeetingOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. R.id.divider sits in
        // slot 13 yet is passed third, so reordering this list swaps views or fails a cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (com.torritra.utils.CircularImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // menuContainer is only assigned inside super(), so its tag can be cleared only after that
        // call returns.
        this.menuContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the layout dirty and requests a rebind, so the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for the whole layout, since there are no
                // variables or observed fields to need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll means an invalidation from another
            // thread lands wholly before or after this write.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Traced: after the constructor the flag is 1, so this returns true until
            // executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so there is no field change to report
        // here.
        return false;
    }
}
