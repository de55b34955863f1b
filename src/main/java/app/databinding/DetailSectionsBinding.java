/*
 * Abstract binding for a scrolling detail screen made of header and section layouts, three
 * recycler lists, an included ProfileEditBinding4 and themed text views. A subclass supplies the
 * views to the constructor. Callers reach each one through its public final field rather than by
 * an id lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class DetailSectionsBinding extends ViewDataBinding {

    public final LinearLayout headerLayout, firstLayout, secondLayout;

    public final NestedScrollView scrollView;

    public final RecyclerView firstList, secondList;

    public final RecyclerView thirdList;

    /**
     * Binding of an included layout, so that layout's own views are reached through this object
     * and not directly on this class.
     */
    public final ProfileEditBinding4 sectionInclude;

    public final CustomThemeTextView titleText, subtitleText, footerText;

    /**
     * c_, v and flags go straight to ViewDataBinding. Each kept view is then assigned once to the
     * field of the same name.
     */
    public DetailSectionsBinding(Object c_, View v, int flags, CustomThemeLinearLayout rootLayout, LinearLayout headerLayout, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout bottomLayout, NestedScrollView scrollView, RecyclerView firstList, RecyclerView secondList, ProfileEditBinding4 sectionInclude, RecyclerView thirdList, CustomThemeTextView titleText, CustomThemeTextView subtitleText, CustomThemeTextView headerText, CustomThemeTextView footerText) {
        super(c_, v, flags);
        this.headerLayout = headerLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.scrollView = scrollView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.sectionInclude = sectionInclude;
        this.thirdList = thirdList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
