/*
 * Holds typed references to a selectable item: a themed checkbox, a plain AppCompat checkbox, a
 * nested RecyclerView, and name and description texts.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeCheckBox;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SelectionItemBinding extends ViewDataBinding {
  public final CustomThemeCheckBox cbSelect;

  public final AppCompatCheckBox cbAlternate;

  public final RecyclerView rvList;

  public final CustomThemeTextView tvName;

  public final CustomThemeTextView tvDescription;

  /**
   * Every view argument is stored. tvName and tvDescription share a type, so their order must be
   * kept.
   */
  public SelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeCheckBox cbSelect, AppCompatCheckBox cbAlternate, RecyclerView rvList,
      CustomThemeTextView tvName, CustomThemeTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.cbAlternate = cbAlternate;
    this.rvList = rvList;
    this.tvName = tvName;
    this.tvDescription = tvDescription;
  }
}
