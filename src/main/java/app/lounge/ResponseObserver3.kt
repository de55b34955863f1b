/*
 * Turns LiveData results into ReceptionFragment UI, with the action code fixed at construction
 * choosing which handler runs. Codes 0, 2 and 3 cast the value to CommonResponse and, when it
 * carries no error, build exhibitor sections, the live agenda list or the leaderboard from its
 * data. Codes 1 and 4 show a non-null Error, and any other code shows the response's success or
 * error message. Handlers 2 and 3 clear and refill lists held by the fragment before handing them
 * to new adapters, so each emission replaces what the previous one showed.
 */
package app.lounge

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LeaderboardAdapter
import app.adapters.SessionListAdapter
import app.response.BaseBindingActivity
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import com.torritra.models.session.SessionResponse
import com.torritra.models.statecall.WebTabItem
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.ui.activity.main.MainActivity
import com.torritra.dartmouthfest.R

/**
 * The action code is fixed per instance, so each code a fragment handles needs its own observer.
 */
class ResponseObserver3(
    val owner: ReceptionFragment,
    val action: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (action) {
            0 -> {
                // Exhibitor sections, one per module name
                val b = owner
                val response = t as CommonResponse<*>?
                val fragment = b
                // Only an error-free response is rendered; when the response carries an error this
                // branch shows nothing.
                if (response?.error == null) {
                    val data: ExhibitorListResponse =
                        response?.success?.data as ExhibitorListResponse
                    val exhibitors = data.exhibitors
                    // Clears earlier sections so that a repeated emission rebuilds the row instead
                    // of appending to it.
                    fragment.binding?.rowOne?.removeAllViews()
                    fragment.binding?.rowOne?.invalidate()
                    if (fragment.hostActivity is MainActivity) {
                        // The host's tab names come first and the virtual booth label, if any, is
                        // appended last, and sections are laid out in that order.
                        val allModuleNames = ArrayList<String>()
                        val subsectionLabels = (fragment.hostActivity as BaseBindingActivity<*>).dorteRexTabList
                        allModuleNames.addAll(subsectionLabels)
                        // singleOrNull yields null when no tab or more than one tab has the
                        // VIRTUAL_BOOTH meta name, so the booth module is added only for exactly
                        // one match. A null tab or meta name never matches.
                        val webTabEntry = (fragment.hostActivity as MainActivity)
                            .stateCallResponse
                            ?.webTab
                            ?.filter { tab: WebTabItem? -> 
                                (tab?.eventSectionMetaName ?: "") == "VIRTUAL_BOOTH"
                            }
                            ?.singleOrNull()
                        val isDorteRex = webTabEntry != null
                        if (isDorteRex) {
                            allModuleNames.add(webTabEntry?.label ?: "")
                        }
                        // The row is made visible only when at least one module exists; with none,
                        // its visibility is left as it was.
                        if (allModuleNames.size > 0) {
                            fragment.binding?.rowOne?.setVisibility(View.VISIBLE)
                        }
                        val moduleCount = allModuleNames.size
                        var i = 0
                        while (i < moduleCount) {
                            val moduleName = allModuleNames[i]
                            println("Header = $moduleName")
                            val categories = ArrayList<String>()
                            val mainActivity = fragment.hostActivity as MainActivity
                            val subsections = mainActivity.subsections
                            // Subsections are matched to module names by index. A name past the
                            // end of the subsection list, such as the appended booth label, gets
                            // ids 0 and 0 and no categories.
                            val subsectionSize = subsections?.size ?: 0
                            var sectionId: Int?
                            var subsectionId: Int?
                            if (subsectionSize > i) {
                                val subsection = subsections?.get(i)
                                // A null or empty category list also falls back to ids 0.
                                // Otherwise both ids come from the first category, and every
                                // category name is collected, with a null name stored as an empty
                                // string.
                                if (subsection?.categoryList.isNullOrEmpty()) {
                                    sectionId = 0
                                    subsectionId = 0
                                } else {
                                    sectionId = subsection?.categoryList?.get(0)?.eventSectionId?.toInt()
                                    subsectionId = subsection?.categoryList?.get(0)?.eventSubsectionId?.toInt()
                                    val catCount = subsection?.categoryList?.size ?: 0
                                    var j = 0
                                    while (j < catCount) {
                                        val catName = subsection?.categoryList?.get(j)?.exhibitorCategoryName ?: ""
                                        categories.add(catName)
                                        j++
                                    }
                                }
                            } else {
                                sectionId = 0
                                subsectionId = 0
                            }
                            // The boolean is true only for the last module when the booth tab
                            // exists, which is the booth section. For example, two tab names plus
                            // the booth give three modules, and only i = 2 passes true, at
                            // position 3.
                            if (isDorteRex) {
                                if (allModuleNames.size - 1 == i) {
                                    fragment.addExhibitorSection(
                                        exhibitors, fragment.binding?.rowOne!!, moduleName, categories,
                                        i + 1, true, sectionId, subsectionId
                                    )
                                } else {
                                    fragment.addExhibitorSection(
                                        exhibitors, fragment.binding?.rowOne!!, moduleName, categories,
                                        i + 1, false, sectionId, subsectionId
                                    )
                                }
                            } else {
                                // Without the booth tab every section gets false. Positions start
                                // at 1 because i + 1 is passed.
                                fragment.addExhibitorSection(
                                    exhibitors, fragment.binding?.rowOne, moduleName, categories,
                                    i + 1, false, sectionId, subsectionId
                                )
                            }
                            i++
                        }
                    }
                }
            }
            1 -> {
                val b = owner
                // Shows the error only when one is emitted; a null value shows nothing.
                val error: Error? = t as Error?
                if (error != null) {
                    AppUtils.showErrorMessage(b.requireActivity(), error, "", false)
                }
            }
            2 -> {
                // Live agenda
                var listView: RecyclerView? = null
                val b = owner
                val response = t as CommonResponse<*>
                if (response.error == null) {
                    val data: SessionResponse = response.success?.data as SessionResponse
                    // The list is cleared on every successful emission, so the agenda holds only
                    // the latest live sessions. When there are none, row four is hidden but an
                    // adapter over the empty list is still attached.
                    b.featuredAgendaItems.clear()
                    val liveAgenda = data.liveAgenda
                    if (!liveAgenda.isNullOrEmpty()) {
                        b.binding?.rowFour?.setVisibility(View.VISIBLE)
                        b.featuredAgendaItems.addAll(liveAgenda)
                    } else {
                        b.binding?.rowFour?.setVisibility(View.GONE)
                    }
                    // The width comes from the system display metrics, which is the full screen
                    // width rather than the fragment's own size.
                    val widthPixels = Resources.getSystem().displayMetrics.widthPixels
                    listView = b.binding?.listTwo
                    if (listView != null) {
                        val adapter = SessionListAdapter(
                            b.requireActivity(),
                            b.requireContext(),
                            false,
                            widthPixels,
                            b.featuredAgendaItems,
                            ReceptionFragment::class.java.simpleName
                        )
                        listView.adapter = adapter
                    }
                } else {
                    // On failure the agenda is left as it was, and the error's message is shown
                    // over the activity's decor view.
                    val errorMsg = (response.error as Error).message!!
                    AppUtils.showMessage(
                        b.requireActivity(),
                        errorMsg,
                        b.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            3 -> {
                // Leaderboard
                val b = owner
                val response = t as CommonResponse<*>
                val fragment = b
                val progressBar: ProgressBar? = b.binding?.progressBar
                // The progress bar is hidden before the error check, so it goes away on both
                // success and failure.
                progressBar?.setVisibility(View.GONE)
                if (response.error == null) {
                    b.leaderboardUsers.clear()
                    val data: LeaderBoardResponse = response.success?.data as LeaderBoardResponse
                    val topBoardUsers = data.topLeaderBoardUsers
                    if (!topBoardUsers.isNullOrEmpty()) {
                        b.binding?.rowThree?.setVisibility(View.VISIBLE)
                        // The current user is the entry whose userId equals the stored logged-in
                        // id. singleOrNull gives null when no entry or more than one entry
                        // matches, and entries without a userId never match.
                        val currentUserEntry = topBoardUsers.filter { u ->
                            if (u?.userId != null) {
                                val context = fragment.requireContext()
                                // Creates the preferences holder on first use
                                if (SecurePrefs.instance == null) {
                                    SecurePrefs.instance = SecurePrefs()
                                    val securePrefs = SecurePrefs.instance
                                    if (securePrefs != null) {
                                        securePrefs.prefs = context.getSharedPreferences(
                                            "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.defaultEventType,
                                            Context.MODE_PRIVATE
                                        )
                                    }
                                }
                                u.userId == SecurePrefs.instance?.getString("LoggedInUSerMongoId", "")
                            } else {
                                false
                            }
                        }.singleOrNull()
                        // This is set from the match alone, before the loop decides which entries
                        // are kept.
                        var hasCurrentUser = currentUserEntry != null
                        var i = 0
                        while (i < topBoardUsers.size) {
                            // Each kept entry is rebuilt as a new LeaderBoardUsersItem from four
                            // fields; a null list element passes four nulls.
                            val item = LeaderBoardUsersItem(
                                topBoardUsers[i]?.activityLevel,
                                topBoardUsers[i]?.id,
                                topBoardUsers[i]?.userId,
                                topBoardUsers[i]?.user
                            )
                            // The first three users are always kept. Beyond them, only the
                            // current user's entry is kept.
                            if (i < 3) {
                                b.leaderboardUsers.add(item)
                            } else if (currentUserEntry != null && topBoardUsers[i] === currentUserEntry) {
                                // The identity comparison (===) keeps only the exact element found
                                // by the filter. For example, ten users with the current user at
                                // index 6 keep indices 0, 1, 2 and 6, which is four items. If the
                                // current user is at index 1, only three items are kept.
                                b.leaderboardUsers.add(item)
                                hasCurrentUser = true
                            }
                            i++
                        }
                        println(
                            "topLeaderBoardItemList - ${b.leaderboardUsers.size} Also - $currentUserEntry"
                        )
                        // If the list view is missing, onChanged returns here, after
                        // leaderboardUsers has already been refilled.
                        val listThree = b.binding?.listThree ?: return
                        // Besides the trimmed list, the adapter gets data.currentUser and the
                        // hasCurrentUser flag.
                        val adapter = LeaderboardAdapter(
                            emptyList(),
                            ReceptionFragment::class.java.simpleName,
                            b.requireActivity(),
                            fragment.requireContext(),
                            b.leaderboardUsers,
                            data.currentUser,
                            hasCurrentUser
                        )
                        listThree.adapter = adapter
                    }
                } else {
                    // On this path the message text is passed instead of the Error object, with
                    // true as the last argument, unlike the other error paths.
                    val errorMessage = (response.error as Error).message!!
                    AppUtils.showErrorMessage(b.requireActivity(), null, errorMessage, true)
                }
            }
            4 -> {
                val b = owner
                val error: Error? = t as Error?
                if (error != null) {
                    AppUtils.showErrorMessage(b.requireActivity(), error, "", false)
                }
            }
            else -> {
                // Shows the success message
                val b = owner
                val response = t as CommonResponse<*>
                if (response.error == null) {
                    // This is the handler for any code other than 0 to 4. Because toString is
                    // called on a nullable message, an absent success message is shown as the text
                    // "null".
                    AppUtils.showMessage(
                        b.requireActivity(),
                        response.success?.message.toString(),
                        b.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                } else {
                    AppUtils.showErrorMessage(b.requireActivity(), response.error as Error, "", false)
                }
            }
        }
    }
}
