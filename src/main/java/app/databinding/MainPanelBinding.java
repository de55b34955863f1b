/*
 * Abstract binding for a panel layout with three included bindings, a title, three icons and a
 * root RelativeLayout, and a static inflate helper over DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class MainPanelBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE = 0;

	public final ActionRowBinding headerInclude;
public final UserHeaderBinding footerInclude;
public final CustomThemeTextView titleText;
public final AppCompatImageView iconFirst;
public final AppCompatImageView iconSecond;
public final AppCompatImageView iconThird;
public final ProfileHeaderBinding7 contentInclude;
public final RelativeLayout rootLayout;

	  /**
	   * Stores every view argument except container.
	   */
	  public MainPanelBinding(Object bindingComponent, View root, int Index,
	 ActionRowBinding headerInclude,  UserHeaderBinding footerInclude,  CustomThemeTextView titleText,  AppCompatImageView iconFirst,  AppCompatImageView iconSecond,  AppCompatImageView iconThird, ProfileHeaderBinding7 contentInclude,  RelativeLayout rootLayout, ConstraintLayout container) {
      super(bindingComponent, root, Index);
	  this.headerInclude = headerInclude;
this.footerInclude = footerInclude;
this.titleText = titleText;
this.iconFirst = iconFirst;
this.iconSecond = iconSecond;
this.iconThird = iconThird;
this.contentInclude = contentInclude;
this.rootLayout = rootLayout;
	}

    /**
     * DataBindingUtil.inflate infers its result type from this return type, so R.layout.feed_image
     * must produce a MainPanelBinding or the call fails with ClassCastException; with attachToRoot
     * true the inflated view is added to root.
     */
    public static MainPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.feed_image, root, attachToRoot);
    }
}
