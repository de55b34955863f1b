/*
 * Binds a language and time-zone settings sheet, with two included layouts, to its superclass's
 * fields. The INCLUDES table tells mapBindings where the included layouts sit, and the private
 * constructor casts the 24 slots into views and nested bindings. The include bindings are then
 * attached to this binding as contained bindings. After that, invalidateAll(), executeBindings()
 * and hasPendingBindings() each act on this binding first and then on both include bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public class TimezoneSettingsBinding extends ProfileEditBinding {
    /**
     * Starts fully set, so the binding reads as dirty until the constructor's invalidateAll()
     * replaces it with 0x4.
     */
    public long mDirtyFlags = -1;
    /**
     * Sized for the same 24 slots that the public constructor asks mapBindings to fill.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(24);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The included layout sits inside the view at slot 1, and its binding goes into slot 3,
        // which the constructor casts to AbstractDividerBinding.
        INCLUDES.setIncludes(
            1,
            new String[] {"timezone_recommended_layout"},
            new int[] {3},
            new int[] {
                R.layout.timezone_recommended_layout});
        // The second include sits inside slot 2, and its binding lands in slot 4, which is read as
        // the ImageLinearBinding.
        INCLUDES.setIncludes(
            2,
            new String[] {"layout_empty_screen"},
            new int[] {4},
            new int[] {
                R.layout.layout_empty_screen});
        // Plain views take slots 5 to 23, above the root at 0, the two include parents at 1 and 2,
        // and the include bindings at 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 5);
        sViewsWithIds.put(R.id.frmCancel, 6);
        sViewsWithIds.put(R.id.imgClose, 7);
        sViewsWithIds.put(R.id.tvHeader, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.rlParent, 10);
        sViewsWithIds.put(R.id.tvLanguage, 11);
        sViewsWithIds.put(R.id.etLanguage, 12);
        sViewsWithIds.put(R.id.txtOnlyOneLanguage, 13);
        sViewsWithIds.put(R.id.tvTimeZon, 14);
        sViewsWithIds.put(R.id.etTimeZone, 15);
        sViewsWithIds.put(R.id.ll_time_format, 16);
        sViewsWithIds.put(R.id.swOnOff24HrTimeFormat, 17);
        sViewsWithIds.put(R.id.ll_button_layout, 18);
        sViewsWithIds.put(R.id.tvSetUpLater, 19);
        sViewsWithIds.put(R.id.tvSave, 20);
        sViewsWithIds.put(R.id.etTxtSearch, 21);
        sViewsWithIds.put(R.id.rvLanguages, 22);
        sViewsWithIds.put(R.id.tvDone, 23);
    }

    public TimezoneSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing INCLUDES makes mapBindings build the included layouts' bindings as well as find
        // the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, INCLUDES, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed by their binding position.
    private TimezoneSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 here, unlike 0 in the bindings without includes.
        super(
            bindingComponent,
            root,
            2,
            (ImageLinearBinding) bindings[4],
            (CustomThemeEditText) bindings[12],
            (CustomThemeEditText) bindings[15],
            (CustomThemeEditText) bindings[21],
            (CustomThemeFrameLayout) bindings[6],
            (CustomThemeImageView) bindings[7],
            (CustomThemeDividerLine) bindings[9],
            (LinearLayout) bindings[18],
            (CustomThemeLinearLayout) bindings[16],
            (AbstractDividerBinding) bindings[3],
            (RelativeLayout) bindings[2],
            (RelativeLayout) bindings[5],
            (LinearLayout) bindings[1],
            (RelativeLayout) bindings[10],
            (ShimmerRecyclerView) bindings[22],
            (CustomThemeSwitchCompatView) bindings[17],
            (AppCompatTextView) bindings[23],
            (CustomThemeTextView) bindings[8],
            (CustomThemeTextView) bindings[11],
            (CustomThemeTextView) bindings[20],
            (CustomThemeTextView) bindings[19],
            (CustomThemeTextView) bindings[14],
            (CustomThemeTextView) bindings[13]);
        // Attaches the include binding to this one only when the superclass field is set.
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Same null check for the other include binding.
        if (this.headerInclude != null) {
            setContainedBinding(this.headerInclude);
        }
        // passwordRow and buttonRow are superclass fields; their tags are cleared along with the
        // root's.
        this.passwordRow.setTag(null);
        this.buttonRow.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 0x4 alone; any nonzero value is enough for hasPendingBindings() to
            // report true.
            mDirtyFlags = 0x4L;
        }
        // Dirtying this binding also dirties both included bindings, so the next pass rebinds them
        // too.
        headerInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        // Own flags are cleared first, then each included binding runs its pending work.
        executeBindingsOn(headerInclude);
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only this binding's flag; the include checks below run outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when an included binding still has work, even if this binding's own flag is
        // clear.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared here, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
