/*
 * Abstract binding holding nine views of a card layout, among them a RecyclerView, a divider View
 * and three themed text views, as public final fields set once by the constructor. It has no
 * layoutIndex and no inflate factory, so instances come only from subclass constructors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class RecyclerCardBinding extends ViewDataBinding {

	public final CardView cardRoot;
	public final ImageView imageView;
	public final LinearLayout linearRoot;
	public final PorterShapeImageView shapeImage;
	public final RecyclerView recyclerList;
	public final View divider;
	public final CustomThemeTextView textOne;
	public final CustomThemeTextView textThree;
	public final CustomThemeTextView textTwo;

	/**
	 * Assignment is by position: the CardView argument, not the CustomThemeCardView, becomes
	 * cardRoot, linearRoot takes the first LinearLayout, and textOne to textThree take the three
	 * CustomThemeTextView arguments in order.
	 */
	public RecyclerCardBinding(Object obj, View view, int localFieldCount, CustomThemeCardView customThemeCardView, CardView cardView,
							   ImageView imageView, View view2, PorterShapeImageView porterShapeImageView, LinearLayout linearLayout,
							   LinearLayout linearLayout2, CustomThemeLinearLayout customThemeLinearLayout, RecyclerView recyclerView,
							   TextView textView, CustomThemeTextView customThemeTextView, CustomThemeTextView customThemeTextView2,
							   CustomThemeTextView customThemeTextView3) {

		super(obj, view, localFieldCount);
		this.cardRoot = cardView;
		this.imageView = imageView;
		this.divider = view2;
		this.shapeImage = porterShapeImageView;
		this.linearRoot = linearLayout;
		this.recyclerList = recyclerView;
		this.textOne = customThemeTextView;
		this.textTwo = customThemeTextView2;
		this.textThree = customThemeTextView3;
	}

}
