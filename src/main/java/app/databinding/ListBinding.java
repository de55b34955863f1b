/*
 * Abstract binding for a topic list item that keeps one reference: rootLayout is filled from the
 * topicItem argument, not from the root view, and the other view arguments go into no field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ListBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public ListBinding(Object bindingComponent, View root, int variable,
      CustomThemeLinearLayout topicContainer, LinearLayout topicContent,
      RelativeLayout topicItem, RecyclerView topicList, RecyclerView topicsRv,
      CustomThemeTextView txtCount, CustomThemeTextView txtTopicTitle) {
    super(bindingComponent, root, variable);
    this.rootLayout = topicItem;
  }
}
