/*
 * Routes clicks from feed, comment, poll, participant and contest lists through one
 * View.OnClickListener type, whose action code is fixed by the secondary constructor that built
 * it. Each constructor stores a host, owner, position and payload as Any, along with one code from
 * 0 to 13. onClick switches on that code and casts the fields back to the types that constructor
 * took. Some branches build a delete popup whose inner view gets a new listener of this class, so
 * one tap opens the popup (code 1) and a tap inside it asks for confirmation (code 0). Other
 * branches forward to an adapter's showDeletePopup, submit a room moderation request, record a
 * poll choice, or turn a poll card into editable option rows.
 */
package app.feed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding.BottomSheetBinding3
import app.databinding.ItemProfileCardBinding
import app.databinding.MainPanelBinding
import app.databinding.PostSummaryBinding
import app.databinding.ProfileHeaderBinding2
import app.databinding.SessionCardBinding2
import app.databinding.SessionHeaderBinding

import app.adapters.CharCounterWatcher
import app.adapters.CommentsAdapter
import app.adapters.FeedAdapter
import app.adapters.ImageHideAddListener
import app.adapters.OptionTitleFocusListener
import app.adapters.ParticipantsAdapter
import app.adapters.PollOptionAdapter

import app.dialog.YesNoBottomSheet
import app.touch.NetworkUtils
import app.util2.AppUtils
import app.util2.SecurePrefs

import com.google.android.exoplayer2.ui.d_2
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.ui.activity.feed.FeedDetailActivity

import contest.CommentAdapter
import contest.ContestAdapter
import contest.ContestFeedAdapter

import app.analytics.AnalyticsTracker

import onboarding.CaptureClickListener

import org.json.JSONObject

import theme.ThemeColors

/**
 * Every field is a val set once in a constructor, so a listener attached to a view always runs the
 * same branch with the same captured data. Data that changes later, such as adapter items, is read
 * at click time instead.
 */
class ActionClickListener : View.OnClickListener {

    /**
     * Branch selector read by onClick. The constructors write the values 0 to 13, one each. Values
     * 0 to 12 have their own when branch, and 13 is the only value that reaches the else branch.
     */
    val action: Int
    /**
     * Typed Any so one field can serve all constructors. Its real type depends on action: a
     * PopupWindow for 0, 6 and 8, a FeedAdapter for 2 to 5, a ContestFeedAdapter for 9 to 11. Each
     * branch casts it back to that type.
     */
    val host: Any
    /**
     * A view holder, binding, activity or adapter, depending on action. Each branch casts it to
     * the type its own constructor accepted, so the cast matches as long as codes and branches
     * stay paired.
     */
    val owner: Any
    /**
     * Position captured when the listener was created, not read at click time. In action 7 it is
     * used as an index into the poll's option list, while the poll item itself comes from the
     * holder's current adapterPosition.
     */
    val position: Int
    /**
     * Item handed through to the handler: a comment, feed item, contest item, participant id
     * string or option list. For action 8 it is the PollOptionAdapter itself.
     */
    val payload: Any

    // region Secondary constructors
    constructor(
        host: PopupWindow,
        owner: FeedDetailActivity,
        payload: CommentsItem,
        position: Int
    ) {
        // Code 0 is the confirm step of the comment-delete popup built by code 1. The popup is
        // kept so that this click can dismiss it before asking.
        this.action = 0
        this.host = host
        this.owner = owner
        this.payload = payload
        this.position = position
    }

    constructor(
        host: PopupWindow,
        owner: ParticipantsAdapter,
        payload: String,
        position: Int
    ) {
        // Code 6: the String payload is the participant id that becomes targetId in the moderation
        // request.
        this.action = 6
        this.host = host
        this.owner = owner
        this.payload = payload
        this.position = position
    }

    constructor(
        host: FeedAdapter,
        owner: MainPanelBinding,
        position: Int,
        payload: FeedsItem
    ) {
        // Codes 2 to 5 share the host and payload types and differ only in the binding type.
        // Kotlin overload resolution therefore picks the code from the binding that is passed.
        this.action = 4
        this.host = host
        this.owner = owner
        this.position = position
        this.payload = payload
    }

    constructor(
        host: FeedAdapter,
        owner: ProfileHeaderBinding2,
        position: Int,
        payload: FeedsItem
    ) {
        this.action = 2
        this.host = host
        this.owner = owner
        this.position = position
        this.payload = payload
    }

    constructor(
        host: FeedAdapter,
        owner: ItemProfileCardBinding,
        position: Int,
        payload: FeedsItem
    ) {
        this.action = 5
        this.host = host
        this.owner = owner
        this.position = position
        this.payload = payload
    }

    constructor(
        host: FeedAdapter,
        owner: PostSummaryBinding,
        position: Int,
        payload: FeedsItem
    ) {
        this.action = 3
        this.host = host
        this.owner = owner
        this.position = position
        this.payload = payload
    }

    constructor(
        owner: PollOptionAdapter.PollViewHolder,
        payload: PollOptionAdapter,
        position: Int,
        host: PopupWindow
    ) {
        // This constructor takes holder first and popup last, unlike the code 7 one, which takes
        // the adapter first. That parameter order is what lets both constructors exist, although
        // both involve a PollOptionAdapter and a PollViewHolder.
        this.action = 8

        this.owner = owner
        this.payload = payload
        this.position = position
        this.host = host

    }

    constructor(
        host: PollOptionAdapter,
        owner: PollOptionAdapter.PollViewHolder,
        position: Int,
        payload: List<GetOptionItem>
    ) {
        // Code 7 keeps the option list only to hand it unchanged to onPollAction.
        this.action = 7
        this.host = host
        this.owner = owner
        this.position = position
        this.payload = payload
    }

    constructor(
        host: CommentsAdapter,
        owner: CommentsAdapter.CommentViewHolder,
        position: Int,
        payload: CommentsItem,

        ) {
        // Code 1 opens the delete popup next to a comment in the feed detail screen. The holder
        // supplies the anchor view.
        this.action = 1
        this.host = host
        this.owner = owner
        this.position = position
        this.payload = payload
    }

    constructor(
        host: ContestFeedAdapter,
        owner: SessionHeaderBinding,
        position: Int,
        payload: ResponseContestItem,

        ) {
        // Codes 9 to 11 mirror codes 2 to 5 for the contest feed: the binding type alone chooses
        // which chat bubble icon becomes the anchor.
        this.action = 11
        this.host = host
        this.owner = owner
        this.position = position
        this.payload = payload
    }

    constructor(
        host: ContestFeedAdapter,
        owner: BottomSheetBinding3,
        position: Int,
        payload: ResponseContestItem,
    ) {
        this.action = 9
        this.host = host
        this.owner = owner
        this.position = position
        this.payload = payload
    }

    constructor(
        host: ContestFeedAdapter,
        owner: SessionCardBinding2,
        position: Int,
        payload: ResponseContestItem,
    ) {
        this.action = 10
        this.host = host
        this.owner = owner
        this.position = position
        this.payload = payload
    }

    constructor(
        host: CommentAdapter,
        owner: CommentAdapter.CommentViewHolder,
        position: Int,
        payload: ResponseContestItem
    ) {
        // Code 12 builds a contest comment delete popup itself, in the same way as code 1.
        this.action = 12
        this.host = host
        this.owner = owner
        this.position = position
        this.payload = payload
    }

    constructor(
        host: ContestAdapter,
        owner: ContestAdapter.ViewHolder,
        position: Int,
        payload: ResponseContestItem
    ) {
        // Code 13 has no when branch of its own and is served by openMoreMenu through the else
        // branch.
        this.action = 13
        this.host = host
        this.owner = owner
        this.position = position
        this.payload = payload
    }


    // endregion

    override fun onClick(view: View?) {
        // Each branch first casts host, owner and payload to the types its constructor stored. A
        // code paired with the wrong constructor would throw ClassCastException here.
        when (action) {
            0 -> {
                val ownerPopup = host as PopupWindow
                val hostActivity = owner as FeedDetailActivity
                val comment = payload as CommentsItem
                val index = position

                // Nothing happens unless the popup is still showing. A second tap after dismissal
                // therefore cannot stack two confirmation sheets.
                if (ownerPopup.isShowing) {
                    ownerPopup.dismiss()

                    // The texts come from the activity's resources; the sheet itself is created
                    // with an empty title.
                    val message = hostActivity.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)
                    val yes = hostActivity.getString(R.string.CONFIRM)
                    val no = hostActivity.getString(R.string.CANCEL)

                    // The handler gets the activity, comment and position that code 1 captured
                    // when it built the popup.
                    val listener = FeedCommentActionHandler(hostActivity, comment, index)
                    val bottomSheet = YesNoBottomSheet("", message, yes, no)
                    val fm = hostActivity.supportFragmentManager
                    bottomSheet.show(fm, YesNoBottomSheet.TAG)
                    // The listener is assigned just after show(). show() commits a fragment
                    // transaction that runs later, so the listener is already in place before the
                    // sheet can be tapped.
                    bottomSheet.listener = listener
                }
            }

            1 -> {
                // Delete comment popup for FeedDetailActivity
                val innerAdapter = host as CommentsAdapter
                val holderRef = owner as CommentsAdapter.CommentViewHolder
                val index = position
                val commentItem = payload as CommentsItem
                // The popup is built only when the adapter's context is a FeedDetailActivity,
                // because the code 0 step needs that activity for its strings and fragment
                // manager. In any other context the click does nothing.
                val ctx = innerAdapter.context

                if (ctx is FeedDetailActivity) {
                    val detailActivity = ctx
                    val anchorView = holderRef.binding.coverImage

                    // The popup is focusable, outside-touchable and has a background drawable, so
                    // touches outside it can dismiss it. Its size wraps the inflated layout.
                    val popupWindow = PopupWindow(detailActivity.activityContext)
                    val popupView = LayoutInflater.from(detailActivity.activityContext)
                        .inflate(R.layout.comment_delete_popup_layout, null)
                    popupWindow.setFocusable(true)
                    popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    popupWindow.setOutsideTouchable(true)
                    popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
                    popupWindow.setContentView(popupView)
                    popupWindow.setElevation(20f)

                    // getLocationInWindow fills x and y of the anchor within its window; only y is
                    // used, to decide placement.
                    val anchorLocation = IntArray(2)
                    anchorView.getLocationInWindow(anchorLocation)
                    val anchorY = anchorLocation[1]
                    val metrics = detailActivity.activityContext.getResources().getDisplayMetrics()
                    val tablet = detailActivity.activityContext.getResources().getBoolean(R.bool.isTablet)
                    // Breakpoint is two-thirds of screen height scaled by 2.4 on tablets and 2.2
                    // on phones. Example: a phone 1920 px tall gives 1920 * 2.2 / 3 = 1408; a
                    // tablet 2048 px tall gives 1638.
                    val breakpoint = (if (tablet) metrics.heightPixels * 2.4 / 3 else metrics.heightPixels * 2.2 / 3).toInt()
                    val height = anchorView.getHeight() - 20

                    if (!popupWindow.isShowing()) {
                        // If the anchor's bottom edge falls below the breakpoint, the popup is
                        // lifted by 115 px on tablets or 150 px on phones, keeping it on screen.
                        // Otherwise it drops below the anchor. Example: a 100 px anchor at y 400
                        // on a 1920 px phone gives 500 < 1408, so the y offset is (100 - 20) / 2 -
                        // 25 = 15.
                        if (anchorView.getHeight() + anchorY > breakpoint) {
                            if (tablet) popupWindow.showAsDropDown(anchorView, 0, -115)
                            else popupWindow.showAsDropDown(anchorView, 0, -150)
                        } else {
                            popupWindow.showAsDropDown(anchorView, 0, height / 2 - 25)
                        }
                    }

                    // On API levels above LOLLIPOP_MR1 the code takes the content view's
                    // grandparent; on older levels it takes the parent. Either way it reaches the
                    // view carrying the popup window's WindowManager.LayoutParams.
                    val container = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) popupWindow.getContentView().getParent().getParent() as View
                        else popupWindow.getContentView().getParent() as View
                    val wm = detailActivity.activityContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val layout = container.getLayoutParams() as WindowManager.LayoutParams
                    // FLAG_DIM_BEHIND is set with a dim amount of 0, so the window behind is not
                    // visibly darkened.
                    layout.flags = layout.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    layout.dimAmount = 0f
                    // This must run after showAsDropDown. Before the popup is shown, its content
                    // view has no parent, so the getParent chain above would fail.
                    wm.updateViewLayout(container, layout)

                    val deleteTextView = popupWindow.getContentView().findViewById<TextView>(R.id.tvDelete)
                    val deleteOverlay = popupWindow.getContentView().findViewById<ConstraintLayout>(R.id.clDeleteCommentParent)
                    deleteTextView.setMovementMethod(ScrollingMovementMethod())
                    // The text's click goes to d_2 built with the overlay. The overlay's click
                    // runs code 0 with this popup, the activity, the comment and the position.
                    deleteTextView.setOnClickListener(d_2(deleteOverlay))
                    deleteOverlay.setOnClickListener(
                        ActionClickListener(
                            popupWindow, detailActivity, commentItem, index
                        )
                    )
                }
            }

            // Actions 2 to 5 differ only in which binding supplies the more-icon anchor.
            2 -> {
                val feedListener = host as FeedAdapter
                val headerView = owner as ProfileHeaderBinding2
                val index = position
                val feedEntry = payload as FeedsItem

                // session belongs to the FeedAdapter and holds the popup logic; this branch only
                // supplies the anchor, position and item.
                feedListener.session.showDeletePopup(
                    headerView.profileActionsBinding.badgeIcon,
                    index,
                    feedEntry
                )
            }

            3 -> {
                val feedListener = host as FeedAdapter
                val postView = owner as PostSummaryBinding
                val index = position
                val feedEntry = payload as FeedsItem

                feedListener.session.showDeletePopup(
                    postView.comments.badgeIcon,
                    index,
                    feedEntry
                )
            }

            4 -> {
                val feedListener = host as FeedAdapter
                val mainView = owner as MainPanelBinding
                val index = position
                val feedEntry = payload as FeedsItem

                feedListener.session.showDeletePopup(
                    mainView.footerInclude.badgeIcon,
                    index,
                    feedEntry
                )
            }

            5 -> {
                val feedListener = host as FeedAdapter
                val cardView = owner as ItemProfileCardBinding
                val index = position
                val feedEntry = payload as FeedsItem

                feedListener.session.showDeletePopup(
                    cardView.includeActions.badgeIcon,
                    index,
                    feedEntry
                )
            }

            6 -> {
                val participantPopup = host as PopupWindow
                val adapterRef = owner as ParticipantsAdapter
                val participantId = payload as String
                val index = position

                // The participant popup is closed before the request is sent, if it is still open.
                if (participantPopup.isShowing()) {
                    participantPopup.dismiss()
                }

                // Lists reached from "Spectators" send a ROOM_BAN_USER request. Any other value of
                // cameFrom sends ROOM_OFF_AV_BY_MODERATOR for the same target.
                if (adapterRef.cameFrom.equals("Spectators")) {
                    // Off the live user screen, an analytics event is tracked and the request
                    // carries "YES". On the live user screen, no event is tracked and the request
                    // carries "NO".
                    val actionFlag: String? = if (!adapterRef.isLiveUserScreen) {
                        val bundle = Bundle()
                        val eventData = JSONObject()
                        eventData.put("action", "ban")
                        // getInstance is force-unwrapped, so a null result throws
                        // NullPointerException. Missing keys fall back to empty strings, which are
                        // sent unchanged.
                        eventData.put("room id", SecurePrefs.getInstance(adapterRef.context)!!.getString("roomId", ""))
                        eventData.put("room name", SecurePrefs.getInstance(adapterRef.context)!!.getString("roomNAME", ""))
                        AnalyticsTracker(9).track(
                            adapterRef.activity,
                            AnalyticsModeEnum.AMPLITUDE.toString(),
                            "room action",
                            adapterRef.cameFrom,
                            bundle,
                            eventData
                        )
                        "YES"
                    } else {
                        "NO"
                    }

                    val interaction = UserInteractionRequest()
                    interaction.roomId = SecurePrefs.getInstance(adapterRef.context)!!.getString("roomId", "")
                    interaction.roomChannelId = SecurePrefs.getInstance(adapterRef.context)!!.getString("roomChannelId", "")
                    interaction.targetId = participantId
                    interaction.action = actionFlag

                    val payload = Payload(interaction)
                    val request = Request(payload)

                    // The tab index is passed to the callback, when one is set, before the request
                    // is submitted.
                    adapterRef.callback?.setTabIndex(index)
                    // The connectivity flag is read at click time and passed with the request. A
                    // null interactionViewModel throws because of the !! operator.
                    adapterRef.interactionViewModel!!.submitInteraction(
                        NetworkUtils.isNetworkConnected(adapterRef.context),
                        request,
                        "ROOM_BAN_USER"
                    )
                } else {
                    // Same request as the ban path, except that the action field is left unset.
                    val interaction = UserInteractionRequest()
                    interaction.roomId = SecurePrefs.getInstance(adapterRef.context)!!.getString("roomId", "")
                    interaction.roomChannelId = SecurePrefs.getInstance(adapterRef.context)!!.getString("roomChannelId", "")
                    interaction.targetId = participantId

                    val payload = Payload(interaction)
                    val request = Request(payload)

                    adapterRef.callback?.setTabIndex(index)
                    adapterRef.interactionViewModel!!.submitInteraction(
                        NetworkUtils.isNetworkConnected(adapterRef.context),
                        request,
                        "ROOM_OFF_AV_BY_MODERATOR"
                    )
                }
            }

            7 -> {
                val optionAdapter = host as PollOptionAdapter
                val pollHolder = owner as PollOptionAdapter.PollViewHolder
                val index = position
                val optionList = payload as List<GetOptionItem>

                // Proceeds only when the session is unlocked, the items are present, and the
                // holder's current adapterPosition is in range. adapterPosition is -1 once the
                // holder is unbound, which the range check rejects. The item's pollStatus must
                // also equal the ACTION_LIVE string.
                if (!optionAdapter.session.isLocked
                    && !optionAdapter.items.isNullOrEmpty()
                    && pollHolder.adapterPosition >= 0
                    && pollHolder.adapterPosition < optionAdapter.items.size
                    && optionAdapter.items[pollHolder.adapterPosition].pollStatus == optionAdapter.context.getResources().getString(R.string.ACTION_LIVE)
                ) {
                    // With an empty option list nothing is marked and no callback runs. The return
                    // below still happens, so the second block is skipped.
                    if (!optionAdapter.items[pollHolder.adapterPosition].option.isNullOrEmpty()) {
                        optionAdapter.items[pollHolder.adapterPosition].isShowPollReuslt =
                            optionAdapter.context.getResources().getString(R.string.NO_CAPS)
                        for (i in optionAdapter.items[pollHolder.adapterPosition].option!!.indices) {
                            // An option is marked YES when its id equals that of the option at
                            // position; all others are marked NO. Example: ids [7, 8, 9] with
                            // position 1 give 7→YES_CAPS text, 8→YES... rather 7→NO, 8→YES, 9→NO.
                            // Equal ids would all be marked YES. A position past the end of the
                            // list throws IndexOutOfBoundsException.
                            if (optionAdapter.items[pollHolder.adapterPosition].option?.get(i)?.id == optionAdapter.items[pollHolder.adapterPosition].option?.get(index)?.id) {
                                // When selectedOptions is null, no marks are written, but
                                // onPollAction and refreshItem still run.
                                if (optionAdapter.items[pollHolder.adapterPosition].selectedOptions != null) {
                                    optionAdapter.items[pollHolder.adapterPosition].selectedOptions!!.put(
                                        optionAdapter.items[pollHolder.adapterPosition].option?.get(i)?.id.toString(),
                                        optionAdapter.context.getString(R.string.YES_CAPS)
                                    )
                                }
                            } else {
                                if (optionAdapter.items[pollHolder.adapterPosition].selectedOptions != null) {
                                    optionAdapter.items[pollHolder.adapterPosition].selectedOptions!!.put(
                                        optionAdapter.items[pollHolder.adapterPosition].option?.get(i)?.id.toString(),
                                        optionAdapter.context.getString(R.string.NO_CAPS)
                                    )
                                }
                            }
                        }

                        // Reports the poll id and the chosen option id, each as a string, together
                        // with the stored option list. The other two arguments are empty strings.
                        optionAdapter.listener.onPollAction(
                            optionAdapter.items[pollHolder.adapterPosition].pollId.toString(),
                            optionAdapter.items[pollHolder.adapterPosition].option?.get(index)?.id.toString(),
                            "",
                            optionList,
                            ""
                        )
                        // Rebinds only this poll's row, so the YES/NO marks and the result flag
                        // appear on screen.
                        optionAdapter.refreshItem(pollHolder.adapterPosition)
                    }
                    // Returns whenever the pollStatus check passed. The sessionPollStatusType
                    // block below therefore runs only when that first check failed.
                    return
                }

                // Same handling as the block above, but gated on sessionPollStatusType equalling
                // the ACTION_LIVE string instead of pollStatus.
                if (!optionAdapter.session.isLocked
                    && !optionAdapter.items.isNullOrEmpty()
                    && pollHolder.adapterPosition >= 0
                    && pollHolder.adapterPosition < optionAdapter.items.size
                    && optionAdapter.items[pollHolder.adapterPosition].sessionPollStatusType == optionAdapter.context.getResources().getString(R.string.ACTION_LIVE)
                ) {
                    if (!optionAdapter.items[pollHolder.adapterPosition].option.isNullOrEmpty()) {
                        optionAdapter.items[pollHolder.adapterPosition].isShowPollReuslt =
                            optionAdapter.context.getResources().getString(R.string.NO_CAPS)
                        for (i in optionAdapter.items[pollHolder.adapterPosition].option!!.indices) {
                            if (optionAdapter.items[pollHolder.adapterPosition].option?.get(i)?.id == optionAdapter.items[pollHolder.adapterPosition].option?.get(index)?.id) {
                                if (optionAdapter.items[pollHolder.adapterPosition].selectedOptions != null) {
                                    optionAdapter.items[pollHolder.adapterPosition].selectedOptions!!.put(
                                        optionAdapter.items[pollHolder.adapterPosition].option?.get(i)?.id.toString(),
                                        optionAdapter.context.getString(R.string.YES_CAPS)
                                    )
                                }
                            } else {
                                if (optionAdapter.items[pollHolder.adapterPosition].selectedOptions != null) {
                                    optionAdapter.items[pollHolder.adapterPosition].selectedOptions!!.put(
                                        optionAdapter.items[pollHolder.adapterPosition].option?.get(i)?.id.toString(),
                                        optionAdapter.context.getString(R.string.NO_CAPS)
                                    )
                                }
                            }
                        }

                        optionAdapter.listener.onPollAction(
                            optionAdapter.items[pollHolder.adapterPosition].pollId.toString(),
                            optionAdapter.items[pollHolder.adapterPosition].option?.get(index)?.id.toString(),
                            "",
                            optionList,
                            ""
                        )
                        optionAdapter.refreshItem(pollHolder.adapterPosition)
                    }
                }
            }

            8 -> {
                val popupHolder = owner as PollOptionAdapter.PollViewHolder
                val pollAdapter = payload as PollOptionAdapter
                val index = position
                val popupInstance = host as PopupWindow

                // Switches the holder into edit mode: it hides the image, action, footer, header
                // and status views, and shows the body and section layouts that will hold the
                // option rows.
                val binding = popupHolder.binding
                binding?.editText?.setEnabled(true)
                binding?.imageView?.setVisibility(View.GONE)
                binding?.actionLayout?.setVisibility(View.GONE)
                binding?.footerLayout?.setVisibility(View.GONE)
                binding?.headerLayout?.setVisibility(View.GONE)
                binding?.statusText?.setVisibility(View.GONE)
                binding?.bodyLayout?.setVisibility(View.VISIBLE)
                binding?.sectionLayout?.setVisibility(View.VISIBLE)
                // The section is cleared first, so repeating this action replaces the rows instead
                // of adding a second set.
                binding?.sectionLayout?.removeAllViews()

                // Here index is the poll item's position, not an option index. option!! throws if
                // the item has no option list. An empty list gives optionCount -1, and no rows are
                // built.
                val optionCount = pollAdapter.items[index].option!!.size - 1
                if (optionCount >= 0) {
                    for (idx in 0..optionCount) {
                        // A row is added only while the binding and its section layout exist;
                        // otherwise that iteration adds nothing.
                        popupHolder.binding?.sectionLayout?.let {
                            val optionText = pollAdapter.items[index].option?.get(idx)?.title ?: ""
                            val sectionLayout = popupHolder.binding?.sectionLayout
                            val optionBlock = LinearLayout(pollAdapter.context)
                            val blockParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            blockParams.topMargin = AppUtils.dpToPixels(pollAdapter.context.resources, 12)
                            blockParams.gravity = Gravity.CENTER_VERTICAL
                            optionBlock.layoutParams = blockParams
                            optionBlock.orientation = LinearLayout.HORIZONTAL

                            val editRow = RelativeLayout(pollAdapter.context)
                            editRow.gravity = Gravity.CENTER_VERTICAL
                            // Width 0 with weight 1 makes the edit row take all the space the icon
                            // beside it leaves free. The height is fixed at 36 dp.
                            editRow.layoutParams = LinearLayout.LayoutParams(0, AppUtils.dpToPixels(pollAdapter.context.resources, 36), 1f)

                            val editParams = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPixels(pollAdapter.context.resources, 36))
                            val editField = EditText(pollAdapter.context)
                            editField.layoutParams = editParams
                            editField.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                            editField.typeface = Typeface.createFromAsset(pollAdapter.context.assets, "fonts/circular_std_book.ttf")
                            editField.setTextColor(ThemeColors.resolveColor(pollAdapter.context, pollAdapter.context.getString(R.string.PRIMARY_FONT_COLOR)))
                            editField.isEnabled = true
                            editField.textSize = 12f
                            editField.hint = pollAdapter.context.resources.getString(R.string.TYPE_OPTION_HERE)
                            // LengthFilter caps each option title at 30 characters, the same
                            // number passed to placeholderText for the counter's first text.
                            editField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
                            editField.setText(optionText)
                            editField.setHintTextColor(ThemeColors.resolveColor(pollAdapter.context, pollAdapter.context.getString(R.string.PRIMARY_FONT_COLOR), 30))
                            editField.imeOptions = EditorInfo.IME_ACTION_DONE
                            // setRawInputType keeps a single-line text keyboard so IME_ACTION_DONE
                            // shows, and keeps sentence capitals.
                            editField.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)

                            val fieldColor = ThemeColors.resolveColor(pollAdapter.context, pollAdapter.context.getString(R.string.MAIN_BACKGROUND_COLOR))
                            val borderColor = ThemeColors.resolveColor(pollAdapter.context, pollAdapter.context.getString(R.string.PRIMARY_FONT_COLOR), 30)
                            editField.background = AppUtils.createRoundedDrawable(fieldColor, borderColor, 1, pollAdapter.context.resources.getDimension(R.dimen._500sdp).toFloat(), 0)
                            editField.setPadding(
                                AppUtils.dpToPixels(pollAdapter.context.resources, 14),
                                0,
                                AppUtils.dpToPixels(pollAdapter.context.resources, 14),
                                0
                            )

                            val counter = TextView(pollAdapter.context)
                            val counterParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                            counter.text = AppUtils.placeholderText(30)
                            counterParams.marginEnd = AppUtils.dpToPixels(pollAdapter.context.resources, 20)
                            counterParams.addRule(RelativeLayout.CENTER_VERTICAL)
                            counterParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                            counter.setTextColor(ThemeColors.resolveColor(pollAdapter.context, pollAdapter.context.getString(R.string.PRIMARY_FONT_COLOR)))
                            counter.layoutParams = counterParams

                            // The focus listener receives both the poll index and this row's
                            // option index idx.
                            editField.onFocusChangeListener = OptionTitleFocusListener(editField, pollAdapter, index, idx)

                            val iconParams = LinearLayout.LayoutParams(
                                AppUtils.dpToPixels(pollAdapter.context.resources, 36),
                                AppUtils.dpToPixels(pollAdapter.context.resources, 36)
                            )
                            val addIcon = ImageView(pollAdapter.context)
                            // Only the last row, where idx == total - 1, gets the add image,
                            // styling and click listener. Example: with 3 options only idx 2 does.
                            // The other rows still add an ImageView with no image and no layout
                            // params set here.
                            val total = pollAdapter.items[index].option?.size ?: 0
                            if (idx == total - 1) {
                                addIcon.setImageResource(R.drawable.ic_add)
                                addIcon.setColorFilter(ThemeColors.resolveColor(pollAdapter.context, pollAdapter.context.getString(R.string.ACCENT_COLOR)))
                                iconParams.marginStart = AppUtils.dpToPixels(pollAdapter.context.resources, 12)
                                addIcon.layoutParams = iconParams
                                addIcon.setPadding(
                                    AppUtils.dpToPixels(pollAdapter.context.resources, 2),
                                    AppUtils.dpToPixels(pollAdapter.context.resources, 2),
                                    AppUtils.dpToPixels(pollAdapter.context.resources, 2),
                                    AppUtils.dpToPixels(pollAdapter.context.resources, 2)
                                )
                                addIcon.background = AppUtils.createRoundedDrawable(
                                    ThemeColors.resolveColor(pollAdapter.context, pollAdapter.context.getString(R.string.MAIN_BACKGROUND_COLOR)),
                                    ThemeColors.resolveColor(pollAdapter.context, pollAdapter.context.getString(R.string.PRIMARY_FONT_COLOR)),
                                    1,
                                    pollAdapter.context.resources.getDimension(R.dimen._500sdp).toFloat(),
                                    0
                                )

                                // The add listener gets the icon, the section layout, the adapter,
                                // the poll index and a fixed 0.
                                addIcon.setOnClickListener(ImageHideAddListener(addIcon, sectionLayout, pollAdapter, index, 0))
                            }

                            // The watcher is given the field and its counter view, pairing each
                            // row's input with its own counter.
                            editField.addTextChangedListener(CharCounterWatcher(editField, counter))
                            editRow.addView(editField)
                            editRow.addView(counter)
                            optionBlock.addView(editRow)
                            optionBlock.addView(addIcon)
                            it.addView(optionBlock)
                        }
                    }
                }

                // The popup that offered this action is dismissed after the rows are built, even
                // when none were added.
                popupInstance.dismiss()
            }

            9 -> {
                val bottomSheetHolder = host as ContestFeedAdapter
                val sheetBinding = owner as BottomSheetBinding3
                val index = position
                val contestEntry = payload as ResponseContestItem

                // The fragment owned by the ContestFeedAdapter shows the popup. This branch and
                // the next two differ only in which binding supplies ivChatBubble.
                bottomSheetHolder.fragment.showDeletePopup(
                    sheetBinding.bottomBinding.ivChatBubble,
                    index,
                    contestEntry
                )
            }

            10 -> {
                val feedHolder = host as ContestFeedAdapter
                val cardHolder = owner as SessionCardBinding2
                val index = position
                val contestEntry = payload as ResponseContestItem

                feedHolder.fragment.showDeletePopup(
                    cardHolder.actionBar.ivChatBubble,
                    index,
                    contestEntry
                )
            }

            11 -> {
                val feedHolder = host as ContestFeedAdapter
                val headerHolder = owner as SessionHeaderBinding
                val index = position
                val contestEntry = payload as ResponseContestItem

                feedHolder.fragment.showDeletePopup(
                    headerHolder.footer.ivChatBubble,
                    index,
                    contestEntry
                )
            }

            12 -> {
                val commentAdapter = host as CommentAdapter
                val commentHolder = owner as CommentAdapter.CommentViewHolder
                val index = position
                val contestItem = payload as ResponseContestItem

                // Same placement, dim and sizing steps as code 1, but for contest comments. There
                // is no activity type check, and the adapter's own context is used throughout.
                val anchor = commentHolder.binding.coverImage
                val listener = commentAdapter.listener
                val ctx = commentAdapter.context

                val popup = PopupWindow(ctx)
                val popupView = LayoutInflater.from(commentAdapter.context)
                    .inflate(R.layout.comment_delete_popup_layout, null)
                popup.setFocusable(true)
                // ColorDrawable(0) is fully transparent, matching Color.TRANSPARENT in code 1.
                popup.setBackgroundDrawable(ColorDrawable(0))
                popup.setOutsideTouchable(true)
                popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                popup.setContentView(popupView)
                popup.setElevation(20f)

                val loc = IntArray(2)
                anchor.getLocationInWindow(loc)
                val anchorY = loc[1]
                val displayMetrics = commentAdapter.context.resources.displayMetrics
                val tablet = commentAdapter.context.resources.getBoolean(R.bool.isTablet)
                val threshold = (if (tablet) displayMetrics.heightPixels * 2.4 / 3 else displayMetrics.heightPixels * 2.2 / 3).toInt()
                // Example: an anchor 120 px tall gives vOffset 100, so an anchor above the
                // threshold gets a y offset of 100 / 2 - 25 = 25.
                val vOffset = anchor.getHeight() - 20

                if (!popup.isShowing()) {
                    if (anchor.getHeight() + anchorY > threshold) {
                        if (tablet) popup.showAsDropDown(anchor, 0, -115) else popup.showAsDropDown(anchor, 0, -150)
                    } else {
                        popup.showAsDropDown(anchor, 0, (vOffset / 2) - 25)
                    }
                }

                val decorView = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) popup.getContentView().getParent().getParent() as View else popup.getContentView().getParent() as View
                val wm = commentAdapter.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val lp = decorView.getLayoutParams() as WindowManager.LayoutParams
                lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                lp.dimAmount = 0f
                wm.updateViewLayout(decorView, lp)

                val deleteTv = popup.getContentView().findViewById<TextView>(R.id.tvDelete)
                deleteTv.setMovementMethod(ScrollingMovementMethod())

                val overlay = popup.getContentView().findViewById<ConstraintLayout>(R.id.clDeleteCommentParent)
                // The wiring here is the reverse of code 1. The overlay's click goes to d_2 built
                // with the text view. The text view's click goes to CaptureClickListener with the
                // popup, the adapter, the adapter's listener, the contest item and the position.
                overlay.setOnClickListener(d_2(deleteTv))

                deleteTv.setOnClickListener(CaptureClickListener(popup, commentAdapter, listener, contestItem, index))
            }

            else -> {
                // Only code 13 gets here, since the constructors set no value outside 0 to 13.
                openMoreMenu(view)
            }
        }
    }

    /**
     * Handles code 13: the ContestAdapter's fragment shows the delete popup, anchored at the
     * holder's included button icon.
     */
    private fun openMoreMenu(view: View?) {
        val adapter = host as ContestAdapter
        val viewHolder = owner as ContestAdapter.ViewHolder
        val index = position
        val item = payload as ResponseContestItem

        adapter.fragment.showDeletePopup(viewHolder.binding.includedButton.iconImage, index, item)
    }

}
