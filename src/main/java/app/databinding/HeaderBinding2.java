/*
 * Holds typed references to a header layout: a banner and an icon image, a root and a content
 * layout, a container, and seven themed text views for title, subtitle, date, time, venue, host,
 * count and status. It only stores views; filling them is left to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class HeaderBinding2 extends ViewDataBinding {
  public static final int ROOT_VIEW_ID = 0;

  public final RoundishImageView ivBanner;

  public final AppCompatImageView ivIcon;

  public final CustomThemeLinearLayout llRoot;

  public final CustomThemeLinearLayout llContent;

  public final RelativeLayout rlContainer;

  public final CustomThemeTextView tvTitle;

  public final CustomThemeTextView tvSubtitle;

  public final CustomThemeTextView tvDate;

  public final CustomThemeTextView tvTime;

  public final CustomThemeTextView tvVenue;

  public final CustomThemeTextView tvHost;

  public final CustomThemeTextView tvCount;

  public final CustomThemeTextView tvStatus;

  /**
   * The seven trailing CustomThemeTextView arguments share one type. Swapping two of them still
   * compiles but binds the wrong views, so their order must match the declaration.
   */
  public HeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RoundishImageView ivBanner, AppCompatImageView ivIcon, CustomThemeLinearLayout llRoot,
      LinearLayout llAd, CustomThemeLinearLayout llAvatars, LinearLayout llDate, LinearLayout llVenue,
      CustomThemeLinearLayout llContent, RelativeLayout rlContainer, CustomThemeTextView tvTitle,
      CustomThemeTextView tvSubtitle, CustomThemeTextView tvDate, CustomThemeTextView tvTime,
      CustomThemeTextView tvVenue, CustomThemeTextView tvHost, CustomThemeTextView tvCount,
      CustomThemeTextView tvStatus) {
    // llAd, llAvatars, llDate and llVenue are taken for their positions but not stored; only the
    // other views get fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.llContent = llContent;
    this.rlContainer = rlContainer;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvVenue = tvVenue;
    this.tvHost = tvHost;
    this.tvCount = tvCount;
    this.tvStatus = tvStatus;
  }
}
