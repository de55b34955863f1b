/*
 * Keeps final references to the parts of a split container layout: a divider, the row holding the
 * content, the left and right panels, and a footer. A subclass passes the views in and they are
 * stored once; no data is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ContainerBinding extends ViewDataBinding {
	public final View divider;
	public final LinearLayout contentRow;
	public final CustomThemeLinearLayout leftPanel;
	public final CustomThemeLinearLayout rightPanel;
	public final RelativeLayout footer;
	public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
			View view4, LinearLayout linearLayout, CustomThemeLinearLayout rightLayout,
			LinearLayout linearLayout2, CustomThemeLinearLayout leftPanel,
			CustomThemeLinearLayout rightPanel, RelativeLayout footer,
			CustomThemeTextView tvStatusAction, CustomThemeTextView tvInterestedAll) {
		// The base constructor receives the root and the count of observed fields before any view
		// is stored.
		super(_bindingComponent, _root, _localFieldCount);
		this.divider = view4;
		this.contentRow = linearLayout;
		this.leftPanel = leftPanel;
		this.rightPanel = rightPanel;
		this.footer = footer;
    }
}
