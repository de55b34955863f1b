/*
 * Keeps typed references to a submit form: a progress button, a themed text input, a header
 * binding, a content container and a shimmer list, each stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeEditText;

public abstract class SubmitFormBinding extends ViewDataBinding {
    public final ProgressButton btnSubmit;
    public final CustomThemeEditText etInput;
    /**
     * rvHeader is typed ImageLinearBinding, a nested binding rather than a view, so its own views
     * are reached through it.
     */
    public final ImageLinearBinding rvHeader;
    public final RelativeLayout rlContent;
    public final ShimmerRecyclerView shimmerLayout;

    /**
     * All five arguments have distinct types, so an argument in the wrong position fails to
     * compile.
     */
    public SubmitFormBinding(Object bindingComponent,
                             View root,
                             int localFieldCount,
                             ProgressButton btnSubmit,
                             CustomThemeEditText etInput,
                             ImageLinearBinding rvHeader,
                             RelativeLayout rlContent,
                             ShimmerRecyclerView shimmerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etInput = etInput;
        this.rvHeader = rvHeader;
        this.rlContent = rlContent;
        this.shimmerLayout = shimmerLayout;
    }
}
