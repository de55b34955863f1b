/*
 * Binds a layout whose themed LinearLayout root is slot 0 of a 3-slot array, with the
 * surveyQuestion text view at slot 1 and the answerLayout frame at slot 2; the constructor passes
 * the frame and then the text view to FrameTextBinding. No variables or observable fields are
 * bound, so only one dirty bit is tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SurveyQuestionBinding extends FrameTextBinding  {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.surveyQuestion, 1);
        viewsWithIds.put(R.id.answerLayout, 2);
    }

    public long dirtyFlags = -1L;

    public SurveyQuestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private SurveyQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frame at slot 2 is passed before the text view at slot 1; a type change in the
        // layout breaks the matching cast with ClassCastException.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (CustomThemeTextView) bindings[1]
        );
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is bit 0, the only flag with a local field count of 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view is written.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
