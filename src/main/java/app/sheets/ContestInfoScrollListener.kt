package app.sheets

import androidx.recyclerview.widget.RecyclerView

/**
 * Pages the user's own entries in the contest's info sheet: when the last row shows, the next
 * page is asked for.
 */
class ContestInfoScrollListener(private val sheet: ContestInfoBottomSheet) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val last = sheet.layoutManager?.findLastCompletelyVisibleItemPosition() ?: return
        val count = sheet.adapter?.itemCount ?: 0
        if (dy > 0 && count > 0 && last == count - 1 && last != sheet.lastVisibleIndex) {
            sheet.lastVisibleIndex = last
            sheet.page++
            sheet.requestMyContests(sheet.contest)
        }
    }
}
