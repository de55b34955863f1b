/*
 * Pairs a tab layout with a view pager and keeps final references to both, supplied by a subclass,
 * so callers can link the tabs to the pages.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torritra.theme.views.CustomThemeTabLayout;

public abstract class TabsBinding extends ViewDataBinding {
	public final CustomThemeTabLayout tabLayout;
	public final ViewPager pager;
	public TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			CustomThemeTabLayout tabLayout, ViewPager pager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tabLayout = tabLayout;
		this.pager = pager;
    }
}
