/*
 * Binds a card layout made of three included sub-layouts, a time text, a link preview (container,
 * thumbnail, title and description) and a card container. Each include gets its own binding, which
 * is registered as a child of this one. invalidateAll, hasPendingBindings and executeBindings
 * first handle this binding's flags, then pass through to all three children. The card therefore
 * counts as pending while any child still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class FeedItemBinding3 extends ItemProfileCardBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // The container at slot 1 holds three layouts, named by their tags. Their bindings land in
      // slots 2, 3 and 4, each paired with the layout resource at the same position.
      sIncludes.setIncludes(1, new String[]{"feed_name_title", "feed_like_count_layout", "feed_comment"}, new int[]{2, 3, 4}, new int[]{R.layout.feed_name_title, R.layout.feed_like_count_layout, R.layout.feed_comment});
      sViewsWithIds.put(R.id.feedTime, 5);
      sViewsWithIds.put(R.id.llLinkDetailContainer, 6);
      sViewsWithIds.put(R.id.ivLinkThumb, 7);
      sViewsWithIds.put(R.id.tvLinkTitle, 8);
      sViewsWithIds.put(R.id.tvLinkDescription, 9);
   }

   public FeedItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // The 10 slots are: the root at 0, the include container at 1, the three included bindings
      // at 2 to 4, and the five id-mapped views at 5 to 9.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   private FeedItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The included bindings are passed as slots 4, 3 and 2, in descending order, to match the
      // superclass parameters. Their slots follow the order of the includes table above.
      super(bindingComponent, root, 3, (ProfileHeaderBinding7)bindings[4], (ActionRowBinding)bindings[3], (UserHeaderBinding)bindings[2], (CustomThemeTextView)bindings[5], (RoundishImageView)bindings[7], (CustomThemeLinearLayout)bindings[6], (RelativeLayout)bindings[0], (CustomThemeTextView)bindings[9], (CustomThemeTextView)bindings[8]);
      this.mDirtyFlags = -1L;
      // Each included binding is registered as a child of this one. The null checks skip any
      // include that was not filled in.
      ViewDataBinding included = this.includeAvatar;
      if (included != null) {
         setContainedBinding(included);
      }

      included = this.includeBadge;
      if (included != null) {
         setContainedBinding(included);
      }

      included = this.includeActions;
      if (included != null) {
         setContainedBinding(included);
      }

      ((CustomThemeLinearLayout)bindings[1]).setTag((Object)null);
      // Once the views are mapped, the tags on the include container and the card container are
      // cleared. The root is then tagged with this binding.
      this.rlCardContainer.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Any nonzero value is enough for hasPendingBindings to report true.
         this.mDirtyFlags = 8L;
      }
      // The children are invalidated as well, so a full refresh also reaches the included layouts.
      this.includeActions.invalidateAll();
      this.includeBadge.invalidateAll();
      this.includeAvatar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // The child checks run after the synchronized block, so this binding's lock is not held
      // while each child takes its own.
      if (this.includeActions.hasPendingBindings()) {
         return true;
      }
      if (this.includeBadge.hasPendingBindings()) {
         return true;
      }
      if (this.includeAvatar.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   /**
    * No observed field is handled, so no change is reported.
    */
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public boolean setVariable(int variableId, @Nullable Object variable) {
      // This layout declares no variables, so no id is accepted.
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // This binding's flags are cleared before the children run. executeBindingsOn lets each
         // included binding carry out its own pending work.
         this.mDirtyFlags = 0L;
      }
      executeBindingsOn(this.includeActions);
      executeBindingsOn(this.includeBadge);
      executeBindingsOn(this.includeAvatar);
   }
}
