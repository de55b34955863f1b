/*
 * Holds typed references to the views of a card layout, so callers reach them as fields instead of
 * looking them up by id. A concrete subclass resolves the views and calls the constructor, which
 * forwards the first three arguments to ViewDataBinding and stores the references in final fields.
 * The class keeps no binding state of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class CardItemBinding4 extends ViewDataBinding {

    /**
     * A static final int of 0, so its value is copied into any class that reads it, and changing
     * it needs those classes recompiled.
     */
    public static final int dimenDefault = 0;
    @NonNull
    public final CustomThemeCardView cardRoot;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CustomThemeFrameLayout frmContent;
    @NonNull
    public final PorterShapeImageView shapeImage;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout linContent;
    @NonNull
    public final CustomThemeTextView txtTitle;
    @NonNull
    public final CustomThemeTextView txtSubtitle;

    public CardItemBinding4(final Object component, final View root, final int localFieldCount
            , final CustomThemeCardView cardRoot
            , final CardView cardView
            , final CustomThemeFrameLayout frmContent
            , final PorterShapeImageView shapeImage
            , final ImageView ivImage
            , final CustomThemeLinearLayout linExtra
            , final LinearLayout linContent
            , final CustomThemeTextView txtTitle
            , final CustomThemeTextView txtSubtitle
    ) {
        super(component, root, localFieldCount);
        // Every final field must be assigned exactly once in this constructor or the class will
        // not compile, so a new view field needs its own parameter and assignment.
        this.cardRoot = cardRoot;
        this.cardView = cardView;
        this.frmContent = frmContent;
        this.shapeImage = shapeImage;
        this.ivImage = ivImage;
        this.linContent = linContent;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
    }
}
