/*
 * Binds a country search sheet with a header, a search field, a country list and an included
 * empty-screen layout. The static tables place that include, found inside slot 1, at slot 2, and
 * the constructor passes it to the superclass as the empty-screen binding. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's dirty flag first and then on
 * the included binding, so the two are refreshed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

public class CountrySearchBinding extends RecyclerBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewIds;

  public long mDirtyFlags = -1L;

  static {
    includes = new ViewDataBinding.IncludedLayouts(10);
    includes.setIncludes(1, new String[] {"layout_empty_screen"}, new int[] {2}, new int[] {R.layout.layout_empty_screen});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.relNotch, 3);
    viewIds.put(R.id.tvHeader, 4);
    viewIds.put(R.id.line, 5);
    viewIds.put(R.id.rlInternal, 6);
    viewIds.put(R.id.etTxtSearch, 7);
    viewIds.put(R.id.rvCountry, 8);
    viewIds.put(R.id.tvDone, 9);
  }

  public CountrySearchBinding(DataBindingComponent bindingComponent, View root) {
    // Returns a ten-slot array; an id that is absent from root's tree leaves its slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
  }

  private CountrySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageLinearBinding) bindings[2]
        , (CustomThemeEditText) bindings[7]
        , (CustomThemeDividerLine) bindings[5]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[6]
        , (RecyclerView) bindings[8]
        , (CustomThemeTextView) bindings[9]
        , (CustomThemeTextView) bindings[4]
        );
    // The include slot can be null when the layout lacks it, so it is attached as a child binding
    // only when it is present.
    if (emptyScreen != null) {
      setContainedBinding(emptyScreen);
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    this.relEmptyScreen.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    emptyScreen.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the empty-screen binding counts as pending here, even when this binding's
    // own flag is clear.
    if (emptyScreen.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(this.emptyScreen);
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
