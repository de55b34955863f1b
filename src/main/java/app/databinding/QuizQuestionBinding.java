/*
 * Gives a quiz question page view lookup with no variables. mapBindings fills eight slots. The
 * private constructor hands them to RecyclerPageBinding in that class's parameter order, clears
 * relativeMain's tag, tags the root with this binding and marks it dirty. The rebind cycle is one
 * flag word under the instance lock, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class QuizQuestionBinding extends RecyclerPageBinding  {

    /**
     * The ids use slots 1 to 7 and slot 0 is the outer layout, giving the count of 8 below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llQuizContestContainer, 1);
        sViewsWithIds.put(R.id.llAnsLbl, 2);
        sViewsWithIds.put(R.id.imgAns, 3);
        sViewsWithIds.put(R.id.tvAnsLable, 4);
        sViewsWithIds.put(R.id.tvQuestionId, 5);
        sViewsWithIds.put(R.id.tvQuestionTitle, 6);
        sViewsWithIds.put(R.id.rvOptions, 7);
    }
    public long mDirtyFlags = -1L;

    public QuizQuestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private QuizQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the order mismatch: R.id.imgAns is in slot 3 but is passed first, and
        // R.id.rvOptions in slot 7 is the fifth argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[5]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[6]
            );
        // relativeMain is assigned inside super(), so clearing its tag must come afterwards.
        this.relativeMain.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so the first frame has work pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Taking the same lock as invalidateAll keeps this reset from racing an invalidation
            // on another thread.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the result is always false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
