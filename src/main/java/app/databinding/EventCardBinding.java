/*
 * Binds an event card layout. The root constraint layout, a card, a logo image, a barrier and two
 * text views are looked up by id, cast and passed to the superclass. Nothing is bound from data,
 * so the dirty-flag methods only schedule one pass and then report it done.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeConstraintLayout;

public class EventCardBinding extends CardSummaryBinding {
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.cardLogo, 1);
    viewIds.put(R.id.ivEventLogo, 2);
    viewIds.put(R.id.tvEventLogoText, 3);
    viewIds.put(R.id.labelBarrier, 4);
    viewIds.put(R.id.tvEventName, 5);
  }
  public long mDirtyFlags = -1L;

  public EventCardBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root at 0 and the five ids at 1 through 5, with no includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }
  private EventCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.torritra.theme.views.CustomThemeCardView) bindings[1]
        , (com.torritra.theme.views.CustomThemeConstraintLayout) bindings[0]
        , (com.torritra.theme.views.CustomThemeImageView) bindings[2]
        , (androidx.constraintlayout.widget.Barrier) bindings[4]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[3]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[5]
        );
    ((CustomThemeConstraintLayout) bindings[0]).setTag(null);
    // Registering under R.id.dataBinding lets DataBindingUtil.getBinding on the root return this
    // instance.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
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
}
