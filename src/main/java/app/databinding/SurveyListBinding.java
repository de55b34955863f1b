/*
 * Concrete binding over EventListScreenBinding for a themed linear root holding an app bar, a
 * toolbar, a heading, a circular progress indicator, a shimmer list, navigation icons, a submit
 * text and a KonfettiView. mapBindings fills a 15-slot array from the id table. The constructor
 * casts each slot to its expected type in the superclass's argument order. The flag methods only
 * record that a rebind is pending, because nothing is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torritra.customview.CustomRelativeLayout;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

import nl.dionsegijn.konfetti.KonfettiView;

public class SurveyListBinding extends EventListScreenBinding {
    public static final SparseIntArray viewIds;

    static {
        // Ids map to slots 1 to 14; slot 0 is reserved for the root, so the array needs 15
        // entries.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appBarLayout, 1);
        viewIds.put(R.id.toolBar, 2);
        viewIds.put(R.id.ivBack, 3);
        viewIds.put(R.id.topLayout, 4);
        viewIds.put(R.id.surveyHeading, 5);
        viewIds.put(R.id.progressBar, 6);
        viewIds.put(R.id.txtProgress, 7);
        viewIds.put(R.id.divider, 8);
        viewIds.put(R.id.rvSurveysList, 9);
        viewIds.put(R.id.bottomLayout, 10);
        viewIds.put(R.id.ivPrev, 11);
        viewIds.put(R.id.submit, 12);
        viewIds.put(R.id.ivNext, 13);
        viewIds.put(R.id.viewKonfetti, 14);
    }

    public long dirtyFlags = -1L;

    public SurveyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            15,
            null,
            viewIds));
    }

    private SurveyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Slots are passed in the superclass's order, not slot order: bindings[10] for
        // bottomLayout comes second as a CustomRelativeLayout, and the root bindings[0] third. If
        // the view with an id is of another type, its cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0, (CustomThemeAppBarLayout) bindings[1], (CustomRelativeLayout) bindings[10],
                (CustomThemeLinearLayout) bindings[0], (CustomThemeDividerLine) bindings[8],
                (CustomThemeImageView) bindings[3], (CustomThemeImageView) bindings[13],
                (CustomThemeImageView) bindings[11], (CircularProgressIndicator) bindings[6],
                (ShimmerRecyclerView) bindings[9], (CustomThemeTextView) bindings[12],
                (CustomThemeTextView) bindings[5], (Toolbar) bindings[2], (RelativeLayout) bindings[4],
                (CustomThemeTextView) bindings[7], (KonfettiView) bindings[14]);
        // Clears the tag of the superclass's contentLayout view before the next line tags the root
        // with this binding.
        this.contentLayout.setTag(null);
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
            // Pending from construction until executeBindings, which sets nothing on views and
            // only resets the flag.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
