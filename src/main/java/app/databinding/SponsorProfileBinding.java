/*
 * Concrete binding with 17 slots: the root LinearLayout at slot 0 and sixteen views at slots 1 to
 * 16, found by ID. The slots are passed to ExhibitorItemBinding in that class's parameter order.
 * After super returns, it clears the tag on topLayout, registers itself on the root and calls
 * invalidateAll. No variables are bound, so the only state is dirtyFlags, read and written under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SponsorProfileBinding extends ExhibitorItemBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    public SponsorProfileBinding(DataBindingComponent component, View view) {
        // Seventeen slots: the root plus the sixteen IDs in viewIndexes; there are no includes.
        this(component, view, mapBindings(component, view, 17, null, viewIndexes));
    }

    private SponsorProfileBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order: slot 3 (R.id.appBarLayout)
        // goes first as a plain View and the root from slot 0 goes second.
        super(component, view, 0
                , (View) bindings[3]
                , (LinearLayout) bindings[0]
                , (CustomThemeDividerLine) bindings[11]
                , (PorterShapeImageView) bindings[7]
                , (CustomThemeImageView) bindings[13]
                , (AppCompatImageView) bindings[6]
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[15]
                , (CustomThemeLinearLayout) bindings[5]
                , (CustomThemeLinearLayout) bindings[9]
                , (RelativeLayout) bindings[1]
                , (CustomThemeLinearLayout) bindings[4]
                , (CustomThemeTextView) bindings[14]
                , (CustomThemeTextView) bindings[16]
                , (CustomThemeTextView) bindings[8]
                , (CustomThemeTextView) bindings[10]);
        // topLayout is a superclass field; its layout tag is cleared once mapping is done.
        this.topLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves the binding dirty, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, because zero local fields are declared.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    static {
        // Each ID must map to the slot whose constructor cast fits its view; for example
        // R.id.emptyProfileLogo goes to slot 7, which is cast to PorterShapeImageView.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.relNotch, 1);
        viewIndexes.put(R.id.linMain, 2);
        viewIndexes.put(R.id.appBarLayout, 3);
        viewIndexes.put(R.id.titleLayout, 4);
        viewIndexes.put(R.id.llSponsorName, 5);
        viewIndexes.put(R.id.ivSponsorLogo, 6);
        viewIndexes.put(R.id.emptyProfileLogo, 7);
        viewIndexes.put(R.id.tvSponsorName, 8);
        viewIndexes.put(R.id.llViewProfile, 9);
        viewIndexes.put(R.id.tvViewProfile, 10);
        viewIndexes.put(R.id.divider, 11);
        viewIndexes.put(R.id.llBookmark, 12);
        viewIndexes.put(R.id.ivBookMark, 13);
        viewIndexes.put(R.id.tvBookMark, 14);
        viewIndexes.put(R.id.llMessages, 15);
        viewIndexes.put(R.id.tvMessage, 16);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variableId is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never request a rebind.
        return false;
    }
}
