/*
 * Abstract holder for a session detail screen: a scroll container with two cards, a description
 * input, banner and avatar images, several layouts, a speaker RecyclerView, labels, join and
 * follow progress buttons and a divider line. The constructor takes the views by position and
 * copies a selection of them into final fields. Subclasses supply the views, and this class fixes
 * what each field refers to.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SessionDetailBinding extends ViewDataBinding {

    public final NestedScrollView scrollContainer;
    public final CardView topCard;
    public final CardView bottomCard;
    public final CustomThemeEditText descriptionEdit;
    public final ImageView bannerImage;
    public final View dividerView;
    /**
     * PorterShapeImageView comes from the siyamed shape image view library and draws its image
     * through a shape mask.
     */
    public final PorterShapeImageView avatarImage;
    public final CustomThemeLinearLayout headerLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout actionLayout;
    public final RelativeLayout timeLayout;
    public final RelativeLayout chipLayout;
    public final RecyclerView speakerList;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView dateText;
    public final CustomThemeTextView timeText;
    /**
     * joinButton and followButton share the ProgressButton type, so swapping their argument
     * positions compiles and silently swaps the fields.
     */
    public final ProgressButton joinButton;
    public final CustomThemeTextView leaveText;
    public final ProgressButton followButton;
    /**
     * Set from the metaText argument, not from the constructor parameter named countText.
     */
    public final CustomThemeTextView countText;
    /**
     * Filled from the last parameter, dividerHorizontal.
     */
    public final CustomThemeDividerLine separatorLine;

    public SessionDetailBinding(Object bindingComponent, View view, int sceneRoot,
                                   LinearLayout rootLayout, NestedScrollView scrollContainer,
                                   CardView topCard, CardView bottomCard, ConstraintLayout imageLayout,
                                   CustomThemeEditText descriptionEdit,
                                   ImageView bannerImage, View dividerView,
                                   PorterShapeImageView avatarImage, CustomThemeLinearLayout headerLayout,
                                   LinearLayout detailsLayout, LinearLayout actionLayout,
                                   RelativeLayout nameLayout, RelativeLayout emailLayout,
                                   CustomThemeLinearLayout footerBanner, RelativeLayout timeLayout,
                                   RelativeLayout chipLayout, RelativeLayout bodyLayout,
                                   RecyclerView speakerList, CustomThemeTextView titleText,
                                   CustomThemeTextView countText, CustomThemeTextView dateText,
                                   CustomThemeTextView timeText, ProgressButton joinButton,
                                   CustomThemeTextView leaveText, ProgressButton followButton,
                                   CustomThemeTextView statusText, CustomThemeTextView metaText,
                                   CustomThemeDividerLine dividerHorizontal) {
        // sceneRoot is ViewDataBinding's count of observable local fields. The rest of the body
        // only assigns references, so no view is inspected or checked for null.
        super(bindingComponent, view, sceneRoot);
        this.scrollContainer = scrollContainer;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.descriptionEdit = descriptionEdit;
        this.bannerImage = bannerImage;
        this.dividerView = dividerView;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.detailsLayout = detailsLayout;
        this.actionLayout = actionLayout;
        this.timeLayout = timeLayout;
        this.chipLayout = chipLayout;
        this.speakerList = speakerList;
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.joinButton = joinButton;
        this.leaveText = leaveText;
        this.followButton = followButton;
        // Many CustomThemeTextView parameters sit close together (titleText, countText, dateText,
        // timeText, leaveText, statusText, metaText), so only position decides which one reaches
        // this.countText. Here it is metaText, the second-to-last parameter.
        this.countText = metaText;
        this.separatorLine = dividerHorizontal;
    }
}
