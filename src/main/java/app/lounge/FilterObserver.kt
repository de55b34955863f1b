/*
 * Runs a two-step people-filter load for PeopleFragment, chosen by the constructor id. With id 0
 * it takes the attendee response, picks the first filter field and sends a FilterRequest through
 * peopleFilterViewModel.applyFilter. It then observes that request's result with a new
 * FilterObserver(1). With any other id it stores the returned tag list in the fragment's
 * tagSelectedList.
 */
package app.lounge

import app.errors.ErrorHandler
import androidx.lifecycle.Observer
import app.touch.NetworkUtils
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import java.util.ArrayList

class FilterObserver(val id: Int, val fragment: PeopleFragment) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        when(id) {
            0 -> {
                val response1 = response as AttendeeResponse?
                fragment.attendeeViewModel.disposables.clear()
                // A null response or one with no filter fields stops here, so no filter request is
                // sent. This check also means filterFields has an element at index 0 below.
                if (response1 != null && !response1.filterFields.isNullOrEmpty()) {
                    response1.filterFields?.takeIf { it.isNotEmpty() }?.let { list ->
                        fragment.filterFields = list as ArrayList
                    }
                    fragment.peopleFilterId = fragment.filterFields[0].id
                    val filterRequest = FilterRequest()
                    filterRequest.language = 0
                    filterRequest.sort = 1
                    filterRequest.input = ""
                    filterRequest.filterId = fragment.peopleFilterId
                    // The request targets the first filter field and the fragment's memberId. The
                    // language, sort and input values are fixed constants.
                    filterRequest.sidebarId = fragment.memberId
                    val payload = Payload(filterRequest)
                    val attendeeRequest1 = Request(payload)
                    fragment.peopleFilterViewModel.applyFilter(
                        NetworkUtils.isNetworkConnected(fragment.requireContext()),
                        attendeeRequest1
                    )
                    // Old observers are removed before a new one is added. Without this, each
                    // further id-0 response would add another FilterObserver(1), and every result
                    // would be handled several times.
                    fragment.peopleFilterViewModel.peopleFilterResponse.removeObservers(fragment.viewLifecycleOwner)
                    fragment.peopleFilterViewModel.peopleFilterResponse.observe(fragment.viewLifecycleOwner, FilterObserver(1, fragment))
                    fragment.peopleFilterViewModel.error.observe(fragment.viewLifecycleOwner, ErrorHandler.sessionHandler)
                }
            }
            else -> {
                val response1 = response as CommonResponse<*>
                // The filter view model's subscriptions are cleared before the result is read. The
                // cast requires the value to be a CommonResponse.
                fragment.peopleFilterViewModel.disposables.clear()
                // tagSelectedList keeps its old value when the data or its listFilter is null.
                if ((response1.success?.data as PeopleFilterResponse?)?.listFilter != null) {
                    fragment.tagSelectedList = (response1.success?.data as PeopleFilterResponse?)?.listFilter as ArrayList<String>
                }
            }
        }
    }
}
