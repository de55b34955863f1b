/*
 * Holds typed references to the views of a bottom sheet with tabs, a title, a subtitle and a paged
 * content area. Each view is handed in once by a concrete subclass's constructor, so every field
 * is final and set before the binding is used.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.BottomSheetViewPager;

public abstract class BottomSheetBinding2 extends ViewDataBinding {
	
	public final RelativeLayout tabContainer;
	public final LinearLayout contentLayout;
	public final CustomThemeTabLayout tabLayout;
	public final CustomThemeTextView titleView;
	public final BottomSheetViewPager viewPager;
	public final View dividerView;
	public final CustomThemeTextView subtitleView;
	
	/**
	 * Arguments are taken by position, so a subclass must pass the views in this exact order; the
	 * field names differ from the parameter names, for example tabValue is stored as titleView and
	 * the parameter named viewPager is stored as subtitleView.
	 */
	public BottomSheetBinding2(Object bindingComponent, View root, int localFieldCount, View divider, LinearLayout linear, BottomSheetViewPager main, CustomThemeRelativeLayout bottomSheet, LinearLayout linearLayout, RelativeLayout relative, CustomThemeDividerLine dividerChat, RelativeLayout tab, CustomThemeTabLayout sliding, CustomThemeTextView tabValue, CustomThemeTextView viewPager, CustomThemeTextView textView) {
		super(bindingComponent, root, localFieldCount);
		this.dividerView = divider;
		this.contentLayout = linear;
		this.viewPager = main;
		this.tabContainer = tab;
		this.tabLayout = sliding;
		this.titleView = tabValue;
		this.subtitleView = viewPager;
	}
}
