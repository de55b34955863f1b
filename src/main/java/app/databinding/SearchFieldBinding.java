/*
 * Abstract binding for a search field with an edit text between left and right icons. The
 * constructor stores those three views as public final fields, and inflate builds a layout through
 * DataBindingUtil and returns its binding typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class SearchFieldBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final CustomThemeEditText editText;
    public final CustomThemeImageView leftIcon;
    public final CustomThemeImageView rightIcon;


    public SearchFieldBinding(Object bindingComponent, View root, int localFieldCount
            , CustomThemeEditText editText
            , CustomThemeImageView leftIcon
            , CustomThemeImageView rightIcon
            , RelativeLayout relativeLayoutMain
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public static SearchFieldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding class registered for poll_participate_row_item, and
        // returning it as SearchFieldBinding requires that class to extend this one.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.poll_participate_row_item, root, attachToRoot);
    }

}
