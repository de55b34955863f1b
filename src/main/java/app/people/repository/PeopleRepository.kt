/*
 * Declares people-filter data operations: storing a PeopleFilterResponse, reading one back, a k_2
 * call typed as a count, and filterPeople for a Request-wrapped FilterRequest.
 */
package app.people.repository

import io.reactivex.Maybe
import ch.k_2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse

interface PeopleRepository {

    fun countPeople(response: PeopleFilterResponse): Maybe<Long>
    fun getPeopleFilter(): Maybe<PeopleFilterResponse>
    fun getPeopleCount(): k_2<Int>
    fun filterPeople(request: Request<FilterRequest>): k_2<CommonResponse<PeopleFilterResponse>>
}
