/*
 * Abstract holder for a profile header layout that nests three Binding-typed objects alongside
 * several views, with a static inflate helper. A subclass supplies the views from its mapped
 * array. The constructor stores them once as public final fields, so later code reads them
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
	/**
	 * These three fields hold objects of the Binding types rather than views; their contents are
	 * reached through them.
	 */
	public final ProfileHeaderBinding7 profileCardBinding;
	public final ActionRowBinding profileInfoBinding;
	public final UserHeaderBinding profileActionsBinding;
	public final CustomThemeTextView nameText;
	public final CircularImageView avatarImage;
	public final CustomThemeImageView coverImage;
	public final LinearLayout statsLayout;
	public final CustomThemeLinearLayout badgeLayout;
	public final RelativeLayout footerLayout;
	public final CustomThemeTextView firstLabelText;
	public final CustomThemeTextView secondLabelText;
	public final CustomThemeTextView thirdLabelText;
	/**
	 * A null argument leaves the matching field null, so a layout lacking a view yields null here
	 * rather than an error.
	 */
	public ProfileHeaderBinding2(Object component_, View root_, int localFieldCount_
			,ProfileHeaderBinding7 profileCardBinding, ActionRowBinding profileInfoBinding, UserHeaderBinding profileActionsBinding, CustomThemeTextView nameText, CircularImageView avatarImage, CustomThemeImageView coverImage, RelativeLayout profileCardLayout, LinearLayout statsLayout, CustomThemeLinearLayout badgeLayout, RelativeLayout footerLayout, CustomThemeTextView firstLabelText, CustomThemeTextView secondLabelText, CustomThemeTextView thirdLabelText){
		super( component_, root_, localFieldCount_);
		this.profileCardBinding =profileCardBinding;
		this.profileInfoBinding =profileInfoBinding;
		this.profileActionsBinding =profileActionsBinding;
		this.nameText =nameText;
		this.avatarImage =avatarImage;
		this.coverImage =coverImage;
		this.statsLayout =statsLayout;
		this.badgeLayout =badgeLayout;
		this.footerLayout =footerLayout;
		this.firstLabelText =firstLabelText;
		this.secondLabelText =secondLabelText;
		this.thirdLabelText =thirdLabelText;

	}


	/**
	 * Always 0, set once in the static block.
	 */
	public static final int defaultIndex;
	static{
            defaultIndex=0;
	}

    public static ProfileHeaderBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through, so with a non-null root the inflated
        // view gets layout params from it. The generic result is cast to ProfileHeaderBinding2 and
        // throws ClassCastException if the layout yields another binding type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.feed_introduction, root, attachToRoot);
    }
}
