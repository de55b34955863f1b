/*
 * Binds a barcode scanning screen with an app bar, a cancel button, a title and the scanner view.
 * mapBindings fills a six-slot array from the tagged root and five ID-mapped views, and the
 * private constructor casts them into ScannerBinding's slots. One dirty flag under this object's
 * lock tracks pending work; with no layout variables, executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ScannerBinding2 extends ScannerBinding {
  public static final SparseIntArray viewIds;
  public long dirtyFlags = -1;

  public ScannerBinding2(DataBindingComponent bindingComponent, View root) {
    // The size 6 must exceed the largest index in viewIds, 5, because those indexes address this
    // array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  // Receives the views found by mapBindings, indexed as in viewIds.
  private ScannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CustomThemeAppBarLayout) bindings[1], (CustomThemeLinearLayout) bindings[0], (CustomThemeImageView) bindings[3], (LinearLayout) bindings[2], (CustomThemeTextView) bindings[4], (DecoratedBarcodeView) bindings[5]);
    content.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting 1 replaces the initial -1; any nonzero value keeps hasPendingBindings true until
    // executeBindings clears it to 0.
    synchronized(this) {
      dirtyFlags = 1;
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
      dirtyFlags = 0;
    }
  }

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.appBarLayout, 1);
    viewIds.put(R.id.lnAppBar, 2);
    viewIds.put(R.id.cancelBtn, 3);
    viewIds.put(R.id.nameToolbar, 4);
    viewIds.put(R.id.zxing_barcode_scanner, 5);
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
