package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewstate.ContestItemRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the state for contest creation. No method in this class writes to createContestResponse or
 * responseContestItem.
 */
class CreateContestViewModel(val createContestUseCase: ContestItemRepository) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val createContestResponse: MutableLiveData<CommonResponse<CreateResponseContest>> = MutableLiveData()
    val responseContestItem: MutableLiveData<CommonResponse<ResponseContestItem>> = MutableLiveData()
    val error = MutableLiveData<Error>()

    override fun onCleared() {

    }
}
