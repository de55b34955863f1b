/*
 * Exposes an image view, a RoundishImageView and three themed relative layouts of a rounded-image
 * layout as final fields. They are filled from the constructor once a concrete subclass resolves
 * the views and calls it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class RoundishImageBinding2 extends ViewDataBinding {
    /**
     * A static final int of 0, inlined into any class that reads it, so changing it needs those
     * classes recompiled.
     */
    public static final int defaultDimen = 0;

    @NonNull
    public final CustomThemeImageView ivRoundish;
    @NonNull
    public final RoundishImageView roundImage;
    @NonNull
    public final CustomThemeRelativeLayout relFirst;
    @NonNull
    public final CustomThemeRelativeLayout relSecond;
    @NonNull
    public final CustomThemeRelativeLayout relThird;

    /**
     * ivRoundishBg and ivRoundish share a type, so swapping them at the call site still compiles.
     */
    public RoundishImageBinding2(final Object component, final View root, final int localFieldCount
            , final CustomThemeImageView ivRoundishBg
            , final CustomThemeImageView ivRoundish
            , final RoundishImageView roundImage
            , final CustomThemeRelativeLayout relFirst
            , final CustomThemeRelativeLayout relSecond
            , final CustomThemeRelativeLayout relThird
    ) {
        super(component, root, localFieldCount);
        this.ivRoundish = ivRoundish;
        this.roundImage = roundImage;
        this.relFirst = relFirst;
        this.relSecond = relSecond;
        this.relThird = relThird;
    }
}
