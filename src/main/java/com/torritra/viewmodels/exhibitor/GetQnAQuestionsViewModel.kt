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
import io.reactivex.subjects.PublishSubject as StateSubject
import androidx.lifecycle.s_2
import app.viewstate.DorteRexRepository
import util.addDisposable
import app.observers.ResultObserver
import app.observers.ViewModelEventConsumer

class GetQnAQuestionsViewModel(val getQnAQuestionsUseCase: DorteRexRepository) :
    ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val questionsResponse = s_2<CommonResponse<GetQnAQuestionsResponse>>()
    val error = StateSubject.create<Any>()
    val sessionQuestionsResponse = s_2<CommonResponse<CommentResponse>>()

    /**
     * A booth's or room's questions, through the app's shared observer (ResultObserver, case 3):
     * startWith emits Loading before any upstream work; a failure fires error.
     */
    fun getQuestions(saveOffline: Boolean, request: Request<QnARequest>?) {
        addDisposable(
            getQnAQuestionsUseCase.postQnAQuestions2(
                saveOffline, request
            )
                .startWith(DorteRexRepository.QnAQuestionsResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultObserver(this)), disposables
        )
    }

    /**
     * A session's questions, through the app's shared consumer (ViewModelEventConsumer, case 3); a
     * failure fires error. Work runs on the io scheduler, and results are delivered on the main
     * thread, where LiveData.value must be set.
     */
    fun getSessionQuestions(comment: Request<*>?) {
        addDisposable(
            getQnAQuestionsUseCase.doQnAAsk2(comment)
                .startWith(DorteRexRepository.CommentResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelEventConsumer(this)), disposables
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
