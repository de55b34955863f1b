/*
 * Declares the states of a people-filter request and a store that only holds a PeopleRepository.
 */
package app.viewstate

import app.people.repository.PeopleRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleFilterResponse

sealed class PeopleFilterResult {
    object Loading : PeopleFilterResult()
    /**
     * Holds the unwrapped PeopleFilterResponse; Success below keeps the CommonResponse envelope.
     */
    data class SuccessFromDB(val peopleFilterResponse: PeopleFilterResponse) : PeopleFilterResult()
    data class Success(val peopleFilterResponse: CommonResponse<PeopleFilterResponse>) : PeopleFilterResult()
    data class Failure(val throwable: Throwable) : PeopleFilterResult()
}
class PeopleFilterStore(
    val repository: PeopleRepository
) {

}
