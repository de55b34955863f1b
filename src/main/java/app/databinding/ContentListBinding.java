/*
 * Abstract holder for a layout with one RecyclerView and three text views, plus a static inflate
 * helper that creates the binding for a fixed layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class ContentListBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;
	public final CustomThemeTextView titleText;
	public final CustomThemeTextView subtitleText;
	public final CustomThemeTextView footerText;
	public ContentListBinding(Object component_, View root_, int localFieldCount_
			,RecyclerView recyclerView, CustomThemeTextView titleText, CustomThemeTextView subtitleText, CustomThemeTextView footerText){
		super( component_, root_, localFieldCount_);
		this.recyclerView =recyclerView;
		this.titleText =titleText;
		this.subtitleText =subtitleText;
		this.footerText =footerText;

	}


	/**
	 * Always 0, assigned once in the static initializer.
	 */
	public static final int defaultIndex;
	static{
            defaultIndex=0;
	}

    /** Inflates session_list_item, the agenda's group of sessions at one start time (SessionItemBinding2). */
    public static ContentListBinding inflate(android.view.LayoutInflater inflater) {
        // The null parent and false attach flag return a detached view, so the root's layout_
        // attributes are not applied until it is added to a parent. The generic result is cast to
        // ContentListBinding and throws ClassCastException if the layout yields another binding
        // type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.session_list_item, null, false);
    }
}
