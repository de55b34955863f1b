/*
 * Holds final references to the views of a notification row: a profile image, a logo, an
 * indicator, name, category and time texts, a count and several layout frames. A concrete subclass
 * fills them once through the constructor. The static inflate creates a detached row from the
 * notification item layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ProfileCardBinding3 extends ViewDataBinding {
	
	public final CustomThemeLinearLayout indicatorLayout;
	public final CustomThemeTextView countView;
	public final LinearLayout detailsLayout;
	public final CustomThemeImageView logoView;
	public final CustomThemeTextView nameView;
	public final CustomThemeLinearLayout chatLayout;
	public final CustomThemeTextView timeView;
	public final CircularImageView profileImage;
	public final CustomThemeLinearLayout categoryLayout;
	public final LinearLayout arrowLayout;
	public final CustomThemeTextView categoryView;
	public final static int VERSION = 0;
	
	/**
	 * Arguments are positional and several are stored under other names: frameChat2 becomes
	 * categoryLayout, textView6 becomes nameView, textView4 becomes categoryView, textView5
	 * becomes timeView and extra becomes countView.
	 */
	public ProfileCardBinding3(Object bindingComponent, View root, int localFieldCount, CircularImageView image, CustomThemeImageView logo, CustomThemeLinearLayout frameIndicator, LinearLayout linDetails, LinearLayout linTitle, CustomThemeLinearLayout frameChat, CustomThemeLinearLayout frameChat2, LinearLayout linArrow, CustomThemeTextView dummyTv3, CustomThemeTextView textView6, CustomThemeTextView textView4, CustomThemeTextView textView5, CustomThemeTextView extra) {
		super(bindingComponent, root, localFieldCount);
		this.profileImage = image;
		this.logoView = logo;
		this.indicatorLayout = frameIndicator;
		this.detailsLayout = linDetails;
		this.categoryLayout = frameChat2;
		this.chatLayout = frameChat;
		this.arrowLayout = linArrow;
		this.nameView = textView6;
		this.categoryView = textView4;
		this.timeView = textView5;
		this.countView = extra;
	}

	/** Inflates layout_notification_item_list, one row of the notifications sheet. */
	public static ProfileCardBinding3 inflate(LayoutInflater inflater) {
		// With a null parent and attachToParent false, the inflated root is not attached anywhere,
		// so the caller must add binding.getRoot() to a container. The result is cast implicitly
		// to ProfileCardBinding3, so this works only if the binding class for that layout extends
		// this one; otherwise the call throws ClassCastException.
		return DataBindingUtil.inflate(inflater, R.layout.layout_notification_item_list, null, false);
	}
}
