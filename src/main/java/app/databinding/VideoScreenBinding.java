/*
 * Binds a video screen whose root coordinator layout directly contains two included layouts, one
 * for main content and one for bottom-sheet content. The toolbar, spectator list and icon views
 * are found once by id. Both nested bindings are linked to this one, and invalidateAll,
 * executeBindings and hasPendingBindings pass each call on to them, so the whole screen refreshes
 * as one. No variables are declared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeCoordinatorLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class VideoScreenBinding extends ExhibitorCardBinding {

    
    /**
     * Its size of 26 matches the slot count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndexes;

    public long dirtyFlags = -1L;
    static {
        // Both includes are listed under index 0, meaning they are direct children of the root.
        includes = new ViewDataBinding.IncludedLayouts(26);

        // content_main goes to slot 1 and bottomsheet_content to slot 2. The constructor casts
        // these slots to binding types.
        includes.setIncludes(0, new String[]{"layout_video_screen_content_main", "layout_video_screen_bottomsheet_content"}, new int[]{1, 2}, new int[]{R.layout.layout_video_screen_content_main, R.layout.layout_video_screen_bottomsheet_content});

        // Maps the 23 view ids to slots 3 to 25. Slots 0 to 2 are the root and the two nested
        // bindings.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.toolBar, 3);
        viewIndexes.put(R.id.relToolbar, 4);
        viewIndexes.put(R.id.imgCancel, 5);
        viewIndexes.put(R.id.toolBarTitle, 6);
        viewIndexes.put(R.id.lvLogo, 7);
        viewIndexes.put(R.id.frmLogo, 8);
        viewIndexes.put(R.id.imgExhibitorLogo, 9);
        viewIndexes.put(R.id.linSpectator, 10);
        viewIndexes.put(R.id.imgEye, 11);
        viewIndexes.put(R.id.linSpectators, 12);
        viewIndexes.put(R.id.rvSpectatorList, 13);
        viewIndexes.put(R.id.linIcons, 14);
        viewIndexes.put(R.id.relChat, 15);
        viewIndexes.put(R.id.imgChat, 16);
        viewIndexes.put(R.id.imgChatBadge, 17);
        viewIndexes.put(R.id.relPeople, 18);
        viewIndexes.put(R.id.imgSpectator, 19);
        viewIndexes.put(R.id.relInfo, 20);
        viewIndexes.put(R.id.imgInfo, 21);
        viewIndexes.put(R.id.viewBG, 22);
        viewIndexes.put(R.id.relViewAsSpectatorView, 23);
        viewIndexes.put(R.id.txtViewAsSpectator, 24);
        viewIndexes.put(R.id.imgClose, 25);

    }
    public VideoScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Fills 26 slots: 1 root, 2 nested bindings and 23 located views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, viewIndexes));
    }

    private VideoScreenBinding(DataBindingComponent bindingComponent, View root, Object[] objArgs) {
        // Passes 2 as the local field count. The first argument is slot 2 and a later argument is
        // slot 1, because the parent's parameter order decides the positions.
        super(bindingComponent, root, 2, (AbstractMainBinding) objArgs[2], (CustomThemeCardView) objArgs[8], (CustomThemeImageView) objArgs[5], (CustomThemeImageView) objArgs[16], (CustomThemeImageView) objArgs[17], (ImageView) objArgs[25], (ImageView) objArgs[9], (CustomThemeImageView) objArgs[11], (CustomThemeImageView) objArgs[21], (CustomThemeImageView) objArgs[19], (LinearLayout) objArgs[14], (LinearLayout) objArgs[10], (LinearLayout) objArgs[12], (CustomThemeLinearLayout) objArgs[7], (ListContainerBinding) objArgs[1], (RelativeLayout) objArgs[15], (RelativeLayout) objArgs[20], (RelativeLayout) objArgs[18], (RelativeLayout) objArgs[4], (RelativeLayout) objArgs[23], (RecyclerView) objArgs[13], (Toolbar) objArgs[3], (CustomThemeTextView) objArgs[6], (TextView) objArgs[24], (View) objArgs[22]);
        // Links both nested bindings to this one as their container. This must follow super, which
        // assigns these fields.
        setContainedBinding(headerBinding);
        setContainedBinding(actionBinding);
        ((CustomThemeCoordinatorLayout) objArgs[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, because it calls invalidateAll on both nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks this binding pending; the nested bindings keep their own
            // flags.
            dirtyFlags = 4;
        }
        // Marks both nested bindings pending before the rebind is scheduled, so one pass refreshes
        // all three.
        actionBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so an invalidateAll made during their execution
            // still leaves this binding pending.
            dirtyFlags = 0;
        }
        // Runs the nested bindings' pending work in the same order invalidateAll marks them.
        executeBindingsOn(actionBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's own flag is locked; the children are asked afterwards.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first nested binding with work, so the second is asked only when the
        // first is idle.
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        // False only when this flag is 0 and both nested bindings report nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
