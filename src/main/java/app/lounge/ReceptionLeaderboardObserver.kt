package app.lounge

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import app.adapters.LeaderboardAdapter
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.torritra.models.leaderboard.LeaderBoardUsersItem

/**
 * The reception's leaderboard (from the merged app.lounge.ResponseObserver3, kind 3): the top three
 * of the ranking, and the rest of the top users when the signed-in user is among them, fill the
 * leaderboard row's list with the user's own rank. An error reply's message is shown.
 */
class ReceptionLeaderboardObserver(private val fragment: ReceptionFragment) : Observer<CommonResponse<LeaderBoardResponse>> {
    override fun onChanged(value: CommonResponse<LeaderBoardResponse>) {
        fragment.binding?.progressBar?.visibility = View.GONE
        if (value.error == null) {
            fragment.leaderboardUsers.clear()
            val data = value.success?.data as LeaderBoardResponse
            val topBoardUsers = data.topLeaderBoardUsers
            if (!topBoardUsers.isNullOrEmpty()) {
                fragment.binding?.rowThree?.visibility = View.VISIBLE
                // The entry of the signed-in user; null when none or more than one matches.
                val currentUserEntry = topBoardUsers.filter { u ->
                    if (u.userId != null) {
                        val context = fragment.requireContext()
                        if (SecurePrefs.instance == null) {
                            SecurePrefs.instance = SecurePrefs()
                            SecurePrefs.instance?.prefs = context.getSharedPreferences(
                                "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.defaultEventType,
                                Context.MODE_PRIVATE
                            )
                        }
                        u.userId == SecurePrefs.instance?.getString("LoggedInUSerMongoId", "")
                    } else {
                        false
                    }
                }.singleOrNull()
                var hasCurrentUser = currentUserEntry != null
                for (i in topBoardUsers.indices) {
                    val item = LeaderBoardUsersItem(
                        topBoardUsers[i].activityLevel, topBoardUsers[i].id, topBoardUsers[i].userId, topBoardUsers[i].user
                    )
                    if (i < 3) {
                        fragment.leaderboardUsers.add(item)
                    } else if (currentUserEntry != null) {
                        fragment.leaderboardUsers.add(item)
                        hasCurrentUser = true
                    }
                }
                val listThree = fragment.binding?.listThree ?: return
                listThree.adapter = LeaderboardAdapter(
                    emptyList(), ReceptionFragment::class.java.simpleName, fragment.requireActivity(),
                    fragment.requireContext(), fragment.leaderboardUsers, data.currentUser, hasCurrentUser
                )
            }
        } else {
            AppUtils.showErrorMessage(fragment.requireActivity(), null, value.error?.message!!, true)
        }
    }
}
