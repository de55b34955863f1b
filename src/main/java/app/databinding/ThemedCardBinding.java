/*
 * One abstract binding base serves several differently shaped card layouts. Seven constructors
 * differ only in the types of their four view parameters, and each stores one chosen view in
 * cardView. The first constructor also fills headerView and mainView, while every other
 * constructor leaves them null and ignores its remaining view arguments. Because cardView is typed
 * Object, callers must check and cast it to whatever concrete view the chosen constructor stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ThemedCardBinding extends ViewDataBinding {
    // cardView identifies the card/container View
    public final Object cardView;

    // Generic holders for bound views
    public Object headerView;
    /**
     * headerView and mainView are not final and only the first constructor assigns them, so after
     * any other constructor both are null.
     */
    public Object mainView;

    public ThemedCardBinding(Object bindingComponent, View root, int localFieldCount,
                             ConstraintLayout root1, CardView cardView, View headerView, View mainView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.headerView = headerView;
        this.mainView = mainView;
    }

    /**
     * The compiler picks an overload from the static types of the four view arguments, so passing
     * untyped nulls for them can be ambiguous; in this overload root1, a CustomThemeImageView,
     * becomes cardView.
     */
    public ThemedCardBinding(Object bindingComponent, View root, int localFieldCount,
                             CustomThemeImageView ivImage, CustomThemeImageView root1, CustomThemeTextView tvNameText, CustomThemeTextView tvNumber) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = root1;
    }

    public ThemedCardBinding(Object bindingComponent, View root, int localFieldCount,
                             CircularImageView ivImage, AppCompatTextView root1, AppCompatTextView tvNameText, AppCompatTextView tvNumber) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = root1;
    }

    public ThemedCardBinding(Object bindingComponent, View root, int localFieldCount,
                             ImageView ivImage, RelativeLayout root1, TextView tvNameText, TextView tvNumber) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = root1;
    }

    public ThemedCardBinding(Object bindingComponent, View root, int localFieldCount,
                             LinearLayout root1, CircularImageView ivImage, AppCompatTextView tvNameText, AppCompatTextView tvNumber) {
        // Unlike most overloads, this one stores ivImage, not root1, in cardView; the last
        // constructor does the same, so cardView is a CircularImageView here and a LinearLayout
        // there.
        super(bindingComponent, root, localFieldCount);
        this.cardView = ivImage;
    }

    /**
     * root1, a RelativeLayout, becomes cardView, while loading and seeAllTv are not kept.
     */
    public ThemedCardBinding(Object bindingComponent, View root, int localFieldCount,
                             ImageView ivImage, RelativeLayout root1, ProgressBar loading, AppCompatTextView seeAllTv) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = root1;
    }

    public ThemedCardBinding(Object bindingComponent, View root, int localFieldCount,
                             CustomThemeImageView ivImage, LinearLayout root1, CustomThemeTextView tvDay, CustomThemeDividerLine dividerLine) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = root1;
    }

    public ThemedCardBinding(Object bindingComponent, View root, int localFieldCount,
                             CustomThemeLinearLayout root1, LinearLayout ivImage, CustomThemeTextView tvNameText, TextView tvNumber) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = ivImage;
    }
}
