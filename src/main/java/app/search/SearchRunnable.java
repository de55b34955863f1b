/*
 * Reads and changes SearchActivity's paging fields directly, then calls its search methods with
 * its current searchQuery. The filter that the chip listener stored decides which lists page
 * forward.
 */
package app.search;

import com.torritra.ui.activity.search.SearchActivity;
import kotlin.jvm.internal.Intrinsics;

/** Mode 0 loads the next page for the selected filter; any other mode runs the search again. */
public final class SearchRunnable implements Runnable {

    public final int mode;

    public final SearchActivity activity;

    public SearchRunnable(SearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                SearchActivity searchActivity = this.activity;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // Filter 0 is the first list only, and 1 is the second list only. Any other value,
                // such as the 2 set by the ALL chip, pages both lists.
                int filter = searchActivity.selectedFilter;
                if (filter == 0) {
                    searchActivity.speakersPending = true;
                    // The page advances before the fetch, so the call requests the next page. A
                    // speakerPage reset to 1 by the chip becomes 2 here.
                    searchActivity.speakerPage++;
                    searchActivity.searchFirstList(searchActivity.searchQuery);
                    return;
                } else if (filter == 1) {
                    searchActivity.attendeePage++;
                    searchActivity.attendeesPending = true;
                    searchActivity.searchSecondList(searchActivity.searchQuery);
                    return;
                } else {
                    // Both pending flags are set and both pages advance before the two searches,
                    // so the combined view moves forward in step.
                    searchActivity.attendeesPending = true;
                    searchActivity.speakersPending = true;
                    searchActivity.speakerPage++;
                    searchActivity.attendeePage++;
                    searchActivity.searchFirstList(searchActivity.searchQuery);
                    searchActivity.searchSecondList(searchActivity.searchQuery);
                    return;
                }
            }
            default: {
                SearchActivity searchActivity = this.activity;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // Unlike mode 0, no page counter or pending flag changes before this search.
                searchActivity.search(searchActivity.searchQuery);
                return;
            }
        }
    }
}
