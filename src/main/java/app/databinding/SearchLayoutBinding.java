/*
 * Abstract binding for a search layout with a search field, a back button and a set of option
 * icons with containers, of which only the footer LinearLayout is exposed as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchLayoutBinding extends ViewDataBinding {

	 public final LinearLayout footerContainer;

	  /**
	   * Hands bindingComponent, root and the local-field count to ViewDataBinding and stores
	   * footerContainer; the search field, option images and other containers passed here are not
	   * kept.
	   */
	  public SearchLayoutBinding(Object bindingComponent, View root, int Index,
	 RelativeLayout headerContainer,  LinearLayout footerContainer,  NestedScrollView adminPanel, ImageButton backNavigation,  EditText searchEdit, ImageView hubPlusOption,  ImageView sessionOption,  ImageView cancelOption, ImageView exhibitorOption,  ImageView documentOption, ImageView kycOption,  ImageView sponsorOption, ImageView speakerOption,  ImageView settingOption, ImageView moreOption,  LinearLayout hubPlusContainer, LinearLayout sessionContainer,  LinearLayout cancelContainer, LinearLayout exhibitorContainer,  RelativeLayout resultContainer, LinearLayout documentContainer,  LinearLayout kycContainer, LinearLayout sponsorContainer,  LinearLayout speakerContainer, RelativeLayout container,  TextView optionTitle, TextView titleInclude) {
      super(bindingComponent, root, Index);
	  this.footerContainer = footerContainer;
	}
}
