/*
 * Binds a sheet layout whose ids include a notch area, an app bar, a cancel ImageButton, an edit
 * field inside a NestedScrollView, and delete and submit texts. Construction maps eleven ids plus
 * the root into a twelve-slot array and casts each slot to its view type for
 * ToolbarSearchBinding2. It then registers the binding on the root and marks it dirty. No
 * variables or observables exist, so executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

public class NoteSheetBinding extends ToolbarSearchBinding2 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.relNotch, 1);
        viewsWithIds.put(R.id.linMain, 2);
        viewsWithIds.put(R.id.appBarLayout, 3);
        viewsWithIds.put(R.id.profileLayout, 4);
        viewsWithIds.put(R.id.cancelBtn, 5);
        viewsWithIds.put(R.id.relTakeNote, 6);
        viewsWithIds.put(R.id.txtTitle, 7);
        viewsWithIds.put(R.id.bottomSheetNestedScroll, 8);
        viewsWithIds.put(R.id.edtTakeNote, 9);
        viewsWithIds.put(R.id.txtDelete, 10);
        viewsWithIds.put(R.id.txtSubmit, 11);
    }

    public NoteSheetBinding(DataBindingComponent bindingComponent, View view) {
        // 12 slots: index 0 for the root and 1 to 11 for the ids in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private NoteSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // while the binding is being built.
        super(bindingComponent, view, 0, (CustomThemeAppBarLayout) bindings[3], (LinearLayout) bindings[0], (NestedScrollView) bindings[8], (ImageButton) bindings[5], (CustomThemeEditText) bindings[9], (RelativeLayout) bindings[2], (LinearLayout) bindings[4], (RelativeLayout) bindings[1], (RelativeLayout) bindings[6], (CustomThemeTextView) bindings[10], (CustomThemeTextView) bindings[11], (CustomThemeTextView) bindings[7]);
        // -1 sets every flag bit; the invalidateAll call below replaces it with 1.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Lets the binding be fetched from the root view through R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from expressions, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never requests a rebind.
        return false;
    }
}
