/*
 * Maps a meeting invite row into the fields of ProfileCardBinding3. mapBindings fills 13 slots:
 * the tagged LinearLayout root at 0 and twelve id-mapped views at 1 to 12. The private constructor
 * casts them in the order the superclass expects. There are no includes, variables or observed
 * fields, so a bind pass only clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class MeetingInviteItemBinding extends ProfileCardBinding3 {

    public static final SparseIntArray VIEW_IDS;

    // View id -> slot in the mapped bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvDay, 1);
        VIEW_IDS.put(R.id.linMain, 2);
        VIEW_IDS.put(R.id.imgProfile, 3);
        VIEW_IDS.put(R.id.imgProfileicon, 4);
        VIEW_IDS.put(R.id.txtMessage, 5);
        VIEW_IDS.put(R.id.txtTime, 6);
        VIEW_IDS.put(R.id.linAction, 7);
        VIEW_IDS.put(R.id.llAccept, 8);
        VIEW_IDS.put(R.id.tvMeetingAccept, 9);
        VIEW_IDS.put(R.id.llDecline, 10);
        VIEW_IDS.put(R.id.tvMeetingDecline, 11);
        // imgRead takes slot 12 and is cast to CustomThemeLinearLayout in the constructor, so the
        // layout must declare that id on a view of that type.
        VIEW_IDS.put(R.id.imgRead, 12);
    }

    /**
     * Replaced by 1 in the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1L;

    public MeetingInviteItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private MeetingInviteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order. For example, slot
        // 12 comes third and the root at slot 0 comes eighth.
        super(bindingComponent, root, 0, (CircularImageView) bindings[3], (CustomThemeImageView) bindings[4], (CustomThemeLinearLayout) bindings[12], (LinearLayout) bindings[7], (LinearLayout) bindings[2], (CustomThemeLinearLayout) bindings[8], (CustomThemeLinearLayout) bindings[10], (LinearLayout) bindings[0], (CustomThemeTextView) bindings[1], (CustomThemeTextView) bindings[9], (CustomThemeTextView) bindings[11], (CustomThemeTextView) bindings[5], (CustomThemeTextView) bindings[6]);
        // Clears the lookup tag on arrowLayout once the slots are mapped.
        arrowLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is 1 << 0 for a local field count of 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass ends once the flag is reset.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until the next executeBindings.
            return dirtyFlags != 0;
        }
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
