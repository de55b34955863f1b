/*
 * Abstract holder that exposes a header row's root layout and title text as final fields, filled
 * once by a subclass from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class ItemHeaderBinding extends ViewDataBinding {
	public final RelativeLayout rootLayout;
	public final CustomThemeTextView titleText;
	public ItemHeaderBinding(Object component_, View root_, int localFieldCount_
			,AppCompatImageView linearLayout, RelativeLayout rootLayout, CustomThemeTextView titleText){
		super( component_, root_, localFieldCount_);
		this.rootLayout =rootLayout;
		this.titleText =titleText;

	}
}
