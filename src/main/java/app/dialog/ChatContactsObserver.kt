package app.dialog

import androidx.lifecycle.Observer
import com.torritra.models.chat.UsersResponse

/**
 * The new-chat contact list's users observer (ChatPayload created it as the merged
 * app.blockedusers.ResponseObserver, which holds no case for it): a loaded page's users are added
 * to the list the adapter shows, and its page count bounds the paging.
 */
class ChatContactsObserver(private val fragment: ChatPayload) : Observer<UsersResponse> {
    override fun onChanged(value: UsersResponse) {
        fragment.fragmentBinding.shimmerList.hideShimmerAdapter()
        fragment.isLoading = false
        fragment.loadedPages = value.totalPages
        fragment.users.addAll(value.userList)
        fragment.fragmentBinding.shimmerList.adapter?.notifyDataSetChanged()
    }
}
