package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

/**
 * Holds final references to an icon, a container and a title and subtitle pair. A concrete
 * subclass sets them once through the constructor.
 */
public abstract class IconTextBinding extends ViewDataBinding {
	
	public final CustomThemeTextView titleView;
	public final CustomThemeTextView subtitleView;
	public final ImageView iconView;
	public final RelativeLayout contentView;
	
	/**
	 * The parameter tile becomes iconView and relative becomes contentView.
	 */
	public IconTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView tile, RelativeLayout relative, CustomThemeTextView title, CustomThemeTextView subtitle) {
		super(bindingComponent, root, localFieldCount);
		this.titleView = title;
		this.subtitleView = subtitle;
		this.iconView = tile;
		this.contentView = relative;
	}
}
