/*
 * Abstract view holder for a header with an app bar: the constructor runs the ViewDataBinding base
 * setup and keeps two nested bindings and a divider view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    @NonNull
    public final TabbedSheetBinding appBarBinding;
    @NonNull
    public final LayoutSheetBinding navBinding;
    @NonNull
    public final View divider;

    /**
     * Only appBarBinding, headerProfile (stored as navBinding) and divider are kept; the icons,
     * containers, toolbar and statusText are accepted but no field holds them.
     */
    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        TabbedSheetBinding appBarBinding, ImageView iconBack, ImageView iconDelete, 
        ImageView iconEdit, ImageView iconEditBottomRow, LinearLayout noteCardsContainer, 
        LayoutSheetBinding headerProfile, RelativeLayout navLeft, RelativeLayout navMiddle, 
        RelativeLayout navRight, RelativeLayout noteCardsWrapper, Toolbar toolbar, TextView statusText, 
        View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarBinding = appBarBinding;
        this.navBinding = headerProfile;
        this.divider = divider;
    }
}
