/*
 * Binding for a survey prompt with a message text and a start action inside a RelativeLayout root.
 * mapBindings fills three slots, the private constructor casts two of them into TextPairBinding's
 * fields, and a static inflate helper creates it through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;

public class SurveyDialogBinding extends TextPairBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMessage, 1);
        sViewsWithIds.put(R.id.startSurvey, 2);
    }

    public long dirtyFlags = -1;

    public SurveyDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SurveyDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // startSurvey (slot 2) is passed first, then tvMessage (slot 1), in the parent's parameter
        // order.
        super(bindingComponent, root, 0
                , (CustomThemeTextView) bindings[2]
                , (CustomThemeTextView) bindings[1]
                );

                ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root so DataBindingUtil.getBinding(root) returns this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 keeps hasPendingBindings true until executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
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

    /**
     * Inflates R.layout.item_survey_list; the generic result is cast to this return type, and with
     * attachToRoot true the view is added to root.
     */
    public static SurveyDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.item_survey_list, root, attachToRoot);
    }
}
