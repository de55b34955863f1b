package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ig.LiveEvent as StateSubject
import androidx.lifecycle.s_2
import app.viewstate.DorteRexRepository
import util.addDisposable

class GetQnAQuestionsViewModel(val getQnAQuestionsUseCase: DorteRexRepository) :
    ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val questionsResponse = s_2<CommonResponse<GetQnAQuestionsResponse>>()
    val error = StateSubject<Any>(12)
    val sessionQuestionsResponse = s_2<CommonResponse<CommentResponse>>()

    /**
     * startWith emits Loading before any upstream work, so loading turns true first. Any later
     * result that is not Loading sets it back to false.
     */
    fun getQuestions(saveOffline: Boolean, request: Request<QnARequest>?) {
        addDisposable(
            getQnAQuestionsUseCase.postQnAQuestions2(
                saveOffline, request
            )
                .startWith(DorteRexRepository.QnAQuestionsResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    loading.value = result is DorteRexRepository.QnAQuestionsResult.Loading
                    // Only OnSuccess replaces questionsResponse. Any other result keeps the
                    // previous response visible to observers.
                    if (result is DorteRexRepository.QnAQuestionsResult.OnSuccess) {
                        questionsResponse.value = result.response
                    }
                }, disposables
        )
    }

    /**
     * Shares the loading flag with loadQnAQuestions. If both calls run at once, the one that emits
     * last decides the flag, so loading can read false while the other call is still in flight.
     * Work runs on the io scheduler, and results are delivered on the main thread, where
     * LiveData.value must be set.
     */
    fun getSessionQuestions(comment: Request<*>?) {
        addDisposable(
            getQnAQuestionsUseCase.doQnAAsk2(comment)
                .startWith(DorteRexRepository.CommentResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    loading.value = result is DorteRexRepository.CommentResult.Loading
                    // A non-success result leaves commentResponse unchanged, so observers keep the
                    // last successful comment.
                    if (result is DorteRexRepository.CommentResult.OnSuccess) {
                        sessionQuestionsResponse.value = result.response
                    }
                }, disposables
        )
    }

    override fun onCleared() = Unit

}
