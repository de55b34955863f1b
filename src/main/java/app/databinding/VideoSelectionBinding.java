/*
 * Binds a video selection sheet with a notch, an app bar, a background container, a video category
 * spinner, a link field and an embed container. The constructor walks the view tree once into an
 * 8-slot array and passes the typed views to SpinnerFormBinding. With no variables, rebinding only
 * sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class VideoSelectionBinding extends SpinnerFormBinding {

    // views
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 in the order listed; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.llVideoSelectionBackground, 4);
        sViewsWithIds.put(R.id.spinnerVideoCategory, 5);
        sViewsWithIds.put(R.id.edtLink, 6);
        sViewsWithIds.put(R.id.llEmbed, 7);
    }

    public long dirtyFlags = -1L;

    public VideoSelectionBinding(final DataBindingComponent bindingComponent, final View view) {
        // 8 is one past the highest slot; null means no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private VideoSelectionBinding(final DataBindingComponent bindingComponent, final View view,
                                  final Object[] bindings) {
        // appBarLayout at slot 3 is passed as a plain View, so any view type fits it in the
        // layout; the root at slot 0 is the second argument.
        super(bindingComponent, view, 0, (View) bindings[3], (LinearLayout) bindings[0],
                (CustomThemeEditText) bindings[6], (LinearLayout) bindings[2],
                (CustomThemeLinearLayout) bindings[7], (CustomThemeLinearLayout) bindings[4],
                (RelativeLayout) bindings[1], (Spinner) bindings[5]);
        // labelLayout is inherited from SpinnerFormBinding; clearing its layout tag keeps it from
        // being matched again as a binding root.
        this.labelLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the rebind-everything bit; there are no local fields.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
