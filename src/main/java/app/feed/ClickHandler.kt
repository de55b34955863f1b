/*
 * Serves as one click listener for many list rows, picking an action from the constructor that
 * built it. Each constructor stores a fixed kind code together with host, payload and the row
 * index. onClick routes on kind to one private handler, which casts host and payload back to the
 * types that constructor took, so a kind and its field types must stay paired. Depending on the
 * kind, a handler updates selection flags and notifies its adapter, starts an activity, or shows a
 * bottom sheet or dialog. Many handlers also disable the tapped view and post a runnable to the
 * main looper after 200 or 500 ms.
 */
package app.feed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.appcompat.widget.n0_2
import androidx.core.widget.d_2
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AgendaAdapter
import app.adapters.AttendeeAdapter
import app.adapters.AttendeeListAdapter
import app.adapters.BookmarkChangeHandler
import app.adapters.BookmarkToggleListener
import app.adapters.CoverImageAdapter
import app.adapters.FilesAdapter
import app.adapters.FilesAttachmentAdapter
import app.adapters.GroupChatAdapter
import app.adapters.InterestListAdapter
import app.adapters.LanguageAdapter
import app.adapters.LeaderboardAdapter
import app.adapters.LeaderboardProfileListener
import app.adapters.LikesAdapter
import app.adapters.MembersAdapter
import app.adapters.NavMenuAdapter
import app.adapters.NoOpIntBoolCallback
import app.adapters.NoOpItemChangeListener
import app.adapters.NotificationAdapter
import app.adapters.QnaAdapter
import app.adapters.SessionListAdapter
import app.adapters.TagsAdapter
import app.adapters.TemplateAdapter
import app.adapters.VideoCallAdapter
import app.analytics.AnalyticsTracker
import app.dispatch.DelayedUpdateRunnable
import app.exhibitor.sheet.DeleteProductDialog
import app.exhibitor.video.ExhibitorEngageAdapter
import app.exhibitor.video.ItemToggleCallback
import app.exhibitor.video.NoOpListener
import app.exhibitor.video.NoOpSwitchListener
import app.exhibitor.video.PositionCallback
import app.exhibitor.video.ProductImagesAdapter
import app.exhibitor.video.ProductVideoAdapter
import app.exhibitor.video.TeamMemberAdapter
import app.lounge.ChatParticipantsFragment
import app.lounge.ReceptionFragment
import meetings.schedule.ScheduleAdapter
import onboarding.picker.ArrayFilter
import app.sheets.ParticipantsBottomSheet
import app.sheets.PeopleProfileSheet
import app.sheets.SessionDetailBottomSheet
import theme.ThemeColors
import app.util2.SecurePrefs
import app.dorterex.DorteRexProfileFragment
import chat.adapter.ChatUsersAdapter
import com.torritra.analytics.AnalyticsEnum
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.TabsModel
import com.torritra.models.Tags
import com.torritra.models.chat.UserChat
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.feeds.TemplateVo
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.session.AgendaInfo
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SpeakersItem
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.chat.NewChatActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import contest.TagFilterAdapter
import org.json.JSONObject

/**
 * Shared click listener for many list items; [kind] selects which action runs.
 */
class ClickHandler : View.OnClickListener {
    /**
     * Set once by whichever constructor ran, from 0 to 29. onClick sends 0 through 28 to named
     * handlers, and any other value, which here is only 29 from the ArrayFilter constructor, goes
     * to selectCountry.
     */
    val kind: Int
    /**
     * Typed Any, so what it holds depends on kind. For most kinds it is the adapter or activity.
     * For kinds 4, 9, 16 and 29 it is a view holder, and for kinds 7, 12 and 22 it is a model
     * item.
     */
    val host: Any
    /**
     * Also depends on kind: a view holder, a model item, a popup, a chat name String, or the
     * adapter when host is a holder or item.
     */
    val payload: Any
    /**
     * Row position captured when the listener was built. Most handlers index their lists with it.
     * openAgendaDetail reads holder.bindingAdapterPosition instead, and the group chat and
     * briefcase handlers use both.
     */
    val index: Int

    /**
     * Parameter order differs between constructors, (host, payload, index) here and (host, index,
     * payload) elsewhere. Overload resolution relies only on the parameter types, so no two
     * constructors may take the same three types in the same order.
     */
    constructor(host: FeedDetailActivity, payload: FeedsItem, index: Int) { kind = 0 ; this.host = host; this.payload = payload; this.index = index }



    constructor(host: FilesAttachmentAdapter, index: Int, payload: FilesAttachmentAdapter.FileAttachmentViewHolder) { kind = 1 ; this.host = host; this.index = index; this.payload = payload }



    constructor(host: NavMenuAdapter, index: Int, payload: NavMenuAdapter.NavMenuViewHolder) { kind = 2 ; this.host = host; this.index = index; this.payload = payload }



    constructor(host: CoverImageAdapter, index: Int, payload: CoverImage) { kind = 3 ; this.host = host; this.index = index; this.payload = payload }



    constructor(host: MembersAdapter.MemberViewHolder, payload: MembersAdapter, index: Int) { kind = 4 ; this.host = host; this.payload = payload; this.index = index }



    constructor(host: InterestListAdapter, index: Int, payload: InterestListAdapter.IndustryViewHolder) { kind = 5 ; this.host = host; this.index = index; this.payload = payload }



    /**
     * The String payload is the chat name, passed on as the CHAT_NAME extra. It differs from kind
     * 11 only by the adapter type.
     */
    constructor(host: AttendeeListAdapter, index: Int, payload: String) { kind = 6 ; this.host = host; this.index = index; this.payload = payload }



    /**
     * The LikedByItem host supplies the bookmarked flag that decides between the two connect
     * calls. Kind 12 takes the same shape with LikesAdapter.
     */
    constructor(host: LikedByItem, payload: AttendeeListAdapter, index: Int) { kind = 7 ; this.host = host; this.payload = payload; this.index = index }



    constructor(host: TemplateAdapter, index: Int, payload: TemplateVo) { kind = 8 ; this.host = host; this.index = index; this.payload = payload }



    constructor(host: LanguageAdapter.LanguageViewHolder, payload: LanguageAdapter, index: Int) { kind = 9 ; this.host = host; this.payload = payload; this.index = index }



    constructor(host: LeaderboardAdapter, index: Int, payload: LeaderboardAdapter.UserViewHolder) { kind = 10 ; this.host = host; this.index = index; this.payload = payload }



    constructor(host: LikesAdapter, index: Int, payload: String) { kind = 11 ; this.host = host; this.index = index; this.payload = payload }



    constructor(host: LikedByItem, payload: LikesAdapter, index: Int) { kind = 12 ; this.host = host; this.payload = payload; this.index = index }



    constructor(host: GroupChatAdapter, payload: GroupChatAdapter.MessageViewHolder, index: Int) { kind = 13 ; this.host = host; this.payload = payload; this.index = index }



    constructor(host: NotificationAdapter, index: Int, payload: NotificationAdapter.NotificationViewHolder) { kind = 14 ; this.host = host; this.index = index; this.payload = payload }



    constructor(host: AgendaAdapter, payload: AgendaAdapter.AgendaViewHolder, index: Int) { kind = 15 ; this.host = host; this.payload = payload; this.index = index }



    constructor(host: TagsAdapter.TagViewHolder, payload: TagsAdapter, index: Int) { kind = 16 ; this.host = host; this.payload = payload; this.index = index }



    /**
     * The popup is the payload so the handler can dismiss it after reporting the action.
     */
    constructor(host: QnaAdapter, index: Int, payload: PopupWindow) { kind = 17 ; this.host = host; this.index = index; this.payload = payload }



    constructor(host: AttendeeAdapter, index: Int, payload: AttendeeAdapter.AttendeeViewHolder) { kind = 18 ; this.host = host; this.index = index; this.payload = payload }



    constructor(host: FilesAdapter, payload: FilesAdapter.FilesViewHolder, index: Int) { kind = 19 ; this.host = host; this.payload = payload; this.index = index }



    constructor(host: SessionListAdapter, index: Int, payload: SessionListAdapter.SessionViewHolder) { kind = 20 ; this.host = host; this.index = index; this.payload = payload }



    constructor(host: VideoCallAdapter, index: Int, payload: VideoCallAdapter.VideoViewHolder) { kind = 21 ; this.host = host; this.index = index; this.payload = payload }



    constructor(host: UserChat, payload: ChatUsersAdapter, index: Int) { kind = 22 ; this.host = host; this.payload = payload; this.index = index }



    constructor(host: TagFilterAdapter, index: Int, payload: Tags) { kind = 23 ; this.host = host; this.index = index; this.payload = payload }



    constructor(host: ExhibitorEngageAdapter, index: Int, payload: ExhibitorEngageAdapter.EngageUserViewHolder) { kind = 24 ; this.host = host; this.index = index; this.payload = payload }



    constructor(host: ProductImagesAdapter, payload: ProductImagesAdapter.ProductViewHolder, index: Int) { kind = 25 ; this.host = host; this.payload = payload; this.index = index }



    constructor(host: ProductVideoAdapter, payload: ProductVideoAdapter.ProductVideoHolder, index: Int) { kind = 26 ; this.host = host; this.payload = payload; this.index = index }



    constructor(host: TeamMemberAdapter, index: Int, payload: TeamMemberAdapter.TeamMemberHolder) { kind = 27 ; this.host = host; this.index = index; this.payload = payload }



    /**
     * Takes a plain RecyclerView.ViewHolder, since openScheduleDialog only touches its itemView.
     */
    constructor(host: ScheduleAdapter, index: Int, payload: RecyclerView.ViewHolder) { kind = 28 ; this.host = host; this.index = index; this.payload = payload }



    /**
     * Kind 29 has no case of its own in onClick and is reached through the else branch.
     */
    constructor(host: ArrayFilter.CityViewHolder, payload: ArrayFilter, index: Int) { kind = 29 ; this.host = host; this.payload = payload; this.index = index }



    /**
     * Chooses whose id goes into the AttendeeId argument. From ReceptionFragment with
     * showCurrentUser false, the last row stands for the current user. For example, with itemCount
     * 6, a tap on position 5 uses currentUser.user.userId, while a tap on 4 uses
     * leaderBoardUsersItem[4]. From any other origin the list entry is always used. A null or
     * empty id leaves the bundle without AttendeeId, but the sheet still opens.
     */
    private fun handleLeaderboardClick(it: View) {
        val adapter = host as LeaderboardAdapter
        val position = index
        val holder = payload as LeaderboardAdapter.UserViewHolder
        val userData = Bundle()
        if ((ReceptionFragment::class.java.simpleName == adapter.cameFrom)) {
            if (((adapter.itemCount - 1) == position) && !(adapter.showCurrentUser)) {
                if ((adapter.currentUser?.user?.userId?.isNotEmpty()) == true) {
                    adapter.currentUser?.user?.userId?.let {
                        userData.putString("AttendeeId", it)
                    }
                }
            } else {
                if ((adapter.leaderBoardUsersItem[position]?.userId?.isNotEmpty()) == true) {
                    userData.putString("AttendeeId", adapter.leaderBoardUsersItem[position]?.userId)
                }
            }
        } else {
            if ((adapter.leaderBoardUsersItem[position]?.userId?.isNotEmpty()) == true) {
                userData.putString("AttendeeId", adapter.leaderBoardUsersItem[position]?.userId)
            }
        }
        val bottomSheet = PeopleProfileSheet(position, adapter.cameFrom, LeaderboardProfileListener())
        bottomSheet.arguments = userData
        bottomSheet.show((adapter.activity as FragmentActivity).supportFragmentManager, PeopleProfileSheet.TAG)
        holder.itemView.isEnabled = false
        // A disabled itemView gets no further clicks while the sheet opens. The runnable posted
        // 500 ms later on the main looper receives the holder.
        Handler(Looper.getMainLooper()).postDelayed(n0_2(holder), 500)
    }

    /**
     * Clears the model's unread count before calling onProfileClick, then redraws only that row so
     * the rebind sees unRead 0.
     */
    private fun markChatAsRead(it: View) {
        val item = host as UserChat
        val adapter = payload as ChatUsersAdapter
        val position = index
        item.unRead = 0
        adapter.onProfileClick.invoke(position)
        adapter.notifyItemChanged(position)
    }

    /**
     * Single choice among filtered languages. When the list has entries, every isSelected flag is
     * cleared and the whole list refreshed. Then only the tapped position is marked and its row
     * notified again.
     */
    private fun handleLanguageClick(it: View) {
        val holder = host as LanguageAdapter.LanguageViewHolder
        val adapter = payload as LanguageAdapter
        val position = index
        holder.binding?.container?.let { container ->
            val imm = container.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the soft keyboard using the container's window token, with no flags.
            imm.hideSoftInputFromWindow(container.windowToken, 0)
        }
        if (!adapter.filteredLanguages.isNullOrEmpty()) {
            adapter.filteredLanguages.indices.forEach {
                adapter.filteredLanguages[it].isSelected = false
            }
            adapter.notifyDataSetChanged()
        }
        adapter.filteredLanguages[position].isSelected = true
        adapter.notifyItemChanged(position)
    }

    /**
     * Takes the id from commentItems when sessionType equals "SESSION_TYPE", otherwise from
     * listItems. A null listItems id becomes "". On the comment path, toString on a missing
     * comment or id gives the text "null".
     */
    private fun handleQnaClick(it: View) {
        val adapter = host as QnaAdapter
        val position = index
        val popupWindow = payload as PopupWindow
        var id = ""
        if (((adapter.sessionType != null) && (adapter.sessionType == "SESSION_TYPE"))) {
            id = adapter.commentItems?.get(position)?.id.toString()
        } else {
            id = adapter.listItems[position].id ?: ""
        }
        // The action listener gets code 3 with the id and position, and empty strings in the other
        // slots. The popup is closed only after that call returns.
        adapter.actionListener?.onItemAction(3, "", id, "", position)
        popupWindow.dismiss()
    }

    /**
     * Picks the attendee id by origin: ids when fragmentClassName is PeopleProfileSheet's simple
     * name, otherwise userId. The same field feeds both the analytics attribute and the AttendeeId
     * argument. A null id shows as the text "null" in analytics but as null in the bundle.
     */
    private fun handleMembersClick(it: View) {
        val holder = host as MembersAdapter.MemberViewHolder
        val adapter = payload as MembersAdapter
        val position = index
        // Here the row is disabled before any other work, whereas most handlers disable after
        // showing the sheet.
        holder.itemView.isEnabled = false
        val userData = Bundle()
        var attendeeId: String
        if ((adapter.fragmentClassName == PeopleProfileSheet::class.java.simpleName)) {
            attendeeId = adapter.members[position].ids.toString()
            userData.putString("AttendeeId", adapter.members[position].ids)
        } else {
            attendeeId = adapter.members[position].userId.toString()
            userData.putString("AttendeeId", adapter.members[position].userId)
        }
        var attendeeName = ""
        // Builds the name from first then last. "Ana" and "Li" give "Ana Li". Only "Li" gives "
        // Li" with a leading space, and neither gives "".
        if (adapter.members[position].firstName != null && (adapter.members[position].firstName?.isNotEmpty()) == true) {
            attendeeName = adapter.members[position].firstName.toString()
        }
        if (adapter.members[position].lastName != null && (adapter.members[position].lastName?.isNotEmpty()) == true) {
            attendeeName = "$attendeeName ${adapter.members[position].lastName}"
        }
        val bundle = Bundle()
        val eventAttributes = JSONObject()
        eventAttributes.put("recipient attendee id", attendeeId)
        eventAttributes.put("attendee name", attendeeName)

        // Source is "exhibitor" only when the adapter was created for DorteRexProfileFragment;
        // every other origin reports "people".
        if (adapter.fragmentClassName == DorteRexProfileFragment::class.java.simpleName) {
            eventAttributes.put("source", "exhibitor")
        } else {
            eventAttributes.put("source", "people")
        }

        // Sends "view people profile" under the tracker's analytics mode, with an empty Bundle and
        // the JSON attributes built above.
        AnalyticsTracker(9).track(adapter.activity,
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "view people profile",
            MembersAdapter::class.java.simpleName,
            bundle,
            eventAttributes)
        // BookmarkChangeHandler wraps this adapter and becomes the sheet's listener, so the
        // sheet's changes reach the member list.
        val bottomSheet = PeopleProfileSheet(position, adapter.fragmentClassName, BookmarkChangeHandler(adapter)
        )
        bottomSheet.arguments = userData
        bottomSheet.show((adapter.activity as FragmentActivity).supportFragmentManager, PeopleProfileSheet.TAG)
        Handler(Looper.getMainLooper()).postDelayed( DelayedUpdateRunnable(holder), 500)
    }

    /**
     * Same single-choice pattern as the language picker: every filtered city is cleared and the
     * tapped one marked. The listener's enableDoneButton runs once a city is selected. The
     * keyboard is hidden first through the row's container.
     */
    private fun selectCountry(it: View) {
        val holder = host as ArrayFilter.CityViewHolder
        val adapter = payload as ArrayFilter
        val position = index
        val rlParent = holder.binding.containerLayout
        val imm = rlParent.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(rlParent.windowToken, 0)
        if (!adapter.filteredCities.isNullOrEmpty()) {
            adapter.filteredCities.indices.forEach {
                adapter.filteredCities[it].isSelected = false
            }
            adapter.notifyDataSetChanged()
        }
        adapter.filteredCities[position].isSelected = true
        adapter.listener.enableDoneButton()
        adapter.notifyItemChanged(position)
    }

    /**
     * Runs only when the community vote setting equals "YES". Here index is the position of the
     * tapped poll option in mDisplayItem.option, not a list row. A missing option or id turns into
     * the text "null" through toString.
     */
    private fun handleFeedClick(it: View) {
        val mContext = host as FeedDetailActivity
        val mDisplayItem = payload as FeedsItem
        val position = index
        if (mContext.navigateCallResponse?.communityFunctionality?.vote == "YES") {
            val bundle = Bundle()
            val eventProperties = JSONObject()
            eventProperties.put("action", "poll option")
            eventProperties.put("post id", mDisplayItem.id)
            AnalyticsTracker(9).track(mContext,
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                "enagage with post",
                "FeedDetailActivity",
                bundle, eventProperties
            )
            val optionId = mDisplayItem.option?.get(position)?.id.toString()

            val feedRequest = FeedRequest()
            feedRequest.feedId = mDisplayItem.id
            feedRequest.optionId = optionId
            feedRequest.pollType = mDisplayItem.pollType
            // The vote goes out as Request(Payload(FeedRequest)) through loadFeedInterests,
            // carrying the feed id, option id and poll type.
            val mPayload = Payload(feedRequest)
            val request = Request(mPayload)
            mContext.feedViewModel.loadFeedInterests(request)
            // isVoteObserved lives on the activity, so the vote observer is added once per
            // activity instance. Without the flag, each vote would add another observer and repeat
            // the callback. The callback keeps the item from the vote that registered it.
            if (!mContext.isVoteObserved) {
                mContext.isVoteObserved = true
                mContext.feedViewModel.feedVoteResponse.observe(mContext, FeedResponseCallback(mDisplayItem, mContext, 2))
            }
        }
    }

    /**
     * Passes the attachment's isInBrifcase value to showFileMenu when it is non-empty. Null or ""
     * falls back to "NO", so "YES" stays "YES" but an empty value becomes "NO". The menu is
     * anchored to imageMain.
     */
    private fun toggleAttachmentOptions(it: View) {
        val mContext = host as FilesAttachmentAdapter
        val position = index
        val holder = payload as FilesAttachmentAdapter.FileAttachmentViewHolder
        if (mContext.attachments[position].isInBrifcase != null && (mContext.attachments[position].isInBrifcase?.isNotEmpty()) == true) {
            val isInBriefcase = mContext.attachments[position].isInBrifcase
            if (isInBriefcase != null) {
                mContext.showFileMenu(holder.binding!!.imageMain, position, isInBriefcase)
                return
            }
        }
        mContext.showFileMenu(holder.binding!!.imageMain, position, "NO")
    }

    /**
     * Opens the delete confirmation for the image at index. PositionCallback carries the adapter
     * and that position as the dialog's deleteListener. Only the icon is disabled, not the whole
     * row, and the runnable follows 200 ms later.
     */
    private fun showDeleteProductDialog(it: View) {
        val adapter = host as ProductImagesAdapter
        val holder = payload as ProductImagesAdapter.ProductViewHolder
        val position = index
        val dialog = DeleteProductDialog()
        dialog.show((adapter.context as FragmentActivity).supportFragmentManager, DeleteProductDialog.TAG)
        dialog.deleteListener = PositionCallback(adapter, position)
        holder.binding!!.iconImage.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(DelayedUpdateRunnable(holder), 200)
    }

    /**
     * Mirrors the product image case for videos, with ItemToggleCallback as the delete listener
     * and imageView as the view that is disabled.
     */
    private fun showDeleteVideoDialog(it: View) {
        val mContext = host as ProductVideoAdapter
        val holder = payload as ProductVideoAdapter.ProductVideoHolder
        val position = index
        val dialog = DeleteProductDialog()
        dialog.show((mContext.context as FragmentActivity).supportFragmentManager, DeleteProductDialog.TAG)
        dialog.deleteListener = ItemToggleCallback(mContext, position)
        holder.binding!!.imageView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(n0_2(holder), 200)
    }

    /**
     * Clears focus from the row's edit text, then removes the tag by value.
     * MutableList.remove(element) deletes the first equal entry, so with duplicate tags an earlier
     * equal one goes. A full refresh follows because every later position shifts.
     */
    private fun removeTag(it: View) {
        val holder = host as TagsAdapter.TagViewHolder
        val mContext = payload as TagsAdapter
        val position = index
        holder.binding.editText.clearFocus()
        mContext.tags.remove(mContext.tags[position])
        mContext.notifyDataSetChanged()
    }

    /**
     * Stores selectedPosition before handing the image to onItemClick. The full refresh then
     * redraws both the old and the new selected rows.
     */
    private fun selectCoverImage(it: View) {
        val adapter = host as CoverImageAdapter
        val position = index
        val coverImage = payload as CoverImage
        adapter.selectedPosition = position
        adapter.onItemClick.invoke(coverImage)
        adapter.notifyDataSetChanged()
    }

    /**
     * Acts on the notification's context string. PROFILE_VIEW opens a profile sheet for contextId.
     * MEETING_SEND opens the meetings screen. POLL_CREATED, POST_CREATED and POST_COMMENT load
     * feed details for contextId with that same string. The checks are separate ifs but the values
     * differ, so at most one runs. A null or unknown context opens nothing.
     */
    private fun handleNotificationClick(it: View) {
        val mContext = host as NotificationAdapter
        val position = index
        val holder = payload as NotificationAdapter.NotificationViewHolder
        if (mContext.items[position]?.context != null) {
            if (mContext.items[position]?.context == "PROFILE_VIEW") {
                val bundle = Bundle()
                bundle.putString("AttendeeId", mContext.items[position]?.contextId)
                val bottomSheet = PeopleProfileSheet(position, NotificationAdapter::class.java.simpleName, NoOpItemChangeListener())
                bottomSheet.arguments = bundle
                bottomSheet.show((mContext.activity as FragmentActivity).supportFragmentManager, PeopleProfileSheet.TAG)
                holder.itemView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(d_2(holder), 500)
            }
            if (mContext.items[position]?.context == "MEETING_SEND") {
                val intent = Intent(mContext.context, ViewAllNavigationActivity::class.java)
                intent.putExtra("camefrom", NotificationAdapter::class.java.simpleName)
                // The title comes from the MEETINGS string resource; context must be non-null here
                // because of the !!.
                intent.putExtra("TITLE", mContext.context!!.resources.getString(R.string.MEETINGS) + "")
                intent.putExtra("LOAD_FRAGMENT", "MEETINGS")
                mContext.context.startActivity(intent)
            }
            if (mContext.items[position]?.context == "POLL_CREATED") {
                mContext.loadFeedDetails(mContext.items[position]?.contextId.toString(), "POLL_CREATED")
            }
            if (mContext.items[position]?.context == "POST_CREATED") {
                mContext.loadFeedDetails(mContext.items[position]?.contextId.toString(), "POST_CREATED")
            }
            if (mContext.items[position]?.context == "POST_COMMENT") {
                mContext.loadFeedDetails(mContext.items[position]?.contextId.toString(), "POST_COMMENT")
            }
        }

        // Runs whatever the context was, so any tap hides the row's indicator when the binding
        // exists.
        holder.binding?.indicatorLayout?.let {
            it.visibility = View.GONE
        }
    }

    /**
     * Picks the attendee id by origin: userId when opened from ChatParticipantsFragment, otherwise
     * _id. The same value goes to analytics and to the AttendeeId argument. The names here are
     * non-null Strings, so an empty last name adds nothing, and "Ana" plus "Li" gives "Ana Li".
     */
    private fun openPeopleProfile(it: View) {
        val mContext = host as AttendeeAdapter
        val position = index
        val holder = payload as AttendeeAdapter.AttendeeViewHolder
        val userData = Bundle()
        var attendeeId = ""
        if ((mContext.cameFrom == ChatParticipantsFragment::class.java.simpleName)) {
            attendeeId = mContext.attendees[position].userId
            userData.putString("AttendeeId", mContext.attendees[position].userId)
        } else {
            attendeeId = mContext.attendees[position]._id
            userData.putString("AttendeeId", mContext.attendees[position]._id)
        }

        var attendeeName = ""
        if (mContext.attendees[position].firstName.isNotEmpty()) {
            attendeeName = mContext.attendees[position].firstName
        }
        if (mContext.attendees[position].lastName.isNotEmpty()) {
            attendeeName = attendeeName + ' ' + mContext.attendees[position].lastName
        }
        val bundle = Bundle()
        val eventAttributes = JSONObject()
        eventAttributes.put("recipient attendee id", attendeeId)
        eventAttributes.put("attendee name", attendeeName)
        eventAttributes.put("source", "people")

        AnalyticsTracker(9).track(mContext.activity,
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "view people profile",
            AttendeeAdapter::class.java.simpleName,
            bundle,
            eventAttributes)

        // The origin passed is always AttendeeAdapter's simple name, whatever cameFrom held.
        // BookmarkToggleListener wraps the adapter as the sheet's listener.
        val bottomSheet = PeopleProfileSheet(position, AttendeeAdapter::class.java.simpleName, BookmarkToggleListener(mContext))
        bottomSheet.arguments = userData
        bottomSheet.show((mContext.activity as FragmentActivity).supportFragmentManager, PeopleProfileSheet.TAG)
        holder.itemView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(d_2(holder), 500)
    }

    /**
     * The list entry is cast to AgendaItemItem. The entry, its agendaId and the adapter's origin
     * must all be non-null, or the !! throws. The sheet gets the same item it was built from.
     */
    private fun openSessionDetail(it: View) {
        val adapter = host as SessionListAdapter
        val position = index
        val holder = payload as SessionListAdapter.SessionViewHolder
        val bottomSheet = SessionDetailBottomSheet.newInstance(
            ((adapter.agendaListItem[position]!!) as AgendaItemItem).agendaId!!,
            adapter.agendaListItem[position]!! as AgendaItemItem,
            adapter.origin!!
        )
        bottomSheet.show((adapter.activity as FragmentActivity).supportFragmentManager, SessionDetailBottomSheet.TAG)
        holder.itemView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(DelayedUpdateRunnable(holder), 200)
    }

    /**
     * Uses the holder's current position from holder.bindingAdapterPosition to pick the message, while the sheet is
     * still constructed with the captured index.
     */
    private fun handleGroupChatProfileClick(it: View) {
        val mContext = host as GroupChatAdapter
        val holder = payload as GroupChatAdapter.MessageViewHolder
        val position = index
        val userData = Bundle()
        userData.putString("AttendeeId", mContext.messages[holder.bindingAdapterPosition].userId)
        val bottomSheet = PeopleProfileSheet(position, GroupChatAdapter::class.java.simpleName, NoOpIntBoolCallback())
        bottomSheet.arguments = userData
        bottomSheet.show((mContext.activity as FragmentActivity).supportFragmentManager, PeopleProfileSheet.TAG)
        holder.chatMessageItemBinding!!.avatar.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(d_2(holder), 500)
    }

    /**
     * Only the fourth tile, at position 3, reacts, and only when there are more than four users.
     * For example, with six live users, a tap on position 3 opens ParticipantsBottomSheet with all
     * six, while position 2 does nothing. LOUNGE and MEETING_1_1 count channelUsers and pass
     * allChannelUsers. Other origins count and pass liveUserData.
     */
    private fun handleLiveVideoCall(it: View) {
        val mContext = host as VideoCallAdapter
        val position = index
        val mHolder = payload as VideoCallAdapter.VideoViewHolder
        if ((mContext.cameFrom != "LOUNGE") && (mContext.cameFrom != "MEETING_1_1")) {
            if ((position == 3) && (mContext.liveUserData.size > 4)) {
                val mBottomSheetDialog = ParticipantsBottomSheet(mContext.cameFrom, mContext.liveUserData)
                mBottomSheetDialog.show((mContext.getActivity() as FragmentActivity).supportFragmentManager, ParticipantsBottomSheet.TAG)
                mHolder.itemView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(n0_2(mHolder), 200)
            }
        } else {
            if ((position == 3) && (mContext.channelUsers.size > 4)) {
                val mBottomSheetDialog = ParticipantsBottomSheet(mContext.cameFrom, allChannelUsersItem = mContext.allChannelUsers)
                mBottomSheetDialog.show((mContext.getActivity() as FragmentActivity).supportFragmentManager, ParticipantsBottomSheet.TAG)
                mHolder.itemView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(DelayedUpdateRunnable(mHolder), 200)
            }
        }
    }

    /**
     * Starts a new chat with the tapped attendee. CHAT_ID is the stored LoggedInUSerMongoId, or ""
     * when absent. SecurePrefs.getInstance must not return null here.
     */
    private fun openAttendeeChat(it: View) {
        val adapter = host as AttendeeListAdapter
        val position = index
        val chatName = payload as String
        val intent = Intent(adapter.context, NewChatActivity::class.java)
        intent.putExtra("IsFromChatMessages", true)
        intent.putExtra("CHAT_ID", SecurePrefs.getInstance(adapter.context)!!
            .getString("LoggedInUSerMongoId", ""))
        intent.putExtra("TARGET_ID", adapter.likes[position].id)
        intent.putExtra("CHAT_NAME", chatName)
        adapter.context.startActivity(intent)
    }

    /**
     * Toggles the bookmark from the item's current bookmarked state; the sheet (onConnectClick, whose
     * remove is the new state) does the add or remove using the row position.
     */
    private fun toggleAttendeeBookmark(it: View) {
        val likedByItem = host as LikedByItem
        val mContext = payload as AttendeeListAdapter
        val position = index
        if (likedByItem.bookmarked) {
            // Both branches report a bookmark action with no loaders; only the remove flag
            // differs.
            mContext.listener.onConnectClick(mContext.likes[position], isBookmark = true, remove = false, connLoader = null, bookmarkLoader = null, position = position)
        } else {
            mContext.listener.onConnectClick(mContext.likes[position], isBookmark = true, remove = true, connLoader = null, bookmarkLoader = null, position = position)
        }
    }

    /**
     * Same extras as openAttendeeChat, except that CHAT_ID is always "" rather than read from
     * preferences.
     */
    private fun openLikesChat(it: View) {
        val adapter = host as LikesAdapter
        val position = index
        val chatName = payload as String
        val intent = Intent(adapter.context, NewChatActivity::class.java)
        intent.putExtra("IsFromChatMessages", true)
        intent.putExtra("CHAT_ID", "")
        intent.putExtra("TARGET_ID", adapter.likes[position].id)
        intent.putExtra("CHAT_NAME", chatName)
        adapter.context.startActivity(intent)
    }

    /**
     * A bookmarked item is removed and any other item is added, each by the id as text and the row
     * position. A null id is sent as the text "null".
     */
    private fun toggleLikeBookmark(it: View) {
        val likedByItem = host as LikedByItem
        val mContext = payload as LikesAdapter
        val position = index
        if (likedByItem.bookmarked) {
            mContext.likesBottomSheet.removeBookmark(mContext.likes[position].id.toString(), position)
        } else {
            mContext.likesBottomSheet.addBookmark(mContext.likes[position].id.toString(), position)
        }
    }

    /**
     * Rebuilds an AgendaItemItem from the row at holder.bindingAdapterPosition, the holder's current position,
     * because the detail sheet takes that type. Several AgendaInfo slots are fixed literals ("0",
     * 0, "", "NO").
     */
    private fun openAgendaDetail(it: View?) {
        val mContext = host as AgendaAdapter
        val holder = payload as AgendaAdapter.AgendaViewHolder
        val mId = mContext.agendaItems[holder.bindingAdapterPosition].id?.toInt()
        val playerTypeId = mContext.agendaItems[holder.bindingAdapterPosition].playerTypeId
        val selfHosted = mContext.agendaItems[holder.bindingAdapterPosition].isSelfHosted
        val inMySchedule = mContext.agendaItems[holder.bindingAdapterPosition].isInMySchedule.toString()
        val streamTypeId = mContext.agendaItems[holder.bindingAdapterPosition].streamTypeId?.toInt()
        val meetingId = mContext.agendaItems[holder.bindingAdapterPosition].meetingId
        val letUnregister = mContext.agendaItems[holder.bindingAdapterPosition].isLetUnregister
        val playerMetaTypeId = mContext.agendaItems[holder.bindingAdapterPosition].playerMetaTypeId
        val isStream = mContext.agendaItems[holder.bindingAdapterPosition].isStream
        val description = mContext.agendaItems[holder.bindingAdapterPosition].description
        val registrationStatusOpen = mContext.agendaItems[holder.bindingAdapterPosition].isRegistrationStatusOpen?.toInt()
        val agendaTrackId = mContext.agendaItems[holder.bindingAdapterPosition].agendaTrackId
        val attendeeRegistration = mContext.agendaItems[holder.bindingAdapterPosition].isAttendeeRegistration
        val preRecordedIsReplayVideo = mContext.agendaItems[holder.bindingAdapterPosition].preRecordedIsReplayVideo
        val endTimeMilli = mContext.agendaItems[holder.bindingAdapterPosition].endTimeMilli
        val registrationStartTimeMilli = mContext.agendaItems[holder.bindingAdapterPosition].registrationStartTimeMilli
        val startTimeMilli = mContext.agendaItems[holder.bindingAdapterPosition].startTimeMilli
        val hostingProperties = mContext.agendaItems[holder.bindingAdapterPosition].hostingProperties
        val trackName = mContext.agendaItems[holder.bindingAdapterPosition].trackName
        val registrationLimit = mContext.agendaItems[holder.bindingAdapterPosition].registrationLimit
        val streamLink = mContext.agendaItems[holder.bindingAdapterPosition].streamLink
        val waitlistAfterLimit = mContext.agendaItems[holder.bindingAdapterPosition].isWaitListAfterLimit
                val tags = mContext.agendaItems[holder.bindingAdapterPosition].tags
        val registrationEndTimeMilli = mContext.agendaItems[holder.bindingAdapterPosition].registrationEndTimeMilli
        val waitlistRegistration = mContext.agendaItems[holder.bindingAdapterPosition].isWaitListRegistration
        val streamRecordingLink = mContext.agendaItems[holder.bindingAdapterPosition].streamRecordingLink
        val agendaImage = mContext.agendaItems[holder.bindingAdapterPosition].agendaImage
        val fileName = mContext.agendaItems[holder.bindingAdapterPosition].fileName
        val moderateQna = mContext.agendaItems[holder.bindingAdapterPosition].isModerateQna
        val customIframeBtnLabel = mContext.agendaItems[holder.bindingAdapterPosition].customIframeBtnLabel
        val multipleFile = mContext.agendaItems[holder.bindingAdapterPosition].multipleFile
        val preRecordedMuxUploadStatus = mContext.agendaItems[holder.bindingAdapterPosition].preRecordedMuxUploadStatus
        val isRating = mContext.agendaItems[holder.bindingAdapterPosition].isRating
        // The arguments are positional, so their order must match AgendaInfo's constructor. Adding
        // or moving a parameter there shifts these values, and the compiler only catches it when
        // the types stop matching.
        val agendaInfo = AgendaInfo(
            mId,
            playerTypeId,
            selfHosted,
            inMySchedule,
            streamTypeId,
            meetingId,
            letUnregister,
            playerMetaTypeId,
            isStream,
            description,
            registrationStatusOpen,
            agendaTrackId,
            attendeeRegistration,
            preRecordedIsReplayVideo,
            "0",
            endTimeMilli,
            registrationStartTimeMilli,
            startTimeMilli,
            hostingProperties,
            0,
            trackName,
            registrationLimit,
            streamLink,
            waitlistAfterLimit,
            "",
            // The session's tags come as one string, which the session's tag list cannot take.
            null,
            registrationEndTimeMilli,
            waitlistRegistration,
            "NO",
            streamRecordingLink,
            agendaImage,
            fileName,
            0,
            moderateQna,
            customIframeBtnLabel,
            multipleFile,
            preRecordedMuxUploadStatus,
            isRating
        )

        val items = ArrayList<SpeakersItem>()
        val speakerCount = mContext.agendaItems[holder.bindingAdapterPosition].speakers?.size ?: 0
        // Copies the speakers one by one. With speakerCount 3 the loop builds i = 0, 1 and 2, and
        // stops when next reaches 3. A null speaker at some i yields a SpeakersItem with every
        // field null rather than being skipped.
        if (speakerCount > 0) {
            var i = 0
            while (true) {
                val speakersItem = SpeakersItem(
                    mContext.agendaItems[holder.bindingAdapterPosition].speakers?.get(i)?.profileImg,
                    mContext.agendaItems[holder.bindingAdapterPosition].speakers?.get(i)?.shortDescription,
                    mContext.agendaItems[holder.bindingAdapterPosition].speakers?.get(i)?.name,
                    mContext.agendaItems[holder.bindingAdapterPosition].speakers?.get(i)?.organiserId,
                    mContext.agendaItems[holder.bindingAdapterPosition].speakers?.get(i)?.id,
                    mContext.agendaItems[holder.bindingAdapterPosition].speakers?.get(i)?.agendaId,
                    mContext.agendaItems[holder.bindingAdapterPosition].speakers?.get(i)?.isBookmark,
                    mContext.agendaItems[holder.bindingAdapterPosition].speakers?.get(i)?.dominantColor
                )

                items.add(speakersItem)

                val next = i + 1
                if (next >= speakerCount) break
                i = next
            }
        }

        // The registration limit is read again for the outer item; AgendaInfo received its own
        // copy above.
        val registrationLimit2 = mContext.agendaItems[holder.bindingAdapterPosition].registrationLimit
        val registered = mContext.agendaItems[holder.bindingAdapterPosition].isRegistered
        val registrationStatus = mContext.agendaItems[holder.bindingAdapterPosition].registrationStatus
        // toString turns a null flag into the text "null" instead of leaving it null.
        val isUnlimited = mContext.agendaItems[holder.bindingAdapterPosition].isRegistrationUnlimited.toString()
        val exhibitors = mContext.agendaItems[holder.bindingAdapterPosition].exhibitors
        val name = mContext.agendaItems[holder.bindingAdapterPosition].name
        val id = mContext.agendaItems[holder.bindingAdapterPosition].id?.toInt()

        val item = AgendaItemItem(
            registrationLimit = registrationLimit2,
            isRegistred = registered,
            agendaInfo = agendaInfo,
            registrationStatus = registrationStatus,
            speakers = items,
            isRegistrationUnlimited = isUnlimited,
            exhibitors = exhibitors,
            title = name,
            agendaId = id
        )
        // The sheet id and the item both come from holder.bindingAdapterPosition, so they refer to
        // the same row.
        val bottomSheetDialog = SessionDetailBottomSheet.newInstance(
            mContext.agendaItems[holder.bindingAdapterPosition].id?.toInt() ?: 0, item,
            AgendaAdapter::class.java.simpleName
        )
        bottomSheetDialog.show((mContext.activity as FragmentActivity).supportFragmentManager, SessionDetailBottomSheet.TAG)
        // The row stays disabled until the runnable posted 200 ms later runs.
        holder.itemView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(DelayedUpdateRunnable(holder), 200)
    }

    /**
     * Row 0 is the default template, with an empty URL; other rows get the CDN URL built from the
     * template name.
     */
    private fun selectTemplate(it: View) {
        val adapter = host as TemplateAdapter
        val position = index
        val template = payload as TemplateVo

        // Clears every template's flag, then marks the tapped one, so exactly one is selected
        // before the full refresh.
        for (i in adapter.templates.indices) {
            adapter.templates[i].isSelected = false
        }

        adapter.templates[position].isSelected = true
        adapter.notifyDataSetChanged()
        if (position == 0) {
            adapter.listener.onTwoStrings("", "default")
        } else {
            // For example, a template named "blue" gives cdnBaseUrl + "feed/default/blue" and
            // "blue". A null name becomes the text "null" in both arguments.
            adapter.listener.onTwoStrings(Store.cdnBaseUrl + "feed/default/" + template.name, template.name.toString())
        }

    }

    /**
     * Flips the tapped interest, so several can be selected at once, unlike the single-choice
     * pickers. A null entry is left unchanged, since the ?. assignment is skipped. The row is
     * restyled through updateItemStyle instead of an adapter notify.
     */
    private fun selectInterests(it: View) {
        val adapter = host as InterestListAdapter
        val position = index
        val holder = payload as InterestListAdapter.IndustryViewHolder
        adapter.filteredIndustries[position]?.isSelected = !(adapter.filteredIndustries[position]?.isSelected ?: false)
        adapter.updateItemStyle(adapter.filteredIndustries[position]?.isSelected, holder.binding?.container, holder.binding?.label)
    }

    private fun selectNavTab(it: View) {
        val navMenuAdapter = host as NavMenuAdapter
        val position = index
        val holder = payload as NavMenuAdapter.NavMenuViewHolder
        // selectedIndex -1 means no tab is selected yet, so there is nothing to clear. Otherwise
        // the old tab loses its flag and is rebound. When the same tab is tapped again, its flag
        // is set back to true before that deferred rebind happens.
        if (navMenuAdapter.selectedIndex != -1) {
            navMenuAdapter.arrayList[navMenuAdapter.selectedIndex].isSelected = false
            navMenuAdapter.notifyItemChanged(navMenuAdapter.selectedIndex)
        }
        navMenuAdapter.selectedIndex = position
        navMenuAdapter.arrayList[position].isSelected = true
        // The tapped row is not notified; its icon tint and title colour are set directly to the
        // resolved accent colour.
        val accentColor = ThemeColors.resolveColor(navMenuAdapter.context, navMenuAdapter.context.getString(R.string.ACCENT_COLOR))
        holder.binding!!.image.setColorFilter(accentColor)
        holder.binding!!.title.setTextColor(accentColor)
        // The callback receives the new index and its list entry cast to TabsModel, which throws
        // if the entry is another type.
        navMenuAdapter.callback.onTabSelected(navMenuAdapter.selectedIndex, navMenuAdapter.arrayList[navMenuAdapter.selectedIndex] as TabsModel)

    }

    /**
     * The size check guards holder.bindingAdapterPosition against a stale position before indexing files; the popup
     * still receives the captured index.
     */
    private fun toggleBriefcaseMore(it: View) {
        val mContext = host as FilesAdapter
        val holder = payload as FilesAdapter.FilesViewHolder
        val position = index
        if (mContext.arrayListProductFiles.size > holder.bindingAdapterPosition && mContext.arrayListProductFiles[holder.bindingAdapterPosition]?.isInBriefcase != null && (mContext.arrayListProductFiles[holder.bindingAdapterPosition]?.isInBriefcase?.isNotEmpty()) == true) {
            val isInBriefcase = mContext.arrayListProductFiles[holder.bindingAdapterPosition]?.isInBriefcase
            if (isInBriefcase != null) {
                mContext.showOptionsPopup(holder.layoutFilesBroucherItemBinding!!.photoImage, position, isInBriefcase)
                return
            }
        }
        // Reached when the file is out of range or has a null or empty briefcase value, so the
        // popup opens with "NO".
        mContext.showOptionsPopup(holder.layoutFilesBroucherItemBinding!!.photoImage, position, "NO")
    }

    /**
     * Marks only the tapped tag in one pass, using position == i. An empty or null list skips the
     * refresh, but the tag id still goes to listener.onError.
     */
    private fun selectTagFilter(it: View) {
        val adapter = host as TagFilterAdapter
        val position = index
        val tag = payload as Tags
        if (!adapter.tags.isNullOrEmpty()) {
            for (i in adapter.tags.indices) {
                adapter.tags[i].isSelected = position == i
            }
            adapter.notifyDataSetChanged()
        }
        adapter.listener.onError(tag.id)
    }

    /**
     * Opens the profile of filteredItems at index. The sheet is given TeamMemberAdapter's simple
     * name as its origin, the same as openTeamMemberProfile, and NoOpSwitchListener as its
     * listener.
     */
    private fun openAnalyticsProfile(it: View) {
        val mContext = host as ExhibitorEngageAdapter
        val position = index
        val holder = payload as ExhibitorEngageAdapter.EngageUserViewHolder
        val userData = Bundle()
        userData.putString("AttendeeId", mContext.filteredItems[position].userId)
        val bottomSheet = PeopleProfileSheet(position, TeamMemberAdapter::class.java.simpleName, NoOpSwitchListener())
        bottomSheet.arguments = userData
        bottomSheet.show((mContext.activity as FragmentActivity).supportFragmentManager, PeopleProfileSheet.TAG)
        holder.itemView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(d_2(holder), 500)

    }

    /**
     * Opens the profile of teamMembers at index with a no-op listener. It disables the row and
     * posts the runnable after 500 ms.
     */
    private fun openTeamMemberProfile(it: View) {
        val mContext = host as TeamMemberAdapter
        val position = index
        val holder = payload as TeamMemberAdapter.TeamMemberHolder
        val userData = Bundle()
        userData.putString("AttendeeId", mContext.teamMembers[position].userId)
        val bottomSheet = PeopleProfileSheet(position, TeamMemberAdapter::class.java.simpleName, NoOpListener())
        bottomSheet.arguments = userData
        bottomSheet.show((mContext.activity as FragmentActivity).supportFragmentManager, PeopleProfileSheet.TAG)
        holder.itemView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(d_2(holder), 500)

    }

    /**
     * Acts only when the schedule entry at index has a non-null id. It rebuilds an AgendaItemItem
     * from that entry's fields, with fixed "" or null in the slots the entry does not supply, and
     * no exhibitors. The sheet's origin is "".
     */
    private fun openScheduleDialog(view: View) {
        val mContext = host as ScheduleAdapter
        val position = index
        val holder = payload as RecyclerView.ViewHolder
        var mSchedule: SessionDetailBottomSheet? = null
        if (mContext.myScheduleSessionList[position]?.id != null) {
            val item11 = mContext.myScheduleSessionList[position]
            if (item11 != null) {
                val item12 = item11.id
                if (item12 != null) {
                    item12.toInt()
                    val item13 = mContext.myScheduleSessionList[position]
                    val item14 = mContext.myScheduleSessionList[position]
                    val item15 = mContext.myScheduleSessionList[position]
                    val item16 = mContext.myScheduleSessionList[position]
                    val item17 = mContext.myScheduleSessionList[position]
                    val item18 = mContext.myScheduleSessionList[position]
                    val item19 = mContext.myScheduleSessionList[position]
                    val item20 = mContext.myScheduleSessionList[position]
                    val item21 = mContext.myScheduleSessionList[position]
                    val item22 = mContext.myScheduleSessionList[position]
                    val item23 = mContext.myScheduleSessionList[position]
                    val item24 = mContext.myScheduleSessionList[position]
                    val item25 = mContext.myScheduleSessionList[position]
                    val item26 = mContext.myScheduleSessionList[position]
                    val item27 = mContext.myScheduleSessionList[position]
                    val item28 = mContext.myScheduleSessionList[position]
                    val item29 = mContext.myScheduleSessionList[position]
                    val item30 = mContext.myScheduleSessionList[position]
                    val item31 = mContext.myScheduleSessionList[position]
                    val item32 = mContext.myScheduleSessionList[position]
                    val item33 = mContext.myScheduleSessionList[position]
                    val item34 = mContext.myScheduleSessionList[position]
                    val item35 = mContext.myScheduleSessionList[position]
                    val item36 = mContext.myScheduleSessionList[position]
                    val item37 = mContext.myScheduleSessionList[position]
                    val item38 = mContext.myScheduleSessionList[position]
                    // Positional AgendaInfo arguments, each read from the same entry. Their order
                    // must follow the constructor exactly.
                    val agendaInfo = AgendaInfo(item13?.id,
                        item14?.playerTypeId,
                        item15?.isSelfHosted,
                        item16?.isInMySchedule,
                        item17?.streamTypeId,
                        item18?.meetingId,
                        item19?.isLetUnregister,
                        item20?.playerMetaTypeId,
                        item21?.isStream,
                        item22?.description,
                        item23?.isRegistrationStatusOpen,
                        "",
                        item24?.isAttendeeRegistration,
                        item25?.preRecordedIsReplayVideo,
                        "",
                        item26?.endTimeMilli,
                        item27?.registrationStartTimeMilli,
                        item28?.startTimeMilli,
                        item29?.hostingProperties,
                        null,
                        item30?.trackName,
                        item31?.registrationLimit,
                        item32?.streamLink,
                        item33?.isWaitlistAfterLimit,
                        item34?.rating,
                        // The schedule entry keeps its tags as one string, which the session's tag
                        // list cannot take.
                        null,
                        item36?.registrationEndTimeMilli,
                        item37?.isWaitlistRegistration,
                        "",
                        item38?.streamRecordingLink,
                        mContext.myScheduleSessionList[position]?.agendaImage,
                        mContext.myScheduleSessionList[position]?.fileName,
                        null,
                        null,
                        "",
                        null,
                        null,
                        mContext.myScheduleSessionList[position]?.isRating,
                        null,
                        "",
                        null,
                        null,
                        "",
                        "",
                        "",
                        null,
                        mContext.myScheduleSessionList[position]?.realFileName,
                        null,
                        null)
                    // toString turns a null limit into the text "null".
                    val registrationLimit = mContext.myScheduleSessionList[position]?.registrationLimit.toString()
                    val isRegistered = mContext.myScheduleSessionList[position]?.isRegistred
                    val agendaInfo1 = agendaInfo
                    val registrationStatus = mContext.myScheduleSessionList[position]?.registrationStatus
                    val speakers = mContext.myScheduleSessionList[position]?.speakers
                    val isRegistrationUnlimited = mContext.myScheduleSessionList[position]?.isRegistrationUnlimited.toString()
                    val name = mContext.myScheduleSessionList[position]?.name
                    val id2 = mContext.myScheduleSessionList[position]?.id

                    val item = AgendaItemItem(
                        registrationLimit = registrationLimit,
                        isRegistred = isRegistered,
                        agendaInfo = agendaInfo1,
                        registrationStatus = registrationStatus,
                        speakers = speakers,
                        isRegistrationUnlimited = isRegistrationUnlimited,
                        exhibitors = null,
                        title = name,
                        agendaId = id2?.toInt()
                    )
                    // mSchedule is set only when both the entry and its id are non-null; the id's
                    // !! depends on the check above.
                    mSchedule = SessionDetailBottomSheet.newInstance(
                        mContext.myScheduleSessionList[position]?.id!!, item, ""
                    )
                }
            }
            val mContext1 = mContext.activity as FragmentActivity
            // The ?. call shows nothing when mSchedule stayed null, but the row is still disabled
            // and the runnable still posted.
            mSchedule?.show(mContext1.supportFragmentManager, SessionDetailBottomSheet.TAG)
            holder.itemView.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed(n0_2(holder), 200)
        }

    }

    /**
     * Dispatch table: each kind from 0 to 28 calls the handler its constructor was paired with.
     * Any other value, which here is 29, falls to selectCountry.
     */
    override fun onClick(v: View) { when (kind) {
        0 -> handleFeedClick(v)
        1 -> toggleAttachmentOptions(v)
        2 -> selectNavTab(v)
        3 -> selectCoverImage(v)
        4 -> handleMembersClick(v)
        5 -> selectInterests(v)
        6 -> openAttendeeChat(v)
        7 -> toggleAttendeeBookmark(v)
        8 -> selectTemplate(v)
        9 -> handleLanguageClick(v)
        10 -> handleLeaderboardClick(v)
        11 -> openLikesChat(v)
        12 -> toggleLikeBookmark(v)
        13 -> handleGroupChatProfileClick(v)
        14 -> handleNotificationClick(v)
        15 -> openAgendaDetail(v)
        16 -> removeTag(v)
        17 -> handleQnaClick(v)
        18 -> openPeopleProfile(v)
        19 -> toggleBriefcaseMore(v)
        20 -> openSessionDetail(v)
        21 -> handleLiveVideoCall(v)
        22 -> markChatAsRead(v)
        23 -> selectTagFilter(v)
        24 -> openAnalyticsProfile(v)
        25 -> showDeleteProductDialog(v)
        26 -> showDeleteVideoDialog(v)
        27 -> openTeamMemberProfile(v)
        28 -> openScheduleDialog(v)
        else -> selectCountry(v)
    } }
}
