/*
 * Keeps selected views and two nested bindings of an exhibitor card as public final fields for
 * subclasses. The constructor forwards the component, root and flag to ViewDataBinding and copies
 * the chosen arguments by position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ExhibitorCardBinding extends ViewDataBinding {
	/**
	 * Fields are picked by argument position, not type. For example, avatarView takes the first
	 * CustomThemeImageView argument, logoView the third and coverImage the fifth; bottomPanel
	 * takes the fifth RelativeLayout and titleText the only CustomThemeTextView. Swapping
	 * same-typed parameters still compiles, so a subclass that passes views in another order gets
	 * them on the wrong fields.
	 */
	public ExhibitorCardBinding ( Object bindingComponent , View rootView , int flag , AbstractMainBinding mainBinding, CustomThemeCardView customThemeCardView , CustomThemeImageView customThemeImageView , CustomThemeImageView customThemeImageView1 , CustomThemeImageView customThemeImageView2 , ImageView imageView , ImageView imageView1 , CustomThemeImageView customThemeImageView3 , CustomThemeImageView customThemeImageView4 , CustomThemeImageView customThemeImageView5 , LinearLayout linearLayout , LinearLayout linearLayout1 , LinearLayout linearLayout2 , CustomThemeLinearLayout customThemeLinearLayout , ListContainerBinding containerBinding, RelativeLayout relativeLayout , RelativeLayout relativeLayout1 , RelativeLayout relativeLayout2 , RelativeLayout relativeLayout3 , RelativeLayout relativeLayout4 , RecyclerView recyclerView , Toolbar toolbar , CustomThemeTextView customThemeTextView , TextView textView , View view) {
		super ( bindingComponent,rootView,flag );
		this.headerBinding= mainBinding;
		this.avatarView = customThemeImageView ;
		this.logoView = customThemeImageView2 ;
		this.badgeIcon = imageView ;
		this.statusIcon = imageView1 ;
		this.coverImage = customThemeImageView4 ;
		this.infoLayout = linearLayout1 ;
		this.detailLayout = linearLayout2 ;
		this.contentLayout = customThemeLinearLayout ;
		this.actionBinding = containerBinding;
		this.leftPanel = relativeLayout ;
		this.rightPanel = relativeLayout1 ;
		this.topPanel = relativeLayout2 ;
		this.bottomPanel = relativeLayout4 ;
		this.titleText = customThemeTextView ;
		this.dividerView = view ;
	}
	/**
	 * headerBinding and actionBinding hold bindings of included layouts, typed AbstractMainBinding
	 * and ListContainerBinding, rather than views.
	 */
	public final AbstractMainBinding headerBinding ;
	public final CustomThemeImageView avatarView ;
	public final CustomThemeImageView logoView ;
	public final ImageView badgeIcon ;
	public final ImageView statusIcon ;
	public final CustomThemeImageView coverImage ;
	/**
	 * infoLayout and detailLayout take the second and third LinearLayout arguments.
	 */
	public final LinearLayout infoLayout ;
	public final LinearLayout detailLayout ;
	public final CustomThemeLinearLayout contentLayout ;
	public final ListContainerBinding actionBinding ;
	public final RelativeLayout leftPanel ;
	public final RelativeLayout rightPanel ;
	public final RelativeLayout topPanel ;
	public final RelativeLayout bottomPanel ;
	public final CustomThemeTextView titleText ;
	/**
	 * dividerView is typed plain View, so any view passed in the last parameter position is
	 * accepted without a cast error.
	 */
	public final View dividerView ;
}
