/*
 * A base card binding whose only stored field, rootLayout, is a LinearLayout. Three constructors
 * take different view lists, and each forwards its first three values to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ItemCardBinding extends ViewDataBinding {
	/**
	 * Here rootLayout gets the third view argument, after the image and the card view.
	 */
	public ItemCardBinding ( Object bindingComponent , View rootView , int flag , CircularImageView circularImageView , CardView cardView , LinearLayout linearLayout , CardView cardView1 , RelativeLayout relativeLayout , TextView textView , TextView textView1) {
		super ( bindingComponent,rootView,flag );
		this.rootLayout = linearLayout ;
	}
	/**
	 * Set by whichever constructor runs; it is final, so it is assigned exactly once per
	 * construction.
	 */
	public final LinearLayout rootLayout ;
	public ItemCardBinding (Object bindingComponent, View rootView, int flag, ImageView imageView, CardView cardView1, LinearLayout linearLayout, CardView cardView, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
		super ( bindingComponent,rootView,flag );
		this.rootLayout = linearLayout ;
	}
	/**
	 * Unlike the other two, this constructor takes rootLayout from its first view argument.
	 */
	public ItemCardBinding (Object bindingComponent, View rootView, int flag, LinearLayout linearLayout, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, CustomThemeTextView customThemeTextView, CustomThemeTextView customThemeTextView2, CustomThemeTextView customThemeTextView3) {
		super ( bindingComponent,rootView,flag );
		this.rootLayout = linearLayout ;
	}
}
