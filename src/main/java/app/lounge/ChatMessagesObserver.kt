/*
 * Applies the results of loading a group chat's message pages to the owning GroupChatFragment, or
 * shows the error from a failed load. The kind given at construction picks the branch: 0 expects a
 * CommonResponse whose success data is a GroupChatListResponse, and any other kind expects a
 * nullable Error. On success it resets or extends the fragment's shared messageFilterList and
 * refreshes the pinned-message banner from the first pinned item. On page 0 it builds the adapter;
 * on later pages it hands the grown list to the existing adapter. The fragment's currentPage and
 * pageSize choose between these paths, so currentPage must already name the page this result
 * belongs to.
 */
package app.lounge

import app.adapters.GroupChatAdapter
import android.view.View
import androidx.lifecycle.Observer
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.PinnedChatItem
import app.util2.AppUtils
import java.util.ArrayList

class ChatMessagesObserver(private val owner: GroupChatFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(__unused: Any?) {
        when (kind) {
            0 -> {
                val __this__ = owner
                val cr = __unused as CommonResponse<*>
                // A response that arrives while the fragment is not visible is dropped entirely,
                // so the list, banner and error display stay unchanged.
                if (__this__.isVisible) {
                    __this__.isMessageSentSuccess = false
                    if(cr.error==null) {
                        val successData = cr.success?.data as GroupChatListResponse?
                        if (null != successData) {
                            // Page 0 starts a fresh listing: pageSize takes totalPages (1 when
                            // absent), the old messages are cleared and input is enabled. Later
                            // pages keep what is already in the list.
                            if (__this__.currentPage == 0) {
                                __this__.pageSize = successData.totalPages ?: 1
                                __this__.messageFilterList.clear()
                                __this__.isInputReady = true
                            }

                            // Pages are appended in arrival order, and the non-null assertion
                            // makes a success without a messages list throw here.
                            __this__.messageFilterList.addAll(successData.messages!!)

                            // The task built from the fragment runs on the shimmer layout 500 ms
                            // later, after the list has been updated.
                            __this__.binding.shimmerLayout.postDelayed(
                                androidx.core.widget.d_2(__this__),
                                500L
                            )
                            // The banner reflects only the first pinned item; with no pinned chat
                            // the wrapper is hidden instead.
                            if (!successData.pinnedChat.isNullOrEmpty()) {
                                __this__.binding.wrapper.visibility = View.VISIBLE
                                __this__.pinnedMessages =
                                    successData.pinnedChat as ArrayList<PinnedChatItem>
                                if (!__this__.pinnedMessages.isEmpty()) {
                                    __this__.selectedUserId = __this__.pinnedMessages[0].userId
                                    __this__.binding.whiteTriaryReplyTitle.text =
                                        __this__.pinnedMessages[0].firstName + " " + __this__.pinnedMessages[0].lastName
                                    __this__.binding.txtTitle.text =
                                        __this__.pinnedMessages[0].message
                                    // Initials come only from a non-empty first name; otherwise an
                                    // empty string is passed as the name.
                                    val name =
                                        if (!__this__.pinnedMessages[0].firstName.isNullOrEmpty()) AppUtils.getInitials(
                                            __this__.pinnedMessages[0].firstName!!
                                        ) else ""
                                    // An empty original picture name yields an empty path;
                                    // otherwise, for example, "a.jpg" becomes the CDN base URL
                                    // followed by "profile/a.jpg".
                                    val path =
                                        if (__this__.pinnedMessages[0].profilePictures!!.orignal.isNullOrEmpty()) "" else Store.cdnBaseUrl + "profile/" + __this__.pinnedMessages[0].profilePictures!!.orignal
                                    AppUtils.loadProfileImage(
                                        __this__.contextToPass,
                                        __this__.binding.profileImgView,
                                        null,
                                        path,
                                        name
                                    )
                                }
                            } else {
                                __this__.binding.wrapper.visibility = View.GONE
                            }
                            // On page 0 the adapter is recreated over the same messageFilterList
                            // instance that later pages append to, and the placeholder shows only
                            // when that list ended up empty.
                            if (__this__.currentPage == 0) {
                                __this__.exhibitorChatAdapter = GroupChatAdapter(
                                    __this__.messageFilterList,
                                    __this__.source,
                                    __this__.activityToPass,
                                    __this__.contextToPass,
                                    __this__,
                                    GroupChatActionListener(__this__)
                                )
                                __this__.binding.shimmerLayout.adapter = __this__.exhibitorChatAdapter
     if (__this__.messageFilterList.isNotEmpty()) {
         __this__.setEmptyListPlaceholder(false)
     } else {
         __this__.setEmptyListPlaceholder(true)
     }
                            } else if (__this__.messageFilterList.isNotEmpty()) {
                                // For later pages the existing adapter gets the list only when it
                                // holds messages, and a null adapter skips the call.
                                __this__.exhibitorChatAdapter?.setMessages(
                                    __this__.messageFilterList,
                                    ChatAdapterCallback(__this__)
                                )
                            }
                        }
                        // Runs for every error-free response, even one without data; for example,
                        // with pageSize 3, currentPage 3 clears isFirstPageLoad while currentPage
                        // 2 leaves it as it is.
                        if (__this__.currentPage >= __this__.pageSize) {
                            __this__.isFirstPageLoad = false
                        }
                    }
                    else cr.error?.let {
                        // The error object is shown with its message text, which becomes the
                        // string "null" through toString when the message is absent.
                        AppUtils.showError(__this__.requireActivity(),
                            it, cr.error?.message.toString())
                    }
                }
            }
            else -> {
                val __this__ = owner
                // Kinds other than 0 receive a nullable Error, and nothing is shown when it or its
                // message is null.
                val e = __unused as com.torritra.models.error.Error?
                if (null != e) {
                    e.message?.let {
                        AppUtils.showError(__this__.requireActivity(), e, it)
                    }
                }
            }
        }
    }
}
