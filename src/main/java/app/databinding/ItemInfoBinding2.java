/*
 * Abstract base that keeps five views of an info item, an icon, left and right containers, and
 * title and subtitle text, as public final fields for a subclass binding to supply. The
 * constructor passes the component, root and local field count to ViewDataBinding and then stores
 * the icon, containers and texts it was given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding2 extends ViewDataBinding {

	public final com.torritra.theme.views.CustomThemeImageView icon;
	public final android.widget.LinearLayout leftContainer;
	public final android.widget.LinearLayout rightContainer;
	public final com.torritra.theme.views.CustomThemeTextView subtitleText;
	public final com.torritra.theme.views.CustomThemeTextView titleText;

	public ItemInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount
			, com.torritra.theme.views.CustomThemeImageView back
			, com.torritra.theme.views.CustomThemeImageView icon
			, android.widget.LinearLayout leftContainer
			, android.widget.LinearLayout rightContainer
			, com.torritra.theme.views.CustomThemeTextView subtitleText
			, com.torritra.theme.views.CustomThemeTextView titleText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.icon = icon;
		this.leftContainer = leftContainer;
		this.rightContainer = rightContainer;
		this.subtitleText = subtitleText;
		this.titleText = titleText;
	}

}
