package app.schedule.ui

import android.view.View
import androidx.lifecycle.Observer
import app.response.BaseBindingActivity
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingResponse

/**
 * A page of the my-schedule meetings tab: the first page replaces the list, later pages are
 * appended; the paging moves on until the last page, and the empty screen shows when there is
 * nothing. The MyScheduleMeetingsFragment case (kind 11) of app/feeds2/ResponseDispatcher.
 */
class MyMeetingsPageObserver(val frag: MyScheduleMeetingsFragment) : Observer<CommonResponse<MeetingResponse>> {
    override fun onChanged(value: CommonResponse<MeetingResponse>) {
        val commonResponse = value
        frag.fragmentMyScheduleMeetingsBinding.loadingState.container.visibility = View.GONE
        if (commonResponse.error == null && commonResponse.success != null &&
            (commonResponse.success?.data as MeetingResponse?) != null
        ) {
            val meetings = (commonResponse.success?.data as MeetingResponse?)?.meetings
            if (meetings?.listitem != null && meetings.listitem.isNotEmpty()) {
                // Meeting pages start at 1 here.
                if (frag.page == 1) {
                    frag.schedules.clear()
                    frag.fragmentMyScheduleMeetingsBinding.scrollView.visibility = View.VISIBLE
                }
                frag.schedules.addAll(meetings.listitem)
            }
            // The adapter is notified even when the page brought no meetings.
            frag.adapter?.notifyDataSetChanged()
            if (frag.page == 1) {
                // On the first page totalPages is reset to 0 before it is read, so a missing value
                // counts as a single page.
                frag.totalPages = 0
                try {
                    if (meetings?.totalPages != null) frag.totalPages = meetings.totalPages
                } catch (ignored: Exception) {}
            }
            val totalPages = frag.totalPages
            // With totalPages 3 and page 1, page becomes 2 and more pages remain. At page 3, or
            // when totalPages is 0 or 1, this is the last page.
            if (totalPages != 0 && totalPages != 1 && totalPages != frag.page) {
                frag.page = frag.page + 1
                frag.isLastPage = false
            } else {
                frag.isLastPage = true
            }
            // The loader is hidden only when the host activity is a BaseBindingActivity.
            if (frag.activity is BaseBindingActivity<*>) {
                (frag.activity as BaseBindingActivity<*>).hideLoader()
            }
            frag.isLoading = false
            frag.updateEmptyState()
        } else {
            // The failure path shows an alert and still finishes loading, so the pager is released.
            frag.isLoading = false
            val message = commonResponse.error?.message.toString()
            AppUtils.showErrorAlert(frag.requireActivity(), null, message, true)
            frag.updateEmptyState()
        }
    }
}
