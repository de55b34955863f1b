/*
 * Binds a QR code screen layout with an app bar, a close icon, an image and a caption, with no
 * data variables. mapBindings fills a 7-slot array from idToIndex, the private constructor hands
 * the slots to AppBarBinding, and mDirtyFlags records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class QrCodeBinding extends AppBarBinding {
    public long mDirtyFlags = -1;

    public static final SparseIntArray idToIndex = new SparseIntArray();
        static {
            idToIndex.put(R.id.appBarLayout, 1);
            idToIndex.put(R.id.lnAppBar, 2);
            idToIndex.put(R.id.nameToolbar, 3);
            idToIndex.put(R.id.ivClose, 4);
            idToIndex.put(R.id.ivImage, 5);
            idToIndex.put(R.id.tvQrCode, 6);
        }

  public QrCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root){
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,null, idToIndex));
  }

  private QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] views){
        // The root layout at views[0] is passed as the second superclass argument and also has its
        // tag cleared below; the casts follow parameter order, so views[4], the close icon,
        // precedes views[5], the image.
        super(bindingComponent, root, 0
              , (CustomThemeAppBarLayout) views[1]
              , (CustomThemeLinearLayout) views[0]
              , (CustomThemeImageView) views[4]
              , (AppCompatImageView) views[5]
              , (LinearLayout) views[2]
              , (CustomThemeTextView) views[3]
              , (CustomThemeTextView) views[6]
    );
        // update view hierarchy
            ((CustomThemeLinearLayout) views[0]).setTag(null);

            // Stores this binding on the root under R.id.dataBinding, separate from the plain tag
            // just cleared.
            root.setTag(R.id.dataBinding, this);

        invalidateAll();
  }

    @Override
    public void invalidateAll() {
      synchronized (this) {
        mDirtyFlags = 0x1L;
        }
         requestRebind();
    }
    @Override
    public void executeBindings() {
      synchronized (this) {
        // Nothing to evaluate, so executing only resets the flag that invalidateAll set to 0x1.
        mDirtyFlags = 0x0L;
      }
    }
    @Override
    public boolean hasPendingBindings() {
      synchronized (this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables: every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
