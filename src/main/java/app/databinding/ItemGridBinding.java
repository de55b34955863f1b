/*
 * Abstract binding for a grid item that keeps seven of its layout's views as public final fields
 * for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ItemGridBinding extends ViewDataBinding {

	 public final LinearLayout topContainer;
public final CustomThemeFrameLayout leftFrame;
public final CustomThemeFrameLayout rightFrame;
public final LinearLayout middleContainer;
public final LinearLayout bottomContainer;
public final RelativeLayout sideLayout;
public final CustomThemeTextView labelText;

	  /**
	   * Three fields take differently named arguments: middleContainer receives qualityContainer,
	   * bottomContainer receives scheduleContainer and labelText receives timeOne. nextImage,
	   * leftContainer, rightContainer, userOne and timeInclude are not stored, so renaming or
	   * reordering parameters must keep these pairings.
	   */
	  public ItemGridBinding(Object bindingComponent, View root, int Index,
	 LinearLayout topContainer,  CustomThemeFrameLayout leftFrame,  CustomThemeFrameLayout rightFrame,  CustomThemeImageView nextImage, LinearLayout qualityContainer,  LinearLayout scheduleContainer, RelativeLayout leftContainer,  LinearLayout rightContainer, RelativeLayout sideLayout,  RelativeLayout userOne, CustomThemeTextView timeOne,  CustomThemeTextView timeInclude) {
      super(bindingComponent, root, Index);
	   this.topContainer = topContainer;
	  this.leftFrame = leftFrame;
	  this.rightFrame = rightFrame;
	 this.middleContainer = qualityContainer;
	  this.bottomContainer = scheduleContainer;
	  this.sideLayout = sideLayout;
	 this.labelText = timeOne;
	}
}
