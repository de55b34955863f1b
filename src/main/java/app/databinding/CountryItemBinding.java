/*
 * Abstract binding for a country list row with an icon, a name and the row container, plus a
 * static inflate helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class CountryItemBinding extends ViewDataBinding {

	public final CustomThemeImageView iconImage;
public final RelativeLayout containerLayout;
public final CustomThemeTextView nameText;

	  /**
	   * All three view arguments are stored.
	   */
	  public CountryItemBinding(Object bindingComponent, View root, int Index,
	 CustomThemeImageView iconImage, RelativeLayout containerLayout,  CustomThemeTextView nameText) {
      super(bindingComponent, root, Index);
	  this.iconImage = iconImage;
this.containerLayout = containerLayout;
this.nameText = nameText;
	}

/**
 * Inflates item_country_layout with no parent and no attachment and casts the result, so the
 * caller must add getRoot() to a view hierarchy itself.
 */
public static CountryItemBinding inflate(LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (CountryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_country_layout, null, false, null);
	}
}
