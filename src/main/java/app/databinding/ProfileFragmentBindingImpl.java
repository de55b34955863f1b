/*
 * Binds the data-binding layout of the profile screen to its widgets. The static table maps
 * twenty-one view ids to slots 1 to 21 in an array that ViewDataBinding.mapBindings fills from the
 * inflated root. The private constructor casts the slots and passes them to the superclass in its
 * parameter order. No variable is bindable, so the binding cycle only moves pendingFlags:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class ProfileFragmentBindingImpl extends SettingsRowBinding {
  /**
   * Slot 0 is left out because it holds the root CustomThemeLinearLayout, read from views[0] in
   * the private constructor.
   */
  public static final SparseIntArray idIndexMap = new SparseIntArray();

  static {
    idIndexMap.put(R.id.rootLayout, 1);
    idIndexMap.put(R.id.ivBack, 2);
    idIndexMap.put(R.id.imgProfile, 3);
    idIndexMap.put(R.id.tvProfileName, 4);
    idIndexMap.put(R.id.tvDesignation, 5);
    idIndexMap.put(R.id.imgQrCode, 6);
    idIndexMap.put(R.id.ivQrDownload, 7);
    idIndexMap.put(R.id.imgStatus, 8);
    idIndexMap.put(R.id.tvOnlineStatus, 9);
    idIndexMap.put(R.id.lnEditProfile, 10);
    idIndexMap.put(R.id.lnMyBriefCase, 11);
    idIndexMap.put(R.id.lnBookMarks, 12);
    idIndexMap.put(R.id.lnTicketInvoice, 13);
    idIndexMap.put(R.id.lnSessionHistory, 14);
    idIndexMap.put(R.id.lnSettings, 15);
    idIndexMap.put(R.id.lnLanguagesTimeZone, 16);
    idIndexMap.put(R.id.swOnOff24HrTimeFormat, 17);
    idIndexMap.put(R.id.lvBooth, 18);
    idIndexMap.put(R.id.imgExhibitorLogo, 19);
    idIndexMap.put(R.id.tvExhibitorAnalytics, 20);
    idIndexMap.put(R.id.linLogout, 21);
  }

  /**
   * Guarded by the lock on this instance: -1 at construction, 1 after invalidateAll, 0 after
   * executeBindings.
   */
  public long pendingFlags;

  public ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 22 must stay one above the highest slot in idIndexMap (21); adding an id means raising
    // it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, idIndexMap));
  }

  private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] views) {
    // Many arguments share CustomThemeLinearLayout, so a swapped slot index compiles and runs but
    // wires the wrong row to a field.
    super(bindingComponent, root, 0, (CustomThemeImageView) views[19], (CircularImageView) views[3], (AppCompatImageView) views[6], (ImageView) views[8], (CustomThemeImageView) views[2], (CustomThemeImageView) views[7], (CustomThemeLinearLayout) views[21], (CustomThemeLinearLayout) views[12], (CustomThemeLinearLayout) views[10], (CustomThemeLinearLayout) views[16], (CustomThemeLinearLayout) views[11], (LinearLayout) views[14], (CustomThemeLinearLayout) views[15], (CustomThemeLinearLayout) views[13], (CustomThemeLinearLayout) views[18], (ScrollView) views[1], (CustomThemeSwitchCompatView) views[17], (CustomThemeTextView) views[5], (CustomThemeTextView) views[20], (TextView) views[9], (CustomThemeTextView) views[4]);
    this.pendingFlags = -1;

    ((CustomThemeLinearLayout) views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Requests the first rebind, so the binding does not sit pending until an outside call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      pendingFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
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
