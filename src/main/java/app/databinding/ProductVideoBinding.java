/*
 * Binds a product video card: a background layout, a frame holding the video image, name and
 * description texts, and a more icon. The views are gathered by id into seven slots and passed to
 * the parent binding. With no variables or observed fields, the dirty flag is the only state, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemePorterShapeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ProductVideoBinding extends BannerItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout, and the ids fill slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llProductVideoBackground, 1);
        sViewsWithIds.put(R.id.frProductVideo, 2);
        sViewsWithIds.put(R.id.ivProductVideo, 3);
        sViewsWithIds.put(R.id.tvEventName, 4);
        sViewsWithIds.put(R.id.tvEventDescription, 5);
        sViewsWithIds.put(R.id.ivMore, 6);
    }
    public long mDirtyFlags = -1L;

    public ProductVideoBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots with no includes; casting slot 0 to LinearLayout requires the layout root to
        // be one.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProductVideoBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The arguments follow the parent's parameter order: slot 2 comes first and slot 4, the
        // event name text, comes last.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[2],
                (CustomThemeImageView) bindings[6],
                (CustomThemePorterShapeImageView) bindings[3],
                (CustomThemeRelativeLayout) bindings[1],
                (CustomThemeTextView) bindings[5],
                (CustomThemeTextView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a later call to executeBindings.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
