/*
 * Abstract binding base that keeps typed references to a back image, a header layout, a title text
 * and a web view, each assigned once from the subclass's constructor call.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class BaseAppBarWebBinding extends ViewDataBinding {


    public final CustomThemeImageView backImage;
    public final CustomThemeLinearLayout headerLayout;
    public final CustomThemeTextView titleText;
    /**
     * Final, like the other view fields, so the same WebView instance stays bound for the
     * binding's lifetime.
     */
    public final WebView webView;

    /**
     * Arguments are matched by position, so headerLayout and backImage must arrive second and
     * third among the view arguments.
     */
    public BaseAppBarWebBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeAppBarLayout appBarLayout, CustomThemeLinearLayout headerLayout, CustomThemeImageView backImage, LinearLayout toolbar, CustomThemeTextView titleText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.backImage = backImage;
        this.titleText = titleText;
        this.webView = webView;
    }
}
