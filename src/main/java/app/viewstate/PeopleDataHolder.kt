package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.notes.Notes
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.speakers.SpeakerRequest
import io.reactivex.Observable
import people.PeopleDataSource

class PeopleDataHolder(val repository: PeopleDataSource) {

    /**
     * Sealed, so a when over Loading, Success, SuccessFromDB and Failure must cover each case
     * without an else branch.
     */
    sealed class SpeakerResult {
        object Loading : SpeakerResult()
        data class Success(val speakerResponse: CommonResponse<SpeakerResponse>) : SpeakerResult()
        /**
         * Unlike Success, this holds the bare SpeakerResponse with no CommonResponse wrapper.
         */
        data class SuccessFromDB(val speakerResponse: SpeakerResponse) : SpeakerResult()
        data class Failure(val throwable: Throwable) : SpeakerResult()
    }

    /**
     * Carries a PeopleDetailResponse, though its field is named speakerResponse as in
     * SpeakerResult.
     */
    sealed class PeopleDetailResult {
        object Loading : PeopleDetailResult()
        data class Success(val speakerResponse: CommonResponse<PeopleDetailResponse>) : PeopleDetailResult()
        data class Failure(val throwable: Throwable) : PeopleDetailResult()
    }

    /**
     * Notes and similar-profile results share the same Loading, Success and Failure shape.
     */
    sealed class NotesResult {
        object Loading : NotesResult()
        data class Success(val notesResponse: CommonResponse<Notes>) : NotesResult()
        data class Failure(val throwable: Throwable) : NotesResult()
    }

    sealed class SimilarProfileResult {
        object Loading : SimilarProfileResult()
        data class Success(val similarProfileResponse: CommonResponse<SimilarProfile>) : SimilarProfileResult()
        data class Failure(val throwable: Throwable) : SimilarProfileResult()
    }

    /** The kept speakers, from the database. */
    fun fetchAllSpeakers(): Observable<SpeakerResult> =
        repository.loadSpeakers().toObservable()
            .map<SpeakerResult> { SpeakerResult.SuccessFromDB(it) }
            .onErrorReturn { SpeakerResult.Failure(it) }

    /** The speakers from the server; a page that came back is kept in the database. */
    fun refreshSpeakers(request: Request<SpeakerRequest>): Observable<SpeakerResult> =
        repository.fetchSpeakers(request).toObservable()
            .doOnNext { response -> response.success?.data?.let { repository.saveSpeakers(it).blockingGet() } }
            .map<SpeakerResult> { SpeakerResult.Success(it) }
            .onErrorReturn { SpeakerResult.Failure(it) }

    /**
     * A person's profile from the server, Loading first. refresh is the caller's network state;
     * the profile is not kept, so there is nothing to show without it but the failure.
     */
    fun getUserDetailById(id: String, userData: Payload<PeopleDetailResponse>, refresh: Boolean): Observable<PeopleDetailResult> =
        repository.fetchUserDetail(id, userData).toObservable()
            .map<PeopleDetailResult> { PeopleDetailResult.Success(it) }
            .onErrorReturn { PeopleDetailResult.Failure(it) }
            .startWith(PeopleDetailResult.Loading)

    /** A speaker's profile from the server, Loading first, as getUserDetailById gives a person's. */
    fun getSpeakerDetailById(id: String, userData: Payload<PeopleDetailResponse>): Observable<PeopleDetailResult> =
        repository.fetchSpeakerDetail(id, userData).toObservable()
            .map<PeopleDetailResult> { PeopleDetailResult.Success(it) }
            .onErrorReturn { PeopleDetailResult.Failure(it) }
            .startWith(PeopleDetailResult.Loading)
}
