/*
 * Binds a note item and passes its views to BaseRelativeLayoutBinding: a profile image, speaker
 * name and designation, note date, title and description, and copy and delete image views.
 * mapBindings fills a thirteen-slot array from twelve ids plus the root. The private constructor
 * casts each slot in the superclass's argument order, clears the tag on relativeRoot, registers
 * itself on the root view and schedules a rebind. No variables are declared, so a rebind only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.utils.CircularImageView;

/**
 * Bindable note item with copy and delete actions.
 */
public class SpeakerNoteBinding extends BaseRelativeLayoutBinding {

    /**
     * Ids map to slots 1 to 12, so the size passed to mapBindings must be at least one more than
     * the highest slot, which is 13 here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linShap, 1);
        sViewsWithIds.put(R.id.relMainHeader, 2);
        sViewsWithIds.put(R.id.ivProfile, 3);
        sViewsWithIds.put(R.id.linAttendeeSpeakerDetails, 4);
        sViewsWithIds.put(R.id.tvAttendeeSpeakerName, 5);
        sViewsWithIds.put(R.id.tvDesignation, 6);
        sViewsWithIds.put(R.id.linSessionDetail, 7);
        sViewsWithIds.put(R.id.tvNoteDate, 8);
        sViewsWithIds.put(R.id.tvNoteName, 9);
        sViewsWithIds.put(R.id.imgCopy, 10);
        sViewsWithIds.put(R.id.imgDelete, 11);
        sViewsWithIds.put(R.id.tvNoteDescription, 12);
    }

    public SpeakerNoteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private SpeakerNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order: slots 10 and 11 come first, and
        // the root, slot 0, is eighth. A cast throws ClassCastException if a view in the layout
        // changes type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (CircularImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            );
        this.relativeRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * This returns false for every id, telling the caller that this binding has no variable with
     * that id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
