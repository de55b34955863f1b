/*
 * Gives typed access to a two-panel page: a linear panel, a relative panel and a recycler view
 * list. The views are handed in through the constructor by a subclass and stay fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout leftLayout;
   @NonNull
   public final RelativeLayout rightLayout;
   @NonNull
   public final RecyclerView itemList;

   /**
    * The base class is set up before any field is stored. Both RelativeLayout parameters,
    * rightLayout and emptyLayout, share a type, so callers must keep this order.
    */
   public ListPageBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout leftLayout, NestedScrollView scrollView, LinearLayout firstLayout, LinearLayout secondLayout, RelativeLayout rightLayout, RelativeLayout emptyLayout, RecyclerView itemList) {
      super(bindingComponent, root, localFieldCount);
      this.leftLayout = leftLayout;
      this.rightLayout = rightLayout;
      this.itemList = itemList;
   }
}
