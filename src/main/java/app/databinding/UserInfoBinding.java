/*
 * Abstract binding base that stores a title text view, a circular image view and a container
 * layout in final fields, and offers a static inflate helper. The helper inflates a layout
 * detached from any parent and returns whatever binding DataBindingUtil produces for it, typed as
 * this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class UserInfoBinding extends ViewDataBinding {

    public static final int layoutVersion = 0;

    @NonNull
    public final CircularImageView circularImageView;

    @NonNull
    public final CustomThemeLinearLayout containerLayout;

    @NonNull
    public final CustomThemeTextView titleTextView;

    public UserInfoBinding(Object obj, View view, int i, CustomThemeTextView titleTextView, CircularImageView circularImageView, CustomThemeLinearLayout containerLayout) {
        super(obj, view, i);
        this.titleTextView = titleTextView;
        this.circularImageView = circularImageView;
        this.containerLayout = containerLayout;
    }

    /** Inflates layout_filter_item, the filter sheet's tag chip (FilterItemBinding). */
    public static UserInfoBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root comes back unattached and without
        // layout params from a parent, so the caller must add it to a container itself. The
        // binding class generated for layout_filter_item must extend UserInfoBinding, or the
        // generic return throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_filter_item, null, false);
    }
}
