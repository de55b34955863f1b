package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

/**
 * Holds a label inside a frame; it declares no variables.
 */
public abstract class FrameTextBinding extends ViewDataBinding {

	public static final int layoutIndex;

	static {
		layoutIndex = 0;
	}

	public final CustomThemeTextView labelText;
	public final FrameLayout frameContainer;

	/**
	 * The frame comes before the label in the parameters, while the fields are declared in the
	 * reverse order.
	 */
	public FrameTextBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout, CustomThemeTextView customThemeTextView) {
		super(obj, view, localFieldCount);

		this.frameContainer = frameLayout;

		this.labelText = customThemeTextView;
	}

}
