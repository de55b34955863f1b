/*
 * Binds a screen with a toolbar, pull-to-refresh, a nested scroll, two recycler views, a filter
 * chip group and a progress bar; the layout declares no variables. Construction maps the views by
 * id and passes them to the ActivityExhibitorSearchBinding constructor. It then clears the root's
 * tag, registers the binding on the root and calls invalidateAll. From then on the binding only
 * tracks whether a rebind is pending, and executeBindings just resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.dartmouthfest.R;

public class EventListBinding extends ActivityExhibitorSearchBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * A nonzero value means a rebind is pending. Outside the constructor it is read and written
    * only inside synchronized(this).
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.baseAppBar, 1);
      sViewsWithIds.put(R.id.toolBar, 2);
      sViewsWithIds.put(R.id.relToolbar, 3);
      sViewsWithIds.put(R.id.imgLogo, 4);
      sViewsWithIds.put(R.id.toolBarTitle, 5);
      sViewsWithIds.put(R.id.pullToRefresh, 6);
      sViewsWithIds.put(R.id.nestedScroll, 7);
      sViewsWithIds.put(R.id.tvOngoingTag, 8);
      sViewsWithIds.put(R.id.ongoingEventRecyclerView, 9);
      sViewsWithIds.put(R.id.tvAllEventsTag, 10);
      sViewsWithIds.put(R.id.ivFilter, 11);
      sViewsWithIds.put(R.id.chipGroupContainer, 12);
      sViewsWithIds.put(R.id.chipGroup, 13);
      sViewsWithIds.put(R.id.chipAll, 14);
      sViewsWithIds.put(R.id.chipOngoing, 15);
      sViewsWithIds.put(R.id.chipUpcoming, 16);
      sViewsWithIds.put(R.id.chipPast, 17);
      sViewsWithIds.put(R.id.allEventRecyclerView, 18);
      sViewsWithIds.put(R.id.tvNoData, 19);
      sViewsWithIds.put(R.id.eventListProgressBar, 20);
   }

   public EventListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // The array size is 21: the twenty ids above fill slots 1 to 20, and slot 0 holds the root.
      // Adding an id needs both a new put and a larger count.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
   }

   private EventListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the superclass parameter order, not the slot order. For example, slot
      // 18 (allEventRecyclerView) is passed first and slot 1 (baseAppBar) second. Each cast must
      // match the view type at its slot.
      super(bindingComponent, root, 0, (ShimmerRecyclerView)bindings[18], (AppBarLayout)bindings[1], (Chip)bindings[14], (ChipGroup)bindings[13], (HorizontalScrollView)bindings[12], (Chip)bindings[15], (Chip)bindings[17], (Chip)bindings[16], (ProgressBar)bindings[20], (ImageView)bindings[4], (ShapeableImageView)bindings[11], (NestedScrollView)bindings[7], (ShimmerRecyclerView)bindings[9], (SwipeRefreshLayout)bindings[6], (LinearLayout)bindings[3], (Toolbar)bindings[2], (TextView)bindings[5], (TextView)bindings[10], (TextView)bindings[19], (TextView)bindings[8]);
      // The flags start with all bits set. invalidateAll below replaces them with 1, so a rebind
      // is pending when construction ends.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
      // this object later.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      // requestRebind asks the base class to schedule executeBindings rather than run it during
      // this call.
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   /**
    * The local field count passed to the base class is 0, so no observed field exists and no
    * change is ever reported.
    */
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Returning false tells the caller this layout does not accept the given variable id; no id is
    * accepted here.
    */
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return false;
   }

   @Override
   public void executeBindings() {
      // No expression needs evaluating, so the only work is clearing the flags, after which
      // hasPendingBindings returns false.
      synchronized(this) {
         this.mDirtyFlags = 0L;
         return;
      }
   }
}
