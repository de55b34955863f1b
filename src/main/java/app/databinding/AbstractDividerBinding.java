/*
 * Abstract binding base holding a CustomThemeDividerLine and two PhoneCodeTextViewBinding
 * instances that a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeDividerLine;

public abstract class AbstractDividerBinding extends ViewDataBinding {

    /**
     * bottomItem and topItem are nested bindings, not views, so their views are reached through
     * each binding's own fields.
     */
    public final PhoneCodeTextViewBinding bottomItem;
    public final CustomThemeDividerLine divider;
    public final PhoneCodeTextViewBinding topItem;

    public AbstractDividerBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeDividerLine divider, PhoneCodeTextViewBinding bottomItem, PhoneCodeTextViewBinding topItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.bottomItem = bottomItem;
        this.topItem = topItem;
    }

}
