/*
 * Refreshes one row of a people list when an observed CommonResponse comes back without an error.
 * The fragment, row position and branch type are fixed at construction, and both branches run the
 * same steps. The row is redrawn through the RecyclerView in the fragment's binding. The update is
 * skipped when the binding, that RecyclerView or its adapter is null.
 */
package app.lounge;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.models.common.CommonResponse;

import app.databinding.SessionListBinding;

public final class AdapterRefreshObserver implements Observer {
    /**
     * 0 selects the first branch; any other value takes the default branch, which behaves the
     * same.
     */
    public final int type;
    public final PeopleListFragment fragment;
    /**
     * Adapter position of the row to rebind, captured when the observer is created. Later
     * insertions or removals above it are not reflected.
     */
    public final int position;

    public AdapterRefreshObserver(PeopleListFragment peopleListFragment, int position, int type) {
        this.type = type;
        this.fragment = peopleListFragment;
        this.position = position;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                PeopleListFragment peopleListFragment = this.fragment;
                int itemPosition = this.position;
                // A value that is not a CommonResponse throws ClassCastException here. A null
                // value passes the cast but throws NullPointerException at the getError call
                // below.
                CommonResponse commonResponse = (CommonResponse) value;
                int defaultLanguage = PeopleListFragment.DEFAULT_LANGUAGE;
                Intrinsics.checkNotNullParameter(peopleListFragment, "this$0");
                if (commonResponse.getError() == null) {
                    SessionListBinding sessionListBinding = peopleListFragment.binding;
                    RecyclerView recyclerView;
                    RecyclerView.Adapter adapter;
                    if (!(sessionListBinding == null || (recyclerView = sessionListBinding.shimmerList) == null || (adapter = recyclerView.getAdapter()) == null)) {
                        // A range of one item starting at the stored position, so position 4
                        // rebinds only item 4. The null payload asks for a full rebind of that
                        // row.
                        adapter.notifyItemRangeChanged(itemPosition, 1, null);
                        return;
                    }
                    return;
                }
                // When an error is present, a null message fails this check with
                // NullPointerException. A non-null message ends the call with no view change.
                Intrinsics.checkNotNull(commonResponse.getError().getMessage());
                return;
            default:
                PeopleListFragment peopleListFragment2 = this.fragment;
                int itemPosition2 = this.position;
                CommonResponse commonResponse2 = (CommonResponse) value;
                int defaultLanguage2 = PeopleListFragment.DEFAULT_LANGUAGE;
                Intrinsics.checkNotNullParameter(peopleListFragment2, "this$0");
                if (commonResponse2.getError() == null) {
                    SessionListBinding sessionListBinding2 = peopleListFragment2.binding;
                    RecyclerView recyclerView2;
                    RecyclerView.Adapter adapter2;
                    if (!(sessionListBinding2 == null || (recyclerView2 = sessionListBinding2.shimmerList) == null || (adapter2 = recyclerView2.getAdapter()) == null)) {
                        adapter2.notifyItemRangeChanged(itemPosition2, 1, null);
                        return;
                    }
                    return;
                }
                Intrinsics.checkNotNull(commonResponse2.getError().getMessage());
                return;
        }
    }
}
