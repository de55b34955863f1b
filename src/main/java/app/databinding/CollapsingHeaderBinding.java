/*
 * Keeps typed references to a collapsing header layout: a top container, an image area, a preview
 * container, two themed text lines and a bottom container. The constructor takes every view the
 * binding runtime mapped and stores only the subset exposed as public final fields, renaming two
 * of them as it does so.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class CollapsingHeaderBinding extends ViewDataBinding {
    public final LinearLayout appTopContainer;
    public final FrameLayout flImageContainer;
    public final ImageView imageView;
    public final LinearLayout linearLayout2;
    public final RelativeLayout previewImageContainer;
    public final CustomThemeTextView primaryText;
    public final CustomThemeTextView secondaryText;
    public final CustomThemeRelativeLayout bottomContainer;

    /**
     * scrollableContainer, collapsingImage and title are accepted but not kept; toolbar (the sheet's
     * body under its notch) is kept as bottomContainer, the name the product sheet reads.
     */
    public CollapsingHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppBarLayout appTopContainer,
                                   LinearLayout appTopContainer2,
                                   NestedScrollView scrollableContainer,
                                   ImageView collapsingImage,
                                   FrameLayout flImageContainer,
                                   ImageView imageView,
                                   CustomThemeRelativeLayout toolbar,
                                   LinearLayout linearLayout2,
                                   TextView title,
                                   RelativeLayout previewImageContainer,
                                   CustomThemeTextView primaryText,
                                   CustomThemeTextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        // The appTopContainer field holds the LinearLayout passed as appTopContainer2; the
        // AppBarLayout parameter that carries the field's name is not stored, so this field is
        // never an AppBarLayout.
        this.appTopContainer = appTopContainer2;
        this.flImageContainer = flImageContainer;
        this.imageView = imageView;
        this.linearLayout2 = linearLayout2;
        this.previewImageContainer = previewImageContainer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        // toolbar is the only CustomThemeRelativeLayout parameter, so a call that puts another
        // view in its position fails to compile instead of storing the wrong view in
        // bottomContainer.
        this.bottomContainer = toolbar;
    }
}
