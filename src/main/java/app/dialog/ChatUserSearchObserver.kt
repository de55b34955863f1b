package app.dialog

import android.view.View
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.chat.UsersResponse

/**
 * The chat user search's users observer (case 26 of the merged app.blockedusers.ResponseObserver,
 * on the names ListScreenBinding gives its views).
 */
class ChatUserSearchObserver(private val fragment: ChatUserSearchFragment) : Observer<UsersResponse> {
    override fun onChanged(value: UsersResponse) {
        val binding = fragment.fragmentBinding
        // A zero page total keeps the shimmer and the previous total.
        if (value.totalPages != 0) {
            if (fragment.isFirstLoad) {
                binding.shimmerList.hideShimmerAdapter()
                fragment.isFirstLoad = false
            }
            fragment.totalPages = value.totalPages
        }
        // A refresh replaces the results; otherwise new users are appended.
        if (fragment.isRefresh) {
            fragment.userList.clear()
        }
        fragment.userList.addAll(value.userList)
        binding.shimmerList.adapter?.notifyDataSetChanged()

        if (fragment.userList.isEmpty()) {
            binding.nullData.visibility = View.GONE
            binding.emptyContainer.visibility = View.VISIBLE
            binding.shimmerList.visibility = View.GONE
            binding.toolbar.imageView.setImageResource(R.drawable.ic_empty_chat)
            binding.toolbar.titleText.text = fragment.getString(R.string.SEARCH_RESULT_NOT_FOUND)
            binding.toolbar.subtitleText.text = ""
        } else {
            val searchText = binding.emptyState.searchEdit.text.toString()
            // The result count is only shown while a search term is present.
            if (searchText.isNotEmpty()) {
                binding.nullData.text = fragment.getString(
                    R.string.RESULT_FOUND_FOR, AppUtils.formatCount(fragment.userList.size), searchText
                )
                binding.nullData.visibility = View.VISIBLE
            } else {
                binding.nullData.visibility = View.GONE
            }
            binding.emptyContainer.visibility = View.GONE
            binding.shimmerList.visibility = View.VISIBLE
        }
    }
}
