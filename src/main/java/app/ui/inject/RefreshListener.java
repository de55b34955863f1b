/*
 * Runs the pull-to-refresh action for eight list screens, each bound through its own constructor,
 * which records the screen and a type code. onRefresh switches on the code, casts the target back,
 * resets that screen's paging fields and cached items, then starts its load call. All branches but
 * the bookmarks one also call setRefreshing(false) on the screen's swipe layout within this
 * callback, so the spinner is turned off during the callback itself.
 */
package app.ui.inject;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bookmarks.BookmarksDelegateFragment;
import app.databinding.ShimmerListBinding2;
import app.exhibitor.ExhibitorListFragment;
import app.lounge.HappeningNowFragment;
import app.lounge.LeaderBoardFragment;
import app.schedule.ui.MySessionFragment;
import app.schedule.ui.MyScheduleMeetingsFragment;

import com.torritra.ui.activity.chat.MessageListActivity;
import com.torritra.ui.activity.survey.GeneralSurveyActivity;

import kotlin.jvm.internal.Intrinsics;

/** Swipe-to-refresh callback shared by several screens; {@code type} selects
 *  the screen held in {@code target}. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Cast in onRefresh according to type; the two are set together by one constructor each.
     */
    public final Object target;
    /**
     * Runs 0 to 7 in constructor order; 7 is handled by the default branch.
     */
    public final int type;

    public RefreshListener(MessageListActivity target) { this.target = target; this.type = 0; }
    public RefreshListener(GeneralSurveyActivity target) { this.target = target; this.type = 1; }
    public RefreshListener(LeaderBoardFragment target) { this.target = target; this.type = 2; }
    public RefreshListener(HappeningNowFragment target) { this.target = target; this.type = 3; }
    public RefreshListener(MyScheduleMeetingsFragment target) { this.target = target; this.type = 4; }
    public RefreshListener(MySessionFragment target) { this.target = target; this.type = 5; }
    public RefreshListener(BookmarksDelegateFragment target) { this.target = target; this.type = 6; }
    public RefreshListener(ExhibitorListFragment target) { this.target = target; this.type = 7; }

    @Override
    public void onRefresh() {
        switch (type) {
            case 0: {
                MessageListActivity c = (MessageListActivity) target;
                // The spinner is stopped before the reload here, whereas the fragment branches
                // stop it after calling their fetch.
                c.getBinding().swipeRefresh.setRefreshing(false);
                /**Reset Values**/
                c.resetPaging();
                /**Load API**/
                c.loadChats();
                break;
            }
            case 1: {
                GeneralSurveyActivity c = (GeneralSurveyActivity) target;
                c.getBinding().swipeRefresh.setRefreshing(false);
                // Paging restarts from 0, with reloadRequested and first-load marked before
                // loadSurveys runs.
                c.reloadRequested = true;
                c.page = 0;
                c.pageIndex = 0;
                c.setFirstLoad(true);
                c.loadSurveys();
                break;
            }
            case 2: { /* Leader board refresh → reset paging + refetch */
                LeaderBoardFragment c = (LeaderBoardFragment) target;
                // All paging fields go back to their start values, and hasPendingRequest is
                // cleared, before fetchLeaderBoard is called.
                c.currentPage = 0;
                c.isPageLoading = false;
                c.pageOffset = 0;
                c.hasPendingRequest = false;
                c.fetchLeaderBoard();
                c.getBinding().refreshLayout.setRefreshing(false);
                break;
            }
            case 3: { /* HappeningNow refresh → clear & reload */
                HappeningNowFragment c = (HappeningNowFragment) target;
                // Clears agendaItems and sets isReady before loadSessions, so the list is empty
                // when the load starts.
                c.agendaItems.clear();
                c.isReady = true;
                c.loadSessions("", "YES");
                c.getLayoutBinding().swipeRefresh.setRefreshing(false);
                break;
            }
            case 4: { /* MyScheduleMeetings refresh → reset + refetch page 1 */
                MyScheduleMeetingsFragment c = (MyScheduleMeetingsFragment) target;
                // Paging here starts at 1, not 0; the schedules list is emptied and the loading
                // and last-page flags are reset before fetchMeetings is called.
                c.page = 1;
                c.itemCount = 0;
                c.schedules.clear();
                c.isLoading = false;
                c.isLastPage = false;
                c.fetchMeetings();
                c.getFragmentMyScheduleMeetingsBinding().swipeRefresh.setRefreshing(false);
                break;
            }
            case 5: { /* MySession refresh */
                MySessionFragment c = (MySessionFragment) target;
                // Both page counters return to 0 and the loading-more and refreshing flags are
                // cleared before loadSessions.
                c.page = 0;
                c.pageIndex = 0;
                c.loadingMore = false;
                c.refreshing = false;
                c.loadSessions();
                c.getFragmentMyScheduleSessionBinding().refreshLayout.setRefreshing(false);
                break;
            }
            case 6: { /* Bookmarks refresh */
                BookmarksDelegateFragment c = (BookmarksDelegateFragment) target;
                c.page = 1;
                c.maxPage = 0;
                c.totalItemCount = 0;
                c.hasMore = true;
                c.isLoading = false;
                c.visibleItemCount = 0;
                // Intrinsics.areEqual is null-safe, so a null tabType matches neither value and,
                // like any other tab, leaves both lists as they are.
                if (Intrinsics.areEqual(c.tabType, "ATTENDEE")) {
                    c.attendees.clear();
                } else if (Intrinsics.areEqual(c.tabType, "SPEAKER")) {
                    c.speakers.clear();
                }
                c.loadBookmarks(true);
                break;
            }
            default: {
                // Reached for type 7, the only other value set. Adapter and item list are dropped
                // to null and the counters zeroed before fetchExhibitors reloads with the default
                // categories and tags.
                ExhibitorListFragment c = (ExhibitorListFragment) target;
                c.currentPage = 0;
                c.totalItems = 0;
                c.adapter = null;
                c.exhibitors = null;
                c.hasMore = true;
                c.fetchExhibitors(c.defaultCategories, c.defaultTags);
                ShimmerListBinding2 binding = c.binding;
                binding.refreshLayout.setRefreshing(false);
                break;
            }
        }
    }
}
