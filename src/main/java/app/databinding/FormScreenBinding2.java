package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Abstract holder for a form screen.
 */
public abstract class FormScreenBinding2 extends ViewDataBinding {

    /**
     * Several arguments are not kept: the scroll view, the second frame, the custom linear layout
     * and the fourth text view.
     */
    public FormScreenBinding2(Object obj, View view, int i, NestedScrollView nestedScrollView, CustomThemeEditText customThemeEditText, CustomThemeEditText customThemeEditText2, CustomThemeEditText customThemeEditText3, CustomThemeEditText customThemeEditText4, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, CustomThemeLinearLayout customThemeLinearLayout, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, CustomThemeTextView customThemeTextView, CustomThemeTextView customThemeTextView2, CustomThemeTextView customThemeTextView3, CustomThemeTextView customThemeTextView4) {
        super(obj, view, i);
        this.editTextFirst = customThemeEditText;
        this.editTextSecond = customThemeEditText2;
        this.editTextThird = customThemeEditText3;
        // editTextFourth is kept even though its matching fourth text view is not.
        this.editTextFourth = customThemeEditText4;
        this.frameContainer = frameLayout;
        this.imageIcon = imageView;
        // The plain LinearLayouts are stored here. The custom-theme linear layout argument is
        // skipped.
        this.linearFirst = linearLayout;
        this.linearSecond = linearLayout2;
        this.relativeFirst = relativeLayout;
        this.relativeSecond = relativeLayout2;
        this.textFirst = customThemeTextView;
        this.textSecond = customThemeTextView2;
        this.textThird = customThemeTextView3;
    }

    public final CustomThemeEditText editTextFirst;
    public final CustomThemeEditText editTextFourth;
    public final CustomThemeEditText editTextSecond;
    public final CustomThemeEditText editTextThird;
    public final FrameLayout frameContainer;
    public final ImageView imageIcon;
    public final LinearLayout linearFirst;
    public final LinearLayout linearSecond;
    public final RelativeLayout relativeFirst;
    public final RelativeLayout relativeSecond;
    public final CustomThemeTextView textFirst;
    public final CustomThemeTextView textSecond;
    public final CustomThemeTextView textThird;
}
