/*
 * Loads a survey list page by page as the user scrolls down. It reads positions from the
 * activity's layout manager and keeps all paging state in the activity's own fields.
 */
package re

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torritra.ui.activity.survey.GeneralSurveyActivity

class SurveyScrollListener(val activity: GeneralSurveyActivity) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls count; for example, first visible item 15 with 5 visible and 20 in
        // total gives 15+5 >= 20, so the next page loads when hasMore is set.
        if (dy > 0) {
            activity.firstVisibleItem = activity.layoutManager!!.findFirstVisibleItemPosition()
            activity.totalItemCount = activity.layoutManager!!.itemCount
            activity.visibleItemCount = activity.layoutManager!!.childCount
            if (activity.isLoading) return
            // Request the next page once the end of the list has been reached
            if (activity.firstVisibleItem + activity.visibleItemCount >= activity.totalItemCount && activity.hasMore && !activity.isLoading) {
                activity.binding.progressBar.visibility = View.VISIBLE
                // This flag is set before the request so that later scroll events skip loading
                // until it is cleared again.
                activity.isLoading = true
                activity.page++
                activity.loadNextPage()
            }
        }
    }
}
