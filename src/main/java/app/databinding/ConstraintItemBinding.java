/*
 * Holds typed references to the views of one row layout: a title include binding, left and right
 * linear containers with a text view for each side, and a nested button binding. A subclass passes
 * in views it has already located, and the constructor hands the binding component, root and local
 * field count to ViewDataBinding before storing the references in final fields.
 */
package app.databinding;

import android.view.View;

public abstract class ConstraintItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int layoutId;
    public final app.databinding.IncludedTitleBinding includedTitle;
    public final android.widget.LinearLayout leftLayout;
    public final android.widget.LinearLayout rightLayout;
    public final app.databinding.ProfileHeaderBinding9 includedButton;
    public final com.torritra.theme.views.CustomThemeTextView leftText;
    public final com.torritra.theme.views.CustomThemeTextView rightText;

    static {
        layoutId = 0;
    }

    public ConstraintItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , app.databinding.IncludedTitleBinding includedTitle
            , android.widget.LinearLayout leftLayout
            , android.widget.LinearLayout rightLayout
            , com.torritra.theme.views.CustomThemeConstraintLayout constraintLayout
            , app.databinding.ProfileHeaderBinding9 includedButton
            , com.torritra.theme.views.CustomThemeTextView leftText
            , com.torritra.theme.views.CustomThemeTextView rightText
    ) {
        // Java requires the superclass call first, and each final field below must then be
        // assigned exactly once in this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedTitle = includedTitle;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.includedButton = includedButton;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
