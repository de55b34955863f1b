package app.schedule.ui

import android.view.View
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.mysession.MySessionResponse
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import meetings.schedule.ScheduleAdapter

/**
 * A page of the my-schedule sessions tab: the first page replaces the list and its adapter, later
 * pages are appended; the paging moves on until the last page. The MySessionFragment case (kind 12)
 * of app/feeds2/ResponseDispatcher.
 */
class MySessionResponseObserver(val frag: MySessionFragment) : Observer<CommonResponse<MySessionResponse>> {
    override fun onChanged(value: CommonResponse<MySessionResponse>) {
        val commonResponse = value
        // The progress view is hidden before the result is checked, so it goes away on both
        // success and failure.
        frag.fragmentMyScheduleSessionBinding.loadingScreen.container.visibility = View.GONE
        if (commonResponse.error == null && commonResponse.success != null &&
            (commonResponse.success?.data as MySessionResponse?) != null
        ) {
            val data = commonResponse.success?.data as MySessionResponse?
            if (data?.scheduleAgenda != null && data.scheduleAgenda.isNotEmpty()) {
                // The first page, at 0, clears old sessions and builds a fresh adapter. Later
                // pages only append and notify.
                if (frag.page == 0) {
                    frag.sessions.clear()
                    frag.fragmentMyScheduleSessionBinding.shimmerList.visibility = View.VISIBLE
                }
                frag.sessions.addAll(data.scheduleAgenda)
                if (frag.page == 0) {
                    frag.adapter =
                        ScheduleAdapter(frag.sessions, frag.requireActivity(), frag.requireContext())
                    frag.fragmentMyScheduleSessionBinding.shimmerList.adapter = frag.adapter
                } else {
                    frag.adapter?.notifyDataSetChanged()
                }
            }
            // totalPages is reset and read only on the first page. A missing value leaves 0,
            // which marks the last page.
            if (frag.page == 0) {
                frag.totalPages = 0
                try {
                    if (data?.totalPages != null) frag.totalPages = data.totalPages
                } catch (ignored: Exception) {}
            }
            val totalPages = frag.totalPages
            if (totalPages != 0 && totalPages != 1 && totalPages != frag.page) {
                frag.page = frag.page + 1
                frag.isLastPage = false
            } else {
                frag.isLastPage = true
            }
            // Only these two activity types get their loader hidden. Other hosts keep theirs.
            if (frag.requireActivity() is MainActivity) {
                (frag.requireActivity() as MainActivity).hideLoader()
            } else if (frag.requireActivity() is ViewAllNavigationActivity) {
                (frag.requireActivity() as ViewAllNavigationActivity).hideLoader()
            }
        } else {
            frag.loadingMore = false
            val message = commonResponse.error?.message.toString()
            AppUtils.showErrorAlert(frag.requireActivity(), null, message, true)
        }
        frag.loadingMore = false
    }
}
