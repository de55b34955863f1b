package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewstate.UsersStateHolder
import com.torritra.models.chat.UsersResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the users state. The fields are declared only, and nothing here writes to them.
 */
class UsersViewModel(val usersUseCase: UsersStateHolder) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val usersResponse: MutableLiveData<UsersResponse> = MutableLiveData()

    val error = MutableLiveData<Error>()
}
