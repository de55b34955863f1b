/*
 * Binds a chat room layout whose view tree contains one included pinned-chat layout. The public
 * constructor has mapBindings walk the tree into a 21-slot array, using sViewsWithIds for views
 * found by id and sIncludes for the include. The private constructor casts each slot to the type
 * the base class expects, links the included binding as a child, registers itself on the root and
 * marks itself dirty. invalidateAll, hasPendingBindings and executeBindings each deal with this
 * binding's own flags first and then pass the same work to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;
import com.torritra.utils.KeyboardEditText;

public class ChatRoomBinding extends TabbedSheetBinding {
  /**
   * Says that the layout_pinned_chat include sits inside the view in slot 1 and that its binding
   * belongs in slot 2, so mapBindings stores a binding object there rather than a plain view.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots; for example R.id.btnPost maps to 20, which the private constructor
   * reads back as bindings[20] and casts to ImageView. Slots 0 to 2 are filled without an id entry
   * here.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // The size 21 has to match the count given to mapBindings and exceed the highest slot in use,
    // 20.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(1, new String[]{"layout_pinned_chat"}, new int[]{2}, new int[]{R.layout.layout_pinned_chat});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linMain, 3);
    sViewsWithIds.put(R.id.linMainNotch, 4);
    sViewsWithIds.put(R.id.relNotch, 5);
    sViewsWithIds.put(R.id.notchView, 6);
    sViewsWithIds.put(R.id.tabBottomLine, 7);
    sViewsWithIds.put(R.id.appBarLayout, 8);
    sViewsWithIds.put(R.id.tabLoungeRoom, 9);
    sViewsWithIds.put(R.id.viewPager, 10);
    sViewsWithIds.put(R.id.frame_spectator, 11);
    sViewsWithIds.put(R.id.linearPostCommentMain, 12);
    sViewsWithIds.put(R.id.linReply, 13);
    sViewsWithIds.put(R.id.txtUserName, 14);
    sViewsWithIds.put(R.id.imgCloseReply, 15);
    sViewsWithIds.put(R.id.txtComma, 16);
    sViewsWithIds.put(R.id.txtDuplicateMessage, 17);
    sViewsWithIds.put(R.id.linearPostComment, 18);
    sViewsWithIds.put(R.id.etAskQue, 19);
    sViewsWithIds.put(R.id.btnPost, 20);
  }

  /**
   * Starts with every bit set. invalidateAll() narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public ChatRoomBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ChatRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With a local field count of 1, invalidateAll uses the bit just above it, 0x2 (1 << 1). If a
    // slot held a view of another type, its cast would throw ClassCastException right here.
    super(bindingComponent, root, 1
        , (CustomThemeAppBarLayout) bindings[8]
        , (CustomThemeLinearLayout) bindings[0]
        , (ImageView) bindings[20]
        , (KeyboardEditText) bindings[19]
        , (FrameLayout) bindings[11]
        , (ImageView) bindings[15]
        , (RelativeLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[12]
        , (View) bindings[6]
        , (ToolbarHeaderBinding) bindings[2]
        , (RelativeLayout) bindings[5]
        , (CustomThemeDividerLine) bindings[7]
        , (CustomThemeTabLayout) bindings[9]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[14]
        , (BottomSheetViewPager) bindings[10]
        );
    // headerLayout is the root from slot 0.
    this.headerLayout.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // make this binding the container of the included layout's binding
    ViewDataBinding tab = this.tabInclude;
    // When tabInclude is present, setContainedBinding makes rebind requests from the included
    // binding go through this one.
    if (tab != null) {
      setContainedBinding(tab);
    }
    // Allows DataBindingUtil.getBinding(root) to return this binding later.
    root.setTag(R.id.dataBinding, this);
    // Called last, after every view and the child link are set, so the first rebind sees a
    // complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the included binding before this binding's own requestRebind() call.
    tabInclude.invalidateAll();
    // Schedules the executeBindings pass and does not run it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even when this binding's own flags are clean, pending work in the included layout counts as
    // pending for the whole layout.
    if (tabInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the child runs, so an invalidateAll that arrives while the
      // child is running sets 0x2 again and is kept.
      mDirtyFlags = 0;
    }
    executeBindingsOn(tabInclude);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist here, so any id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change marks this binding dirty.
        return false;
    }
}
