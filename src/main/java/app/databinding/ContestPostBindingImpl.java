/*
 * Binds a contest post card that nests three included layouts, a name-title header, a like-count
 * bar and a comment bar, next to a video area with a thumbnail and a play icon. The include table
 * and the id table together tell mapBindings what goes in each of 11 slots, and the include
 * entries make child bindings for slots 3, 4 and 5. The card forwards invalidation, execution and
 * pending checks to those child bindings so the card and its children are rebound together.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class ContestPostBindingImpl extends SessionCardBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the 11 slots; the two layouts included inside the view at slot 1 get slots 3
        // and 4, and the one inside slot 2 gets slot 5, matching the casts of bindings[3], [4] and
        // [5] to binding types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[]{"contest_post_name_title", "contest_like_count_layout"},
                new int[]{3, 4},
                new int[]{R.layout.contest_post_name_title, R.layout.contest_like_count_layout});
        sIncludes.setIncludes(2,
                new String[]{"contest_comment"},
                new int[]{5},
                new int[]{R.layout.contest_comment});
        // Plain id'd views take slots 6 to 10; slots 0 to 2 are the root and the two include
        // hosts, which carry no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feedInfo, 6);
        sViewsWithIds.put(R.id.rlVideoContainer, 7);
        sViewsWithIds.put(R.id.vvContestVideo, 8);
        sViewsWithIds.put(R.id.ivThumbnail, 9);
        sViewsWithIds.put(R.id.ivPlay, 10);
    }

    // Pending-change flags; non-zero means a rebind is due
    public long mDirtyFlags = -1L;

    public ContestPostBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes makes mapBindings build child bindings for the included layouts
        // instead of bare views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ContestPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one local-field id per included binding, which is why the card's own
        // invalidate bit is 0x8, the bit after ids 0 to 2.
        super(bindingComponent, root, 3
                , (app.databinding.CircularAvatarBinding2) bindings[5]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (app.databinding.ItemInfoBinding2) bindings[4]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (app.databinding.UserCardBinding2) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.VideoView) bindings[8]
        );
        // setContainedBinding links each child to this card, so a rebind asked for by a child goes
        // through the card.
        setContainedBinding(this.sessionHeader);
        setContainedBinding(this.profileTag);
        // Clears the marker tags mapBindings used to find these views, leaving each tag free for
        // other use.
        this.containerLayout.setTag(null);
        this.actionContainer.setTag(null);
        setContainedBinding(this.actionBar);
        this.cardLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 (0x8) is the card's own stale flag; bits 0 to 2 stay for the three included
            // bindings.
            mDirtyFlags = 0x8L;
        }
        // Each child is invalidated too, so a full refresh reaches the included layouts.
        actionBar.invalidateAll();
        profileTag.invalidateAll();
        sessionHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        // executeBindingsOn runs each child's pending pass inside the card's pass.
        executeBindingsOn(actionBar);
        executeBindingsOn(profileTag);
        executeBindingsOn(sessionHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes the card pending even when the card's own flags are clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (profileTag.hasPendingBindings()) {
            return true;
        }
        if (sessionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for each field id, so no change recorded under these ids schedules a
        // rebind.
        return false;
    }
}
