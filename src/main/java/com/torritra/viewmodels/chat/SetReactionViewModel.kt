/*
 * Sends a reaction request and passes every resulting state, together with this ViewModel, to
 * ViewStateConsumer. The chain emits Loading first, converts errors into Failure items and
 * delivers on the main thread.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewstate.SetReactionUseCase
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import app.exhibitor.ViewStateConsumer
import com.torritra.models.common.Request
import com.torritra.models.chat.SetReactionRequest

class SetReactionViewModel(val setChatReactionUseCase: SetReactionUseCase) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    /**
     * Neither setReactionResponse nor reactionResponse is assigned in this class.
     * ViewStateConsumer receives the ViewModel, and with it these public fields.
     */
    val setReactionResponse = MutableLiveData<List<SetReactionResponse>>()
    val reactionResponse = MutableLiveData<ChatState<ChatStateData<ChatItemUpdate>>>()
    val error = MutableLiveData<Error>()

    /**
     * Each call subscribes anew and is not tied to earlier calls. What the screen sees depends
     * entirely on how ViewStateConsumer handles each SetReactionResult.
     */
    fun setChatReactionData(request: Request<SetReactionRequest>) {
        setChatReactionUseCase.service
            .setReaction(request)
            .toObservable()
            .map<SetReactionUseCase.SetReactionResult> { SetReactionUseCase.SetReactionResult.Success(it) }
            .onErrorReturn { SetReactionUseCase.SetReactionResult.Failure(it) }
            .startWith(SetReactionUseCase.SetReactionResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewStateConsumer(this))
            .addDisposable(disposables)
    }

    /**
     * Disposes pending reaction requests when the ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
