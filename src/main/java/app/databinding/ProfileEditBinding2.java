/*
 * Abstract binding base for a profile-editing form that holds final references to the form's input
 * fields, image views, layout rows, scroll container, progress button and several text views. A
 * subclass maps the views from its layout and passes them all to the single constructor, which
 * copies them into the fields once. Nothing here reads or changes them afterwards, and the class
 * keeps no binding state of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.customview.ProgressButton;
import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ProfileEditBinding2 extends ViewDataBinding {
    @NonNull
    public final CustomThemeTextView valueTextView;

    @NonNull
    public final CustomThemeTextView subtitleTextView;

    @NonNull
    public final CircularImageView circularImageView;

    @NonNull
    public final ProgressButton progressButton;

    /**
     * Nine fields share the type CustomEditTextWithCounter, so the compiler cannot catch two of
     * them passed in swapped positions; the constructor's parameter order is the only guard.
     */
    @NonNull
    public final CustomEditTextWithCounter editFieldOne;

    @NonNull
    public final CustomEditTextWithCounter editFieldTwo;

    @NonNull
    public final CustomEditTextWithCounter editFieldThree;

    @NonNull
    public final CustomEditTextWithCounter editFieldFour;

    @NonNull
    public final CustomEditTextWithCounter editFieldFive;

    @NonNull
    public final CustomEditTextWithCounter editFieldSix;

    /**
     * textFieldOne and textFieldTwo are CustomThemeEditText, a different type from the counted
     * edit fields, yet they sit among them in the parameter list as parameters 8 and 11 after obj,
     * view and i.
     */
    @NonNull
    public final CustomThemeEditText textFieldOne;

    @NonNull
    public final CustomEditTextWithCounter editFieldSeven;

    @NonNull
    public final CustomEditTextWithCounter editFieldEight;

    @NonNull
    public final CustomThemeEditText textFieldTwo;

    @NonNull
    public final CustomEditTextWithCounter editFieldNine;

    @NonNull
    public final RoundishImageView roundImageView;

    @NonNull
    public final CustomThemeImageView imageViewOne;

    @NonNull
    public final ImageView imageViewTwo;

    @NonNull
    public final CustomThemeImageView imageViewThree;

    /**
     * layoutOne to layoutFour come at positions 7, 10, 12 and 13 of the constructor's fourteen
     * LinearLayout parameters; since all share one type, only position tells them apart.
     */
    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final LinearLayout layoutThree;

    @NonNull
    public final LinearLayout layoutFour;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Takes 59 views after obj, view and i, where i is ViewDataBinding's local field count.
     * Parameter order differs from field order: circularImageView is declared third among the
     * fields but is the 16th view parameter, between imageViewTwo and imageViewThree.
     */
    public ProfileEditBinding2(Object obj, View view, int i,
                                  ProgressButton progressButton, CustomEditTextWithCounter editFieldOne, CustomEditTextWithCounter editFieldTwo,
                                  CustomEditTextWithCounter editFieldThree, CustomEditTextWithCounter editFieldFour, CustomEditTextWithCounter editFieldFive,
                                  CustomEditTextWithCounter editFieldSix, CustomThemeEditText textFieldOne, CustomEditTextWithCounter editFieldSeven,
                                  CustomEditTextWithCounter editFieldEight, CustomThemeEditText textFieldTwo, CustomEditTextWithCounter editFieldNine,
                                  RoundishImageView roundImageView, CustomThemeImageView imageViewOne, ImageView imageViewTwo, CircularImageView circularImageView,
                                  CustomThemeImageView imageViewThree, ImageView imageViewFour, LinearLayout layoutFive,
                                  LinearLayout layoutSix, LinearLayout layoutSeven, LinearLayout layoutEight, LinearLayout layoutNine, LinearLayout layoutTen, LinearLayout layoutOne,
                                  LinearLayout layoutEleven, LinearLayout layoutTwelve, LinearLayout layoutTwo,
                                  LinearLayout layoutThirteen, LinearLayout layoutThree, LinearLayout layoutFour, NestedScrollView scrollView,
                                  LinearLayout layoutFourteen, RecyclerView recyclerView, CustomThemeTextView textViewOne, CustomThemeTextView textViewTwo,
                                  CustomThemeTextView textViewThree, CustomThemeTextView textViewFour, CustomThemeTextView textViewFive, CustomThemeTextView textViewSix, CustomThemeTextView textViewSeven,
                                  CustomThemeTextView titleTextView, CustomThemeTextView textViewEight, CustomThemeTextView textViewNine, CustomThemeTextView subtitleTextView, CustomThemeTextView textViewTen,
                                  TextView textViewEleven, TextView textViewTwelve, TextView textViewThirteen, TextView textViewFourteen, TextView textViewSixteen, TextView textViewSeventeen,
                                  TextView textViewEighteen, TextView labelTextView, TextView textViewNineteen, TextView textViewTwentyOne,
                                  CustomThemeTextView valueTextView, TextView hintTextView, TextView textViewTwenty) {
        // Every field is final, so Java requires each one to be assigned exactly once in this
        // constructor; adding a field without an assignment here fails compilation.
        super(obj, view, i);
        this.progressButton = progressButton;
        this.editFieldOne = editFieldOne;
        this.editFieldTwo = editFieldTwo;
        this.editFieldThree = editFieldThree;
        this.editFieldFour = editFieldFour;
        this.editFieldFive = editFieldFive;
        this.editFieldSix = editFieldSix;
        this.textFieldOne = textFieldOne;
        this.editFieldSeven = editFieldSeven;
        this.editFieldEight = editFieldEight;
        this.textFieldTwo = textFieldTwo;
        this.editFieldNine = editFieldNine;
        this.roundImageView = roundImageView;
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.circularImageView = circularImageView;
        this.imageViewThree = imageViewThree;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.scrollView = scrollView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.labelTextView = labelTextView;
        this.valueTextView = valueTextView;
        this.hintTextView = hintTextView;
    }

    /**
     * This field is declared after the constructor but still assigned in it; Java allows final
     * instance fields anywhere in the class body, as long as each constructor assigns them once.
     */
    @NonNull
    public final CustomThemeTextView titleTextView;

    /**
     * labelTextView and hintTextView are typed as plain TextView, unlike the CustomThemeTextView
     * fields, so only TextView methods are reachable on them without a cast.
     */
    @NonNull
    public final TextView labelTextView;

    @NonNull
    public final TextView hintTextView;




}
