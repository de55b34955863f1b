/*
 * Keeps final references to a profile header's avatar, icon, two rows, header row and five text
 * views. A subclass supplies the views through the constructor, which stores them once; no data
 * binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {
	public static final int NO_ID = 0;
	public final RoundishImageView avatarImage;
	public final AppCompatImageView iconImage;
	public final CustomThemeLinearLayout firstRow;
	public final CustomThemeLinearLayout secondRow;
	public final CustomThemeRelativeLayout headerRow;
	public final CustomThemeTextView titleText;
	public final CustomThemeTextView nameText;
	public final CustomThemeTextView roleText;
	public final CustomThemeTextView dateText;
	public final CustomThemeTextView timeText;
	public final CustomThemeTextView statusText;
	/**
	 * Arguments are matched by position, and all five text views share one type, so swapping any
	 * two compiles but stores the text under the wrong field. Plain LinearLayout arguments sit
	 * between the row arguments, which makes the order easy to misread.
	 */
	public ProfileHeaderBinding3(Object _bindingComponent, android.view.View _root,
			int _localFieldCount, RoundishImageView avatarImage,
			AppCompatImageView iconImage, LinearLayout linearLayout,
			CustomThemeLinearLayout rightLayout, LinearLayout linearLayout2,CustomThemeLinearLayout firstRow, LinearLayout linearLayout3,CustomThemeLinearLayout secondRow, CustomThemeRelativeLayout headerRow,
			CustomThemeTextView titleText, CustomThemeTextView nameText, CustomThemeTextView roleText,
			CustomThemeTextView dateText, CustomThemeTextView timeText, CustomThemeTextView statusText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatarImage = avatarImage;
		this.iconImage = iconImage;
		this.firstRow = firstRow;
		this.secondRow = secondRow;
		this.headerRow = headerRow;
		this.titleText = titleText;
		this.nameText = nameText;
		this.roleText = roleText;
		this.dateText = dateText;
		this.timeText = timeText;
		this.statusText = statusText;
	}
}
