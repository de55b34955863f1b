package com.torritra.viewmodels.room

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.joinroom.JoinRoomValidationResponse
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import app.dispatch.ActionHandler
import dispatch.fireAndForget
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import app.viewstate.JoinRoomUseCase
import app.viewstate.JoinRoomValidationUseCase
import viewstate.RoomUseCase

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
            .subscribe(ActionHandler(roomRequest, this))
            .addDisposable(disposables)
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
