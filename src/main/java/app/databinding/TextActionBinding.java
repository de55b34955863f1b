/*
 * Abstract ViewDataBinding base exposing a RelativeLayout container and an AppCompatTextView title
 * as public final fields, assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextActionBinding extends ViewDataBinding  {

    public final RelativeLayout containerLayout;
    public final AppCompatTextView titleText;

    /**
     * Arguments are positional, so two AppCompat views of the same type can be swapped without a
     * compile error.
     */
    public TextActionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView navigationIcon
            , AppCompatImageView actionIcon
            , RelativeLayout containerLayout
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.titleText = titleText;
    }
}
