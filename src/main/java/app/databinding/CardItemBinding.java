/*
 * Abstract base shared by several unrelated layouts. Each overloaded constructor takes a different
 * set of views or nested bindings and copies some of them into the four generic slots, so what a
 * slot holds depends on which constructor built the object. Every constructor takes five reference
 * arguments after the first three, so the compiler picks one purely by static argument types, and
 * a call with untyped nulls in those places would be ambiguous.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

// Shared base for several layouts; each constructor fills the four child slots from its own views.
public abstract class CardItemBinding extends ViewDataBinding {
  /**
   * Typed as Object because some constructors store nested bindings rather than views, so readers
   * must cast to whatever their layout's constructor put there.
   */
  public final Object primaryChild;
  public final Object secondaryChild;
  public final Object detailChild;
  public final Object extraChild;

  /**
   * remainingDays becomes secondaryChild, while eventImage goes into no slot.
   */
  public CardItemBinding(Object bindingComponent, View root, int variable,
      AppCompatImageView backArrow, CircularImageView eventImage, AppCompatTextView remainingDays,
      AppCompatTextView tvDays, AppCompatTextView tvEventType) {
    super(bindingComponent, root, variable);
    this.primaryChild = backArrow;
    this.secondaryChild = remainingDays;
    this.detailChild = tvDays;
    this.extraChild = tvEventType;
  }

  /**
   * Here the slots hold adminNameRel, bannerPortrait, companyFirstLetter and sessionName;
   * adminNameParent goes into no slot.
   */
  public CardItemBinding(Object bindingComponent, View root, int variable,
      LinearLayout adminNameParent, RelativeLayout adminNameRel, RelativeLayout bannerPortrait,
      TextView companyFirstLetter, TextView sessionName) {
    super(bindingComponent, root, variable);
    this.primaryChild = adminNameRel;
    this.secondaryChild = bannerPortrait;
    this.detailChild = companyFirstLetter;
    this.extraChild = sessionName;
  }

  /**
   * Unlike the other overloads, extraChild gets the first text view and detailChild the second.
   */
  public CardItemBinding(Object bindingComponent, View root, int variable,
      CustomThemeLinearLayout bookmarkFav, CustomThemeLinearLayout btnLeave,
      CustomThemeLinearLayout btnShare, CustomThemeTextView mBookmarkFav,
      CustomThemeTextView mBookmarkFav2) {
    super(bindingComponent, root, variable);
    this.primaryChild = bookmarkFav;
    this.secondaryChild = btnShare;
    this.extraChild = mBookmarkFav;
    this.detailChild = mBookmarkFav2;
  }

  public CardItemBinding(Object bindingComponent, View root, int variable, View circleCallImg,
      ImageView companyName, LinearLayout emailImgParent, CircularImageView emailSrc,
      RelativeLayout fifthLL) {
    super(bindingComponent, root, variable);
    this.primaryChild = circleCallImg;
    this.secondaryChild = companyName;
    this.detailChild = emailSrc;
    this.extraChild = fifthLL;
  }

  /**
   * primaryChild and extraChild hold ImageLinearBinding and SearchBarBinding3 objects, not views,
   * so a View cast on them fails; imgFilter goes into no slot.
   */
  public CardItemBinding(Object bindingComponent, View root, int variable,
      ImageLinearBinding header, RadioGroup imgFilter, RelativeLayout itemFilter,
      ShimmerRecyclerView listFilter, SearchBarBinding3 searchContainer) {
    super(bindingComponent, root, variable);
    this.primaryChild = header;
    this.secondaryChild = itemFilter;
    this.detailChild = listFilter;
    this.extraChild = searchContainer;
  }

  /**
   * detailChild holds the CardView and primaryChild the ConstraintLayout, the reverse of their
   * argument order; cardHeaderContainer goes into no slot.
   */
  public CardItemBinding(Object bindingComponent, View root, int variable, CardView cardRoot,
      ConstraintLayout cardContainer, ImageView cardEventImage, LinearLayout cardHeaderContainer,
      RelativeLayout cardContentContainer) {
    super(bindingComponent, root, variable);
    this.detailChild = cardRoot;
    this.primaryChild = cardContainer;
    this.secondaryChild = cardEventImage;
    this.extraChild = cardContentContainer;
  }

  public CardItemBinding(Object bindingComponent, View root, int variable,
      CustomThemeImageView firstImage, LinearLayout nameParent, LinearLayout nameRel,
      CardView search, CustomThemeTextView title) {
    super(bindingComponent, root, variable);
    this.primaryChild = firstImage;
    this.secondaryChild = nameRel;
    this.detailChild = search;
    this.extraChild = title;
  }
}
