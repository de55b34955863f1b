package app.weldetec

import androidx.core.widget.NestedScrollView
import app.dispatch.ScrollViewHelper

/**
 * Paging of exhibitor central's team list (app/listeners/ExhibitorResultMapper, kind 23): near the
 * bottom while moving down, the next page is loaded once the visible rows reach the loaded ones.
 * The merged case kept its loading flag as isObservingMembers, which the screen uses to attach its
 * observers once; here it is the screen's hasLoaded, which the team's answer clears
 * (app/feeds2/ResponseDispatcher, kind 10).
 */
class ExhibitorTeamScrollListener(private val fragment: ExhibitorTeamMemberFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (v.getChildAt(v.childCount - 1) != null
            && (scrollY >= ScrollViewHelper.getChildHeightFromEnd(v, 1) - v.measuredHeight
                    && scrollY > oldScrollY && scrollY > 0)) {
            val layoutManager = fragment.layoutManager
            fragment.pageCounter = layoutManager.childCount
            fragment.lastPage = layoutManager.itemCount
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            if (!fragment.hasLoaded && firstVisible + fragment.pageCounter >= fragment.lastPage && fragment.hasMorePages) {
                fragment.hasLoaded = true
                fragment.currentPage++
                fragment.loadMembers()
            }
        }
    }
}
