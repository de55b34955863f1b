/*
 * Abstract binding base holding a themed card view and an image view; a subclass finds the views
 * and passes them in, and the constructor forwards the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBinding2 extends ViewDataBinding  {

	public static final int DEFAULT_VALUE;
	static {
		DEFAULT_VALUE = 0;
	}

	// views
	public final com.torritra.theme.views.CustomThemeCardView cardView;
	public final android.widget.ImageView image;

	public CardBinding2(Object bindingComponent, View root, int localFieldCount
        , com.torritra.theme.views.CustomThemeCardView cardView
         , android.widget.ImageView image
         , android.widget.LinearLayout rlBg
        ) {
		super(bindingComponent, root, localFieldCount);
		this.cardView = cardView;
		this.image = image;
	}
}
