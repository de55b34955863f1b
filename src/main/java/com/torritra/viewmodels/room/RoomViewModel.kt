package com.torritra.viewmodels.room

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.exhibitor.ViewStateConsumer
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.joinroom.JoinRoomValidationResponse
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.Success
import com.torritra.models.joinroom.JoinRoomRequest
import dispatch.fireAndForget
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import app.viewstate.JoinRoomUseCase
import app.observers.ResultObserver
import app.viewstate.JoinRoomValidationUseCase
import app.viewstate.RoomResultHolder as RoomUseCase

/**
 * Exposes room and join-room state as LiveData. Results are pushed by the consumer passed to
 * subscribe, not by code in this class.
 */
class RoomViewModel(
    val roomUseCase: RoomUseCase,
    val joinRoomValidationUseCase: JoinRoomValidationUseCase,
    val joinRoomUseCase: JoinRoomUseCase
) : ViewModel() {
    val disposables = CompositeDisposable()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val joinRoomValidationLiveData: MutableLiveData<CommonResponse<JoinRoomValidationResponse>> = MutableLiveData()
    val joinRoomLiveData: MutableLiveData<CommonResponse<JoinRoomResponse>> = MutableLiveData()
    val joinRoomResultLiveData: MutableLiveData<CommonResponse<JoinRoomResponse>> = MutableLiveData()
    val roomLiveData: MutableLiveData<CommonResponse<RoomResponse>> = MutableLiveData()
    val roomResultLiveData: MutableLiveData<CommonResponse<RoomResponse>> = MutableLiveData()
    val roomErrorLiveData: MutableLiveData<Error> = MutableLiveData()
    val joinRoomErrorLiveData: MutableLiveData<Error> = MutableLiveData()
    val joinRoomValidationErrorLiveData: MutableLiveData<Error> = MutableLiveData()
    val joinRoomResultErrorLiveData: MutableLiveData<Error> = MutableLiveData()
    val roomResultErrorLiveData: MutableLiveData<Error> = MutableLiveData()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * With refresh false, data comes from fetchRoom and roomRequest is not used for the fetch.
     * With refresh true, roomRequest goes to refreshRoom. ActionHandler receives roomRequest in
     * both cases.
     */
    fun getRoom(refresh: Boolean, roomRequest: Request<RoomRequest>) {
        // Both branches emit Loading first, so observers get a loading state before any result
        // arrives.
        val observable = if (!refresh) {
            roomUseCase
                .fetchRoom()
                .startWith(RoomUseCase.RoomResult.Loading)
        } else {
            roomUseCase
                .refreshRoom(roomRequest)
                .startWith(RoomUseCase.RoomResult.Loading)
        }
        // Work runs on the io scheduler and results arrive on the main thread, where
        // LiveData.value may be set. The subscription joins disposables so it can be disposed as a
        // group.
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleRoomResult(roomRequest, it) }
            .addDisposable(disposables)
    }

    /**
     * The rooms' states, as the app's shared handler (ActionHandler, kind 12) hands them on: a
     * request with showLive YES goes to the live-room fields, any other to the room-result fields;
     * rooms without error from the server are kept in the database. Errors go where the screens
     * read them: a live list's to roomErrorLiveData, any other's to joinRoomResultErrorLiveData.
     */
    private fun handleRoomResult(roomRequest: Request<RoomRequest>, state: RoomUseCase.RoomResult) {
        val live = roomRequest.payload!!.data!!.showLive.equals("YES", true)
        when (state) {
            is RoomUseCase.RoomResult.Loading -> isLoading.value = true
            is RoomUseCase.RoomResult.Success -> {
                if (live && state.roomResponse.error == null) {
                    roomUseCase.roomApi.getRoomEventId(state.roomResponse.success?.data!!)
                        .subscribeOn(Schedulers.io()).fireAndForget()
                }
                (if (live) roomLiveData else roomResultLiveData).value = state.roomResponse
            }
            is RoomUseCase.RoomResult.SuccessFromDB -> {
                val success = Success<RoomResponse>()
                success.data = state.roomResponse
                val cached = CommonResponse<RoomResponse>()
                cached.success = success
                (if (live) roomLiveData else roomResultLiveData).value = cached
            }
            is RoomUseCase.RoomResult.Failure ->
                (if (live) roomErrorLiveData else joinRoomResultErrorLiveData).value = errorOf(state.throwable)
        }
    }

    /**
     * Checks a room's code before joining (rooms/join-validation); a failed call's error goes to
     * roomResultErrorLiveData, which the join sheet observes.
     */
    fun joinRoom(request: Request<JoinRoomRequest>) {
        joinRoomValidationUseCase.validateJoinRoom(request)
            .startWith(JoinRoomValidationUseCase.JoinRoomValidationResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewStateConsumer(this))
            .addDisposable(disposables)
    }

    /**
     * The room's users: from the server when refresh, else the kept ones; the app's shared observer
     * (ResultObserver, case 14) hands them on and keeps a reply without error; the kept ones, which
     * the case has no branch for, go to joinRoomResultLiveData here.
     */
    fun getJoinRoomResult(request: Request<JoinRoomRequest>, refresh: Boolean) {
        (if (refresh) joinRoomUseCase.joinRoom(request) else joinRoomUseCase.getJoinRoom())
            .startWith(JoinRoomUseCase.JoinRoomResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it is JoinRoomUseCase.JoinRoomResult.SuccessFromDB) {
                    val success = Success<JoinRoomResponse>()
                    success.data = it.roomResponse
                    val cached = CommonResponse<JoinRoomResponse>()
                    cached.success = success
                    joinRoomResultLiveData.value = cached
                } else ResultObserver(this).accept(it)
            }
            .addDisposable(disposables)
    }

    /**
     * Joins the room for its call (rooms/join): the reply goes to joinRoomLiveData, a failure to
     * joinRoomErrorLiveData.
     */
    fun joinRoomAsync(request: Request<JoinRoomRequest>) {
        joinRoomUseCase.joinRoomAsync(request)
            .startWith(JoinRoomUseCase.JoinRoomResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is JoinRoomUseCase.JoinRoomResult.Loading -> isLoading.value = true
                    is JoinRoomUseCase.JoinRoomResult.Success -> joinRoomLiveData.value = it.roomResponse
                    is JoinRoomUseCase.JoinRoomResult.SuccessFromDB -> {}
                    is JoinRoomUseCase.JoinRoomResult.Failure -> joinRoomErrorLiveData.value = errorOf(it.throwable)
                }
            }
            .addDisposable(disposables)
    }

    /**
     * Drops the join results a screen has seen, so a new observer does not get the last one.
     */
    fun clearObservables() {
        joinRoomResultLiveData.value = null
        joinRoomErrorLiveData.value = null
    }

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

    /**
     * The cache write is not added to disposables and its outcome is ignored. It keeps running on
     * io independently of this view model.
     */
    @SuppressLint("CheckResult")
    fun cacheJoinRoom(response: JoinRoomResponse) {
        joinRoomUseCase
            .cacheJoinRoom(response)
            .subscribeOn(Schedulers.io())
            .fireAndForget()
    }

}
