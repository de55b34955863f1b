/*
 * Abstract binding that keeps a FrameLayout and a themed text view as final fields, set by
 * position in the constructor, and offers a static factory that inflates its layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class FrameTextBinding extends ViewDataBinding {

	public static final int layoutIndex;

	static {
		layoutIndex = 0;
	}

	public final CustomThemeTextView labelText;
	public final FrameLayout frameContainer;

	public FrameTextBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout, CustomThemeTextView customThemeTextView) {
		super(obj, view, localFieldCount);

		this.frameContainer = frameLayout;

		this.labelText = customThemeTextView;
	}

	/** Inflates item_survey_question, one question of the survey screen. */
	public static FrameTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true the inflated view is added to root; the generic result is cast to
		// FrameTextBinding on return, so a layout bound to another binding class fails with
		// ClassCastException.
		return DataBindingUtil.inflate(inflater, R.layout.item_survey_question, root, attachToRoot);
	}

}
