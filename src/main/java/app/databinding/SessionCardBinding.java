/*
 * Binds a session card row with no variables: a date header, the card itself, a banner image with
 * a countdown area and a live label, time and title texts, and a speakers recycler view. The
 * constructor maps thirteen id views plus the root and passes them to the CardListBinding2
 * constructor. It then registers the binding on the root and schedules a first rebind. The static
 * inflate method builds the row from its layout resource and returns this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SessionCardBinding extends CardListBinding2 {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.rldate, 1);
      sViewsWithIds.put(R.id.tvMeetingDate, 2);
      sViewsWithIds.put(R.id.sessionCard, 3);
      sViewsWithIds.put(R.id.linShaped, 4);
      sViewsWithIds.put(R.id.relSessionBanner, 5);
      sViewsWithIds.put(R.id.imgSession, 6);
      sViewsWithIds.put(R.id.frmSessionCountDown, 7);
      sViewsWithIds.put(R.id.txtSessionTimerHeading, 8);
      sViewsWithIds.put(R.id.txtSessionTimer, 9);
      sViewsWithIds.put(R.id.txtSessionLive, 10);
      sViewsWithIds.put(R.id.tvSessionTimeStartEnd, 11);
      sViewsWithIds.put(R.id.tvSessionTitle, 12);
      sViewsWithIds.put(R.id.rlSpeakers, 13);
   }

   public SessionCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // The size 14 is the thirteen id slots plus slot 0 for the root.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
   }

   private SessionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the superclass parameter order, not the slot order. For example, slot
      // 7 (frmSessionCountDown) is passed first as a FrameLayout, and slot 10 (txtSessionLive) is
      // cast to a plain TextView while its neighbours are themed text views.
      super(bindingComponent, root, 0, (FrameLayout)bindings[7], (ImageView)bindings[6], (LinearLayout)bindings[4], (CustomThemeRelativeLayout)bindings[5], (RecyclerView)bindings[13], (RelativeLayout)bindings[1], (CustomThemeCardView)bindings[3], (CustomThemeTextView)bindings[2], (CustomThemeTextView)bindings[11], (CustomThemeTextView)bindings[12], (TextView)bindings[10], (CustomThemeTextView)bindings[9], (CustomThemeTextView)bindings[8]);
      // The flags start with all bits set; invalidateAll below sets them to 1.
      this.mDirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag((Object)null);
      // Lets DataBindingUtil.getBinding(root) return this binding for the row's root view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Any nonzero value marks a rebind as pending.
         this.mDirtyFlags = 1L;
      }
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

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so no change is reported.
      return false;
   }

   public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variable id is accepted.
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // With no expressions, clearing the flags completes the pass.
         this.mDirtyFlags = 0L;
         return;
      }
   }

   public static SessionCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      // DataBindingUtil.inflate is generic, so the result is cast to SessionCardBinding on return.
      // If a different binding class were registered for this layout, the call would throw
      // ClassCastException at runtime. When attachToRoot is false, root only supplies layout
      // parameters.
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.item_my_schedule_sessions_list, root, attachToRoot);
   }
}
