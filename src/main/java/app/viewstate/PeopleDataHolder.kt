package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.notes.Notes
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.speakers.SpeakerResponse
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

}
