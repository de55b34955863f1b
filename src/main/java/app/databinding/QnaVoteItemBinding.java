/*
 * Binds a vote item layout under a RelativeLayout and exposes its image, container, chat layout
 * and two text views through UserItemBinding. mapBindings fills 6 slots from the id map. The
 * private constructor casts the slots in the superclass's argument order, clears the tag of the
 * slot 0 view, tags the root with this binding and schedules a first rebind. A dirty flag is the
 * only state, and with no variables or observed fields, executing bindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class QnaVoteItemBinding extends UserItemBinding {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public QnaVoteItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // idIndexMap is filled by the static block below. Static initialisation runs before any
        // constructor, so the block's position after this constructor does not matter.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idIndexMap));
    }

    static {
        idIndexMap.put(R.id.linMain, 1);
        idIndexMap.put(R.id.ivQnAVote, 2);
        idIndexMap.put(R.id.txtUserName, 3);
        idIndexMap.put(R.id.txtDesignation, 4);
        idIndexMap.put(R.id.llChat, 5);
    }

    private QnaVoteItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // Arguments are in the superclass's parameter order, not slot order: slot 2 comes first,
        // then slots 1, 5, 4 and 3.
        super(bindingComponent, root, 0
                , (CircularImageView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (CustomThemeLinearLayout) bindings[5]
                , (CustomThemeTextView) bindings[4]
                , (CustomThemeTextView) bindings[3]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
