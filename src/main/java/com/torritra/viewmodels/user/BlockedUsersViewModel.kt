/*
 * Reads, adds and removes the stored blocked users through the booth source's repository and
 * publishes the outcomes as LiveData. Each call runs on the IO scheduler, delivers on the main
 * thread, and adds its handle to a CompositeDisposable that onCleared clears. Success values go to
 * consumers built from this model and an id (or, for blockUser, straight into totalBlockedUsers),
 * and every failure goes to BlockedUsersResultConsumer with id 0.
 */
package com.torritra.viewmodels.user

import app.viewmodels.callbacks.ViewModelResultConsumer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewmodels.callbacks.BlockedUsersConsumer
import app.viewmodels.callbacks.BlockedUsersResultConsumer
import com.torritra.models.block.user.BlockedUsers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.viewstate.BoothSource

class BlockedUsersViewModel(
    private val blockedUsersUseCase: BoothSource
) : ViewModel() {
    private val disposables = CompositeDisposable()
    val totalBlockedUsers = MutableLiveData<Long>()
    val blockedUsersPage = MutableLiveData<Int>()
    val blockedUser = MutableLiveData<BlockedUsers>()
    val blockedUsersList = MutableLiveData<List<BlockedUsers?>>()
    val blockedUsersMessage = MutableLiveData<String>()

    /**
     * Fetches the entry for one userId; its result goes to BlockedUsersConsumer with id 0, where
     * loadBlockedUsersList uses id 1.
     */
    fun loadBlockedUsers(userId: String) {
        blockedUsersUseCase.repository.getBlockedUser(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BlockedUsersConsumer(this, 0), BlockedUsersResultConsumer(this, 0))
            .addTo(disposables)
    }

    /**
     * The stored blocked users; the list goes to blockedUsersList through the consumers' list
     * path (id 1).
     */
    fun loadBlockedUsersList() {
        blockedUsersUseCase.repository.getBlockedUsers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BlockedUsersConsumer(this, 1), BlockedUsersResultConsumer(this, 0))
            .addTo(disposables)
    }

    /**
     * Removes the user from the stored blocked users (the source's countBlockedUsers deletes);
     * the number of rows removed goes to blockedUsersPage.
     */
    fun unblockUser(userId: String) {
        // The success handler is ViewModelResultConsumer, not BlockedUsersConsumer, so this result
        // takes a different route from the two loads.
        blockedUsersUseCase.repository.countBlockedUsers(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelResultConsumer(this), BlockedUsersResultConsumer(this, 0))
            .addTo(disposables)
    }

    /** Stores [users] among the blocked users (PeopleProfileSheet's block); the new row goes to totalBlockedUsers. */
    fun blockUser(users: BlockedUsers) {
        blockedUsersUseCase.repository.blockUser(users)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ totalBlockedUsers.value = it }, BlockedUsersResultConsumer(this, 0))
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
