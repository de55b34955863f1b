/*
 * Gives typed access to a search screen: a header layout, an action row, a back button, a themed
 * search input, a filter layout, a results layout and two themed text views. A subclass passes the
 * views in through the constructor, and the final fields keep them for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SearchBinding3 extends ViewDataBinding {
   @NonNull
   public final RelativeLayout headerLayout;
   @NonNull
   public final LinearLayout actionRow;
   @NonNull
   public final ImageButton backButton;
   @NonNull
   public final CustomThemeEditText searchInput;
   @NonNull
   public final CustomThemeLinearLayout filterLayout;
   @NonNull
   public final RelativeLayout resultsLayout;
   @NonNull
   public final CustomThemeTextView emptyText;
   @NonNull
   public final CustomThemeTextView hintText;

   /**
    * The base class is set up first. Four parameters are RelativeLayout (headerLayout,
    * searchLayout, toolbarLayout and resultsLayout), and three are CustomThemeTextView (emptyText,
    * hintText and titleText). Because the compiler cannot tell these apart, callers must pass them
    * in exactly this order.
    */
   public SearchBinding3(Object bindingComponent, View root, int localFieldCount, RelativeLayout headerLayout, LinearLayout actionRow, NestedScrollView scrollView, ImageButton backButton, CustomThemeEditText searchInput, RelativeLayout searchLayout, RelativeLayout toolbarLayout, CustomThemeLinearLayout filterLayout, LinearLayout listLayout, RelativeLayout resultsLayout, CustomThemeTextView emptyText, CustomThemeTextView hintText, CustomThemeTextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.headerLayout = headerLayout;
      this.actionRow = actionRow;
      this.backButton = backButton;
      this.searchInput = searchInput;
      this.filterLayout = filterLayout;
      this.resultsLayout = resultsLayout;
      this.emptyText = emptyText;
      this.hintText = hintText;
   }
}
