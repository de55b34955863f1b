package com.torritra.viewmodels.eventbanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.addDisposable
import app.exhibitor.ViewStateConsumer
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse
import io.reactivex.disposables.CompositeDisposable
import app.viewstate.EventBannerHolder
import app.viewstate.EventBannerHolder.EventBannerResult
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Holds banner loading, response and error LiveData for observers. This class starts no work
 * itself and writes none of these fields.
 */
class EventBannerViewModel(val eventBannerUseCase: EventBannerHolder) : ViewModel() {


    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<EventBannerResponse>>()
    val error = MutableLiveData<Error>()

    /**
     * The event's banners, from the server when online (kept in the database when the reply has
     * no error) or the kept ones offline; the states are handed on as the app's shared consumer
     * (ViewStateConsumer, case 8) does.
     */
    fun getEventBanners(isOnline: Boolean, request: Request<EventBannerRequest>) {
        eventBannerUseCase.getEventBanners(isOnline, request)
            .h(Schedulers.io())
            .c(AndroidSchedulers.mainThread())
            .f(ViewStateConsumer(this))
            .addDisposable(disposables)
    }


    public override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
