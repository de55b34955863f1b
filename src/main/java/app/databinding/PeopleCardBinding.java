/*
 * Concrete binding for a person's card with a profile image, a bookmark, and name and description
 * texts. The public constructor maps the view tree into a 9-slot array. The private constructor
 * hands the typed views to CoverImageBinding, tags the root and marks it dirty. inflate creates
 * the layout with no parent and returns the binding the library attaches to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class PeopleCardBinding extends CoverImageBinding {
  /**
   * Slot number for each id. Slot 0 is the root RelativeLayout, so R.id.txtName lands in
   * bindings[7].
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relPeopleMain, 1);
    sViewsWithIds.put(R.id.constraintLayout, 2);
    sViewsWithIds.put(R.id.imgProfileBg, 3);
    sViewsWithIds.put(R.id.imgProfile, 4);
    sViewsWithIds.put(R.id.frBookMark, 5);
    sViewsWithIds.put(R.id.ivBookmark, 6);
    sViewsWithIds.put(R.id.txtName, 7);
    sViewsWithIds.put(R.id.txtDesc, 8);
  }
  /**
   * All bits are set until invalidateAll stores 0x1, and executeBindings later resets the flag to
   * 0.
   */
  public long mDirtyFlags = -1L;

  public PeopleCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private PeopleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows CoverImageBinding's parameters. txtDesc (bindings[8]) comes before txtName
    // (bindings[7]), so the two text views must not be swapped.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[5]
        , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[4]
        , (android.view.View) bindings[3]
        , (com.torritra.theme.views.CustomThemeImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[8]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[7]
        );
    // rlInfo is a superclass field; its tag is cleared after mapping.
    this.rlInfo.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the same lock that executeBindings and hasPendingBindings use.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Inflates people_list_item, a person's card. */
    public static PeopleCardBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attach set to false, the root's XML layout_ attributes give it no
        // layout params, and the caller adds the card to a container itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.people_list_item, null, false);
    }
}
