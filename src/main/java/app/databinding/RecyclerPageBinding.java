/*
 * Abstract base binding that keeps the views of a page, an image, a top and a bottom row, a main
 * container, a RecyclerView and three text views, as public final fields. The constructor passes
 * the component, root view and indexId to ViewDataBinding and then stores each view reference in
 * the order given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class RecyclerPageBinding extends ViewDataBinding {

  /**
   * Constant zero, public and static so it can be read without an instance.
   */
  public static final int INITIAL_FLAGS =
    0;

  public final ImageView imageView;

  public final LinearLayout linearTop;

  public final LinearLayout linearBottom;

  public final RelativeLayout relativeMain;

  public final RecyclerView recyclerView;

  public final TextView textView;

  public final CustomThemeTextView titleText;

  public final CustomThemeTextView descText;

  /**
   * indexId is forwarded as ViewDataBinding's third constructor argument.
   */
  public RecyclerPageBinding(Object component, View view, int indexId, ImageView imageView, LinearLayout linearTop, LinearLayout linearBottom, RelativeLayout relativeMain, RecyclerView recyclerView, TextView textView, CustomThemeTextView titleText, CustomThemeTextView descText) {
    super(component, view, indexId);
    this.imageView = imageView;
    this.linearTop = linearTop;
    this.linearBottom = linearBottom;
    this.relativeMain = relativeMain;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.titleText = titleText;
    this.descText = descText;
  }

}
