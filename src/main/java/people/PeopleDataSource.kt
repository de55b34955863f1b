/*
 * Each method returns the DAO's or the API's stream as is, without subscribing. Each server call
 * casts apiHolder.i to ApiService anew, so a holder whose i isn't one fails with
 * ClassCastException only when a request is made.
 */
package people

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.SpeakerDao
import io.reactivex.Maybe
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.notes.Notes
import com.torritra.models.people.AttendeeReportRequest
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse

/**
 * People data: speakers from the server and the kept page in the database (SpeakerDao), a
 * person's profile and similar profiles, notes and reports.
 */
class PeopleDataSource(
    val apiHolder: r_2,
    val speakerDao: SpeakerDao,
) {

    /** Clears the kept speakers; cold, like the DAO's other calls, so it runs when subscribed. */
    fun deleteSpeaker(): k_2<Int> = speakerDao.deleteAll()

    fun saveSpeakers(response: SpeakerResponse): Maybe<Long> = speakerDao.insert(response)

    fun loadSpeakers(): Maybe<SpeakerResponse> = speakerDao.getAll()

    fun fetchSpeakers(request: Request<SpeakerRequest>): k_2<CommonResponse<SpeakerResponse>> =
        (apiHolder.i as ApiService).listSpeakers(request)

    /**
     * Takes the same id and payload as fetchSpeakerDetail and returns the same type, so which
     * method is called picks attendee or speaker detail.
     */
    fun fetchUserDetail(id: String, userData: Payload<PeopleDetailResponse>): k_2<CommonResponse<PeopleDetailResponse>> =
        (apiHolder.i as ApiService).getAttendeeDetails(id, userData)

    fun fetchSpeakerDetail(id: String, userData: Payload<PeopleDetailResponse>): k_2<CommonResponse<PeopleDetailResponse>> =
        (apiHolder.i as ApiService).getSpeakerDetails(id, userData)

    /**
     * Same id and payload as the detail calls, but the reply carries SimilarProfile.
     */
    fun fetchSimilarProfiles(id: String, userData: Payload<PeopleDetailResponse>): k_2<CommonResponse<SimilarProfile>> =
        (apiHolder.i as ApiService).getSimilarAttendees(id, userData)

    fun saveNotes(request: Request<Notes>): k_2<CommonResponse<Notes>> = (apiHolder.i as ApiService).addNote(request)

    /**
     * The reply's data is typed Any, so callers need a cast to read it.
     */
    fun reportAttendee(request: Request<AttendeeReportRequest>): k_2<CommonResponse<Any>> =
        (apiHolder.i as ApiService).reportAttendee(request)
}
