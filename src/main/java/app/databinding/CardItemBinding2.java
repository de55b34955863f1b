/*
 * Abstract binding that keeps eight views of a card layout in public final fields, each set once
 * by the constructor; layoutIndex is fixed at 0 by the static block.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardItemBinding2 extends ViewDataBinding {

	public static final int layoutIndex;

	static {
		layoutIndex = 0;
	}

	public final ShapeableImageView avatarImage;
	public final CardView cardView;
	public final TextView detailText;
	public final TextView footerText;
	public final ConstraintLayout constraintRoot;
	public final ShapeableImageView thumbnailImage;
	public final TextView titleText;
	public final TextView subtitleText;

	/**
	 * Views reach fields by parameter position, not by name, so callers must keep this order; two
	 * TextViews swapped at the call site still compile but land in the wrong fields, e.g.
	 * textView2 always becomes subtitleText.
	 */
	public CardItemBinding2(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView,
							CardView cardView, ShapeableImageView shapeableImageView2, Barrier barrier,
							TextView textView, TextView textView2, TextView textView3, TextView textView4) {
		super(obj, view, localFieldCount);

		this.constraintRoot = constraintLayout;
		this.avatarImage = shapeableImageView;
		this.cardView = cardView;
		this.thumbnailImage = shapeableImageView2;
		this.titleText = textView;
		this.subtitleText = textView2;
		this.detailText = textView3;
		this.footerText = textView4;
	}
}
