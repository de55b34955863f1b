package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewstate.SetReactionUseCase
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the reaction state. setReactionResponse carries a list, so a single call can deliver
 * several reactions.
 */
class SetReactionViewModel(val setChatReactionUseCase: SetReactionUseCase) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val setReactionResponse = MutableLiveData<List<SetReactionResponse>>()
    val error = MutableLiveData<Error>()

}
