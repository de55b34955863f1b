/*
 * Binds a profile picture menu with three entries under a LinearLayout root; each entry is a
 * LinearLayout with a themed text view. The public constructor fills a seven-slot array through
 * mapBindings and viewIds. The private one hands slot 0 and the six entry views to the superclass
 * in its own argument order. With no variables, rebinding only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;

public class ProfilePicMenuBinding extends ItemCardBinding
{
    /**
     * Pairs each entry with its text: take uses slots 1 and 2, select uses 3 and 4, and remove
     * uses 5 and 6.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    public ProfilePicMenuBinding(DataBindingComponent bindingComponent, View contentView) {
        // 7 slots: the root plus the six ids mapped above.
        this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView, 7, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds.
    private ProfilePicMenuBinding(DataBindingComponent bindingComponent, View contentView, Object[] bindings) {
        super(bindingComponent, contentView, 0, ((LinearLayout) bindings[0]), ((LinearLayout) bindings[5]), ((LinearLayout) bindings[3]), ((LinearLayout) bindings[1]), ((CustomThemeTextView) bindings[6]), ((CustomThemeTextView) bindings[4]), ((CustomThemeTextView) bindings[2]));
        // Clears the layout marker tag that mapBindings read, now that the views are mapped.
        rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        contentView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the instance lock so hasPendingBindings() never sees a half-updated value.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 marks everything dirty. The field starts at -1, so hasPendingBindings() reports pending
            // work even before invalidateAll() runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    static {
        viewIds.put(R.id.menuTakeProfilePic, 1);
        viewIds.put(R.id.tvTakeProfilePic, 2);
        viewIds.put(R.id.menuSelectProfilePic, 3);
        viewIds.put(R.id.tvSelectProfilePic, 4);
        viewIds.put(R.id.menuRemoveProfilePic, 5);
        viewIds.put(R.id.tvRemoveProfilePic, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never marks this binding dirty.
        return false;
    }
}
