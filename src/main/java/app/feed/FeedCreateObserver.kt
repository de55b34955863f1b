/*
 * Observes a value for the feed creation screen, and kind picks what to do with it. Kind 0 ignores
 * the value, hides the progress dialog and disables submit. Any other kind reads the value as a
 * template list response and fills the horizontal template list with a TemplateAdapter wired to
 * TemplateBackgroundCallback.
 */
package app.feed

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TemplateAdapter
import app.util2.AppUtils
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.feeds.TemplateVo
import com.torritra.ui.activity.feed.FeedCreateActivity

class FeedCreateObserver(
    val activity: FeedCreateActivity,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                with(activity) {
                    hideProgressDialog()
                    setSubmitEnabled(false)
                }
            }
            else -> {
                with(activity) {
                    // For any kind other than 0 the value must be a non-null CommonArrayResponse,
                    // or this cast throws.
                    val response = o as CommonArrayResponse<*>
                    if (response.error == null) {
                        if (response.success != null) {
                            if (response.success?.data != null) {
                                val list = response.success?.data as ArrayList<TemplateVo>
                                // Inserts an empty TemplateVo at the front of the received list
                                // itself, so three templates give four items with the blank one at
                                // position 0.
                                list.add(0, TemplateVo())
                                val adapter = TemplateAdapter(activity, list, TemplateBackgroundCallback(activity))
                                binding?.recyclerList?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                                binding?.recyclerList?.adapter = adapter
                            }
                        }
                    } else {
                        AppUtils.showError(activity, response.error, response.error?.message.toString())
                    }
                }
            }
        }
    }
}
