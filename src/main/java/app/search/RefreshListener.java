/*
 * Routes a swipe-to-refresh gesture to one of seven screens. Each constructor stores a kind number
 * together with the screen object. onRefresh switches on that number, casts the target back to the
 * matching type and runs that screen's reload steps. Kinds 0 to 5 have their own cases, and the
 * feeds constructor's 6 falls to the default branch. Every branch stops the refresh indicator
 * right after issuing its loads, so the spinner does not wait for data. Where the layout can be
 * absent, the indicator is simply left alone.
 */
package app.search;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.SessionListBinding;
import app.databinding.ShimmerListScreenBinding;
import app.feeds2.FeedsFragment;
import app.lounge.HappeningNowFragment2;
import app.lounge.PeopleDelegateFragment;
import app.lounge.PeopleListFragment;
import app.lounge.RoomsFragment;

import com.torritra.ui.activity.search.SearchActivity;

import contest.ui.ContestFragment;
import contest.ui.ContestListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selects the branch in onRefresh. Only the constructors set it, each to a fixed number for
     * its screen type, so kind and target always agree.
     */
    public final int kind;
    /**
     * The screen to refresh, stored untyped. onRefresh casts it to the type implied by kind, which
     * holds because each constructor sets both fields together.
     */
    public final Object target;

    // Each kind resets the paging state of its screen, reloads it and stops the refresh indicator.
    @Override
    public final void onRefresh() {
        int currentKind = this.kind;
        // Starts null so that cases 2 and 5 skip setRefreshing when their binding is not set.
        SwipeRefreshLayout swipeRefreshLayout = null;
        switch (currentKind) {
            // Search screen: nothing is reloaded here, and the gesture only clears the indicator.
            case 0:
                SearchActivity searchActivity = (SearchActivity) this.target;
                int classInit = SearchActivity.CLASS_INIT;
                // Each branch fails fast with an exception before touching the target if it is
                // null.
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                searchActivity.getBinding().swipeRefresh.setRefreshing(false);
                return;
            case 1:
                PeopleDelegateFragment peopleDelegateFragment = (PeopleDelegateFragment) this.target;
                int defaultIndex = PeopleDelegateFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(peopleDelegateFragment, "this$0");
                // The recommendation list is emptied before loadRecommendations refills it, so old
                // entries are not kept alongside new ones.
                if (!peopleDelegateFragment.members.isEmpty()) {
                    peopleDelegateFragment.members.clear();
                }
                peopleDelegateFragment.loadRecommendations();
                // Attendee paging is reset and reloaded only when a sidebar id is set. With an
                // empty id, the attendee list is left as it was.
                if (peopleDelegateFragment.sidebarId.length() > 0) {
                    peopleDelegateFragment.offset = 0;
                    peopleDelegateFragment.page = 0;
                    peopleDelegateFragment.attendees.clear();
                    peopleDelegateFragment.hasMore = false;
                    peopleDelegateFragment.isRefreshing = false;
                    peopleDelegateFragment.loadAttendees(false);
                }
                peopleDelegateFragment.getFragmentLayoutBinding().tvRefreshLayout.setRefreshing(false);
                return;
            case 2:
                PeopleListFragment peopleListFragment = (PeopleListFragment) this.target;
                int defaultLanguage = PeopleListFragment.DEFAULT_LANGUAGE;
                Intrinsics.checkNotNullParameter(peopleListFragment, "this$0");
                // Paging goes back to page 1 with offset 0, and the speaker list is emptied before
                // loadSpeakers runs, so the first page replaces the old list.
                peopleListFragment.page = 1;
                peopleListFragment.pageOffset = 0;
                peopleListFragment.isLoading = false;
                peopleListFragment.hasMoreData = false;
                peopleListFragment.getSpeakers().clear();
                peopleListFragment.loadSpeakers();
                // The binding can be null, for example when the view is gone. In that case the
                // indicator is not touched and the method just returns.
                SessionListBinding sessionListBinding = peopleListFragment.binding;
                if (sessionListBinding != null) {
                    swipeRefreshLayout = sessionListBinding.tvRefreshLayout;
                }
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                return;
            case 3:
                RoomsFragment roomsFragment = (RoomsFragment) this.target;
                int initialIndex = RoomsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(roomsFragment, "this$0");
                // Page, offset, room list and loading flag are all reset, and the reset-pending
                // flag is set, before any fetch is issued.
                roomsFragment.currentPage = 1;
                roomsFragment.pendingOffset = 0;
                roomsFragment.rooms.clear();
                roomsFragment.isLoading = false;
                roomsFragment.setResetPending(true);
                // When the screen was opened from the HappeningNowFragment2 screen (matched by
                // simple class name), only live rooms are fetched. From anywhere else, both the
                // filtered and the upcoming lists are fetched.
                if (Intrinsics.areEqual(roomsFragment.getCameFrom(), HappeningNowFragment2.class.getSimpleName())) {
                    roomsFragment.fetchLiveRooms();
                } else {
                    roomsFragment.fetchRoomsWithFilters();
                    roomsFragment.fetchUpcomingRooms();
                }
                roomsFragment.getBinding().swipeRefresh.setRefreshing(false);
                return;
            case 4:
                ContestFragment contestFragment = (ContestFragment) this.target;
                int initialTabPosition = ContestFragment.INITIAL_TAB_POSITION;
                Intrinsics.checkNotNullParameter(contestFragment, "this$0");
                // No paging state is reset for this screen; loadContests is called directly.
                contestFragment.loadContests();
                SwipeRefreshLayout swipeRefreshLayout2 = contestFragment.getFragmentLayoutBinding().swipeRefresh;
                // swipeRefresh is null-checked here, and when it is null the indicator step is
                // skipped.
                if (swipeRefreshLayout2 == null) {
                    return;
                }
                swipeRefreshLayout2.setRefreshing(false);
                return;
            case 5:
                ContestListFragment contestListFragment = (ContestListFragment) this.target;
                int startIndex = ContestListFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(contestListFragment, "this$0");
                // The retry count, page, all four adapters and all four item lists are dropped
                // before fetchContestDetail, so the next response starts from empty state.
                contestListFragment.retryCount = 0;
                contestListFragment.page = 0;
                contestListFragment.quizAdapter = null;
                contestListFragment.optionsAdapter = null;
                contestListFragment.entryAdapter = null;
                contestListFragment.responseAdapter = null;
                contestListFragment.responseItems = null;
                contestListFragment.entryItems = null;
                contestListFragment.quizItems = null;
                contestListFragment.quizItemsCopy = null;
                contestListFragment.fetchContestDetail();
                // lastPosition is reset after the fetch is issued, not before.
                contestListFragment.lastPosition = 0;
                ShimmerListScreenBinding shimmerListScreenBinding = contestListFragment.binding;
                if (shimmerListScreenBinding != null) {
                    swipeRefreshLayout = shimmerListScreenBinding.refreshLayout;
                }
                if (swipeRefreshLayout == null) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                return;
            // Feeds screen (kind 6): page returns to 1 and the adapter and items are dropped.
            // loadFeeds then runs again with the current search input and feature list, passing
            // false as its third argument.
            default:
                FeedsFragment feedsFragment = (FeedsFragment) this.target;
                int sortNone = FeedsFragment.SORT_NONE;
                Intrinsics.checkNotNullParameter(feedsFragment, "this$0");
                feedsFragment.currentPage = 1;
                feedsFragment.feedsListAdapter = null;
                feedsFragment.feedItems = null;
                feedsFragment.loadFeeds(feedsFragment.searchInput, feedsFragment.featureList, false);
                feedsFragment.getBinding().swipeRefresh.setRefreshing(false);
                return;
        }
    }

    /**
     * The numbers do not follow declaration order: the people list uses 2 and the delegate screen
     * uses 1. A new screen needs a new number and a matching case in onRefresh.
     */
    public RefreshListener(SearchActivity searchActivity) {
        this.kind = 0;
        this.target = searchActivity;
    }

    public RefreshListener(PeopleListFragment peopleListFragment) {
        this.kind = 2;
        this.target = peopleListFragment;
    }

    public RefreshListener(PeopleDelegateFragment peopleDelegateFragment) {
        this.kind = 1;
        this.target = peopleDelegateFragment;
    }

    public RefreshListener(RoomsFragment roomsFragment) {
        this.kind = 3;
        this.target = roomsFragment;
    }

    public RefreshListener(ContestListFragment contestListFragment) {
        this.kind = 5;
        this.target = contestListFragment;
    }

    public RefreshListener(ContestFragment contestFragment) {
        this.kind = 4;
        this.target = contestFragment;
    }

    public RefreshListener(FeedsFragment feedsFragment) {
        this.kind = 6;
        this.target = feedsFragment;
    }
}
