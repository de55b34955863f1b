/*
 * Backs the speaker and people screens: speaker lists, a person's or a speaker's detail, saving
 * notes and reporting a person. List and detail loads run on the io scheduler and hand their
 * states, on the main thread, to consumer objects built over this view model. Notes and reports
 * subscribe directly and set their own result or error LiveData, and errorOf maps their failures.
 * Every subscription is held in disposables and disposed in onCleared.
 */
package com.torritra.viewmodels.speaker

import app.exhibitor.ViewStateConsumer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.notes.Notes
import com.torritra.models.people.AttendeeReportRequest
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import consumers.SpeakerStateConsumer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import app.viewstate.PeopleDataHolder as SpeakerUseCase

class SpeakerViewModel(val speakerUseCase: SpeakerUseCase): ViewModel() {
    val disposables = CompositeDisposable()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val speakersLiveData: MutableLiveData<CommonResponse<SpeakerResponse>> = MutableLiveData()
    val peopleDetailLiveData: MutableLiveData<CommonResponse<PeopleDetailResponse>> = MutableLiveData()
    val similarProfilesLiveData: MutableLiveData<CommonResponse<SimilarProfile>> = MutableLiveData()
    val notesLiveData: MutableLiveData<CommonResponse<Notes>> = MutableLiveData()
    val speakerErrorLiveData: MutableLiveData<Error> = MutableLiveData()
    val objectLiveData: MutableLiveData<CommonResponse<Any>> = MutableLiveData()
    val reportPostLiveData: MutableLiveData<CommonResponse<Any>> = MutableLiveData()
    val reportErrorLiveData: MutableLiveData<Error> = MutableLiveData()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Both branches prepend Loading with startWith, so the consumer sees Loading before any data
     * or failure, whichever source is used.
     */
    fun getSpeakers(refresh: Boolean, request: Request<SpeakerRequest>) {
        // The Single from deleteSpeaker is not subscribed here, so nothing is deleted and, with
        // refresh false, fetchAllSpeakers reads the stored speakers.
        speakerUseCase.repository.deleteSpeaker()
        // With refresh false the request is not used. getSpeakers(false, request) reads
        // fetchAllSpeakers, while getSpeakers(true, request) sends the request to refreshSpeakers.
        val observable = when {
            !refresh -> {
                speakerUseCase
                    .fetchAllSpeakers()
                    .startWith(SpeakerUseCase.SpeakerResult.Loading)
            }
            else -> {
                speakerUseCase
                    .refreshSpeakers(request)
                    .startWith(SpeakerUseCase.SpeakerResult.Loading)
            }
        }
        // The consumer gets every state, Loading included, on the main thread.
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SpeakerStateConsumer(this, 0))
            .addDisposable(disposables)
    }

    /**
     * The refresh flag and the caller's userData go to the use case unchanged. Unlike getSpeakers,
     * no Loading state is prepended here.
     */
    fun getPeopleDetail(id: String, userData: Payload<PeopleDetailResponse>, refresh: Boolean) {
        speakerUseCase
            .getUserDetailById(id, userData, refresh)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewStateConsumer(this))
            .addDisposable(disposables)
    }

    /** A speaker's profile (event/speakers/{id}/view), to peopleDetailLiveData as getPeopleDetail's. */
    fun getSpeakerDetail(id: String, userData: Payload<PeopleDetailResponse>) {
        speakerUseCase
            .getSpeakerDetailById(id, userData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewStateConsumer(this))
            .addDisposable(disposables)
    }

    /**
     * Saves a note about a person; the reply goes to notesLiveData, a failure to
     * speakerErrorLiveData.
     */
    fun saveNotes(request: Request<Notes>) {
        // This subscribes with two lambdas instead of a consumer class. A reply is set on
        // notesLiveData, and an error is mapped by errorOf and set on speakerErrorLiveData.
        speakerUseCase.repository.saveNotes(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ notesLiveData.value = it }, { speakerErrorLiveData.value = errorOf(it) })
            .addDisposable(disposables)
    }

    /**
     * Reports a person; the reply goes to reportPostLiveData, a failure to reportErrorLiveData.
     */
    fun reportAsAbuse(request: Request<AttendeeReportRequest>) {
        // Same pattern as saveNotes but with the report's own pair, so a report failure never
        // shows in speakerErrorLiveData.
        speakerUseCase.repository.reportAttendee(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reportPostLiveData.value = it }, { reportErrorLiveData.value = errorOf(it) })
            .addDisposable(disposables)
    }

    /**
     * Maps a throwable to the app's Error model. An HTTP failure such as 500 gives code "500" and
     * the exception's message(). Any other Exception gives an empty code and its message, and a
     * Throwable that is not an Exception leaves the Error as constructed.
     */
    private fun errorOf(throwable: Throwable): Error {
        val error = Error()
        if (throwable is HttpException) {
            error.code = throwable.code().toString()
            error.message = throwable.message()
        } else if (throwable is Exception) {
            error.code = ""
            error.message = throwable.message
        }
        return error
    }
}
