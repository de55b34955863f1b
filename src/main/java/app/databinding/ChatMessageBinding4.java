/*
 * Concrete binding built on AttendeeProfileBinding: the static tables tell mapBindings which views
 * to collect into a 14-slot array, the private constructor hands those slots to the parent, and
 * invalidateAll, hasPendingBindings and executeBindings keep a dirty flag and forward to two child
 * bindings, the inherited attendeeDetail and its own replyTagBinding. It declares no bindable
 * variables, so its only rebinding work is running the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.utils.CircularImageView;

public class ChatMessageBinding4 extends AttendeeProfileBinding {
  /**
   * Slot 1 gets one included layout placed at index 4 and slot 2 one placed at index 3; the size
   * 14 matches the slot count given to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);

  /**
   * Maps view resource ids to array slots 5 to 13 so mapBindings can place views found by id;
   * slots 0 to 4 come from the root, tagged views and includes instead.
   */
  public static final SparseIntArray viewsWithIds;

  /**
   * Starts at -1L with every bit set, and invalidateAll resets it to 2L; any nonzero value means a
   * rebind is pending.
   */
  public long dirtyFlags = -1L;

  public final SingleContainerBinding replyTagBinding;

  static {
    includes.setIncludes(1, new String[]{"layout_reaction_emoji_scrollview"}, new int[]{4},
        new int[]{R.layout.layout_reaction_emoji_scrollview});
    includes.setIncludes(2, new String[]{"item_chat_reply_tag"}, new int[]{3},
        new int[]{R.layout.item_chat_reply_tag});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tvDate, 5);
    viewsWithIds.put(R.id.linMessageContainer, 6);
    viewsWithIds.put(R.id.profilePic, 7);
    viewsWithIds.put(R.id.text_container, 8);
    viewsWithIds.put(R.id.linReplyTag, 9);
    viewsWithIds.put(R.id.imgDocument, 10);
    viewsWithIds.put(R.id.tvDocumentName, 11);
    viewsWithIds.put(R.id.imgDownload, 12);
    viewsWithIds.put(R.id.tvPostTime, 13);
  }

  public ChatMessageBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
  }

  private ChatMessageBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (RoundishImageView) bindings[10], (RoundishImageView) bindings[12], (LinearLayout) bindings[6], (LinearLayout) bindings[9], (CircularImageView) bindings[7], (RelativeLayout) bindings[0], (LinearLayoutBindingBase) bindings[3], (FrameLayout) bindings[8], (TextView) bindings[5], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[13]);
    ((LinearLayout) bindings[1]).setTag(null);
    // Must be assigned before invalidateAll runs at the end of this constructor, because that
    // method calls into this child.
    this.replyTagBinding = (SingleContainerBinding) bindings[4];
    if (replyTagBinding != null) {
      setContainedBinding(replyTagBinding);
    }
    ((LinearLayout) bindings[2]).setTag(null);
    this.headerContainer.setTag(null);
    if (attendeeDetail != null) {
      setContainedBinding(attendeeDetail);
    }
    // Lets DataBindingUtil.getBinding find this object from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the 2L bit is used here; executeBindings clears it back to zero.
      dirtyFlags = 2L;
    }
    attendeeDetail.invalidateAll();
    replyTagBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Counts as pending if either child still has work, even when this binding's own flags are
    // zero.
    if (attendeeDetail.hasPendingBindings()) {
      return true;
    }
    if (replyTagBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // The flag is cleared under the same lock invalidateAll uses, before the children run.
    executeBindingsOn(attendeeDetail);
    executeBindingsOn(replyTagBinding);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
