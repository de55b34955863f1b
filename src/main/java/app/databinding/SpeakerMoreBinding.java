/*
 * Binds a speaker avatar row, a circular image and a text view inside a linear layout, and passes
 * them to BaseAvatarBinding. The views come from mapBindings using a three-slot array. The static
 * inflate builds the layout through DataBindingUtil. No variables exist, so binding only clears
 * the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.utils.CircularImageView;

/**
 * Bindable session speaker row.
 */
public class SpeakerMoreBinding extends BaseAvatarBinding {

    /**
     * imgSessionSpeaker fills slot 1 and tvMoreSpeakers fills slot 2. Slot 0 holds the root, which
     * gives the array size of 3 used below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgSessionSpeaker, 1);
        sViewsWithIds.put(R.id.tvMoreSpeakers, 2);
    }

    public SpeakerMoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SpeakerMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircularImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Inflates layout_reception_featured_session_speaker_row, a session row's speaker avatar. */
    public static SpeakerMoreBinding inflate(android.view.LayoutInflater inflater) {
        // Passing a null parent with attachToParent false returns a detached view, and
        // LayoutInflater creates no LayoutParams for its root. The caller must therefore add the
        // view to a container itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.layout_reception_featured_session_speaker_row, null, false);
    }
}
