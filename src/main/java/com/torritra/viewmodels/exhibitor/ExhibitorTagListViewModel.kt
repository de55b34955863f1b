package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorListRequest
import util.addDisposable
import ig.LiveEvent
import app.viewstate.ExhibitorTagListSource

/**
 * Holds tag list state. tagCache is a LiveEvent constructed with 12, and nothing in this class
 * writes any field.
 */
class ExhibitorTagListViewModel(val exhibitorCategoryTagListUseCase: ExhibitorTagListSource) : ViewModel() {


    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ExhibitorTagListResponse>>()

    val tagCache = LiveEvent<Boolean>(12)


    public override fun onCleared() {

    }

    /**
     * The section's tags (offline the stored ones), as the list screen asks for them.
     */
    fun loadTags(isOnline: Boolean, request: Request<ExhibitorListRequest>) {
        exhibitorCategoryTagListUseCase.tags(isOnline, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleState(it) }.addDisposable(disposables)
    }

    /**
     * As the app's shared consumer (ViewModelEventConsumer) hands the states on: a reply without
     * error is kept in the database and posted, a kept one is posted wrapped, a failure is sent on
     * tagCache.
     */
    private fun handleState(state: ExhibitorTagListSource.ExhibitorTagListResult) {
        when (state) {
            is ExhibitorTagListSource.ExhibitorTagListResult.Loading -> loading.value = true
            is ExhibitorTagListSource.ExhibitorTagListResult.Success -> {
                val reply = state.exhibitorTagListResponse
                if (reply.error == null) {
                    exhibitorCategoryTagListUseCase.repository.insert(reply.success?.data!!)
                        .subscribeOn(Schedulers.io()).subscribe({}, {})
                }
                response.value = reply
            }
            is ExhibitorTagListSource.ExhibitorTagListResult.SuccessFromDB -> {
                val success = Success<ExhibitorTagListResponse>()
                success.data = state.exhibitorTagListResponse
                val cached = CommonResponse<ExhibitorTagListResponse>()
                cached.success = success
                response.value = cached
            }
            is ExhibitorTagListSource.ExhibitorTagListResult.Failure -> tagCache.m(true)
        }
    }
}
