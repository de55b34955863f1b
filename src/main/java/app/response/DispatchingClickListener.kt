/*
 * Turns one View.OnClickListener into the click handler for many unrelated screens. Each secondary
 * constructor stores a kind code and three objects in target, payload and holder, and onClick
 * switches on the kind, casts the slots back to that constructor's types and runs that screen's
 * action. The actions cover lounge tables, booth and room sheets, meeting slots, feed interest,
 * chat reactions, bookmarks, poll menus, survey pickers, pinned-message actions, banner links and
 * the event description dialog. Several branches disable the tapped view and post a delayed
 * runnable with it on the main looper. The casts only hold while each constructor's argument order
 * matches its branch.
 */
package app.response

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import app.analytics.AnalyticsTracker
import app.databinding.ScrollListBinding
import app.databinding.CardBinding2
import app.databinding.AbstractTwoEditBinding
import app.databinding.MainDrawerBinding
import app.databinding.PopupMenuBinding
import app.databinding.ProfileCardBinding4
import app.databinding.ProfileHeaderBinding2
import app.exhibitor.listeners.ExhibitorListAdapter
import app.feed.ActionClickListener
import app.feeds2.FeedResponseObserver
import app.lounge.ChatParticipantsFragment
import app.lounge.GroupChatFragment
import app.lounge.HappeningNowFragment2
import app.lounge.PeopleDelegateFragment
import app.lounge.PollFragment
import app.sheets.CountryCodeBottomSheet
import app.sheets.LikesBottomSheet2
import app.sheets.LoungeJoinSheet
import app.sheets.PhoneCodeSearchSheet
import app.sheets.PeopleProfileSheet
import app.sheets.RoomJoinSheet
import app.sheets.ScheduleMeetingSheet
import app.touch.NetworkUtils
import app.util2.DatePickerHelper
import app.util2.SecurePrefs
import app.dorterex.DorteRexProfileFragment
import app.survey.question.SurveyQuestionAdapter
import app.dispatch.DelayedUpdateRunnable
import app.reflect.InputHolder
import app.adapters.AttendeeAdapter
import app.adapters.EventBannerAdapter
import app.adapters.FeedAdapter
import app.adapters.GroupChatAdapter
import app.adapters.LogoPagerAdapter
import app.adapters.LoungeLeaveListener
import app.adapters.LoungeTableAdapter
import app.adapters.MeetingSlotAdapter
import app.adapters.PollActionClickListener2
import app.adapters.PollOptionAdapter
import app.adapters.RoomsAdapter2
import theme.ThemeColors
import re.SurveyDatePickerListener
import app.survey.question.SurveyOptionSelectListener
import com.torritra.analytics.AnalyticsEnum
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.statecall.EventSettings
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.ReactionsItem
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.theme.views.CustomThemeTextView
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.lounge.LoungeViewModel
import org.json.JSONObject
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * The private primary constructor can only be reached through the secondary constructors below. So
 * kind is always one of the companion codes, and the three slots hold that constructor's arguments
 * in that constructor's own order. The slots are typed Any? and are read back in onClick with
 * unchecked casts. If a constructor and its branch disagree, the mismatch only shows up at click
 * time, as a ClassCastException.
 */
class DispatchingClickListener private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val holder: Any?
) : View.OnClickListener {

    /**
     * POLL_OPTION has no case of its own in onClick. It is handled by the else branch, whose casts
     * expect exactly this order: image view, option container, fragment.
     */
    constructor(imageView: ImageView, linearLayout: LinearLayout, pollFragment: PollFragment) :
        this(POLL_OPTION, imageView, linearLayout, pollFragment)

    /**
     * The Ref is read when the click happens, not when the listener is built. The caller can
     * therefore set or change its element after attaching the listener, and a null element is
     * allowed.
     */
    constructor(
        sheet: LoungeJoinSheet,
        onJoinListener: LoungeJoinSheet.OnJoinListener,
        currentUsersItemExit: Ref.ObjectRef<ChannelUsersItem?>
    ) : this(JOIN_LEAVE_LOUNGE, sheet, onJoinListener, currentUsersItemExit)

    /**
     * The adapter slot supplies the hosting activity and the cameFrom value that the opened join
     * sheet receives. The view holder is the row that gets disabled.
     */
    constructor(
        loungeTablesItem: LoungeTablesItem,
        adapter: LoungeTableAdapter,
        viewHolder: LoungeTableAdapter.LoungeTableViewHolder
    ) : this(LOUNGE_TABLE_JOIN, loungeTablesItem, adapter, viewHolder)

    /**
     * The adapter supplies the activity and the analytics source screen. The binding's card view
     * is disabled while the profile sheet opens.
     */
    constructor(exhibitorsItem: ExhibitorsItem, adapter: ExhibitorListAdapter, binding: CardBinding2) :
        this(EXHIBITOR_VIEW_PROFILE, exhibitorsItem, adapter, binding)

    /**
     * The text view and the container may be null. The arrow image may not be null, because both
     * toggle paths rotate it unconditionally.
     */
    constructor(
        textView: CustomThemeTextView?,
        linearLayout: CustomThemeLinearLayout?,
        imageView: CustomThemeImageView
    ) : this(DESCRIPTION_TOGGLE, textView, linearLayout, imageView)

    /**
     * The event settings may be null. The dialog then shows an empty description, while the name
     * and date still come from the drawer binding.
     */
    constructor(activity: MainActivity, binding: MainDrawerBinding, eventSettings: EventSettings?) :
        this(EVENT_DESC_DIALOG, activity, binding, eventSettings)

    /**
     * The action string is forwarded unchanged to the fragment's handleMessageAction for the first
     * pinned message. The popup is dismissed after the click either way.
     */
    constructor(fragment: GroupChatFragment, action: String, popupWindow: PopupWindow) :
        this(POPUP_ACTION, fragment, action, popupWindow)

    constructor(binding: ProfileHeaderBinding2, adapter: FeedAdapter, feedsItem: FeedsItem) :
        this(FEED_LIKES_OR_INTEREST, binding, adapter, feedsItem)

    /**
     * The order here is binding, item, adapter. That differs from most constructors, which put the
     * adapter first, and the ROOM_JOIN casts follow this exact order.
     */
    constructor(binding: ProfileCardBinding4, roomsItem: RoomsItem, adapter: RoomsAdapter2) :
        this(ROOM_JOIN, binding, roomsItem, adapter)

    constructor(
        binding: AbstractTwoEditBinding,
        adapter: SurveyQuestionAdapter,
        surveyQuestionItem: SurveyQuestionsListItem
    ) : this(SURVEY_DROP_DOWN, binding, adapter, surveyQuestionItem)

    /**
     * The date Ref is overwritten with the date field's current text on every click. It is not set
     * from what the caller passed in.
     */
    constructor(
        date: Ref.ObjectRef<String>,
        activity: SurveyQuestionActivity,
        surveyQuestionItem: SurveyQuestionsListItem
    ) : this(SURVEY_DATE_PICKER, date, activity, surveyQuestionItem)

    constructor(
        pollStatus: InputHolder<String>,
        adapter: PollOptionAdapter,
        viewHolder: PollOptionAdapter.PollViewHolder
    ) : this(POLL_OPTION_ACTIONS, pollStatus, adapter, viewHolder)

    constructor(
        adapter: AttendeeAdapter,
        attendees: Attendees,
        viewHolder: AttendeeAdapter.AttendeeViewHolder
    ) : this(ATTENDEE_BOOKMARK, adapter, attendees, viewHolder)

    constructor(
        adapter: EventBannerAdapter,
        eventBannerItem: EventBannerItem,
        viewHolder: EventBannerAdapter.EventBannerViewHolder
    ) : this(EVENT_BANNER_CLICK, adapter, eventBannerItem, viewHolder)

    constructor(
        adapter: MeetingSlotAdapter,
        quickSlotsItem: QuickSlotsItem,
        viewHolder: MeetingSlotAdapter.MeetingSlotViewHolder
    ) : this(MEETING_SLOT_SCHEDULE, adapter, quickSlotsItem, viewHolder)

    /**
     * The reaction item sits in the holder slot and the message view holder sits in the payload
     * slot. GC_REACTION_TOGGLE casts them in that order.
     */
    constructor(
        adapter: GroupChatAdapter,
        viewHolder: GroupChatAdapter.MessageViewHolder,
        chatReaction: ReactionsItem
    ) : this(GC_REACTION_TOGGLE, adapter, viewHolder, chatReaction)

    companion object {
        // Handler kinds; each constructor selects one.
        private const val POLL_OPTION = 15
        private const val JOIN_LEAVE_LOUNGE = 13
        private const val LOUNGE_TABLE_JOIN = 6
        private const val EXHIBITOR_VIEW_PROFILE = 12
        // Together the codes cover 0 through 15, each used exactly once. A new kind needs an
        // unused code, a constructor and a case in onClick. Without its own case, a new kind falls
        // into the else branch and fails that branch's casts.
        private const val DESCRIPTION_TOGGLE = 0
        private const val EVENT_DESC_DIALOG = 1
        private const val SURVEY_DATE_PICKER = 2
        private const val MEETING_SLOT_SCHEDULE = 3
        private const val FEED_LIKES_OR_INTEREST = 4
        private const val GC_REACTION_TOGGLE = 5
        private const val ROOM_JOIN = 8
        private const val ATTENDEE_BOOKMARK = 9
        private const val POLL_OPTION_ACTIONS = 10
        private const val SURVEY_DROP_DOWN = 11
        private const val POPUP_ACTION = 14
        private const val EVENT_BANNER_CLICK = 7
    }

    /**
     * First logs a "grab seat" event, then picks the path from the submit button's tag. If the tag
     * matches the leave text, it leaves the table and dismisses the sheet. Any other tag sends a
     * join request and re-attaches the join observers. Both paths call sheet.table with !!, so the
     * sheet must have a table before the click, or a NullPointerException is thrown.
     */
    private fun handleLoungeJoinLeave(v: View) {
        val sheet = target as LoungeJoinSheet
        val onJoinListener = payload as LoungeJoinSheet.OnJoinListener
        @Suppress("UNCHECKED_CAST") val channelUsersItem = holder as Ref.ObjectRef<ChannelUsersItem?>


        // The Bundle stays empty. All event properties go in the JSONObject passed next to it.
        val bundle2 = Bundle()
        run {
            val props = JSONObject()
            props.put("table id", sheet.table!!.id)
            props.put("table name", sheet.table!!.tableName)
            // The source is "whats happening" only when cameFrom equals HappeningNowFragment2's
            // simple class name. Any other value, including null, logs "lounge".
            if (sheet.cameFrom == HappeningNowFragment2::class.java.simpleName) {
                props.put("source", "whats happening")
            } else {
                props.put("source", "lounge")
            }
            val analyticsTracker = AnalyticsTracker(9)
            analyticsTracker.track(
                sheet.requireActivity(),
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                "grab seat",
                LoungeJoinSheet::class.java.simpleName,
                bundle2,
                props
            )
        }
        val binding1: ScrollListBinding = sheet.layoutBottomSheetBinding
        // The tag is compared with the localized LEAVE_TABLE string. The leave path therefore
        // depends on the button's tag being set to exactly that resource text. A null tag, or any
        // other tag, takes the join path.
        if (binding1.submitButton.tag == sheet.activityToPass.resources.getString(R.string.LEAVE_TABLE)) {
            // The lounge is left through MainActivity only when the sheet is hosted there. The
            // listener below is still notified from any other host.
            if (sheet.requireActivity() is MainActivity) {
                (sheet.requireActivity() as MainActivity).leaveLounge(true)
            }
            // The listener always receives a non-null item: a new empty ChannelUsersItem is
            // substituted when the Ref's element is null.
            onJoinListener.onJoinRequested(
                sheet.activityToPass.resources.getString(R.string.LEAVE_TABLE),
                channelUsersItem.element ?: ChannelUsersItem()
            )
            sheet.dismiss()
        } else {
            val table = sheet.table!!
            val binding2: ScrollListBinding = sheet.layoutBottomSheetBinding
            // The button is put into its loading state before the request is sent. Clearing that
            // state is left to the response observers attached below.
            sheet.setButtonLoading(binding2.submitButton, true)
            val loungeJoinRequest = LoungeJoinRequest()
            loungeJoinRequest.loungeTableId = table.id
            loungeJoinRequest.sourceId = table.sourceId
            // The seat number is the count of users already at the table, and an empty or null
            // user list gives 1. For example, 3 users gives seat 3, while both no users and 1 user
            // give seat 1.
            if (!table.channelUsers.isNullOrEmpty()) {
                loungeJoinRequest.seatNumber = table.channelUsers!!.size
            } else {
                loungeJoinRequest.seatNumber = 1
            }
            val payload = Payload(loungeJoinRequest)
            val request = Request(payload)
            val loungeViewModel: LoungeViewModel = sheet.viewModel
            NetworkUtils.isNetworkConnected(sheet.contextToPass)
            // The join request is issued before the observers below are attached. A LiveData value
            // that is already set is still delivered to a new observer once it becomes active.
            loungeViewModel.joinLounge(request)
            // Success and error observers are bound to the sheet's lifecycle. Earlier ones from
            // this sheet are removed before they are registered again on a join click.
            sheet.viewModel.joinResponse.removeObservers(sheet)
            sheet.viewModel.joinError.removeObservers(sheet)
            // ResponseCallback gets both the sheet and the table captured at this click. The error
            // observer gets only the sheet.
            sheet.viewModel.joinResponse.observe(
                sheet,
                ResponseCallback(sheet, table)
            )
            sheet.viewModel.joinError.observe(
                sheet,
                ResponseObserver2(sheet)
            )
        }
    }


    /**
     * Each branch shadows target, payload and holder with local vals of its expected types, so the
     * code inside a branch works on typed values. The view argument is used only by the reaction
     * branch, which reads its tag.
     */
    override fun onClick(v: View) {
        when (kind) {
            JOIN_LEAVE_LOUNGE -> handleLoungeJoinLeave(v)

            LOUNGE_TABLE_JOIN -> {
                val target = target as LoungeTablesItem
                val payload = payload as LoungeTableAdapter
                val holder = holder as LoungeTableAdapter.LoungeTableViewHolder

                val tableItem = target

                // The sheet is built with a LoungeLeaveListener that wraps this adapter, plus the
                // adapter's cameFrom. The adapter's activity must be a FragmentActivity, or the
                // cast used to reach the fragment manager throws.
                val dialog = LoungeJoinSheet(tableItem, LoungeLeaveListener(payload), payload.cameFrom)
                dialog.show(
                    (payload.activity as FragmentActivity).supportFragmentManager,
                    LoungeJoinSheet.TAG
                )

                // The row is disabled right after the sheet is shown. A DelayedUpdateRunnable
                // holding the same view holder is posted to run 200 ms later on the main thread.
                holder.itemView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    DelayedUpdateRunnable(holder),
                    200L
                )
            }

            EXHIBITOR_VIEW_PROFILE -> {
                @Suppress("UNCHECKED_CAST") val target = target as ExhibitorsItem
                @Suppress("UNCHECKED_CAST") val payload = payload as ExhibitorListAdapter
                @Suppress("UNCHECKED_CAST") val holder = holder as CardBinding2

                val eventProps = JSONObject()
                eventProps.put("source", "reception")
                // The booth id, name and size are copied from the exhibitor item as they are. The
                // source is fixed to "reception", whichever screen the adapter reports as
                // sourceScreen.
                eventProps.put("booth id", target.exhibitorId)
                eventProps.put("booth name", target.name)
                eventProps.put("booth type", target.boothSize)
                AnalyticsTracker(9).track(
                    payload.activity,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view booth profile",
                    payload.sourceScreen,
                    Bundle(),
                    eventProps
                )
                // The exhibitor id must be non-null and convertible to Int. Otherwise this throws
                // before the sheet is shown, after the analytics event has already been sent.
                val bottomSheetFragment = DorteRexProfileFragment.newInstance(
                    target.exhibitorId!!.toInt()
                )
                bottomSheetFragment.show(
                    (payload.activity as FragmentActivity).supportFragmentManager,
                    DorteRexProfileFragment.TAG
                )
                // The card is disabled after the profile sheet is shown. A runnable holding the
                // binding is posted 50 ms later, a shorter delay than the other branches use.
                holder.cardView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    androidx.appcompat.widget.n0_2(holder),
                    50L
                )
            }

            DESCRIPTION_TOGGLE -> {
                @Suppress("UNCHECKED_CAST") val target = target as CustomThemeTextView?
                val payload = payload as CustomThemeLinearLayout?
                val holder = holder as CustomThemeImageView
                // Hides when the text is null or not GONE, and shows only when it is GONE. Hiding
                // slides the text right by its own width over 500 ms, sets it GONE at once and
                // rotates the arrow to 180. Showing slides the container in from its width over
                // 700 ms. For a 300 px wide text, the hide animation runs from x 0 to x 300. A
                // null text still takes the hide path, where only the arrow changes.
                if (target == null || target.visibility != View.GONE) {
                    val translateAnimation = TranslateAnimation(
                        0.0f, target?.width?.toFloat() ?: 0.0f, 0.0f, 0.0f
                    )
                    translateAnimation.duration = 500L
                    target?.startAnimation(translateAnimation)
                    target?.visibility = View.GONE
                    holder.rotation = 180.0f
                } else {
                    val translateAnimation = TranslateAnimation(
                        payload?.width?.toFloat() ?: 0.0f, 0.0f, 0.0f, 0.0f
                    )
                    translateAnimation.duration = 700L
                    payload?.startAnimation(translateAnimation)
                    // The text view is not null here, because the condition above excludes null.
                    // That is why this line needs no safe call.
                    target.visibility = View.VISIBLE
                    holder.rotation = 0.0f
                }
            }

            EVENT_DESC_DIALOG -> {
                @Suppress("UNCHECKED_CAST") val target = target as MainActivity
                @Suppress("UNCHECKED_CAST") val payload = payload as MainDrawerBinding
                val holder = holder as EventSettings?
                val eventName = payload.tvLabel5.text.toString()
                val eventDescription = holder?.description ?: ""
                val eventDate = payload.tvLabel4.text.toString()
                val stateCallResponse = target.stateCallResponse
                val eventData = stateCallResponse?.eventData
                val descDialog = target.descDialog
                // Any dialog from an earlier click is dismissed before being replaced. Only the
                // newest dialog is kept in the activity's descDialog field.
                if (descDialog != null && descDialog.isShowing) {
                    descDialog.dismiss()
                }
                target.descDialog = Dialog(target, R.style.Theme_Dialog).apply {
                    // With setCancelable(false) and no dismissal on outside touches, the back key
                    // and taps around the panel do not close the dialog. Only the listener set on
                    // the close button below can act.
                    this.setCancelable(false)
                }
                val dialog = target.descDialog!!
                dialog.setCanceledOnTouchOutside(false)
                // The title feature has to be requested before setContentView. Android rejects
                // feature requests once content has been added to the window.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Both -1 values are MATCH_PARENT, so the window fills the screen. The transparent
                // ColorDrawable removes the default window background, so only the rounded panel
                // and the 0.75 dim behind it show.
                dialog.window!!.setLayout(-1, -1)
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                dialog.setContentView(R.layout.layout_event_description_popup)
                dialog.window?.setDimAmount(0.75f)
                val textViewClosePopup = dialog.findViewById<TextView>(R.id.tvClosePopup)
                val relativeLayoutLogo = dialog.findViewById<RelativeLayout>(R.id.relativeLogo)
                val viewPagerLogo = dialog.findViewById<ViewPager>(R.id.viewPagerLogo)
                val imageViewPrevious = dialog.findViewById<ImageView>(R.id.imgPrevious)
                val imageViewNext = dialog.findViewById<ImageView>(R.id.imgNext)
                val textViewEventName = dialog.findViewById<TextView>(R.id.txtEventName)
                val textViewEventDate = dialog.findViewById<TextView>(R.id.txtEventDate)
                val textViewEventDescription =
                    dialog.findViewById<TextView>(R.id.txtEventDescription)
                val imageViewDescZigZag = dialog.findViewById<ImageView>(R.id.ivDescZigZag)
                val relativeLayoutMainDescriptionPopup =
                    dialog.findViewById<RelativeLayout>(R.id.linMainDescriptionPopup)
                val themeColors = ThemeColors
                // ThemeColors resolves each color from the key text of a string resource. The
                // accent color is applied as a tint to the zigzag image.
                val dimension = themeColors.resolveColor(
                    target,
                    target.getString(R.string.ACCENT_COLOR)
                )
                imageViewDescZigZag.setColorFilter(dimension)
                val primaryColor =
                    themeColors.resolveColor(
                        target,
                        target.getString(R.string.PRIMARY_COLOR)
                    )
                val primaryFontColor =
                    themeColors.resolveColor(
                        target,
                        target.getString(R.string.PRIMARY_FONT_COLOR)
                    )
                // The panel background is built as shape 0 (GradientDrawable.RECTANGLE). It has a
                // primary fill, a 1 px stroke in the primary font color and a corner radius of
                // _15sdp.
                val dimension2 = target.resources.getDimension(R.dimen._15sdp)
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(primaryColor)
                gradientDrawable.setCornerRadius(dimension2)
                gradientDrawable.setStroke(1, primaryFontColor)
                gradientDrawable.setShape(0)
                relativeLayoutMainDescriptionPopup.background = gradientDrawable
                textViewEventName.text = eventName
                textViewEventDate.text = eventDate
                textViewEventDescription.text = eventDescription
                // This value and accentStrokeColor both resolve ACCENT_COLOR, so the close
                // button's fill and stroke are the same color. Its corner radius comes from the
                // much larger _500sdp dimension.
                val dimension3 =
                    themeColors.resolveColor(
                        target,
                        target.getString(R.string.ACCENT_COLOR)
                    )
                val accentStrokeColor = themeColors.resolveColor(
                    target,
                    target.getString(R.string.ACCENT_COLOR)
                )
                val dimension4 = target.resources.getDimension(R.dimen._500sdp)
                val gradientDrawable2 = GradientDrawable()
                gradientDrawable2.setColor(dimension3)
                gradientDrawable2.setCornerRadius(dimension4)
                gradientDrawable2.setStroke(1, accentStrokeColor)
                gradientDrawable2.setShape(0)
                textViewClosePopup.background = gradientDrawable2
                val secondaryFontColor =
                    themeColors.resolveColor(
                        target,
                        target.getString(R.string.SECONDARY_FONT_COLOR)
                    )
                // The close label's text uses the secondary font color, so it stands out against
                // the accent fill.
                textViewClosePopup.setTextColor(secondaryFontColor)
                textViewClosePopup.setOnClickListener(
                    com.google.android.exoplayer2.ui.d_2(target)
                )
                // The pager adapter is created even when the event data is null. The visibility
                // checks below then hide the whole logo area.
                viewPagerLogo.adapter = LogoPagerAdapter(target, eventData)
                // Arrow visibility depends on the logo count. With no logos, the logo area is
                // hidden. With one logo, both arrows are hidden. With two or more, only the next
                // arrow shows, because the pager starts on its first page. For example, three
                // logos show only the next arrow until the page changes.
                if (eventData == null || eventData.isEmpty()) {
                    relativeLayoutLogo.visibility = View.GONE
                } else {
                    relativeLayoutLogo.visibility = View.VISIBLE
                    if (eventData.size == 1) {
                        imageViewPrevious.visibility = View.GONE
                        imageViewNext.visibility = View.GONE
                    } else {
                        imageViewPrevious.visibility = View.GONE
                        imageViewNext.visibility = View.VISIBLE
                    }
                }
                imageViewPrevious.setOnClickListener(
                    com.google.android.exoplayer2.ui.k_2(
                        viewPagerLogo
                    )
                )
                imageViewNext.setOnClickListener(
                    com.google.android.exoplayer2.ui.e_2(
                        viewPagerLogo
                    )
                )
                // The page-change listener receives both arrows and the same event data list, so
                // the arrows can follow the current page after the first swipe.
                viewPagerLogo.addOnPageChangeListener(
                    PageIndicatorListener(
                        imageViewNext, imageViewPrevious,
                        eventData
                    )
                )
                dialog.show()
                // Called only after show(), so the activity's hook runs with the dialog already on
                // screen.
                target.afterDescriptionDialogShown()
            }

            SURVEY_DATE_PICKER -> {
                @Suppress("UNCHECKED_CAST") val target = target as Ref.ObjectRef<String>
                @Suppress("UNCHECKED_CAST") val payload = payload as SurveyQuestionActivity
                @Suppress("UNCHECKED_CAST") val holder = holder as SurveyQuestionsListItem

                val dateInput = payload.dateLayout.textLabel
                // A null field text is stored as an empty string. Parsing below then skips it and
                // the picker opens on today's date.
                target.element = dateInput.text?.toString() ?: ""

                val calendar = Calendar.getInstance()
                var day = calendar.get(Calendar.DAY_OF_MONTH)
                var month = calendar.get(Calendar.MONTH)
                var year = calendar.get(Calendar.YEAR)

                // The stored date is formatted as year-month-day.
                if (target.element!!.isNotEmpty()) {
                    // The month is reduced by one because Calendar months count from 0. A stored
                    // month of 3 opens the picker on index 2. Text with fewer than three
                    // dash-separated parts, or with non-numeric parts, throws here.
                    day = target.element!!.split("-")[2].toInt()
                    month = target.element!!.split("-")[1].toInt() - 1
                    year = target.element!!.split("-")[0].toInt()
                    // The same stored text is written back into the field before the picker opens,
                    // so the field shows exactly what was parsed.
                    payload.dateLayout.textLabel.setText(target.element)
                }

                // The helper takes day, month and year in that order. SurveyDatePickerListener is
                // given the activity and the question item, so the chosen date can be applied to
                // them.
                DatePickerHelper(payload, false).show(
                    day,
                    month,
                    year,
                    SurveyDatePickerListener(payload, holder)
                )
            }

            MEETING_SLOT_SCHEDULE -> {
                @Suppress("UNCHECKED_CAST") val target = target as MeetingSlotAdapter
                @Suppress("UNCHECKED_CAST") val payload = payload as QuickSlotsItem
                @Suppress("UNCHECKED_CAST") val holder =
                    holder as MeetingSlotAdapter.MeetingSlotViewHolder

                val scheduleMeetingSheet = ScheduleMeetingSheet(
                    target.meetingResponse,
                    payload,
                    target.targetUserName,
                    target.targetUserId,
                    target.isSelf,
                    target.cameFrom
                )
                // A "view more" slot opens the sheet with a null slot. Any other slot opens the
                // sheet built above with that slot passed in. Both sheets get the same meeting
                // response, target user, isSelf flag and cameFrom.
                val sheetToShow = if (payload.isViewMoreSlotItem) {
                    ScheduleMeetingSheet(
                        target.meetingResponse,
                        null,
                        target.targetUserName,
                        target.targetUserId,
                        target.isSelf,
                        target.cameFrom
                    )
                } else {
                    scheduleMeetingSheet
                }
                sheetToShow.show(
                    (target.activity as FragmentActivity).supportFragmentManager,
                    ScheduleMeetingSheet.TAG
                )
                // The slot's container is disabled after the sheet is shown. A runnable holding
                // the view holder is posted 100 ms later.
                holder.binding.containerLayout.setEnabled(false)
                Handler(Looper.getMainLooper()).postDelayed(
                    androidx.appcompat.widget.n0_2(holder),
                    100L
                )
            }

            FEED_LIKES_OR_INTEREST -> {
                @Suppress("UNCHECKED_CAST") val target = target as ProfileHeaderBinding2
                @Suppress("UNCHECKED_CAST") val payload = payload as FeedAdapter
                val holder = holder as FeedsItem
                // The path depends on the third label's text. When it equals the
                // CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED text, the likes sheet for this feed opens.
                // Any other text leads to the interest request, which is sent only when the item
                // is not already marked as interested.
                if (target.thirdLabelText.text.toString() == payload.mContext.getString(R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED)) {
                    val feedsFragment = payload.session
                    val likesBottomSheet = LikesBottomSheet2()
                    val arguments = Bundle()
                    // The sheet receives its data through the feedId and navigateResponse fields.
                    // The arguments bundle it gets is empty.
                    likesBottomSheet.feedId = holder.id.toString()
                    likesBottomSheet.navigateResponse = feedsFragment.navigateResponse
                    likesBottomSheet.arguments = arguments
                    likesBottomSheet.show(
                        (feedsFragment.activityContext as MainActivity).supportFragmentManager,
                        LikesBottomSheet2.TAG
                    )
                } else {
                    val feedsFragment = payload.session
                    if (!holder.isIntrested.toBoolean()) {
                        val context = feedsFragment.requireContext()
                        // The preferences singleton is created on first use. The file name is
                        // "TORRITRA_APP_" + app name + "_" + suffix, opened in mode 0 (private).
                        if (SecurePrefs.instance == null) {
                            SecurePrefs.instance = SecurePrefs()
                            val prefs = SecurePrefs.instance
                            if (prefs != null) {
                                val appName = context.getString(com.torritra.dartmouthfest.R.string.app_name)
                                prefs.prefs = context.getSharedPreferences(
                                    "TORRITRA_APP_" + appName + "_" + Store.preferenceSuffix,
                                    0
                                )
                            }
                        }
                        // The clicked item's position is saved under "itemPosition", with -1 when
                        // the position is null, before the vote request is sent.
                        SecurePrefs.instance?.putInt("itemPosition", holder.position ?: -1)
                        val feedRequest = FeedRequest()
                        feedRequest.feedId = holder.id
                        // The vote request always sets interested to true. This path only ever
                        // adds interest and never removes it.
                        feedRequest.interested = true
                        val feedPayload = Payload(feedRequest)
                        val feedApiRequest = Request(feedPayload)
                        val feedViewModel: FeedViewModel = feedsFragment.feedViewModel
                        NetworkUtils.isNetworkConnected(feedsFragment.requireContext())
                        feedViewModel.loadFeedVotes(feedApiRequest)
                        // The flag on the fragment makes sure only one observer is registered,
                        // however many items are clicked. The FeedResponseObserver created on the
                        // first click, with that click's item, stays attached for later clicks. It
                        // is bound to the activity's lifecycle, not the fragment's.
                        if (!feedsFragment.isInterestObserverAdded) {
                            feedsFragment.isInterestObserverAdded = true
                            feedsFragment.feedViewModel.feedUsersResponse.observe(
                                feedsFragment.requireActivity(),
                                FeedResponseObserver(feedsFragment, holder, 1)
                            )
                        }
                    }
                }
            }

            GC_REACTION_TOGGLE -> {
                @Suppress("UNCHECKED_CAST") val target = target as GroupChatAdapter
                @Suppress("UNCHECKED_CAST") val payload = payload as GroupChatAdapter.MessageViewHolder
                val holder = holder as ReactionsItem
                // Returns without acting when the holder's position is at or past the end of the
                // message list, when that message has no id, or when the reaction has no type.
                if (target.messages.size <= payload.bindingAdapterPosition || target.messages[payload.bindingAdapterPosition].id == null || holder.reactionType == null) {
                    return
                }
                val reactionType = holder.reactionType!!.toInt()
                // A view tagged "1" sends action code 0, and any other tag sends code 1. A null
                // tag becomes the text "null" and therefore sends 1. The adapter's actionListener
                // must be set, or the !! throws.
                if (v.tag.toString() == "1") {
                    @Suppress("UNCHECKED_CAST") val target2 = target.actionListener
                    val id = target.messages[payload.bindingAdapterPosition].id!!
                    val adapterPosition = payload.bindingAdapterPosition
                    val message =
                        target.messages[payload.bindingAdapterPosition].message ?: ""
                    target2!!.onAction(id, 0, adapterPosition, message, reactionType)
                } else {
                    @Suppress("UNCHECKED_CAST") val target3 = target.actionListener
                    val id2 = target.messages[payload.bindingAdapterPosition].id!!
                    val adapterPosition2 = payload.bindingAdapterPosition
                    val message2 =
                        target.messages[payload.bindingAdapterPosition].message ?: ""
                    target3!!.onAction(id2, 1, adapterPosition2, message2, reactionType)
                }
            }

            ROOM_JOIN -> {
                @Suppress("UNCHECKED_CAST") val target = target as ProfileCardBinding4
                @Suppress("UNCHECKED_CAST") val payload = payload as RoomsItem
                @Suppress("UNCHECKED_CAST") val holder = holder as RoomsAdapter2
                // The card is disabled before the sheet is created. The room's id is passed as an
                // empty string when it is null, and a runnable holding the binding is posted 200
                // ms later.
                target.cardPrimary.setEnabled(false)
                val roomJoinSheet = RoomJoinSheet(
                    payload,
                    payload.id ?: ""
                )
                roomJoinSheet.show(
                    (holder.activity as FragmentActivity).supportFragmentManager,
                    RoomJoinSheet.TAG
                )
                Handler(Looper.getMainLooper()).postDelayed(
                    DelayedUpdateRunnable(target),
                    200L
                )
            }

            ATTENDEE_BOOKMARK -> {
                @Suppress("UNCHECKED_CAST") val target = target as AttendeeAdapter
                @Suppress("UNCHECKED_CAST") val payload = payload as Attendees
                @Suppress("UNCHECKED_CAST") val holder =
                    holder as AttendeeAdapter.AttendeeViewHolder
                // Chat participant lists identify people by userId, and every other source uses
                // _id. An empty id stops the branch, so nothing is logged or changed.
                val id = if (target.cameFrom == ChatParticipantsFragment::class.java.simpleName) {
                    payload.userId
                } else {
                    payload._id
                }
                if (payload.isBookmark) {
                    if (id.isNotEmpty()) {
                        // Because of the == test, this condition holds only when cameFrom equals
                        // PeopleDelegateFragment's simple name, and the != test adds nothing to
                        // it. Only from that screen does the click remove the bookmark through the
                        // listener, swap the icon, clear the flag and refresh the row.
                        if (target.cameFrom != PeopleProfileSheet::class.java.simpleName && target.cameFrom == PeopleDelegateFragment::class.java.simpleName) {
                            target.actionListener.onAttendeeAction(true, id, holder.bindingAdapterPosition)
                            holder.cardBinding?.photoImage?.setImageResource(R.drawable.ic_bookmark)
                            payload.isBookmark = false
                            target.notifyItemChanged(holder.bindingAdapterPosition)
                        }
                    }
                } else if (id.isNotEmpty()) {
                    // The analytics name is built from the parts that are present. First name only
                    // gives "A", last name only gives " B" with a leading space, and both give "A
                    // B".
                    var name = ""
                    if (payload.firstName.isNotEmpty()) {
                        name = "" + payload.firstName
                    }
                    if (payload.lastName.isNotEmpty()) {
                        name = "$name ${payload.lastName}"
                    }
                    val bundle = Bundle()
                    val props2 = JSONObject()
                    props2.put("recipient attendee id", id)
                    props2.put("recipient attendee name", name)
                    props2.put("type", "attendee")
                    props2.put("source", "people")
                    // The bookmark event is logged for every non-empty id, whatever the source
                    // screen. The bookmark itself is only added under the source check below.
                    AnalyticsTracker(9).track(
                        target.context,
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "bookmark people",
                        AttendeeAdapter::class.java.simpleName,
                        bundle,
                        props2
                    )
                    if (target.cameFrom != PeopleProfileSheet::class.java.simpleName && target.cameFrom == PeopleDelegateFragment::class.java.simpleName) {
                        target.actionListener.onAttendeeAction(false, id, holder.bindingAdapterPosition)
                        holder.cardBinding?.photoImage?.setImageResource(R.drawable.ic_bookmark_selected)
                        payload.isBookmark = true
                        target.notifyItemChanged(holder.bindingAdapterPosition)
                    }
                }
            }

            POLL_OPTION_ACTIONS -> {
                @Suppress("UNCHECKED_CAST") val target = target as InputHolder<String>
                @Suppress("UNCHECKED_CAST") val payload = payload as PollOptionAdapter
                @Suppress("UNCHECKED_CAST") val holder =
                    holder as PollOptionAdapter.PollViewHolder
                // An empty status does nothing, and a null status throws on the !!. The popup is a
                // focusable WRAP_CONTENT window anchored under the row's image view. Its rows are
                // configured after it is already showing.
                if (target.value!!.isNotEmpty()) {
                    val status = target.value
                    val binding3 = holder.binding
                    val imageView = binding3?.imageView
                    val adapterPosition3 = holder.bindingAdapterPosition
                    // A status equal to CREATED gets three rows. They are edit on the third row,
                    // handled by ActionClickListener, duplicate with code 0 and remove with code
                    // 1. Any other status gets only duplicate with code 2 and remove with code 3,
                    // so PollActionClickListener2 can tell all four cases apart by that code.
                    if (status == payload.context.resources.getString(R.string.CREATED)) {
                        val popupMenuBinding =
                            PopupMenuBinding.inflate(payload.activity.layoutInflater)
                        val filled = android.widget.PopupWindow(
                            popupMenuBinding.root,
                            -2, -2, true
                        )
                        filled.showAsDropDown(imageView)
                        popupMenuBinding.detailText.text =
                            payload.context.resources.getString(R.string.EDIT)
                        popupMenuBinding.thirdRow.visibility = View.VISIBLE
                        popupMenuBinding.imageThree.visibility = View.VISIBLE
                        popupMenuBinding.imageThree.setImageDrawable(
                            payload.activity.getDrawable(R.drawable.ic_edit)
                        )
                        popupMenuBinding.thirdRow.setOnClickListener(
                            ActionClickListener(
                                holder,
                                payload,
                                adapterPosition3,
                                filled
                            )
                        )
                        popupMenuBinding.subtitleText.text =
                            payload.context.resources.getString(R.string.DUPLICATE)
                        popupMenuBinding.secondRow.visibility = View.VISIBLE
                        popupMenuBinding.imageTwo.visibility = View.VISIBLE
                        popupMenuBinding.imageTwo.setImageDrawable(
                            payload.activity.getDrawable(R.drawable.ic_duplicate)
                        )
                        popupMenuBinding.secondRow.setOnClickListener(
                            PollActionClickListener2(
                                payload,
                                adapterPosition3,
                                filled,
                                0
                            )
                        )
                        popupMenuBinding.titleText.text =
                            payload.context.resources.getString(R.string.REMOVE)
                        popupMenuBinding.imageOne.visibility = View.VISIBLE
                        popupMenuBinding.imageOne.setImageDrawable(
                            payload.activity.getDrawable(R.drawable.ic_delete_product)
                        )
                        popupMenuBinding.firstRow.setOnClickListener(
                            PollActionClickListener2(
                                payload,
                                adapterPosition3,
                                filled,
                                1
                            )
                        )
                    } else {
                        val popupMenuBinding2 =
                            PopupMenuBinding.inflate(payload.activity.layoutInflater)
                        val filled2 = android.widget.PopupWindow(
                            popupMenuBinding2.root,
                            -2, -2, true
                        )
                        filled2.showAsDropDown(imageView)
                        popupMenuBinding2.subtitleText.text =
                            payload.context.resources.getString(R.string.DUPLICATE)
                        popupMenuBinding2.secondRow.visibility = View.VISIBLE
                        popupMenuBinding2.imageTwo.visibility = View.VISIBLE
                        popupMenuBinding2.imageTwo.setImageDrawable(
                            payload.activity.getDrawable(R.drawable.ic_duplicate)
                        )
                        popupMenuBinding2.secondRow.setOnClickListener(
                            PollActionClickListener2(
                                payload,
                                adapterPosition3,
                                filled2,
                                2
                            )
                        )
                        popupMenuBinding2.titleText.text =
                            payload.context.resources.getString(R.string.REMOVE)
                        popupMenuBinding2.imageOne.visibility = View.VISIBLE
                        popupMenuBinding2.imageOne.setImageDrawable(
                            payload.activity.getDrawable(R.drawable.ic_delete_product)
                        )
                        popupMenuBinding2.firstRow.setOnClickListener(
                            PollActionClickListener2(
                                payload,
                                adapterPosition3,
                                filled2,
                                3
                            )
                        )
                    }
                }
            }

            SURVEY_DROP_DOWN -> {
                val target = target as AbstractTwoEditBinding
                val payload = payload as SurveyQuestionAdapter
                @Suppress("UNCHECKED_CAST") val holder = holder as SurveyQuestionsListItem

                // The field's current text is passed in as the sheet's starting value, and the
                // question's options must be non-null. The sheet is shown under
                // CountryCodeBottomSheet's tag, not a tag of its own.
                val str = java.lang.String.valueOf(target.firstInput.text)
                val phoneCodeSearchSheet = PhoneCodeSearchSheet(
                    payload.activity.getString(R.string.SELECT_DROP_DOWN_TITLE),
                    holder.options!!,
                    str
                )
                phoneCodeSearchSheet.show(
                    payload.activity.supportFragmentManager,
                    CountryCodeBottomSheet.TAG
                )
                // The selection listener is given the binding, the adapter and the question. The
                // chosen option can therefore be written back to the row that opened the sheet.
                phoneCodeSearchSheet.optionSelectListener =
                    SurveyOptionSelectListener(target, payload, holder)
            }

            POPUP_ACTION -> {
                val target = target as GroupChatFragment
                val payload = payload as String
                val holder = holder as PopupWindow
                // The action always targets the first pinned message. With no pinned messages it
                // is skipped, but the popup is still dismissed. A first pinned message without an
                // id throws on the !!.
                if (!target.pinnedMessages.isNullOrEmpty()) {
                    val id = target.pinnedMessages!![0].id!!
                    target.handleMessageAction(payload, id)
                }
                holder.dismiss()
            }

            EVENT_BANNER_CLICK -> {
                @Suppress("UNCHECKED_CAST") val target = target as EventBannerAdapter
                val payload = payload as EventBannerItem
                @Suppress("UNCHECKED_CAST") val holder = holder as EventBannerAdapter.EventBannerViewHolder

                // The bundle logs the reception-banner action, the attendee type, the adapter's
                // selectedPosition and the clicked item's image file name. The event is sent in
                // TORRITRA mode with an empty event name and empty JSON properties.
                val bundle = Bundle()
                bundle.putString(
                    "ACTION",
                    AnalyticsEnum.TorritraAnalyticsActionEnum.RECEPTION_BANNER.toString()
                )
                bundle.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.ATTENDEE.toString())
                bundle.putString("TYPE_ID", target.selectedPosition.toString())
                bundle.putString("BANNER", payload.imgFileName)
                AnalyticsTracker(9).track(
                    target.activity,
                    AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(),
                    "",
                    EventBannerAdapter::class.java.simpleName,
                    bundle,
                    JSONObject()
                )
                // The link is read from eventBanners at the holder's current position, not from
                // the payload item used for the BANNER value. A null or empty link logs the event
                // but opens nothing.
                if (target.eventBanners[holder.bindingAdapterPosition]?.link != null && !target.eventBanners[holder.bindingAdapterPosition]?.link.isNullOrEmpty()) {
                    val uri = Uri.parse(target.eventBanners[holder.bindingAdapterPosition]?.link)
                    // Links without a scheme are opened as http.
                    val parse =
                        if (!target.eventBanners[holder.bindingAdapterPosition]?.link!!.startsWith("http://") &&
                            !target.eventBanners[holder.bindingAdapterPosition]?.link!!.startsWith("https://")
                        ) {
                            Uri.parse("http://" + target.eventBanners[holder.bindingAdapterPosition]?.link)
                        } else {
                            uri
                        }
                    target.context.startActivity(
                        Intent(Intent.ACTION_VIEW).setData(
                            Uri.parse(parse.toString())
                        )
                    )
                }
            }

            else -> {
                // Handles POLL_OPTION and any other kind without its own case. The add icon is
                // always hidden, even when no new row is added.
                val target = target as ImageView
                val payload = payload as LinearLayout
                val holder = holder as PollFragment
                target.visibility = View.GONE
                // A new option row is added only while the container has fewer than 7 children.
                // With 6 children a row is added, making 7. At 7 the click only hides the icon.
                if (payload.childCount < 7) {
                    val optionView = holder.addOptionRow(payload)
                    payload.addView(optionView)
                }
            }
        }
    }
}
