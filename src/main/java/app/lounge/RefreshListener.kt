/*
 * Pull-to-refresh handlers for several screens: each listener holds its screen, resets that
 * screen's paging or filter state where needed, and asks it to reload. The top-level
 * RefreshListener functions pick the handler from the argument's type, so the same call expression
 * works for every screen, while a ListFragment reaches the class constructor directly. Within a
 * handler the state reset comes before the load call, so the load starts from the reset values.
 */
package app.lounge

import android.widget.RadioButton
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bookmarks.BookmarksBoothTabFragment
import app.bookmarks.FileAndDocumentsFragment
import app.bookmarks.BriefcaseNotesFragment
import app.dialog.ChatPayload
import app.response.BaseBindingActivity
import com.torritra.ui.activity.main.MainActivity

class RefreshListener (private val t: ListFragment): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Paging and loading flags are cleared first so that loadItems starts again from page 1,
        // offset 0.
        t.page = 1
        t.offset = 0
        t.loading = false
        t.hasMore = false
        t.hasLoaded = false
        // Active tables are forced on only when ListFragment's shared TAG equals
        // HappeningNowFragment2's simple class name; otherwise the screen's current choice is
        // kept.
        if (ListFragment.TAG == HappeningNowFragment2::class.java.simpleName) {
            t.showActiveTables = true
        }
        t.loadItems(t.showActiveTables)
        // The spinner is hidden right after loadItems is called, not when the load finishes.
        t.binding.swipeRefresh.isRefreshing = false
    }
}

class RefreshAdapter(private val t: ChatPayload):  SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Only stops the spinner and empties the search field; no load is requested here.
        t.fragmentBinding.refreshLayout.isRefreshing = false
        t.fragmentBinding.emptyState.searchEdit.setText("")
    }
}

class BookmarkBoothOnRefresh(private val t: BookmarksBoothTabFragment):  SwipeRefreshLayout.OnRefreshListener{
    override fun onRefresh() {
        // Every paging counter and the item list are reset before loadBookmarks(true), so the list
        // is rebuilt from firstPage rather than appended to; the spinner flag is not touched here.
        t.view_created = true
        t.currentPage = t.firstPage
        t.loadedPages = 0
        t.totalItemCount = 0
        t.hasMore = true
        t.loadingMore = false
        t.firstVisibleItem = 0
        t.items.clear()
        t.loadBookmarks(true)
    }
}

class FileAndDocumentsListener(private val t: FileAndDocumentsFragment):  SwipeRefreshLayout.OnRefreshListener{
    override fun onRefresh() {
        // Both branches reset page to 0; the switch only decides whether "YES" or "NO" is passed
        // to fetchFiles.
        if (t.binding.switchView.isChecked){
            t.page = 0
            t.fetchFiles("YES")
        } else {
            t.page = 0
            t.fetchFiles("NO")
        }
    }
}

class NotesListener(private val t: BriefcaseNotesFragment):  SwipeRefreshLayout.OnRefreshListener{
    override fun onRefresh() {
        // Re-applies the filter whose radio button is currently checked, passing its label text
        // and true.
        t.onRadioOptionSelected(t.binding.filterGroup.findViewById<RadioButton>(t.binding.filterGroup.checkedRadioButtonId).text.toString(), true)
    }
}

class ReceptionPullToRefresh(private val t: ReceptionFragment):  SwipeRefreshLayout.OnRefreshListener{
    override fun onRefresh() {
        // Sections are only reloaded when not opened from MainActivity; a section whose tab has no label is hidden
        if (t.cameFrom != "MainActivity"){
            t.loadEventBanner()

            if (t.requireActivity() is BaseBindingActivity<*> && (t.requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("ROOMS").isEmpty()) {
                t.binding?.rowSix?.visibility = View.GONE
            } else {
                t.loadRooms()
            }

            if (t.requireActivity() is BaseBindingActivity<*> && (t.requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("AGENDA").isEmpty()) {
                t.binding?.rowFour?.visibility = View.GONE
                t.binding?.rowTwo?.visibility = View.GONE
            } else {
                t.loadSessions()
                t.loadLiveSessions()
            }

            if (t.requireActivity() is BaseBindingActivity<*> && (t.requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("LEADERBOARD").isEmpty()) {
                t.binding?.rowThree?.visibility = View.GONE
            } else {
                t.loadLeaderboard()
            }
            if (t.requireActivity() is BaseBindingActivity<*> && (t.requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("PEOPLE").isEmpty()) {
                t.binding?.rowSeven?.visibility = View.GONE
            } else if (t.requireActivity() is MainActivity) {
                // Speakers load with two or more people tabs, or with exactly one tab equal to
                // "SPEAKERS"; for example ["SPEAKERS"] loads, ["ATTENDEES"] does not.
                if ((t.hostActivity as MainActivity).peopleTabs.size >= 2) {
                    t.loadSpeakers()
                } else {
                    if (!(t.hostActivity as MainActivity).peopleTabs.isNullOrEmpty()) {
                        if ((t.hostActivity as MainActivity).peopleTabs.get(0) == "SPEAKERS") {
                            t.loadSpeakers()
                        }
                    }
                }
            }
            if (t.requireActivity() is BaseBindingActivity<*> && (t.requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("MEETINGS").isEmpty()) {
                t.binding?.rowFive?.visibility = View.GONE
            } else {
                t.loadMeetings()
            }
            // Featured exhibitors are reloaded whatever the tab labels are.
            t.loadFeaturedExhibitors()
        }
        // The spinner is cleared on both paths, including when cameFrom is "MainActivity".
        t.binding?.refreshLayout?.isRefreshing = false
    }
}

// The screens create their pull-to-refresh listener as RefreshListener(this); each gets its own
// class above.
fun RefreshListener(t: ChatPayload): SwipeRefreshLayout.OnRefreshListener = RefreshAdapter(t)
fun RefreshListener(t: BookmarksBoothTabFragment): SwipeRefreshLayout.OnRefreshListener = BookmarkBoothOnRefresh(t)
fun RefreshListener(t: FileAndDocumentsFragment): SwipeRefreshLayout.OnRefreshListener = FileAndDocumentsListener(t)
fun RefreshListener(t: BriefcaseNotesFragment): SwipeRefreshLayout.OnRefreshListener = NotesListener(t)
