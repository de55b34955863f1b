/*
 * Binds a note-taking sheet layout to the fields of SearchBarBinding2. The layout has an app bar,
 * a cancel button, a title, a scrolling note edit text, and delete and submit text views. Eleven
 * ids map to slots 1 to 11, and mapBindings fills a 12-entry array whose slot 0 is the outer
 * LinearLayout. The private constructor casts each slot into the superclass, resets that
 * container's tag, tags the root and invalidates. Only a dirty flag is kept, because the binding
 * declares no variables.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class TakeNoteBinding extends SearchBarBinding2 {

    public static final android.util.SparseIntArray viewsWithIds;

    public long dirtyFlags = -1;

    static {
        // Slots run from 1 to 11 with no gaps; slot 0 is left for the container passed second to
        // the superclass.
        viewsWithIds = new android.util.SparseIntArray();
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

    public TakeNoteBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 12 is the highest slot, 11, plus one; a new id placed at slot 12 needs this count raised
        // too, or its slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewsWithIds));
    }

    private TakeNoteBinding(androidx.databinding.DataBindingComponent bindingComponent,
                            android.view.View root, Object[] includedLayouts) {
        // Arguments follow the superclass parameters, not slot numbers: the app bar from slot 3
        // comes first, the outer container from slot 0 second and the scroll view from slot 8
        // third.
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeAppBarLayout) includedLayouts[3]
                , (android.widget.LinearLayout) includedLayouts[0]
                , (androidx.core.widget.NestedScrollView) includedLayouts[8]
                , (android.widget.ImageButton) includedLayouts[5]
                , (com.torritra.theme.views.CustomThemeEditText) includedLayouts[9]
                , (android.widget.RelativeLayout) includedLayouts[2]
                , (android.widget.LinearLayout) includedLayouts[4]
                , (android.widget.RelativeLayout) includedLayouts[1]
                , (android.widget.RelativeLayout) includedLayouts[6]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[10]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[11]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[7]);
        // linContainer is the slot 0 view; its tag is reset to null once mapping has used it.
        this.linContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; requestRebind then schedules the pass that clears it.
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
            // Clearing the flag is the whole pass, since no view here takes a bound value.
            this.dirtyFlags = 0;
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
