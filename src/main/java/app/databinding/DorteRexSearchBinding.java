/*
 * Binds a search result group to ListScreenBinding3: a header with a category name and a see-all
 * label, then a booth list container and a RecyclerView. mapBindings walks the tree once into a
 * six-slot array, slot 0 being the root LinearLayout, and the private constructor casts and
 * forwards slots 1 to 5. The static inflate helper builds a detached instance. No data flows
 * through bindings: setVariable refuses every variable and executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;

public class DorteRexSearchBinding extends ListScreenBinding3 {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.rlHeader, 1);
    viewIdMap.put(R.id.tvCategoryName, 2);
    viewIdMap.put(R.id.tvSeeAllResult, 3);
    viewIdMap.put(R.id.rlVBSearchBoothList, 4);
    viewIdMap.put(R.id.dorteRexSearchAll, 5);
  };

  public long dirtyFlags = -1L;

  public DorteRexSearchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private DorteRexSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass signature, not slot order: header 1, list container 4, the
    // two labels 2 and 3, then the RecyclerView 5.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (RelativeLayout) bindings[4], (CustomThemeTextView) bindings[2], (CustomThemeTextView) bindings[3], (RecyclerView) bindings[5]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last so the first rebind is scheduled only after all fields and the root tag are set.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Inflates item_virtual_booth_search_list_all, a labelled group of booth search results. */
    public static DorteRexSearchBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attach set to false the root is returned unattached; the caller
        // must add getRoot() to a container itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_virtual_booth_search_list_all, null, false);
    }
}
