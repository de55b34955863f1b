/*
 * Implements PeopleRepository by forwarding each call once, with no combining. countPeople inserts
 * through PeopleFilterDao, getPeopleFilter reads all filters, and getPeopleCount returns
 * deleteAllPeopleFilters. filterPeople casts apiHolder.i to ApiService, which throws
 * ClassCastException for any other type, and calls listAttendeeFilters.
 */
package app.people.repository

import androidx.lifecycle.r_2

import io.reactivex.Maybe
import ch.k_2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse

import app.dao.PeopleFilterDao
import app.api.ApiService

class PeopleRepositoryImpl(
    val apiHolder: r_2,
    val cache: PeopleFilterDao,
) : PeopleRepository {

    override fun countPeople(response: PeopleFilterResponse): Maybe<Long> = cache.insertPeopleFilter(response)
    override fun getPeopleFilter(): Maybe<PeopleFilterResponse> = cache.getAllPeopleFilters()
    override fun getPeopleCount(): k_2<Int> = cache.deleteAllPeopleFilters()
    override fun filterPeople(request: Request<FilterRequest>): k_2<CommonResponse<PeopleFilterResponse>> = (apiHolder.i as ApiService).listAttendeeFilters(request)
}
