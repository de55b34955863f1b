/*
 * Binds a row whose views have the ids ivLike, tvLikeCount, ivComment and tvCommentCounts under a
 * linear layout, and exposes them through IncludedTitleBinding. mapBindings fills 5 slots from the
 * id map, and the private constructor casts them, tags the root with this binding and schedules a
 * first rebind. The only state is one dirty flag, set by invalidateAll and cleared by
 * executeBindings. With no variables, executing bindings changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class LikeCommentBinding extends IncludedTitleBinding {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.ivLike, 1);
        idIndexMap.put(R.id.tvLikeCount, 2);
        idIndexMap.put(R.id.ivComment, 3);
        idIndexMap.put(R.id.tvCommentCounts, 4);
    }

    /**
     * Starts at -1 with all bits set, but the constructor's invalidateAll replaces it with 0x1
     * before the object is handed out.
     */
    public long mDirtyFlags = -1L;

    public LikeCommentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idIndexMap));
    }

    private LikeCommentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomThemeImageView) bindings[3]
                , (CustomThemeImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (CustomThemeTextView) bindings[4]
                , (CustomThemeTextView) bindings[2]
        );
        this.linearLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so that
        // DataBindingUtil.getBinding(root) can find it later.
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
        // No layout variables exist, so every id is rejected with false.
        return false;
    }
}
