/*
 * Binds chat messages into RecyclerView rows that all come from one data-binding layout. Each bind
 * reads the message at its position from the shared messages list, which setMessages can swap out
 * whole before a full refresh. A row can show a GIPHY clip, a date label, the sender name or a YOU
 * label, the HTML body in a rounded bubble, reaction chips, a play icon shown by role or
 * authorship, and an avatar. Clicks go to ShowUrlRunnable, DispatchingClickListener and
 * ClickHandler, each of which gets this adapter and the holder. When origin is
 * PeopleProfileSheet's simple name, rows become fixed-width cards with edge margins.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.GifPostBinding
import app.lounge.ChatAdapterCallback
import app.lounge.GroupChatFragment
import app.sheets.PeopleProfileSheet
import app.util2.AppUtils
import app.util2.DateTimeHelper
import app.util2.PlainPrefs
import app.util2.SecurePrefs
import app.response.ResourceTextSetter
import app.response.DispatchingClickListener
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.chat.EmojiModel
import com.torritra.models.dorteRex.MessagesItem
import eventconfig.EventConfig
import theme.ThemeColors
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import app.feed.ClickHandler

class GroupChatAdapter(@JvmField var messages: ArrayList<MessagesItem>, val origin: String,
    val activity: Activity, val context: Context, @JvmField val chatConfig: GroupChatFragment?, var actionListener: ActionListener?
) : RecyclerView.Adapter<GroupChatAdapter.MessageViewHolder>() {

    /**
     * Callback with an action name, three integers and a date string. It is stored through the
     * constructor and defaultListener.
     */
    interface ActionListener {
        fun onAction(
            action: String,
            item: Int,
            item1: Int,
            newDate: String,
            item2: Int
        )
    }

    /**
     * Resolved once at construction, in the context's locale at that time.
     */
    private val pinnedText = context.getString(R.string.PIN).uppercase()
    /**
     * The non-null assertion makes construction throw when actionListener is null, so callers must
     * always pass a listener.
     */
    var defaultListener: ActionListener = actionListener!!



    /**
     * Every row uses chat_message_item, whatever the viewType. It is inflated without attaching,
     * because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = DataBindingUtil.inflate<GifPostBinding>(inflater, R.layout.chat_message_item, parent, false)
        return MessageViewHolder(view)
    }

    /**
     * Views are recycled, so most steps below set a property on both sides of a condition. This
     * keeps state from a previous message from leaking into the row.
     */
    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val binding = holder.chatMessageItemBinding!!
        // The position argument is used, and every messages lookup in this bind uses it.
        val pos = position

        if (origin == PeopleProfileSheet::class.java.simpleName) {
            val layoutParams =
                binding.contentContainer.layoutParams as RelativeLayout.LayoutParams

            // The sdp dimension is already in pixels, so it is used without further scaling.
            layoutParams.topMargin =
                context.resources.getDimensionPixelSize(R.dimen._6sdp)
            layoutParams.bottomMargin = 0

            // With one item or none, the card has no side margins. With three items, position 0
            // gets 6sdp start and 3sdp end, position 1 gets 3sdp on both sides, and position 2
            // gets 3sdp start and 6sdp end.
            if (itemCount <= 1) {
                layoutParams.marginStart = 0
                layoutParams.marginEnd = 0
            } else {
                // Left margin for first item
                layoutParams.marginStart = if (pos == 0) {
                    context.resources.getDimensionPixelSize(R.dimen._6sdp)
                } else {
                    context.resources.getDimensionPixelSize(R.dimen._3sdp)
                }

                // Right margin for last item
                layoutParams.marginEnd =
                    if (pos == itemCount - 1) {
                        context.resources.getDimensionPixelSize(R.dimen._6sdp)
                    } else {
                        context.resources.getDimensionPixelSize(R.dimen._3sdp)
                    }
            }

            // The card width is fixed at 64sdp, converted to pixels by the resource system.
            val width =
                context.resources.getDimensionPixelSize(R.dimen._64sdp)

            layoutParams.width = width
            binding.contentContainer.layoutParams = layoutParams


        }

        // The clip is loaded only when both mediaId and mediaProvider are non-empty and the
        // provider equals the GIPHY string, ignoring case. Any other provider falls through to the
        // branch that hides the GIF views.
        if (!messages[pos].mediaId.isNullOrEmpty() && !messages[pos].mediaProvider.isNullOrEmpty() && messages[pos].mediaProvider.equals(
                context.getString(R.string.GIPHY),
                true
            )
        ) {
            // Multiplies the spinner drawable by the theme font colour. The safe call skips
            // tinting when the bar has no indeterminate drawable.
            binding.progressBar.indeterminateDrawable?.setColorFilter(
                ThemeColors.primaryFontColorWithOffset(
                    context, 0
                ), PorterDuff.Mode.MULTIPLY
            )
            binding.progressBar.visibility = View.VISIBLE
            binding.gifView.setMediaWithId(
                messages[pos].mediaId!!
            )
            binding.gifView.visibility = View.VISIBLE
            binding.gifView.setBackgroundVisible(false)
            // Caps the message text width at 180 pixels next to a GIF. The other branch resets the
            // width to wrap content and clears this cap on recycled views.
            binding.timeText.maxWidth = 180
        } else {
            binding.gifView.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.timeText.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.timeText.maxWidth = Int.MAX_VALUE
        }

        // Builds a day/month/year string for the message in the local time zone, using the locale
        // saved for the current event. It falls back to "EN" when that preference or the prefs
        // instance is missing. A message without localCreatdAt gives an empty string.
        val messageDate = if (messages.get(pos).localCreatdAt != null) {
            val nowLongDate = messages[pos].localCreatdAt!!
            val eventId = EventConfig.getEventId()
            val localeString = PlainPrefs.instance
                ?.getString("LOCALE_BY_EVENT_$eventId", "EN") ?: "EN"
            val locale = Locale(localeString)
            val messageDateFormat = SimpleDateFormat("dd/MM/yyyy", locale)
            messageDateFormat.timeZone =
                DateTimeHelper.getLocalTimeZone(context)
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(nowLongDate)
            messageDateFormat.format(calendar.time).toString()
        } else {
            ""
        }
        // Today's date in the same day/month/year form. Equal strings mean the message was sent
        // today.
        val currentDate = DateTimeHelper
            .formatMillis(System.currentTimeMillis(), "dd/MM/yyyy", context)
        //display date and time
        if (currentDate == messageDate) {
            // A message from today shows the full date-time pattern, uppercased. An older one
            // shows a bullet followed by its day/month/year string.
            val dateTimePattern = DateTimeHelper.getDateTimePattern(context)
            val dateTextFormat =
                DateTimeHelper
                    .formatMillis(messages[pos].localCreatdAt!!, dateTimePattern!!, context)
                    .uppercase()
            binding.titleText.setText(dateTextFormat)
        } else {
            if (messageDate.isNotEmpty()) {
                val dateTextFormat =
                    "• $messageDate"
                binding.titleText.setText(dateTextFormat)
                binding.titleText.setVisibility(View.VISIBLE)
            } else {
                binding.titleText.setVisibility(View.GONE)
            }
        }
        binding.titleText.setVisibility(View.GONE);

        //Display data
        val loggedInUserId =
            SecurePrefs.getInstance(context)?.getString("LoggedInUSerMongoId", "").toString()
        if (messages[pos].userId.toString() == loggedInUserId) {
            ResourceTextSetter.setResourceText(context, R.string.YOU, binding.countText)
        } else {
            // Throws if firstName is null. An empty name clears the text.
            if (messages[pos].firstName!!.isNotEmpty())
                binding.countText.setText(messages[pos].firstName + " " + messages[pos].lastName)
            else
                binding.countText.setText("")
        }

        // A null message is skipped like an empty one. When HTML parsing leaves nothing visible,
        // the text view is hidden and the bubble keeps its bottom-right corner rounded.
        if (!messages[pos].message.isNullOrEmpty()) {
            // Html.fromHtml drops the markup, so a body that is only tags can leave an empty
            // result and take the else branch.
            val messageText = Html.fromHtml(messages[pos].message)
            if (messageText.isNotEmpty()) {
                // Visible text gets square bottom corners and 25-pixel rounded top corners. The
                // name area is tinted with the accent colour through ThemeColors.resolveColor,
                // which is also passed 25.
                binding.roundedBackground.bottomRightCornerRadius = 0f
                binding.roundedBackground.bottomLeftCornerRadius = 0f
                binding.roundedBackground.topLeftCornerRadius = 25f
                binding.roundedBackground.topRightCornerRadius = 25f

                binding.timeText.text = messageText
                binding.timeText.visibility = View.VISIBLE

                binding.nameLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_opposite_chat_container)
                binding.nameLayout.background?.setTint(
                    ThemeColors.resolveColor(
                        context,
                        context.getString(R.string.ACCENT_COLOR),
                        25
                    )
                )
            } else {
                binding.timeText.visibility = View.GONE
                binding.roundedBackground.bottomRightCornerRadius = 25f
                binding.roundedBackground.bottomLeftCornerRadius = 0f
                binding.roundedBackground.topLeftCornerRadius = 25f
                binding.roundedBackground.topRightCornerRadius = 25f
            }
            // This sets the parsed HTML text on the view.
            binding.timeText.setText(messageText)
        }

        // The item view, the message text and the play icon each get a ShowUrlRunnable tied to
        // this holder. The text and the icon pass 1 and 2.
        holder.itemView.setOnClickListener(ShowUrlRunnable(holder, this))
        binding.timeText.setOnClickListener(ShowUrlRunnable(this, holder, 1))

        // Chips from a previously bound message are removed before this message's reactions are
        // added.
        binding.profileInclude.container.removeAllViews()
        if (!messages[pos].reactions.isNullOrEmpty()) {
            for (item in messages[pos].reactions!!) {
                // Each reaction gets its own inflated chip row, which is only added to the
                // container when its count is not zero.
                val inflater = LayoutInflater.from(context)
                val rowView =
                    inflater.inflate(R.layout.item_reaction_emoji_with_count, null)
                val linEmojiMain = rowView.findViewById<LinearLayout>(R.id.linEmojiMain)
                val tvEmojiIcon = rowView.findViewById<TextView>(R.id.tvEmojiIcon)
                val tvEmojiCount = rowView.findViewById<TextView>(R.id.tvEmojiCount)
                // A null count is not equal to 0, so it passes this check, and its text below
                // becomes the string "null".
                if (item.count?.toInt() != 0) {
                    if (!messages[pos].userReaction.isNullOrEmpty() && messages[pos].userReaction!!.contains(
                            item.reactionType
                        )
                    ) {
                        // The tag records whether the current user's userReaction list holds this
                        // reactionType: "1" if it does, "0" if not. A chip the user reacted with
                        // is filled with the accent colour; any other chip is filled with the
                        // primary colour. Both kinds get a 1-pixel accent border.
                        linEmojiMain.tag = "1"
                        tvEmojiCount.setTextColor(
                            ThemeColors.resolveColor(
                                context,
                                context.getString(R.string.PRIMARY_FONT_COLOR)
                            )
                        )

                        val drawable = GradientDrawable()
                        drawable.setColor(
                            ThemeColors.resolveColor(
                                context,
                                context.getString(R.string.ACCENT_COLOR)
                            )
                        )
                        drawable.setStroke(
                            1,
                            ThemeColors.resolveColor(
                                context,
                                context.getString(R.string.ACCENT_COLOR)
                            )
                        )
                        // Eight radii, a pair for each corner, make a pill shape.
                        drawable.cornerRadii = floatArrayOf(
                            50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f
                        )
                        linEmojiMain.background = drawable

                    } else {
                        linEmojiMain.tag = "0"
                        tvEmojiCount.setTextColor(
                            ThemeColors.resolveColor(
                                context,
                                context.getString(R.string.PRIMARY_FONT_COLOR)
                            )
                        )
                        val drawable = GradientDrawable()
                        drawable.setColor(
                            ThemeColors.resolveColor(
                                context,
                                context.getString(R.string.PRIMARY_COLOR)
                            )
                        )
                        drawable.setStroke(
                            1,
                            ThemeColors.resolveColor(
                                context,
                                context.getString(R.string.ACCENT_COLOR)
                            )
                        )
                        drawable.cornerRadii = floatArrayOf(
                            50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f
                        )
                        linEmojiMain.background = drawable
                    }

                    // Maps reactionType values 1 to 4 onto the thumbs, heart, smile and claps
                    // strings. Any other type finds no match, and the icon text is set to null.
                    val emojiList: ArrayList<EmojiModel> = ArrayList()
                    emojiList.add(EmojiModel(context.getString(R.string.THUMBS), 1))
                    emojiList.add(EmojiModel(context.getString(R.string.HEART), 2))
                    emojiList.add(EmojiModel(context.getString(R.string.SMILE), 3))
                    emojiList.add(EmojiModel(context.getString(R.string.CLAPS), 4))

                    val emoj = emojiList.find { it.iconValue == item.reactionType }

                    tvEmojiIcon.text = emoj?.iconString
                    tvEmojiCount.text = item.count.toString()
                    binding.profileInclude.container.addView(rowView)
                }

                // The click listener is attached to every reaction row, whatever its count.
                linEmojiMain.setOnClickListener(DispatchingClickListener(this, holder, item))
            }
        }

        val secure = SecurePrefs.getInstance(context)!!
        val localLoggedId =
            secure.getString("LoggedInUSerMongoId", "")

        // The play icon is shown to admins, hosts and QnA moderators, and otherwise only to the
        // message's author. Others get INVISIBLE, which keeps the icon's space in the layout. The
        // isHost assertion throws when chatConfig is null and the role is not ADMIN.
        val currentUserRole = SecurePrefs.getInstance(activity)
            ?.getString("USER_ROLE", "")
        if (currentUserRole == "ADMIN") {
            binding.playIcon.visibility = View.VISIBLE
        } else if (chatConfig?.isHost!!) {
            binding.playIcon.visibility = View.VISIBLE
        } else if (chatConfig!!.isModerateQna) {
            binding.playIcon.visibility = View.VISIBLE
        }else {
            if (localLoggedId == messages[pos].userId) {
                binding.playIcon.visibility = View.VISIBLE
            }else {
                binding.playIcon.visibility = View.INVISIBLE
            }
        }

        // Initials come only from firstName. A null or empty name leaves them empty.
        var initials = ""
        if (!messages[pos].firstName.isNullOrEmpty())
            initials = AppUtils.getNameInitials(messages[pos].firstName!!)
        var url = ""
        // profilePictures must be non-null here or the assertion throws. A non-empty original name
        // becomes the CDN base URL plus "profile/" plus that name; otherwise the URL stays empty.
        if (messages[pos].profilePictures!!.orignal != null && messages[pos].profilePictures!!.orignal!!.isNotEmpty()) {
            url =
                Store.cdnBaseUrl + "profile/" + messages[pos].profilePictures!!.orignal
        }

        // The avatar view is passed twice, and the URL and initials are passed along.
        AppUtils.loadAvatar(context, binding.avatar, binding.avatar, url, initials)
        binding.playIcon.setOnClickListener(ShowUrlRunnable(this, holder, 2))
        binding.avatar.setOnClickListener(ClickHandler(this, holder, position))

    }

    /**
     * Counts the current list, so a list swapped in by setMessages changes the count at once.
     */
    override fun getItemCount(): Int {
        return messages.size
    }

    /** A later page's list, from ChatMessagesObserver (written from that one caller; nothing creates it). */
    fun setMessages(messages: ArrayList<MessagesItem>, callback: ChatAdapterCallback) {
        // The list is replaced by reference, not copied, and notifyDataSetChanged rebinds every
        // visible row. The callback parameter is not read here.
        this.messages = messages
        notifyDataSetChanged()
    }

    // Converts a dp value to pixels for this context
    fun Context.dpToPx(dp: Float): Int {
        // Scales by display density and truncates: 10 dp at density 2.75 gives 27.5, stored as 27.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        ).toInt()
    }

    /**
     * The holder stores the binding so that onBindViewHolder can reach the row's views without
     * looking them up again.
     */
    inner class MessageViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast throws unless the holder is built from a GifPostBinding, which
         * onCreateViewHolder always provides.
         */
        var chatMessageItemBinding: GifPostBinding? = binding as GifPostBinding
    }
}
