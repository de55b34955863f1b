/*
 * Holds final references to the views and nested bindings of one bottom-sheet layout, so callers
 * reach them through fields rather than lookups. Subclasses find the views and pass them to the
 * constructor. Because the fields are final, each binding keeps the same view instances for its
 * whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class BottomSheetBinding3 extends ViewDataBinding {

    
    public final CircularAvatarBinding2 headerBinding;
    public final ItemInfoBinding2 contentBinding;
    public final CustomThemeLinearLayout titleLayout;
    public final LinearLayoutCompat toolbarLayout;
    public final UserCardBinding2 bottomBinding;
    public final RelativeLayout relativeLayout;
    public final CustomThemeTextView textView;
    public static final int defaultIndex = 0;

    /**
     * Passes the first three arguments to ViewDataBinding unchanged and stores each view or nested
     * binding exactly as given. Nothing is checked here, so a null argument stays null in its
     * field.
     */
    public BottomSheetBinding3(Object bindingComponent, View root, int localFieldCount, CircularAvatarBinding2 headerBinding, ItemInfoBinding2 contentBinding, CustomThemeLinearLayout titleLayout, LinearLayoutCompat toolbarLayout, UserCardBinding2 bottomBinding, RelativeLayout relativeLayout, CustomThemeTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.titleLayout = titleLayout;
        this.toolbarLayout = toolbarLayout;
        this.bottomBinding = bottomBinding;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
    }

}
