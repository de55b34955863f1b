/*
 * Holds final references to the views of a card that shows a list, with title, subtitle, count and
 * label text plus an image. A concrete subclass passes the mapped views to the constructor once,
 * and callers then read the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class CardListBinding2 extends ViewDataBinding {
	
	public final CustomThemeTextView titleView;
	public final CustomThemeTextView subtitleView;
	public final CustomThemeTextView actionView;
	public final TextView labelView;
	public final RecyclerView recyclerView;
	public final CustomThemeTextView countView;
	public final CustomThemeTextView dividerView;
	public final ImageView imageView;
	public final RelativeLayout containerView;
	public final FrameLayout frameView;
	public final static int VERSION = 0;
	
	/**
	 * Arguments are positional and several are stored under different names: timeView becomes
	 * subtitleView, countView becomes actionView, messageView becomes countView, textView becomes
	 * dividerView and chat becomes containerView. A subclass that reorders its arguments would put
	 * views into the wrong fields with no error, since several of them share the
	 * CustomThemeTextView type.
	 */
	public CardListBinding2(Object bindingComponent, View root, int localFieldCount, FrameLayout frameView, ImageView imageView, LinearLayout linear, CustomThemeRelativeLayout relative, RecyclerView recyclerView, RelativeLayout chat, CustomThemeCardView cardChat, CustomThemeTextView titleView, CustomThemeTextView timeView, CustomThemeTextView countView, TextView textView1, CustomThemeTextView messageView, CustomThemeTextView textView) {
		super(bindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.subtitleView = timeView;
		this.actionView = countView;
		this.labelView = textView1;
		this.recyclerView = recyclerView;
		this.countView = messageView;
		this.dividerView = textView;
		this.imageView = imageView;
		this.containerView = chat;
		this.frameView = frameView;
	}
}
