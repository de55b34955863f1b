/*
 * Concrete binding for a social-links edit form: six edit texts, for Facebook, Twitter, LinkedIn,
 * Instagram, WhatsApp and a website, plus a save-changes bar. The constructor maps them by id,
 * passes them to AbstractEditFormBinding, tags the root with this binding and schedules a first
 * rebind. No variables are bound, so only the pending flag changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class SocialLinksBinding extends AbstractEditFormBinding {

    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Seven ids take slots 1 to 7 of an eight-slot array, and the root
        // CustomThemeRelativeLayout holds slot 0.
        viewIdsMap.put(R.id.edtFacebook, 1);
        viewIdsMap.put(R.id.edtTwitter, 2);
        viewIdsMap.put(R.id.edtLinkedIn, 3);
        viewIdsMap.put(R.id.edtInstagram, 4);
        viewIdsMap.put(R.id.edtWhatssapp, 5);
        viewIdsMap.put(R.id.edtWebsite, 6);
        viewIdsMap.put(R.id.llSaveChangesBottomView, 7);
    }

    public long dirtyFlags = -1L;

    public SocialLinksBinding(DataBindingComponent dependencies, View view) {
        this(dependencies, view, ViewDataBinding.mapBindings(dependencies, view, 8, null, viewIdsMap));
    }

    private SocialLinksBinding(DataBindingComponent dependencies, View view, Object[] bindings) {
        // Arguments follow AbstractEditFormBinding's parameter order, not slot order: slot 1
        // (Facebook) comes first, then 4, 3, 2, 6 and 5, and the save bar at 7. All six edit texts
        // share one type, so a wrong slot would hand a field the wrong edit text without any cast
        // error.
        super(
                dependencies,
                view,
                0,
                (CustomThemeEditText) bindings[1],
                (CustomThemeEditText) bindings[4],
                (CustomThemeEditText) bindings[3],
                (CustomThemeEditText) bindings[2],
                (CustomThemeEditText) bindings[6],
                (CustomThemeEditText) bindings[5],
                (LinearLayout) bindings[7]
        );
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
