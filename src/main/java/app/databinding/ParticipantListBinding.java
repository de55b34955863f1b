/*
 * Binds a layout whose root is a NestedScrollView wrapping a single ShimmerRecyclerView; the
 * layout declares no variables. The constructor maps the recycler by id, passes it to the
 * DelayedShowTask constructor, clears the root's tag and registers the binding on the root. It
 * then schedules a first rebind. Afterwards the binding only tracks a pending flag, which
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;

public class ParticipantListBinding extends DelayedShowTask {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.rvParticipate, 1);
   }

   public ParticipantListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // The size 2 covers the root at slot 0 and the recycler at slot 1.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
   }

   private ParticipantListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count is 0, so nothing is observed. The recycler is the one view handed to
      // the superclass.
      super(bindingComponent, root, 0, (ShimmerRecyclerView)bindings[1]);
      // The flags start with all bits set. invalidateAll then sets them to 1, so a rebind is
      // pending after construction.
      this.mDirtyFlags = -1L;
      ((NestedScrollView)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
         this.mDirtyFlags = 1L;
      }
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

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so no change is reported.
      return false;
   }

   public boolean setVariable(int variableId, @Nullable Object variable) {
      // The layout has no variables, so no id is accepted.
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // With no expressions to evaluate, clearing the flags finishes the binding pass.
         this.mDirtyFlags = 0L;
         return;
      }
   }
}
