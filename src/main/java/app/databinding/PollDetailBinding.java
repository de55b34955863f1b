/*
 * Binding for a poll panel with eighteen mapped views and no data variables. The public
 * constructor walks the view tree once through mapBindings. The private constructor passes the
 * views to the superclass, tags the root and calls invalidateAll, which marks a rebind that only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class PollDetailBinding extends ChatFormBindingBase {

    /**
     * Slots 1 to 18 are assigned here. Adding a view needs a new slot, a mapBindings count above
     * the highest slot, and a matching superclass argument.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.linPollMain, 1);
        VIEW_IDS.put(R.id.txtVotes, 2);
        VIEW_IDS.put(R.id.tvPollStatus, 3);
        VIEW_IDS.put(R.id.txtTimeLeft, 4);
        VIEW_IDS.put(R.id.ivPollHostMoreOption, 5);
        VIEW_IDS.put(R.id.edtCreatePoll, 6);
        VIEW_IDS.put(R.id.linPollProgress, 7);
        VIEW_IDS.put(R.id.progressBar, 8);
        VIEW_IDS.put(R.id.linEditPoll, 9);
        VIEW_IDS.put(R.id.lvPollShowHide, 10);
        VIEW_IDS.put(R.id.tvPollShowHide, 11);
        VIEW_IDS.put(R.id.lvUnPublishedPoll, 12);
        VIEW_IDS.put(R.id.tvUnPublishPoll, 13);
        VIEW_IDS.put(R.id.tvPublishAndEndPoll, 14);
        VIEW_IDS.put(R.id.lvEditOption, 15);
        VIEW_IDS.put(R.id.tvPollQuestionCount, 16);
        VIEW_IDS.put(R.id.tvSaveChanges, 17);
        VIEW_IDS.put(R.id.tvCancel, 18);
    }

    public long dirtyFlags = -1l;

    public PollDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the highest slot, 18, plus one; slot 0 is the root RelativeLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, VIEW_IDS));
    }

    // Takes the views found once by mapBindings.
    private PollDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the ids, not slot order: edtCreatePoll (slot
        // 6) comes first and txtVotes (slot 2) last. Eleven of them are CustomThemeTextView, so a
        // wrong index among those compiles and binds the wrong label.
        super(bindingComponent, root, 0, (CustomThemeEditText) bindings[6],
                (CustomThemeImageView) bindings[5],
                (LinearLayout) bindings[9],
                (CustomThemeLinearLayout) bindings[1],
                (CustomThemeLinearLayout) bindings[7],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[12],
                (ProgressBar) bindings[8],
                (CustomThemeTextView) bindings[18],
                (CustomThemeTextView) bindings[16],
                (CustomThemeTextView) bindings[11],
                (CustomThemeTextView) bindings[3],
                (CustomThemeTextView) bindings[14],
                (CustomThemeTextView) bindings[17],
                (CustomThemeTextView) bindings[13],
                (CustomThemeTextView) bindings[4],
                (CustomThemeTextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so that DataBindingUtil.getBinding(root) returns this
        // instance.
        root.setTag(R.id.dataBinding, this);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is refused and the caller gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told there are 0 observed fields, so no field change is ever handled
        // here.
        return false;
    }
}
