/*
 * Abstract binding for a CardView layout holding three CircularImageViews, four ImageViews, three
 * FrameLayouts, a PorterShapeImageView, an animation view, two TextViews and linear and relative
 * layouts, twenty views in all, each kept in a public final field. The constructor stores them by
 * parameter position, and the static inflate builds an instance from its layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.utils.CircularImageView;

public abstract class ProfileCardBinding2 extends ViewDataBinding {

	public static final int layoutIndex;

	static {
		layoutIndex = 0;
	}

	public final LottieAnimationView animationView;
	public final CircularImageView avatarOne;
	public final CircularImageView avatarThree;
	public final CircularImageView avatarTwo;
	public final ImageView iconOne;
	public final ImageView iconThree;
	public final ImageView iconFour;
	public final ImageView iconTwo;
	public final CardView cardRoot;
	public final FrameLayout frameOne;
	public final FrameLayout frameThree;
	public final FrameLayout frameTwo;
	public final LinearLayout linearTwo;
	public final LinearLayout linearOne;
	public final PorterShapeImageView shapeImage;
	public final RelativeLayout relativeOne;
	public final RelativeLayout relativeThree;
	public final RelativeLayout relativeTwo;
	public final TextView textOne;
	public final TextView textTwo;

	/**
	 * Parameters and fields use different orders, so assignment is by position: the fourth
	 * ImageView, imageView4, becomes iconFour though the field list declares iconFour before
	 * iconTwo, and the first RelativeLayout becomes relativeOne. All twenty arguments are stored.
	 */
	public ProfileCardBinding2(Object obj, View view, int localFieldCount, CardView cardView, FrameLayout frameLayout,
							   FrameLayout frameLayout2, FrameLayout frameLayout3, ImageView imageView, PorterShapeImageView porterShapeImageView,
							   CircularImageView circularImageView, ImageView imageView2, ImageView imageView3, CircularImageView circularImageView2,
							   CircularImageView circularImageView3, ImageView imageView4, LinearLayout linearLayout, RelativeLayout relativeLayout,
							   LinearLayout linearLayout2, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, LottieAnimationView lottieAnimationView,
							   TextView textView, TextView textView2) {
		// ViewDataBinding uses localFieldCount to size its table of observed fields.
		super(obj, view, localFieldCount);

		this.cardRoot = cardView;
		this.frameOne = frameLayout;
		this.frameTwo = frameLayout2;
		this.frameThree = frameLayout3;
		this.iconOne = imageView;
		this.shapeImage = porterShapeImageView;
		this.avatarOne = circularImageView;
		this.iconTwo = imageView2;
		this.iconThree = imageView3;
		this.avatarTwo = circularImageView2;
		this.avatarThree = circularImageView3;
		this.iconFour = imageView4;
		this.linearOne = linearLayout;
		this.relativeOne = relativeLayout;
		this.linearTwo = linearLayout2;
		this.relativeTwo = relativeLayout2;
		this.relativeThree = relativeLayout3;
		this.animationView = lottieAnimationView;
		this.textOne = textView;
		this.textTwo = textView2;
	}

	/** Inflates layout_video_call_item, a participant's tile of the video call. */
	public static ProfileCardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true the inflated view is added to root; with false and a non-null
		// root, root only supplies the layout parameters.
		return DataBindingUtil.inflate(inflater, R.layout.layout_video_call_item, root, attachToRoot);
	}

}
