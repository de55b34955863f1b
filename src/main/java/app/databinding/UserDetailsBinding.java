/*
 * Abstract holder for a layout with an image button, themed images, several LinearLayout groups,
 * and themed stat and detail text views. A subclass passes the views positionally, and the
 * constructor stores them in 21 public final fields for callers to read. No data is bound here;
 * ViewDataBinding's abstract methods are left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class UserDetailsBinding extends ViewDataBinding {
  public final LinearLayout actionButtons;

  public final ImageButton btnBack;

  /**
   * ivAvatar, ivBadge, ivBanner, ivEdit and ivVerified share the CustomThemeImageView type and
   * arrive as five adjacent arguments, so a swap among them compiles but binds the wrong image.
   */
  public final CustomThemeImageView ivAvatar;

  public final CustomThemeImageView ivBadge;

  public final CustomThemeImageView ivBanner;

  public final CustomThemeImageView ivEdit;

  public final CustomThemeImageView ivVerified;

  public final LinearLayout llActionButtons;

  public final LinearLayout llFollowers;

  public final LinearLayout llFollowing;

  public final LinearLayout llHeader;

  public final LinearLayout llPostsCount;

  /**
   * Typed RelativeLayout, so it offers no TextView methods, and a cast of it to TextView would
   * throw ClassCastException.
   */
  public final RelativeLayout tvFooter;

  /**
   * The stat fields share the CustomThemeTextView type with tvCompany, tvEmail and tvLocation;
   * only argument position decides which text view each one holds.
   */
  public final CustomThemeTextView statFollowers;

  public final CustomThemeTextView statFollowing;

  public final CustomThemeTextView statFollowingLabel;

  public final CustomThemeTextView statPosts;

  public final CustomThemeTextView statPostsLabel;

  public final CustomThemeTextView tvCompany;

  public final CustomThemeTextView tvEmail;

  public final CustomThemeTextView tvLocation;

  /**
   * Parameters do not follow field order exactly: btnBack is the third argument, and tvFooter
   * comes after llPostsCount and one more LinearLayout. A subclass must match this parameter list,
   * not the field list.
   */
  public UserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionButtons, NestedScrollView scrollView, ImageButton btnBack,
      CustomThemeImageView ivAvatar, CustomThemeImageView ivBadge, CustomThemeImageView ivBanner,
      CustomThemeImageView ivEdit, CustomThemeImageView ivVerified, LinearLayout llActionButtons,
      LinearLayout llStats, RelativeLayout extraRelativeLayout, CustomThemeLinearLayout tvDetails,
      LinearLayout posts, LinearLayout llFollowers, LinearLayout llFollowing,
      LinearLayout llHeader, LinearLayout llPostsCount, LinearLayout tvLinkedInProfile,
      RelativeLayout tvFooter, CustomThemeTextView statFollowers,
      CustomThemeTextView statFollowing, CustomThemeTextView statFollowingLabel,
      CustomThemeTextView statPosts, CustomThemeTextView statPostsLabel,
      CustomThemeTextView tvCompany, CustomThemeTextView tvEmail,
      CustomThemeTextView tvLocation, CustomThemeTextView tvLocationValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.btnBack = btnBack;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.ivBanner = ivBanner;
    this.ivEdit = ivEdit;
    this.ivVerified = ivVerified;
    this.llActionButtons = llActionButtons;
    this.llFollowers = llFollowers;
    this.llFollowing = llFollowing;
    this.llHeader = llHeader;
    this.llPostsCount = llPostsCount;
    this.tvFooter = tvFooter;
    this.statFollowers = statFollowers;
    this.statFollowing = statFollowing;
    this.statFollowingLabel = statFollowingLabel;
    this.statPosts = statPosts;
    this.statPostsLabel = statPostsLabel;
    this.tvCompany = tvCompany;
    this.tvEmail = tvEmail;
    this.tvLocation = tvLocation;
  }
}
