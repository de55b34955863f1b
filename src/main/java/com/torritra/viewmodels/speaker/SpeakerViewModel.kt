package com.torritra.viewmodels.speaker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.notes.Notes
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import consumers.SpeakerStateConsumer
import app.exhibitor.ViewStateConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import viewstate.SpeakerUseCase

class SpeakerViewModel(val speakerUseCase: SpeakerUseCase): ViewModel() {
    val disposables = CompositeDisposable()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val speakersLiveData: MutableLiveData<CommonResponse<SpeakerResponse>> = MutableLiveData()
    val peopleDetailLiveData: MutableLiveData<CommonResponse<PeopleDetailResponse>> = MutableLiveData()
    val similarProfilesLiveData: MutableLiveData<CommonResponse<SimilarProfile>> = MutableLiveData()
    val notesLiveData: MutableLiveData<CommonResponse<Notes>> = MutableLiveData()
    val speakerErrorLiveData: MutableLiveData<Error> = MutableLiveData()
    val objectLiveData: MutableLiveData<CommonResponse<Any>> = MutableLiveData()

    override fun onCleared() {
    }

    fun getSpeakers(refresh: Boolean, request: Request<SpeakerRequest>) {
        // Stored speakers are deleted synchronously on the calling thread before any fetch starts.
        // Even with refresh false, fetchAllSpeakers therefore runs after the delete.
        speakerUseCase.repository.deleteSpeaker()
        // Both branches emit Loading first, so observers see loading before the result.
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
        // Runs on io and delivers on the main thread. SpeakerStateConsumer receives this view
        // model and the value 0 unchanged.
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SpeakerStateConsumer(this, 0))
            .addDisposable(disposables)
    }

    /**
     * id, userData and refresh are passed straight to getUserDetailById, which decides how they
     * are used. ViewStateConsumer handles the results on the main thread.
     */
    fun getPeopleDetail(id: String, userData: Payload<PeopleDetailResponse>, refresh: Boolean) {
        speakerUseCase
            .getUserDetailById(id, userData, refresh)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewStateConsumer(this))
            .addDisposable(disposables)
    }

}
