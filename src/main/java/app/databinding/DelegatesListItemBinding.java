/*
 * Describes a card-style list row with framed images, a badge, an arrow and two text lines, and
 * keeps each view in a final field. The static inflate method builds a fresh row from the list
 * item layout without attaching it to a parent, so an adapter can attach it later.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class DelegatesListItemBinding extends ViewDataBinding {
	public final CustomThemeCardView cardView;
	public final CustomThemeFrameLayout topFrame;
	public final CustomThemeFrameLayout bottomFrame;
	public final PorterShapeImageView logoImage;
	public final CustomThemeImageView photoImage;
	public final CustomThemeImageView badgeImage;
	public final ImageView arrowImage;
	public final RelativeLayout actionRow;
	public final CustomThemeTextView nameText;
	public final CustomThemeTextView detailText;
	/**
	 * Arguments are matched by position. The speaker name and subtitle views are stored as
	 * nameText and detailText, and the two frames share one type, so swapping them would compile
	 * but mix them up.
	 */
	public DelegatesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout constraintLayout,
			CustomThemeCardView cardView, CustomThemeFrameLayout topFrame,
			CustomThemeFrameLayout bottomFrame, PorterShapeImageView logoImage,
			CustomThemeImageView photoImage, CustomThemeImageView badgeImage,
			ImageView arrowImage, RelativeLayout speakerInfoLayout,
			RelativeLayout actionRow, CustomThemeTextView speakerName,
			CustomThemeTextView subtitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.topFrame = topFrame;
		this.bottomFrame = bottomFrame;
		this.logoImage = logoImage;
		this.photoImage = photoImage;
		this.badgeImage = badgeImage;
		this.arrowImage = arrowImage;
		this.actionRow = actionRow;
		this.nameText = speakerName;
		this.detailText = subtitleText;
    }
	public static DelegatesListItemBinding inflate(LayoutInflater inflater) {
		androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
		// A null parent with attach set to false gives a detached view, which leaves placement to
		// the caller. The cast requires the layout's binding to be a subclass of this type.
		return (DelegatesListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delegates_list_item, null, false, null);
	}
}
