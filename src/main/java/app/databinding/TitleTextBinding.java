/*
 * Holds one final title text view, set once by a concrete subclass through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class TitleTextBinding extends ViewDataBinding {
	
	public final CustomThemeTextView titleView;
	public final static int VERSION = 0;
	
	/**
	 * The title argument may be any CustomThemeTextView the subclass mapped; it is stored as
	 * given.
	 */
	public TitleTextBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeTextView title) {
		super(bindingComponent, root, localFieldCount);
		this.titleView = title;
	}
}
