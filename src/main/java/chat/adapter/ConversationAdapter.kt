/*
 * Binds a list of chat conversation items to RecyclerView rows of four kinds, choosing the row
 * layout from each item's localMessageType. onCreateViewHolder inflates a data-binding layout for
 * type 1, 2 or 3, uses the document layout for any other value, and wraps it in one of the four
 * inner holder classes. onBindViewHolder then branches on the holder class to fill the row. Every
 * row goes through bindSenderDetails, which puts the sender block at the start or the end by
 * selfSender, loads the avatar for other senders and shows a day header where the next item's day
 * differs. Text rows also handle GIF media, bubble corners and theme colours, and binding the last
 * list position fires onLastItemBound.
 */
package chat.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.chat.ConversationItem
import app.databinding.AttendeeProfileBinding
import app.databinding.GifPostBinding2
import app.databinding.UserAvatarBinding
import app.databinding.UserCardBinding3
import app.util2.AppUtils
import app.util2.DateTimeHelper
import theme.ThemeColors

/**
 * The list is read by index in every bind, and the next item (index + 1) is read for day headers.
 * Callers that change the list must notify the adapter so positions stay in range.
 * onItemLongClick's Boolean is returned from the long-click listener, so it decides whether the
 * long press counts as consumed.
 */
class ConversationAdapter(
    private var context: Context,
    private var chatMessagesList: List<ConversationItem>,
    private val onItemLongClick: (ConversationItem) -> Boolean,
    private val onLastItemBound: (ConversationItem) -> Unit,
    private val onPositionClick: (Int) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return chatMessagesList.size
    }

    /**
     * A null localMessageType becomes 0, which onCreateViewHolder treats like any unknown type and
     * gives the document layout.
     */
    override fun getItemViewType(position: Int): Int {
        return chatMessagesList[position].localMessageType ?: 0
    }

    /**
     * Holds whatever DateTimeHelper.getTimePattern returns and is passed on to formatMillis for
     * the time label. It stays empty until the first bind and is read again on every bind.
     */
    var timeZoneId = ""

    @SuppressLint("LogNotTimber")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        timeZoneId = DateTimeHelper.getTimePattern(context)

        // The item is looked up by the holder's current adapter position rather than the position
        // parameter. Every later step, including bindSenderDetails and the last-item check, uses
        // that same position.
        val conversationItem = chatMessagesList[holder.bindingAdapterPosition]
        // The listener captures this bind's item, and rebinding a recycled row replaces it, so a
        // long press always reports the item now shown.
        holder.itemView.setOnLongClickListener { onItemLongClick(conversationItem) }
        val isSelf = conversationItem.selfSender ?: false
        var isRight = false
        if (conversationItem.selfSender == false && holder.bindingAdapterPosition < chatMessagesList.size - 1) {
            isRight = chatMessagesList[holder.bindingAdapterPosition + 1].selfSender == conversationItem.selfSender
        }

        when (holder) {
            is TextMessageViewHolder -> {
                val binding = holder.binding
                // Resets the outer container to full width on every bind, since recycled rows may
                // carry values from an earlier item.
                binding?.relativeFirst?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT

                // The position is read when the avatar is tapped, not at bind time, so the
                // callback gets the row's position as it is after any later moves.
                binding?.profileImage?.setOnClickListener {
                    onPositionClick(holder.bindingAdapterPosition)
                }


                // In this layout textSecond is the sender-name view that gets the own-or-other
                // colour, and textFirst is the day header. textSecond is overwritten with the
                // message time further down.
                bindSenderDetails(
                    binding?.linearFirst,
                    conversationItem,
                    binding?.profileImage,
                    binding?.textSecond,
                    binding?.textFirst,
                    holder.bindingAdapterPosition
                )


                conversationItem.info?.replace("\n", "<br/>")

                var hasVideo = false

                // The GIF path needs both a media id and a provider. A missing or empty value in
                // either skips it, and the row falls into the no-media branch.
                if (!conversationItem.mediaId.isNullOrEmpty() && !conversationItem.mediaProvider.isNullOrEmpty()) {
                    // The provider must match the GIPHY string resource, ignoring case, so "giphy"
                    // and "GIPHY" both take this path.
                    if (conversationItem.mediaProvider.equals(
                            context.getString(R.string.GIPHY),
                            true
                        )
                    ) {
                        // Tints the loading spinner with the theme's offset primary font colour,
                        // multiplied into its existing drawable.
                        binding?.progressBar?.indeterminateDrawable?.setColorFilter(
                            ThemeColors.primaryFontColorWithOffset(context),
                            PorterDuff.Mode.MULTIPLY
                        )
                        binding?.progressBar?.visibility = View.VISIBLE
                        binding?.gifView?.setMediaWithId(conversationItem.mediaId)
                        binding?.gifView?.visibility = View.VISIBLE
                        // Gives the time label a 1 px black shadow with no offset while a GIF is
                        // shown. The no-media branch removes it again with a zero radius.
                        binding?.textSecond?.setShadowLayer(
                            1f,
                            0f,
                            0f,
                            0xff000000.toInt()
                        )
                        binding?.gifView?.setBackgroundVisible(false)

                        // Converts 170 dp to pixels for the current screen density, so the text
                        // under a GIF is capped at about 170 dp. On a density of 2.0 this comes to
                        // 340 px.
                        val widthInPixels = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            170f,
                            context.resources.displayMetrics
                        )
                        binding?.textThird?.maxWidth = widthInPixels.toInt()
                        // Tells the next block that media was shown, so it does not hide the GIF
                        // views or reset the text width.
                        hasVideo = true
                    }
                }
                // Recycled rows may still show a GIF, spinner, shadow or narrow text width from an
                // earlier item, so each of these is reset here.
                if (!hasVideo) {
                    binding?.textSecond?.setShadowLayer(0f, 0f, 0f, 0xff000000.toInt())

                    // The screen width in pixels is fed in as a dp value and converted again. On a
                    // density above 1 this gives a cap wider than the screen, so in effect the
                    // text width is not limited.
                    val widthInPixels = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        context.resources.displayMetrics.widthPixels.toFloat(),
                        context.resources.displayMetrics
                    )
                    binding?.gifView?.visibility = View.GONE
                    binding?.progressBar?.visibility = View.GONE
                    binding?.textThird?.maxWidth = widthInPixels.toInt()
                }


                // A null info, like text that is empty or only whitespace, takes the no-text
                // branch below.
                if ((conversationItem.info?.let {
                        it.trim().toString().length
                    } ?: 0) > 0) {
                    // The message is placed through the CHAT_EXTRA_SPACE format string rather than
                    // shown raw.
                    binding?.textThird?.text = context.resources.getString(
                        R.string.CHAT_EXTRA_SPACE,
                        conversationItem.info
                    )
                    binding?.textThird?.visibility = View.VISIBLE
                    // With text present, the bottom corners are square and only the top corners
                    // are rounded by 25. The no-text branch rounds three corners instead.
                    binding?.roundedView?.bottomRightCornerRadius = 0f
                    binding?.roundedView?.bottomLeftCornerRadius = 0f
                    binding?.roundedView?.topLeftCornerRadius = 25f
                    binding?.roundedView?.topRightCornerRadius = 25f

                    if (isSelf) {
                        binding?.textThird?.setTextColor(
                            ThemeColors.secondaryFontColor(
                                context
                            )
                        )
                        // Links in the sender's own messages are drawn in opaque blue (ARGB
                        // 0xff0000ff), while other senders' links use the accent colour.
                        binding?.textThird?.setLinkColor(0xff0000ff.toInt())
                        binding?.textSecond?.setTextColor(
                            ThemeColors.secondaryFontColor(
                                context
                            )
                        )
                        binding?.relativeSecond
                            ?.setBackground(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_self_chat_container
                                )
                            )
                        // Colour the bubble background with the accent colour, whatever drawable type it is
                        val selfContainer: View = binding?.relativeSecond!!
                        // The relativeSecond!! above throws if the binding or container is null.
                        // Setting the colour on the drawable replaces the drawable's own fill
                        // colour rather than tinting over it.
                        val accentColor = ThemeColors.accentColor(context)
                        // Other drawable types keep the fill colour from the resource. For a
                        // GradientDrawable the stroke is also set to 1 px of colour 0, which is
                        // fully transparent.
                        when (val background = selfContainer.background) {
                            is ShapeDrawable -> background.paint.color = accentColor
                            is GradientDrawable -> {
                                background.setColor(accentColor)
                                background.setStroke(1, 0)
                            }
                            is ColorDrawable -> background.color = accentColor
                        }
                    } else {
                        binding?.textThird?.setTextColor(
                            ThemeColors.primaryFontColorWithOffset(
                                context
                            )
                        )
                        binding?.textThird?.setLinkColor(
                            ThemeColors.accentColor(
                                context
                            )
                        )

                        binding?.textSecond?.setTextColor(
                            ThemeColors.primaryFontColorWithOffset(
                                context
                            )
                        )
                        binding?.relativeSecond
                            ?.setBackground(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_opposite_chat_container
                                )
                            )
                        // Other senders' bubbles keep the opposite-side shape and get a tint from
                        // resolveColor with the accent colour key and 25.
                        binding?.relativeSecond?.background?.setTint(
                            ThemeColors.resolveColor(
                                context,
                                context.getString(R.string.ACCENT_COLOR),
                                25
                            )
                        )
                    }

                } else {
                    // Without text, the message view is hidden and the container loses its
                    // background entirely, so only the rounded view remains visible.
                    binding?.textThird?.visibility = View.GONE
                    binding?.relativeSecond?.background?.clearColorFilter()
                    binding?.relativeSecond?.background = null

                    // The square corner sits on the sender's side: bottom-right for own messages
                    // and bottom-left for others, with the other three corners rounded by 25.
                    if (isSelf) {
                        binding?.roundedView?.bottomRightCornerRadius = 0f
                        binding?.roundedView?.bottomLeftCornerRadius = 25f
                        binding?.roundedView?.topLeftCornerRadius = 25f
                        binding?.roundedView?.topRightCornerRadius = 25f
                    } else {
                        binding?.roundedView?.bottomRightCornerRadius = 25f
                        binding?.roundedView?.bottomLeftCornerRadius = 0f
                        binding?.roundedView?.topLeftCornerRadius = 25f
                        binding?.roundedView?.topRightCornerRadius = 25f
                    }
                }


                // A missing createdAt formats as 0 milliseconds rather than skipping the label.
                binding?.textSecond?.text =
                    DateTimeHelper.formatMillis(
                        conversationItem.createdAt?.time ?: 0,
                        timeZoneId,
                        context
                    )

                // This section is hidden on every text row bind.
                binding?.linearSecond?.visibility = View.GONE
            }

            is ImageMessageViewHolder -> {

                // Image rows only get the sender block and day header. No media is bound here.
                val binding = holder.binding

                bindSenderDetails(
                    binding?.baseLinearLlMain,
                    conversationItem,
                    binding?.profileImage,
                    binding?.txtProfileDesignation,
                    binding?.profileName,
                    holder.bindingAdapterPosition
                )

            }

            is VideoMessageViewHolder -> {

                val binding = holder.binding

                bindSenderDetails(
                    binding?.avatarLayout,
                    conversationItem,
                    binding?.avatarImage,
                    binding?.roleText,
                    binding?.nameText,
                    holder.bindingAdapterPosition
                )

            }

            is DocumentMessageViewHolder -> {

                val binding = holder.binding

                bindSenderDetails(
                    binding?.detailsLayout,
                    conversationItem,
                    binding?.avatarImage,
                    binding?.descriptionText,
                    binding?.nameText,
                    holder.bindingAdapterPosition
                )

                // The document row's dateText shows the item's info string.
                binding?.dateText?.text = conversationItem.info

                // Both overlay images are tinted white for the sender's own items and black for
                // others, matching the dateText colour set below.
                binding?.coverImage?.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        if (conversationItem.selfSender == true)
                            R.color.white
                        else
                            R.color.black
                    )
                )

                binding?.backgroundImage?.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        if (conversationItem.selfSender == true)
                            R.color.white
                        else
                            R.color.black
                    )
                )

                if (isSelf) {
                    binding?.dateText?.setTextColor(context.resources.getColor(R.color.white))

                    binding?.saveFrame
                        ?.setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.shape_self_chat_container
                            )
                        )
                    // Colour the bubble background with the accent colour, whatever drawable type it is
                    val selfContainer: View = binding?.saveFrame!!
                    val accentColor = ThemeColors.accentColor(context)
                    // The same drawable-type match as the text bubble: the accent colour replaces
                    // the fill, and a GradientDrawable also gets a 1 px transparent stroke.
                    when (val background = selfContainer.background) {
                        is ShapeDrawable -> background.paint.color = accentColor
                        is GradientDrawable -> {
                            background.setColor(accentColor)
                            background.setStroke(1, 0)
                        }
                        is ColorDrawable -> background.color = accentColor
                    }


                } else {
                    binding?.saveFrame
                        ?.setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.shape_opposite_chat_container
                            )
                        )
                    // Unlike the text bubble, other senders' document bubbles are tinted from the
                    // primary font colour key with 25, not the accent colour.
                    binding?.saveFrame?.background?.setTint(
                        ThemeColors.resolveColor(
                            context,
                            context.getString(R.string.PRIMARY_FONT_COLOR),
                            25
                        )
                    )
                    binding?.dateText?.setTextColor(context.resources.getColor(R.color.black))
                }
            }
        }

        // Fires once per bind of the final position, so a scroll or rebind that shows the last row
        // again calls it again.
        if (holder.bindingAdapterPosition == chatMessagesList.size - 1)
            onLastItemBound(conversationItem)
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only 1, 2 and 3 have their own layouts. Every other value, including the 0 that
        // getItemViewType returns for a null type, gets the document layout.
        return when (viewType) {
            1 -> {
                val binding: GifPostBinding2 =
                    DataBindingUtil.inflate(inflater, R.layout.item_chat_conversation_text, null, false)
                TextMessageViewHolder(binding)
            }
            2 -> {
                val binding: UserAvatarBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_chat_conversation_image, null, false)
                ImageMessageViewHolder(binding)
            }
            3 -> {
                val binding: UserCardBinding3 =
                    DataBindingUtil.inflate(inflater, R.layout.item_chat_conversation_video, null, false)
                VideoMessageViewHolder(binding)
            }
            else -> {
                val binding: AttendeeProfileBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_chat_conversation_document, null, false)
                DocumentMessageViewHolder(binding)
            }
        }
    }


    /**
     * Positions the sender block, shows or hides the avatar, colours the name and sets the day
     * header for one row. Both layout and its params must be non-null, and the params must be
     * RelativeLayout params, or this throws before anything is changed.
     */
    fun bindSenderDetails(
        layout: LinearLayout?,
        conversationItem: ConversationItem,
        profileImage: ImageView?,
        nameText: AppCompatTextView?,
        subTitleText: TextView?,
        position: Int
    ) {

        // A null layout or null params raises the NullPointerException with this message. Params
        // of any other class fail the cast with a ClassCastException.
        val params = layout?.layoutParams as RelativeLayout.LayoutParams?
            ?: throw NullPointerException("null cannot be cast to non-null type android.widget.RelativeLayout.LayoutParams")

        // The 70sdp dimension is used as a gap on the side away from the sender: a right margin
        // for others and a left margin for the sender's own items.
        val margins =
            context.resources.getDimension(R.dimen._70sdp)

        // Clears the margins, width and both alignment rules first, because a recycled row may
        // carry the other sender's settings. If both ALIGN_PARENT_START and ALIGN_PARENT_END
        // stayed set, the block would stretch across both edges.
        params.setMargins(0, 0, 0, 0)
        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT
        params.removeRule(RelativeLayout.ALIGN_PARENT_START)
        params.removeRule(RelativeLayout.ALIGN_PARENT_END)
        profileImage?.visibility = View.GONE
        if (conversationItem.selfSender != true) {
            profileImage?.visibility = View.VISIBLE
            // The avatar URL is imageBaseUrl + "profile/" + thumb when a non-empty thumb exists.
            // Otherwise an empty string is passed, and the placeholder comes from the first-name
            // initial.
            val imageUrl =
                if (conversationItem.sender?.profilePictures?.thumb?.isNotEmpty() == true) "${Store.imageBaseUrl}profile/${
                    conversationItem.sender?.profilePictures?.thumb
                }" else ""
            // profileImage!! throws here for another sender's row if the layout has no avatar
            // view.
            AppUtils.loadProfileImage(
                context,
                profileImage!!,
                null,
                url = imageUrl,
                placeHolder = AppUtils.getFirstNameInitial(
                    conversationItem.sender?.firstName ?: ""
                )
            )
            // Other senders' blocks fill the width, keep a right gap of the 70sdp margin and align
            // to the start. Own items below wrap their content and align to the end.
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT
            params.setMargins(0, 0, margins.toInt(), 0)
            params.addRule(RelativeLayout.ALIGN_PARENT_START)
            nameText?.setTextColor(ThemeColors.primaryFontColorWithOffset(context))
        } else {
            params.width = RelativeLayout.LayoutParams.WRAP_CONTENT
            params.setMargins(margins.toInt(), 0, 0, 0)
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            nameText?.setTextColor(ThemeColors.secondaryFontColor(context))
            profileImage?.visibility = View.GONE
        }


        // The header starts hidden on every bind and is shown only when one of the checks below
        // says so.
        subTitleText?.visibility = View.GONE

        subTitleText?.background?.setTint(
            ThemeColors.resolveColor(
                context,
                context.getString(R.string.ACCENT_COLOR),
                25
            )
        )

        // A header is shown on an item whose day label differs from the next item's. Example: for
        // day labels A, A, B at positions 0 to 2, position 0 hides it, position 1 shows A, and
        // position 2 shows B.
        if (position < chatMessagesList.size - 1) {
            val day2 = DateTimeHelper.getRelativeDay(
                context,
                chatMessagesList[position + 1].createdAt,
                "MMM dd, yyyy"
            )


            val day1 = DateTimeHelper.getRelativeDay(
                context,
                chatMessagesList[position].createdAt,
                "MMM dd, yyyy"
            )

            // The labels come from getRelativeDay with the same pattern, and their strings are
            // compared, so two items with the same label count as the same day.
            if (day1 != day2) {
                subTitleText?.visibility = View.VISIBLE
                subTitleText?.text = day1
            }
        } else {
            val day1 = DateTimeHelper.getRelativeDay(
                context,
                chatMessagesList[position].createdAt,
                "MMM dd, yyyy"
            )
            // The final item has no next item to compare with, so it always shows its day.
            subTitleText?.visibility = View.VISIBLE
            subTitleText?.text = day1
        }


        // Assigning the params back to the view makes it lay out again with the new rules and
        // margins.
        layout?.layoutParams = params
    }

    /**
     * Each holder casts the binding to its own generated type, so a binding of the wrong layout
     * throws ClassCastException when the holder is built. The binding field is nullable, which is
     * why every access in onBindViewHolder uses a safe call.
     */
    inner class TextMessageViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: GifPostBinding2? = binding as GifPostBinding2
    }

    inner class ImageMessageViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: UserAvatarBinding? = binding as UserAvatarBinding
    }

    inner class VideoMessageViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: UserCardBinding3? = binding as UserCardBinding3
    }

    inner class DocumentMessageViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: AttendeeProfileBinding? = binding as AttendeeProfileBinding
    }

}
