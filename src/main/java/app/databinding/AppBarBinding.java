/*
 * Holds direct references to the views of an app bar layout, so callers can reach the toolbar row,
 * back icon, logo and two text lines through fields. It only stores the views handed to its
 * constructor and adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class AppBarBinding extends ViewDataBinding {
	public final CustomThemeLinearLayout toolbarRow;
	public final CustomThemeImageView backIcon;
	public final AppCompatImageView logoImage;
	public final CustomThemeTextView titleText;
	public final CustomThemeTextView subtitleText;
	/**
	 * Arguments are matched by position, so a caller that swaps the two text views compiles
	 * without error but stores them under the wrong field names.
	 */
	public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
			CustomThemeAppBarLayout appBarLayout,
			CustomThemeLinearLayout toolbarLayout, CustomThemeImageView backIcon,
			AppCompatImageView imageView3, LinearLayout linearLayout,
			CustomThemeTextView tvTitle, CustomThemeTextView tvSessionTime) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbarRow = toolbarLayout;
		this.backIcon = backIcon;
		this.logoImage = imageView3;
		this.titleText = tvTitle;
		this.subtitleText = tvSessionTime;
    }
}
