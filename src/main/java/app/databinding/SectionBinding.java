/*
 * Serves as one base class for several unrelated layouts: a profile row, a labelled cell, an
 * upgrade banner, an audio panel and a logo card, each with its own constructor. Every constructor
 * stores two of its views in layoutMain and imgIcon, typed Object so any widget fits. Only the
 * upgrade-banner constructor also fills the divider, footer and header views. Callers must cast
 * these fields back to the type the matching constructor received.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CalendarView;
import com.torritra.utils.CircularImageView;

public abstract class SectionBinding extends ViewDataBinding {
  /**
   * Holds viewMain, relCell, upgradeRoot, audioRoot or cardRoot, depending on the constructor
   * used.
   */
  public final Object layoutMain;

  /**
   * Holds an ImageView in the first and last constructors, a MaterialButton in the third, and a
   * layout in the second and fourth, so no single cast fits every subclass.
   */
  public final Object imgIcon;

  /**
   * Non-final and left null by every constructor except the upgrade-banner one, as are viewFooter
   * and viewHeader, so other subclasses must expect null here.
   */
  public Object viewDivider;

  public Object viewFooter;

  public Object viewHeader;

  public SectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewMain, ImageView imgIcon,
      CircularImageView imgProfile, LinearLayout linInfo,
      TextView txtTitle, TextView txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = viewMain;
    this.imgIcon = imgIcon;
  }

  public SectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout relCell, ConstraintLayout linlabel,
      CustomThemeImageView imgCell, CustomThemeImageView imgBadge,
      CustomThemeTextView txtLabelTitle, CustomThemeTextView txtLabelDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = relCell;
    this.imgIcon = linlabel;
  }

  /**
   * Here imgIcon takes the MaterialButton and layoutMain the ConstraintLayout root, while the
   * three remaining views fill the non-final fields.
   */
  public SectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUpgradeImg, ShapeableImageView shapeUpgradeImg,
      ConstraintLayout upgradeRoot, View viewDivider,
      View viewFooter, View viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = btnUpgradeImg;
    this.layoutMain = upgradeRoot;
    this.viewDivider = viewDivider;
    this.viewFooter = viewFooter;
    this.viewHeader = viewHeader;
  }

  public SectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout audioRoot, LinearLayout audioLabel,
      NestedScrollView nsvAudio, CalendarView calendar,
      RelativeLayout rlAudioView, RelativeLayout rlAudioPlaying) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = audioRoot;
    this.imgIcon = audioLabel;
  }

  public SectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, ImageView imgLogo,
      LinearLayout linImg, RelativeLayout rlText,
      TextView txtTittle, TextView txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = cardRoot;
    this.imgIcon = imgLogo;
  }
}
