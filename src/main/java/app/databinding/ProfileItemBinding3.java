/*
 * Holds final references to a profile item's icon container, a relative layout and four text
 * views. The constructor also receives other container views of the layout but does not keep them.
 * It is abstract, so a concrete subclass resolves the views and passes them in. It calls the
 * ViewDataBinding constructor with the component, root and local field count before storing
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ProfileItemBinding3 extends ViewDataBinding {

    public final LinearLayout linIcon;

    public final RelativeLayout relThumbUp;

    public final CustomThemeTextView ivWonBackgroundLabel;


    public final CustomThemeTextView mTextView01;

    public final CustomThemeTextView textView33;

    public final CustomThemeTextView txtDaySuffix;


    public ProfileItemBinding3(Object _bindingComponent, View _root,
                                  int _localFieldCount, final LinearLayout linIcon, final LinearLayout linMember,
                                  final RelativeLayout rlType, final CustomThemeLinearLayout customThemeLinearLayout,
                                  final RelativeLayout relThumbUp,
                                  final CustomThemeTextView ivWonBackgroundLabel,
                                  final CustomThemeTextView mTextView01,
                                  final CustomThemeTextView textView33, final CustomThemeTextView txtDaySuffix) {
        // The superclass must be constructed before any field is assigned. The local field count
        // has to match the observable fields that the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.linIcon = linIcon;
        this.relThumbUp = relThumbUp;
        this.ivWonBackgroundLabel = ivWonBackgroundLabel;
        // Each field takes the argument with its own name, whatever order the assignments are
        // written in.
        this.txtDaySuffix = txtDaySuffix;
        this.mTextView01 = mTextView01;
        this.textView33 = textView33;
    }
}
