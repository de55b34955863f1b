/*
 * Binds a filter layout with no variables: a notch row, an app bar, a title and clear row with a
 * count text, a tab layout and a BottomSheetViewPager. The constructor maps eleven id-tagged views
 * plus the root and passes them to the BottomSheetBinding2 constructor. It then registers the
 * binding on the root and schedules a first rebind. Only a pending flag is kept, and
 * executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.BottomSheetViewPager;

public class FilterBinding extends BottomSheetBinding2 {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.relNotch, 1);
      sViewsWithIds.put(R.id.linMain, 2);
      sViewsWithIds.put(R.id.appBarLayout, 3);
      sViewsWithIds.put(R.id.llFilterTitle, 4);
      sViewsWithIds.put(R.id.txtTitle, 5);
      sViewsWithIds.put(R.id.llClear, 6);
      sViewsWithIds.put(R.id.txtClearFilter, 7);
      sViewsWithIds.put(R.id.txtFilterCount, 8);
      sViewsWithIds.put(R.id.tabLayoutFilter, 9);
      sViewsWithIds.put(R.id.llView, 10);
      sViewsWithIds.put(R.id.filterViewPager, 11);
   }

   public FilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // The size 12 is the eleven id slots plus slot 0 for the root.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
   }

   private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 3 (appBarLayout) is cast only to View, so any view type at that id passes the cast.
      // The other slots must match their exact casts.
      super(bindingComponent, root, 0, (View)bindings[3], (LinearLayout)bindings[0], (BottomSheetViewPager)bindings[11], (CustomThemeRelativeLayout)bindings[2], (LinearLayout)bindings[6], (RelativeLayout)bindings[4], (CustomThemeDividerLine)bindings[10], (RelativeLayout)bindings[1], (CustomThemeTabLayout)bindings[9], (CustomThemeTextView)bindings[7], (CustomThemeTextView)bindings[8], (CustomThemeTextView)bindings[5]);
      // The flags start with all bits set; invalidateAll below sets them to 1, leaving a rebind
      // pending.
      this.mDirtyFlags = -1L;
      this.contentLayout.setTag((Object)null);
      // Lets DataBindingUtil.getBinding(root) find this binding later.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      // The rebind is scheduled by the base class rather than run during this call.
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      // The check reads the flags under the same lock that invalidateAll and executeBindings use
      // to write them.
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   /**
    * With a local field count of 0, nothing is observed.
    */
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * No variable id is accepted.
    */
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Clearing the flags is all that binding means here, because the layout has no
         // expressions.
         this.mDirtyFlags = 0L;
         return;
      }
   }
}
