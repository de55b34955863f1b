/*
 * Binds a room list item to ProfileCardBinding4. The item has an outer card with a bordered body,
 * a logo card inside a circle, title and date texts, a profile background, a shaped room image and
 * an open label. mapBindings collects the root RelativeLayout and ten id-mapped views into an
 * eleven-slot array. The private constructor casts them and forwards them in the order the
 * superclass signature requires. The binding holds no variables, so executeBindings only resets
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeTextView;

public class RoomItemBinding3 extends ProfileCardBinding4 {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.cardRoomMain, 1);
    viewIdMap.put(R.id.relMainBorder, 2);
    viewIdMap.put(R.id.crdViewLogo, 3);
    viewIdMap.put(R.id.relCircle, 4);
    viewIdMap.put(R.id.imgLogo, 5);
    viewIdMap.put(R.id.txtRoomTitle, 6);
    viewIdMap.put(R.id.txtRoomDate, 7);
    viewIdMap.put(R.id.imgProfileBg, 8);
    viewIdMap.put(R.id.imgRoom, 9);
    viewIdMap.put(R.id.tvOpen, 10);
  };

  public long dirtyFlags = -1L;

  public RoomItemBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
  }

  private RoomItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed out of order as 1, 3, 5, 8, 9, 4, 0, 2, 10, 7, 6: the root (slot 0) goes
    // seventh and the date text (7) precedes the title (6).
    super(bindingComponent, root, 0, (CustomThemeCardView) bindings[1], (CustomThemeCardView) bindings[3], (ImageView) bindings[5], (View) bindings[8], (PorterShapeImageView) bindings[9], (LinearLayout) bindings[4], (RelativeLayout) bindings[0], (LinearLayout) bindings[2], (TextView) bindings[10], (CustomThemeTextView) bindings[7], (CustomThemeTextView) bindings[6]);
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after the tags are set so the first scheduled rebind sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable id is known to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
