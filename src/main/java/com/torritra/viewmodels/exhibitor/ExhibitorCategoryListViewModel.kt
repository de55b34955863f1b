package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorListRequest
import util.addDisposable
import app.viewstate.ExhibitorCategoryUseCase

/**
 * Holds category list state for observers. This class starts no work and writes none of its
 * fields.
 */
class ExhibitorCategoryListViewModel(val exhibitorCategoryListUseCase: ExhibitorCategoryUseCase) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ExhibitorCategoryListResponse>>()
    val error = MutableLiveData<Error>()

    public override fun onCleared() {

    }

    /**
     * The section's categories (offline the stored ones), as the list screen asks for them.
     */
    fun loadCategories(isOnline: Boolean, request: Request<ExhibitorListRequest>) {
        exhibitorCategoryListUseCase.categories(isOnline, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleState(it) }.addDisposable(disposables)
    }

    /**
     * As the app's shared consumer (ViewModelEventConsumer, case 0) hands the states on: a reply
     * without error is kept in the database and posted, a kept one is posted wrapped, a failure
     * posts an Error.
     */
    private fun handleState(state: ExhibitorCategoryUseCase.ExhibitorCategoryState) {
        when (state) {
            is ExhibitorCategoryUseCase.ExhibitorCategoryState.Idle -> loading.value = true
            is ExhibitorCategoryUseCase.ExhibitorCategoryState.Success -> {
                val reply = state.exhibitorCategoryListResponse
                if (reply.error == null) {
                    exhibitorCategoryListUseCase.repository.insert(reply.success?.data!!)
                        .subscribeOn(Schedulers.io()).subscribe({}, {})
                }
                response.value = reply
            }
            is ExhibitorCategoryUseCase.ExhibitorCategoryState.SuccessFromDB -> {
                val success = Success<ExhibitorCategoryListResponse>()
                success.data = state.exhibitorCategoryListResponse
                val cached = CommonResponse<ExhibitorCategoryListResponse>()
                cached.success = success
                response.value = cached
            }
            is ExhibitorCategoryUseCase.ExhibitorCategoryState.Failure -> error.value = errorOf(state.throwable)
        }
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
}
