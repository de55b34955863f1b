/*
 * Binds a quiz completion layout with an image, a time-taken row and a close text, with no data
 * variables: mapBindings fills 6 slots from idToIndex, and the private constructor passes slots 1
 * to 5 to TextActionBinding, keeping slot 0 local.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class QuizFinishBinding extends TextActionBinding {
    public long mDirtyFlags = -1;

    public static final SparseIntArray idToIndex = new SparseIntArray();
        static {
            idToIndex.put(R.id.ivQuizFinish, 1);
            idToIndex.put(R.id.rlTimeTakenContainer, 2);
            idToIndex.put(R.id.ivTimer, 3);
            idToIndex.put(R.id.tvTimeTakenLabel, 4);
            idToIndex.put(R.id.tvClose, 5);
        }

  public QuizFinishBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root){
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,null, idToIndex));
  }

  private QuizFinishBinding(DataBindingComponent bindingComponent, View root, Object[] views){
        // The order is the superclass's: the two images views[1] and views[3] first, then the time
        // container views[2], then views[5] (tvClose) before views[4] (tvTimeTakenLabel).
        super(bindingComponent, root, 0
              , (AppCompatImageView) views[1]
              , (AppCompatImageView) views[3]
              , (RelativeLayout) views[2]
              , (AppCompatTextView) views[5]
              , (AppCompatTextView) views[4]
    );
        // update view hierarchy
            LinearLayout vId0 = (LinearLayout) views[0];
            // The slot-0 LinearLayout is not passed to the superclass; only its tag is cleared
            // here.
            vId0.setTag(null);

            root.setTag(R.id.dataBinding, this);

        invalidateAll();
  }

    @Override
    public void invalidateAll() {
      synchronized (this) {
        // Sets the one dirty bit and requests a rebind; hasPendingBindings reports true until
        // executeBindings resets it to zero.
        mDirtyFlags = 0x1L;
        }
         requestRebind();
    }
    @Override
    public void executeBindings() {
      synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
