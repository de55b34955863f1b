/*
 * Binds a notes list screen that embeds layout_empty_screen as a child binding. The static block
 * tells mapBindings that slot 1 holds an include at slot 2, so the 5-slot array gets a nested
 * binding there. The private constructor registers the inherited toolbar binding as contained, and
 * invalidateAll, executeBindings and hasPendingBindings each pass through to that child after
 * handling this object's mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;

public class NotesListBinding extends ListScreenBinding2 {
    public long mDirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idToIndex;

        static {
            // 5 is the slot count; setIncludes puts the include found inside slot 1, the
            // RelativeLayout, into slot 2 with layout R.layout.layout_empty_screen.
            includedLayouts = new ViewDataBinding.IncludedLayouts(5);
                includedLayouts.setIncludes(1,
                    new String[] {"layout_empty_screen",},
                    new int[] { 2,},
                    new int[] { R.layout.layout_empty_screen,});
            idToIndex = new SparseIntArray();
                idToIndex.put(R.id.radioGrpSelection, 3);
                idToIndex.put(R.id.rvNotes, 4);
        }

  public NotesListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root){
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,includedLayouts, idToIndex));
  }

  private NotesListBinding(DataBindingComponent bindingComponent, View root, Object[] views){
        // views[2] is the nested binding from the include, not a View.
        super(bindingComponent, root, 1
              , (ImageLinearBinding) views[2]
              , (RadioGroup) views[3]
              , (RelativeLayout) views[1]
              , (ShimmerRecyclerView) views[4]
              , (SwipeRefreshLayout) views[0]
    );
        setContainedBinding(this.toolbar);
        // update view hierarchy
                ((RelativeLayout) views[1]).setTag(null);
                ((SwipeRefreshLayout) views[0]).setTag(null);


            root.setTag(R.id.dataBinding, this);

        invalidateAll();
  }

    @Override
    public void invalidateAll() {
      synchronized (this) {
        // Uses bit 0x2 rather than 0x1 and also invalidates the child, so both report pending
        // until executed.
        mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
         requestRebind();
    }
    @Override
    public void executeBindings() {
      synchronized (this) {
        mDirtyFlags = 0x0L;
      }
      // Runs the child's pending bindings after this one's, whose own step is only clearing the
      // flag.
      executeBindingsOn(toolbar);
    }
    @Override
    public boolean hasPendingBindings() {
      synchronized (this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
        // Pending if either this binding or the child still has work.
        if (toolbar.hasPendingBindings()) {
            return true;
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
