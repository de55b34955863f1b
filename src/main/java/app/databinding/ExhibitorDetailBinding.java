/*
 * Abstract ViewDataBinding base that exposes views of one layout, from a search edit text through
 * themed layouts, images and text views, as public final fields. A subclass constructor hands the
 * views in; this constructor first lets ViewDataBinding record the binding component, root and
 * local field count, then assigns each field exactly once, so the references never change for the
 * binding's lifetime. Callers reach the views through these fields rather than looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ExhibitorDetailBinding extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;
    /**
     * Public and final: assigned only in the constructor and read directly by whoever holds the
     * binding.
     */
    public final CustomThemeEditText searchEditText;
    public final CustomThemeRelativeLayout headerLayout;
    public final CustomThemeRelativeLayout bodyLayout;
    public final CustomThemeRelativeLayout footerLayout;
    public final CustomThemeFrameLayout frameLayout;
    public final CustomThemeRelativeLayout actionLayout;
    public final CustomThemeRelativeLayout extraLayout;
    public final CustomThemeImageView logoImage;
    /**
     * Typed as CircularImageView, unlike the other image fields, which are themed image views.
     */
    public final CircularImageView avatarImage;
    public final CustomThemeImageView bannerImage;
    public final CustomThemeImageView iconImage;
    /**
     * These three are plain LinearLayout references, unlike the themed layouts above.
     */
    public final LinearLayout linearLayoutF;
    public final LinearLayout linearLayoutG;
    public final LinearLayout linearLayoutH;
    public final CustomThemeRelativeLayout rootLayout;
    /**
     * A plain RelativeLayout, separate from the themed rootLayout just above.
     */
    public final RelativeLayout mainLayout;
    public final CustomThemeTextView nameText;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;
    public final CustomThemeTextView detailText;
    public final CustomThemeTextView captionText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are matched by position, so a subclass must pass them in exactly this order; swapping
     * two arguments of the same type, such as two CustomThemeRelativeLayouts, still compiles but
     * wires the wrong views to the fields.
     */
    public ExhibitorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomThemeEditText searchEditText
            , CustomThemeRelativeLayout headerLayout
            , CustomThemeRelativeLayout bodyLayout
            , CustomThemeRelativeLayout footerLayout
            , CustomThemeFrameLayout frameLayout
            , CustomThemeRelativeLayout actionLayout
            , CustomThemeRelativeLayout extraLayout
            , CustomThemeImageView logoImage
            , CircularImageView avatarImage
            , CustomThemeImageView bannerImage
            , CustomThemeImageView profileIcon
            , CustomThemeImageView iconImage
            , LinearLayout linearLayoutF
            , CustomThemeLinearLayout linearLayoutE
            , LinearLayout linearLayoutD
            , LinearLayout linearLayoutG
            , LinearLayout linearLayoutH
            , CustomThemeRelativeLayout rootLayout
            , RelativeLayout mainLayout
            , CustomThemeTextView nameText
            , CustomThemeTextView sponsorText
            , CustomThemeTextView orgPartnerText
            , CustomThemeImageView imgSocialCard
            , CustomThemeTextView titleText
            , CustomThemeTextView subtitleText
            , CustomThemeTextView detailText
            , CustomThemeTextView captionText
    ) {
        // The superclass is constructed first; every final field is then assigned before the
        // constructor returns, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.frameLayout = frameLayout;
        this.actionLayout = actionLayout;
        this.extraLayout = extraLayout;
        this.logoImage = logoImage;
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.iconImage = iconImage;
        this.linearLayoutF = linearLayoutF;
        this.linearLayoutG = linearLayoutG;
        this.linearLayoutH = linearLayoutH;
        this.rootLayout = rootLayout;
        this.mainLayout = mainLayout;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.captionText = captionText;
    }
}
