/*
 * Declares the view fields for a cover-image layout: a framed, shaped image with an overlay and a
 * badge, plus an info area with title and subtitle text. Subclasses pass every mapped view in
 * through the constructor, which keeps seven of them in public final fields for callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class CoverImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final CustomThemeFrameLayout frmContainer;

  /**
   * Receives the imgCover constructor argument.
   */
  public final PorterShapeImageView imgShape;

  public final View vOverlay;

  public final CustomThemeImageView imgBadge;

  public final RelativeLayout rlInfo;

  public final CustomThemeTextView txtTitle;

  public final CustomThemeTextView txtSubtitle;

  /**
   * Arguments are matched by position, so a subclass must pass views in exactly this order; the
   * two RelativeLayouts and the two text views share types, so a swap compiles but fills the wrong
   * field.
   */
  public CoverImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout Root, CustomThemeFrameLayout frmContainer,
      PorterShapeImageView imgCover, View vOverlay,
      CustomThemeImageView imgBadge,
      RelativeLayout rlInfo, RelativeLayout ll,
      CustomThemeTextView txtName, CustomThemeTextView txtSubname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmContainer = frmContainer;
    this.imgShape = imgCover;
    this.vOverlay = vOverlay;
    this.imgBadge = imgBadge;
    this.rlInfo = rlInfo;
    // txtName and txtSubname are stored as txtTitle and txtSubtitle.
    this.txtTitle = txtName;
    this.txtSubtitle = txtSubname;
  }
}
