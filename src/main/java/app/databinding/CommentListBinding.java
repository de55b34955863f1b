/*
 * Exposes the views of a comment-list layout as final fields, including two nested bindings for
 * included layouts. A concrete subclass resolves the views and passes them in. The constructor
 * hands component, root and localFieldCount to ViewDataBinding and stores the references declared
 * below.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class CommentListBinding extends ViewDataBinding {

    /**
     * This is the binding of an included layout, not a view, so its views are reached through its
     * own fields rather than directly on this binding.
     */
    @NonNull
    public final ItemInfoBinding2 headerBinding;
    @NonNull
    public final LinearLayout linFirst;
    @NonNull
    public final LinearLayout linSecond;
    @NonNull
    public final LinearLayout linThird;
    @NonNull
    public final IncludedTitleBinding likeBinding;

    public CommentListBinding(final Object component, final View root, final int localFieldCount
            , final CustomThemeDividerLine dividerExtra
            , final ConstraintLayout layoutExtra
            , final CustomEditTextWithCounter counterExtra
            , final CustomThemeImageView imageExtra
            , final ItemInfoBinding2 headerBinding
            , final LinearLayout linFirst
            , final LinearLayout linSecond
            , final LinearLayout linThird
            , final IncludedTitleBinding likeBinding
            , final NestedScrollView scrollExtra
            , final RelativeLayout relExtra
            , final RecyclerView recyclerExtra
            , final AppCompatTextView txtExtra4
            , final AppCompatTextView txtExtra5
    ) {
        super(component, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.linFirst = linFirst;
        this.linSecond = linSecond;
        this.linThird = linThird;
        this.likeBinding = likeBinding;
    }
}
