/*
 * Drives a live chat's list, pin and reaction requests: each method calls groupChatUseCase with
 * the request and moduleType, runs it on the io scheduler and handles its states on the main
 * thread. The list and reaction streams are handled inline: the shared loading flag goes on for
 * Loading and off for Success or Failure, and each success or failure is routed to a field, with
 * failures turned into an Error built from the throwable. Pin replies go to a ResultObserver built
 * around this ViewModel. All subscriptions are held in disposables.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.dorteRex.GroupChatDeleteResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.GroupChatPinUnpinResponse
import io.reactivex.disposables.CompositeDisposable
import android.content.Context
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.models.dorteRex.LiveChatReactionRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import app.viewstate.GroupChatUseCase
import app.observers.ResultObserver

class GroupChatViewModel(
    val groupChatUseCase: GroupChatUseCase
) : ViewModel() {

    /**
     * Holds every subscription; onCleared disposes it, and after that anything added to it is
     * disposed at once.
     */
    val disposables = CompositeDisposable()
    /**
     * One flag for all three calls, so it shows the last state emitted by whichever stream
     * reported most recently.
     */
    val loading = MutableLiveData<Boolean>()
    val groupChatListResponse = MutableLiveData<CommonResponse<GroupChatListResponse>>()
    val groupChatDeleteResponse = MutableLiveData<CommonResponse<DataCommonResponse>>()
    val groupChatDeleteResult = MutableLiveData<CommonResponse<GroupChatDeleteResponse>>()
    val groupChatPinResponse = MutableLiveData<CommonResponse<GroupChatPinUnpinResponse>>()
    /**
     * Receives failures of the list and reaction calls; only the throwable's message is carried.
     */
    val errorResponse = MutableLiveData<com.torritra.models.error.Error>()
    val groupChatResponse = MutableLiveData<CommonResponse<Any>>()

    override fun onCleared() {
        disposables.dispose()
    }

    /** Loads a chat's messages (moduleType 3 a session's, 2 a room's, else a booth's or lounge's). */
    fun fetchGroupChatList(context: Context, request: Request<LiveChatRequest>, moduleType: Int) {
        groupChatUseCase.fetchGroupChatList(request, moduleType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is GroupChatUseCase.GroupChatListResult.Loading -> loading.value = true
                    is GroupChatUseCase.GroupChatListResult.Success -> {
                        // Loading is turned off before the list is published, so an observer of
                        // groupChatListResponse already sees loading as false.
                        loading.value = false
                        groupChatListResponse.value = state.groupChatListResponse
                    }
                    is GroupChatUseCase.GroupChatListResult.Failure -> {
                        loading.value = false
                        // Built inline the same way failure() builds it, with the message of the
                        // throwable, which may be null.
                        val error = com.torritra.models.error.Error()
                        error.code = ""
                        error.message = state.throwable.message
                        errorResponse.value = error
                    }
                }
            }.addDisposable(disposables)
    }


    /** Pins or unpins a message (the request's action); the reply goes to groupChatPinResponse. */
    fun groupChatPinResponseData(context: Context, request: Request<LiveChatRequest>, moduleType: Int) {
        // The stream's states are handled by the ResultObserver, not here; this method only
        // schedules the request and keeps the subscription.
        groupChatUseCase.pinUnpinGroupChat(request, moduleType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(this)).addDisposable(disposables)
    }

    /** Pins a message from its options, as groupChatPinResponseData. */
    fun getPinChatMessage(context: Context, request: Request<LiveChatRequest>, moduleType: Int) =
        groupChatPinResponseData(context, request, moduleType)

    /** Adds or removes a reaction; the reply goes to groupChatResponse. */
    fun groupChatReactionResponseData(context: Context, request: Request<LiveChatReactionRequest>, moduleType: Int) {
        groupChatUseCase.reactToGroupChat(request, moduleType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is GroupChatUseCase.GroupChatReactionResult.Loading -> loading.value = true
                    is GroupChatUseCase.GroupChatReactionResult.Success -> {
                        loading.value = false
                        groupChatResponse.value = state.groupChatReactionResponse
                    }
                    is GroupChatUseCase.GroupChatReactionResult.Failure -> {
                        loading.value = false
                        // Unlike the list's failure branch, this goes through failure(), with the
                        // same result.
                        errorResponse.value = failure(state.throwable)
                    }
                }
            }.addDisposable(disposables)
    }

    /**
     * Turns any throwable into the app's Error model: the code is set to an empty string and the
     * message is the throwable's message, which is null if it has none.
     */
    fun failure(throwable: Throwable): com.torritra.models.error.Error {
        val error = com.torritra.models.error.Error()
        error.code = ""
        error.message = throwable.message
        return error
    }
}
