package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.dorteRex.GroupChatDeleteResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.GroupChatPinUnpinResponse
import io.reactivex.disposables.CompositeDisposable
import app.viewstate.GroupChatUseCase

/**
 * Gives group chat list, delete, pin and error results separate LiveData fields. Observers of one
 * outcome therefore never receive another outcome's payload.
 */
class GroupChatViewModel(
    private val groupChatUseCase: GroupChatUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val groupChatListResponse = MutableLiveData<CommonResponse<GroupChatListResponse>>()
    val groupChatDeleteResponse = MutableLiveData<CommonResponse<DataCommonResponse>>()
    val groupChatDeleteResult = MutableLiveData<CommonResponse<GroupChatDeleteResponse>>()
    val groupChatPinResponse = MutableLiveData<CommonResponse<GroupChatPinUnpinResponse>>()
    /**
     * Uses the fully qualified name for Error, which avoids a clash with kotlin.Error.
     */
    val errorResponse = MutableLiveData<com.torritra.models.error.Error>()
    val groupChatResponse = MutableLiveData<CommonResponse<Any>>()

    override fun onCleared() = Unit

}
