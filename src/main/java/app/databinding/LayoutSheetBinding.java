/*
 * Abstract data-binding base holding final references to the views of one large layout: app bars,
 * dividers, flow layouts, frames, images, linear and relative layouts, lists, progress and input
 * widgets, text, video and web views. A subclass passes the views positionally into the single
 * constructor. The constructor hands the first three arguments to ViewDataBinding and copies views
 * into fields, with no binding logic and no listeners. Several fields are named differently from
 * their parameters, so the assignments, not the names, show where each field comes from. Because
 * fields reference views, keeping the binding alive keeps those views in memory.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.FlowLayout;

public abstract class LayoutSheetBinding extends ViewDataBinding {

    /**
     * customAppBar and appBar are filled from the first two view parameters, in that order, and
     * are kept with different declared types.
     */
    public final CustomThemeAppBarLayout customAppBar;
    public final AppBarLayout appBar;
    /**
     * Filled from the customMain parameter. Likewise, contentLayout, scrollView and headerImage
     * come from linearMain, bottomSheetNestedScroll and customImage, so look up a field's source
     * in its assignment, not by matching names.
     */
    public final CustomThemeLinearLayout mainLayout;
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;
    public final CustomThemeImageView headerImage;
    /**
     * The six dividers take the parameters divider and dividerTwo to dividerSix in order, so
     * dividerFirst is the one passed as divider.
     */
    public final CustomThemeDividerLine dividerFirst;
    public final CustomThemeDividerLine dividerSecond;
    public final CustomThemeDividerLine dividerThird;
    public final CustomThemeDividerLine dividerFourth;
    public final CustomThemeDividerLine dividerFifth;
    public final CustomThemeDividerLine dividerSixth;
    /**
     * tagsFlow and interestsFlow are FlowLayout views, and this class adds no children to either.
     */
    public final FlowLayout tagsFlow;
    public final FlowLayout interestsFlow;
    /**
     * mainRelative is a plain RelativeLayout. The themed relative layouts are customRelative and
     * customRelativeTwo, held separately.
     */
    public final RelativeLayout mainRelative;
    /**
     * These frames keep the names of their parameters. frameContainer is the only one declared as
     * a plain FrameLayout.
     */
    public final CustomThemeFrameLayout frameOne;
    public final CustomThemeFrameLayout frameTwo;
    public final CustomThemeFrameLayout frameThree;
    public final CustomThemeFrameLayout frameFive;
    public final CustomThemeFrameLayout frameSix;
    public final CustomThemeFrameLayout frameSeven;
    public final FrameLayout frameContainer;
    public final CustomThemeImageView imageOne;
    public final CustomThemeImageView imageThree;
    /**
     * shapeImage is the Material ShapeableImageView and imageEmoji is an AppCompatImageView. The
     * other image fields are ImageView or CustomThemeImageView, and the declared type limits which
     * API is available without a cast.
     */
    public final ShapeableImageView shapeImage;
    public final ImageView imageEleven;
    public final CustomThemeImageView imageTwelve;
    public final AppCompatImageView imageEmoji;
    public final ImageView imageNine;
    public final ImageView imageNinteen;
    public final ImageView imageEight;
    public final ImageView imageSeventeen;
    public final ImageView imageEighteen;
    /**
     * The linear layout fields keep their parameter names, but their declaration order is not
     * numeric, so match each field to its argument by name.
     */
    public final LinearLayout linearOne;
    public final LinearLayout linearTwo;
    public final CustomThemeLinearLayout customLinear;
    public final LinearLayout linearEleven;
    public final LinearLayout linearNine;
    public final LinearLayout linearSix;
    public final LinearLayout linearFive;
    public final LinearLayout linearFour;
    public final LinearLayout linearThree;
    public final LinearLayout linearTwelve;
    public final LinearLayout linearThirteen;
    public final RelativeLayout relativeTwo;
    public final LinearLayout linearFifteen;
    public final LinearLayout linearSixteen;
    /**
     * Declared as a plain View, as is contentDivider, so only View methods apply to it without a
     * cast.
     */
    public final View dividerView;
    public final ImageView imageSixteen;
    public final CustomThemeRelativeLayout customRelative;
    /**
     * progressOne, ratingBar and seekBar are held with no listeners or initial values set here.
     * Any progress, rating or change handling comes from the layout or from code using this
     * binding.
     */
    public final ProgressBar progressOne;
    public final RatingBar ratingBar;
    /**
     * This class sets no adapter or layout manager on recyclerOne to recyclerFour or on
     * contentList.
     */
    public final RecyclerView recyclerOne;
    public final RecyclerView recyclerTwo;
    public final RecyclerView recyclerThree;
    public final RecyclerView recyclerFour;
    public final RelativeLayout relativeThree;
    public final CustomThemeLinearLayout customLinearTwo;
    public final RelativeLayout relativeEleven;
    public final RelativeLayout relativeNine;
    public final RelativeLayout relativeEight;
    public final SeekBar seekBar;
    public final CustomThemeTextView titleText;
    public final CustomThemeRelativeLayout customRelativeTwo;
    public final CustomThemeTextView textSeven;
    public final CustomThemeTextView textFour;
    public final CustomThemeTextView textThree;
    public final CustomThemeTextView textTwo;
    public final CustomThemeTextView textOne;
    public final CustomThemeTextView textNine;
    public final CustomThemeTextView textTwentyOne;
    public final CustomThemeTextView textTwentyTwo;
    public final CustomThemeTextView textTwentyThree;
    /**
     * textTen is a plain TextView among CustomThemeTextView fields, as are textFourteen,
     * textNineteen and noContentTitle. Code expecting the themed type must not assume it for
     * these.
     */
    public final TextView textTen;
    public final CustomThemeTextView textEleven;
    public final CustomThemeTextView textThirteen;
    public final CustomThemeTextView textTwentySix;
    public final TextView textFourteen;
    public final CustomThemeTextView textFifteen;
    public final CustomThemeTextView textSixteen;
    public final CustomThemeTextView textSeventeen;
    public final CustomThemeTextView textEighteen;
    public final TextView textNineteen;
    public final CustomThemeTextView textTwenty;
    /**
     * videoView, webViewOne and webViewTwo are only referenced here. Loading and playback are left
     * to code using the binding.
     */
    public final VideoView videoView;
    public final ProgressBar progressTwo;
    public final ProgressBar progressThree;
    public final WebView webViewOne;
    public final WebView webViewTwo;
    /**
     * The last nine fields take the final nine parameters in the same order, from noContentLayout
     * to contentProgress.
     */
    public final LinearLayout noContentLayout;
    public final RecyclerView contentList;
    public final LinearLayout contentHeader;
    public final LinearLayout contentTabs;
    public final TextView noContentTitle;
    public final ImageView noContentImage;
    public final View contentDivider;
    public final LinearLayout contentActions;
    public final ProgressBar contentProgress;

    /**
     * Parameters are positional, so a subclass must pass views in exactly this order. Two
     * arguments of the same declared type swapped by mistake still compile and silently bind the
     * wrong view. No argument is checked, so a null becomes a null field.
     */
    public LayoutSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeAppBarLayout customAppBar, AppBarLayout appBar,
                                 CustomThemeImageView extraSpace,
                                 CustomThemeLinearLayout customMain,
                                 LinearLayout linearMain, NestedScrollView bottomSheetNestedScroll,
                                 CustomThemeImageView customImage, CustomThemeDividerLine divider, CustomThemeDividerLine dividerTwo, CustomThemeDividerLine dividerThree,
                                 CustomThemeDividerLine dividerFour, CustomThemeDividerLine dividerFive, CustomThemeDividerLine dividerSix, FlowLayout tagsFlow, FlowLayout interestsFlow, RelativeLayout mainRelative,
                                 CustomThemeFrameLayout frameOne, CustomThemeFrameLayout frameTwo,
                                 CustomThemeFrameLayout frameThree, CustomThemeFrameLayout frameFour, CustomThemeFrameLayout frameFive,
                                 CustomThemeFrameLayout frameSix, CustomThemeFrameLayout frameSeven, FrameLayout frameContainer,
                                 CustomThemeImageView imageOne, CustomThemeImageView imageTwo,
                                 CustomThemeImageView imageThree, CustomThemeImageView imageFour,
                                 CustomThemeImageView imageFive, ShapeableImageView shapeImage,
                                 ImageView imageEleven, CustomThemeImageView imageTwelve, AppCompatImageView imageEmoji, ImageView imageNine, ImageView imageNinteen, ImageView imageEight, ImageView imageSeventeen, ImageView imageEighteen, LinearLayout linearOne,
                                 LinearLayout linearTwo, RelativeLayout relativeOne, CustomThemeLinearLayout customLinear,
                                 LinearLayout linearEleven, LinearLayout linearTen, LinearLayout linearNine, LinearLayout linearEight, LinearLayout linearSeven, LinearLayout linearSix, LinearLayout linearFive, LinearLayout linearFour, LinearLayout linearThree, LinearLayout linearTwelve, LinearLayout linearThirteen, RelativeLayout relativeTwo, LinearLayout linearFifteen, LinearLayout linearSixteen, View dividerView, ImageView imageSixteen, CustomThemeRelativeLayout customRelative, ProgressBar progressOne, RatingBar ratingBar, RecyclerView recyclerOne, RecyclerView recyclerTwo, RecyclerView recyclerThree, RecyclerView recyclerFour, RelativeLayout relativeThree, CustomThemeLinearLayout customLinearTwo, RelativeLayout relativeEleven, RelativeLayout relativeTen, RelativeLayout relativeNine, RelativeLayout relativeEight, SeekBar seekBar, TextView textLabel, CustomThemeTextView titleText, CustomThemeRelativeLayout customRelativeTwo,
                                 CustomThemeTextView textEight, CustomThemeTextView textSeven, TextView textSix, CustomThemeTextView textFive, CustomThemeTextView textFour, CustomThemeTextView textThree, CustomThemeTextView textTwo, CustomThemeTextView textOne, CustomThemeTextView textNine, CustomThemeTextView textTwentyOne, CustomThemeTextView textTwentyTwo, CustomThemeTextView textTwentyThree, TextView textTen, CustomThemeTextView textEleven,
                                 CustomThemeTextView textTwelve, CustomThemeTextView textThirteen, CustomThemeTextView textTwentySix, TextView textFourteen, CustomThemeTextView textFifteen, CustomThemeTextView textSixteen, CustomThemeTextView textTwentyFive,
                                 CustomThemeTextView textTwentyFour, CustomThemeTextView textSeventeen, CustomThemeTextView textEighteen, TextView textNineteen, CustomThemeTextView textTwenty, VideoView videoView, ProgressBar progressTwo, ProgressBar progressThree, WebView webViewOne, WebView webViewTwo,
                                 LinearLayout noContentLayout, RecyclerView contentList, LinearLayout contentHeader, LinearLayout contentTabs, TextView noContentTitle, ImageView noContentImage, View contentDivider, LinearLayout contentActions, ProgressBar contentProgress) {
        // This must be the first statement. _localFieldCount tells the base class how many
        // observable fields to track for a subclass.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once below, and leaving one out is a compile error,
        // so a new field needs both a parameter and an assignment.
        this.customAppBar = customAppBar;
        this.appBar = appBar;
        this.mainLayout = customMain;
        this.contentLayout = linearMain;
        this.scrollView = bottomSheetNestedScroll;
        this.headerImage = customImage;
        this.dividerFirst = divider;
        this.dividerSecond = dividerTwo;
        this.dividerThird = dividerThree;
        this.dividerFourth = dividerFour;
        this.dividerFifth = dividerFive;
        this.dividerSixth = dividerSix;
        this.tagsFlow = tagsFlow;
        this.interestsFlow = interestsFlow;
        this.mainRelative = mainRelative;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFive = frameFive;
        this.frameSix = frameSix;
        this.frameSeven = frameSeven;
        this.frameContainer = frameContainer;
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.shapeImage = shapeImage;
        this.imageEleven = imageEleven;
        this.imageTwelve = imageTwelve;
        this.imageEmoji = imageEmoji;
        this.imageNine = imageNine;
        this.imageNinteen = imageNinteen;
        this.imageEight = imageEight;
        this.imageSeventeen = imageSeventeen;
        this.imageEighteen = imageEighteen;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.customLinear = customLinear;
        this.linearEleven = linearEleven;
        this.linearNine = linearNine;
        this.linearSix = linearSix;
        this.linearFive = linearFive;
        this.linearFour = linearFour;
        this.linearThree = linearThree;
        this.linearTwelve = linearTwelve;
        this.linearThirteen = linearThirteen;
        this.relativeTwo = relativeTwo;
        this.linearFifteen = linearFifteen;
        this.linearSixteen = linearSixteen;
        this.dividerView = dividerView;
        this.imageSixteen = imageSixteen;
        this.customRelative = customRelative;
        this.progressOne = progressOne;
        this.ratingBar = ratingBar;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.recyclerFour = recyclerFour;
        this.relativeThree = relativeThree;
        this.customLinearTwo = customLinearTwo;
        this.relativeEleven = relativeEleven;
        this.relativeNine = relativeNine;
        this.relativeEight = relativeEight;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.customRelativeTwo = customRelativeTwo;
        this.textSeven = textSeven;
        this.textFour = textFour;
        this.textThree = textThree;
        this.textTwo = textTwo;
        this.textOne = textOne;
        this.textNine = textNine;
        this.textTwentyOne = textTwentyOne;
        this.textTwentyTwo = textTwentyTwo;
        this.textTwentyThree = textTwentyThree;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textThirteen = textThirteen;
        this.textTwentySix = textTwentySix;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
        this.textNineteen = textNineteen;
        this.textTwenty = textTwenty;
        // These assignments have no side effects or dependencies on each other, so their order
        // does not matter.
        this.videoView = videoView;
        this.progressTwo = progressTwo;
        this.progressThree = progressThree;
        this.webViewOne = webViewOne;
        this.webViewTwo = webViewTwo;
        this.noContentLayout = noContentLayout;
        this.contentList = contentList;
        this.contentHeader = contentHeader;
        this.contentTabs = contentTabs;
        this.noContentTitle = noContentTitle;
        this.noContentImage = noContentImage;
        this.contentDivider = contentDivider;
        this.contentActions = contentActions;
        this.contentProgress = contentProgress;
    }

}
