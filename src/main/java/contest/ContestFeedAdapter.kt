/*
 * Backs a RecyclerView of contest posts from the mutable feedItems list. Each item's feedType
 * string picks a view type, and onCreateViewHolder inflates a data-binding layout for that type.
 * onBindViewHolder then fills image, video and text rows in the same steps: post content, author
 * footer, time label, like and comment counts, like tint, the logged-in user's avatar and click
 * listeners. Header rows only get a click handler. Visibility is read from the fragment's
 * contestType and contestDetail at bind time, so a change to either shows only after rows are
 * rebound. addFeedItems appends rows, and dismissSheet and showAttendeeSheet are helpers called
 * from outside the adapter.
 */
package contest

import app.databinding.SessionHeaderBinding
import app.databinding.BottomSheetBinding3
import app.databinding.SessionCardBinding2
import app.databinding.AbstractAvatarBinding
import app.databinding.TitleSubtitleBinding
import app.feed.ActionClickListener
import app.sheets.ContestInfoBottomSheet
import app.sheets.PeopleProfileSheet
import theme.ThemeColors
import app.util2.AppUtils
import app.util2.SecurePrefs
import contest.ui.ContestListFragment
import com.bumptech.glide.Glide
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.FeedType
import com.torritra.models.contest.ResponseContestItem
import eventconfig.EventConfig
import java.io.File
import java.util.ArrayList
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * sheet and sheetTag are kept only for dismissSheet and showAttendeeSheet. activity must be a
 * FragmentActivity, because showAttendeeSheet casts it to get the fragment manager.
 */
class ContestFeedAdapter(val activity: Activity, val context: Context,
                         val fragment: ContestListFragment, val sheet: ContestInfoBottomSheet?,
                         val sheetTag: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The position in this list is the adapter position. It is read by getItemViewType and
     * onBindViewHolder and is only grown through addFeedItems.
     */
    var feedItems: ArrayList<ResponseContestItem> = arrayListOf()
    /**
     * Both values are computed once in init, so a later change to the stored login data does not
     * reach this adapter until it is rebuilt.
     */
    val userInitials: String
    val avatarUrlPrefix: String

    init {
        // SecurePrefs may give null, and a missing key gives its default. In both cases the elvis
        // turns the value into "", so neither field below is ever null.
        val securePrefs = SecurePrefs.getInstance(context)
        val firstName = securePrefs?.getString("LoggedInUserFirstName", "")?:""
        val logo = securePrefs?.getString("LoggedInUserProfileThumb", "")?:""

        userInitials = AppUtils.getFirstNameInitial(firstName)
        // This is the logged-in user's own thumbnail URL. Every bound post row loads it into its
        // header avatar, whichever user wrote the post.
        avatarUrlPrefix = Store.cdnBaseUrl + "profile/" + logo

    }

    override fun getItemCount(): Int {
        return feedItems.size;
    }

    /**
     * feedType is turned into a string and compared, ignoring case, with each FeedType name in
     * turn. The first match wins. DISCUSSION maps to 1, PHOTO to 2, VIDEO to 3, POLLS to 4, INTRO
     * to 5, HEADER to 6 and LINKS to 7. A null feedType becomes "null" and matches none of them.
     */
    override fun getItemViewType(position: Int): Int {
        // feed types without a match fall back to the header view type
        var viewType = 6;
        if (feedItems?.get(position)?.feedType.toString().equals(FeedType.DISCUSSION.toString(), true)) {
            viewType = 1;
        } else if (feedItems?.get(position)?.feedType.toString().equals(FeedType.INTRO.toString(), true)) {
            viewType = 5;
        } else if (feedItems?.get(position)?.feedType.toString().equals(FeedType.LINKS.toString(), true)) {
            viewType = 7;

        } else if (feedItems?.get(position)?.feedType.toString().equals(FeedType.PHOTO.toString(), true)) {
            viewType = 2;
        } else if (feedItems?.get(position)?.feedType.toString().equals(FeedType.POLLS.toString(), true)) {
            viewType = 4;
        } else if (feedItems?.get(position)?.feedType.toString().equals(FeedType.VIDEO.toString(), true)) {
            viewType = 3;
        } else if (feedItems?.get(position)?.feedType.toString().equals(FeedType.HEADER.toString(), true)) {
            viewType = 6;
        }
        // Only 1, 2, 3 and 6 get their own holders in onCreateViewHolder. POLLS (4), INTRO (5) and
        // LINKS (7) fall to the else branch there and show the empty-list layout.
        return viewType;
    }

    /**
     * The holder's class, chosen by onCreateViewHolder from the view type, decides which branch
     * runs. EmptyListHolder matches no branch, so those rows are inflated but never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item's position field is updated on every bind, so it follows the row's current
        // place in the list before any listener built below can read the item.
        feedItems[holder.adapterPosition].position = holder.adapterPosition

        if (holder is ImagePostHolder) {
            val contestImageBinding = holder.binding

            // Items are read by the position argument, while the line above used adapterPosition.
            // Both point to the same item when the bind follows a normal layout pass.
            val feedItem = feedItems[position]

            // contest image thumbnail, sized to the thumbnail dimension
            val thumbnailSize = AppUtils.getThumbnailSize(activity)
            // The URL is cdnBaseUrl + "contest/" + eventId + the platform separator + the image's
            // thumb name. The placeholder shows while the load runs and stays if it fails.
            Glide.with(context)
                .load(
                        Store.cdnBaseUrl + "contest/" + EventConfig.instance.eventId + File.separator + feedItem.image?.thumb)
                .placeholder(R.drawable.ic_bg_contest_placeholder).override(thumbnailSize, thumbnailSize).into(contestImageBinding.avatar)

            // localCreatedAt is force-unwrapped, so an image, video or text item with a null
            // localCreatedAt throws here. The label is set again further down from the same value.
            contestImageBinding.footer.imageLogo.text = com.google.common.base.b_2.n(context, feedItem.localCreatedAt!!)

            // The match against ENDED ignores case. Only the chat bubble's visibility stays as set
            // here. contentLayout is set again by the isAttendeeCanComment check below, and that
            // later check decides its final visibility.
            if (fragment.contestType.equals(ContestStatus.ENDED.toString(), true)) {
                contestImageBinding.footer.ivChatBubble.visibility = View.INVISIBLE
                contestImageBinding.contentLayout.visibility = View.GONE
            } else {
                contestImageBinding.footer.ivChatBubble.visibility = View.VISIBLE
                contestImageBinding.contentLayout.visibility = View.VISIBLE
            }

            // A null or empty info hides the title. Otherwise AppUtils.setReadMoreText fills it,
            // with 250 passed as the limit.
            if (!feedItem.info.isNullOrEmpty()) {
                contestImageBinding.titleText.visibility = View.VISIBLE
                AppUtils.setReadMoreText(context, feedItem.info, contestImageBinding.titleText, 250)
            } else {
                contestImageBinding.titleText.visibility = View.GONE
            }

            contestImageBinding.footer.imageLogo.text = com.google.common.base.b_2.n(context, feedItem.localCreatedAt!!)

            val noOfLikes = feedItem.likes

            // The singular string is used only when the count is 1 or below and not 0. For
            // example, 1 gives COUNT_LIKE, while null (read as 0), 0 and 5 give COUNT_LIKES. A
            // negative count would also take the singular string.
            if ((noOfLikes ?: 0) <= 1 && (noOfLikes ?: 0) != 0) {
                contestImageBinding.titleBar.titleText.text = context.getString(R.string.COUNT_LIKE, AppUtils.formatCount(noOfLikes ?: 0))
            } else {
                contestImageBinding.titleBar.titleText.text = context.getString(R.string.COUNT_LIKES, AppUtils.formatCount(noOfLikes ?: 0))
            }

            val noOfComments = feedItem.commentCount
            if ((noOfComments ?: 0) <= 1 && (noOfComments ?: 0) != 0) {
                contestImageBinding.titleBar.subtitleText.text = context.getString(R.string.COUNT_COMMENT, AppUtils.formatCount(noOfComments ?: 0))
            } else {
                contestImageBinding.titleBar.subtitleText.text = context.getString(R.string.COUNT_COMMENTS, AppUtils.formatCount(noOfComments ?: 0))
            }

            // isLiked is compared with "YES", ignoring case. Any other value, null included, tints
            // the like icon with the primary font color instead of the accent color. The same tint
            // is applied again after the listeners are set.
            if (feedItem.isLiked.equals("YES", true)) {
                contestImageBinding.titleBar.icon.setColorFilter(
                    ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR)))
            } else {
                contestImageBinding.titleBar.icon.setColorFilter(
                    ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR))
                )
            }
            // With no user, the name, picture and profile click are cleared, so a recycled row
            // does not show the previous item's author.
            if (feedItem.user != null) {
                // A null first or last name becomes "", and trim removes the leftover space. A
                // user with only firstName "Ann" shows "Ann".
                val name = "${feedItem.user?.firstName ?: ""} ${feedItem.user?.lastName ?: ""}".trim()
                contestImageBinding.footer.ivName.text = name

                // The thumbnail URL uses the author's profilePictures.thumb. The name's initials
                // are passed along, so the loader has a fallback for when no picture loads.
                AppUtils.loadProfileImage(context, contestImageBinding.footer.ivProfilePicture, null, Store.cdnBaseUrl + "profile/" + feedItem.user?.profilePictures?.thumb, AppUtils.getNameInitials(name))

                // Image rows use codes 8 to 11, video rows 4 to 7 and text rows 0 to 3. Each code
                // tells ContestItemClickListener which view of which row type was tapped.
                contestImageBinding.footer.ivProfilePicture.setOnClickListener(ContestItemClickListener(
                    this, feedItem, 8
                ))

            } else {
                contestImageBinding.footer.ivName.text = ""
                Glide.with(context).clear(contestImageBinding.footer.ivProfilePicture)
                contestImageBinding.footer.ivProfilePicture.setImageResource(R.drawable.plain_placeholder)
                contestImageBinding.footer.ivProfilePicture.setOnClickListener(null)
            }


            // The comparison is with exactly 1. A null contestDetail, or any other value, hides
            // the action area and the right container. Because this runs after the ENDED check, it
            // overrides that check for contentLayout.
            if (fragment.contestDetail?.isAttendeeCanComment == 1) {
                contestImageBinding.contentLayout.visibility = View.VISIBLE
                contestImageBinding.titleBar.rightContainer.visibility = View.VISIBLE

            } else {
                contestImageBinding.contentLayout.visibility = View.GONE
                contestImageBinding.titleBar.rightContainer.visibility = View.GONE

            }


            // The same avatar URL is loaded into every row. The disk cache strategy ALL lets later
            // rows reuse the cached image instead of fetching it again.
            Glide.with(context).asBitmap().load(avatarUrlPrefix)
                                  .error(userInitials)
                                  .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                                  .into(contestImageBinding.topBar.avatarImage)
            // LAYER_TYPE_HARDWARE renders the avatar view into a hardware texture.
            contestImageBinding.topBar.avatarImage.setLayerType(View.LAYER_TYPE_HARDWARE, null)


            contestImageBinding.container.setOnClickListener(ContestItemClickListener(
                this, feedItem,
                9
            ))
            // This call passes feedItem first and the adapter second, unlike the other three. It
            // relies on a ContestItemClickListener constructor that accepts that argument order.
            contestImageBinding.titleBar.titleText.setOnClickListener(ContestItemClickListener(
                feedItem, this, 10
            ))
            contestImageBinding.titleBar.icon.setOnClickListener(ContestItemClickListener(
                this,
                feedItem,
                11
            ))

            if (feedItem.isLiked.equals("YES", true)) {
                contestImageBinding.titleBar.icon.setColorFilter(
                    ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR))
                )
            } else {
                contestImageBinding.titleBar.icon.setColorFilter(
                    ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
            }

            // The chat bubble listener gets the adapter, this row's binding, the bind-time
            // position and the item. If rows move without a rebind, that position can become
            // stale.
            contestImageBinding.footer.ivChatBubble.setOnClickListener(
                ActionClickListener(
                    this, contestImageBinding, position,
                                    feedItem
                )
            )
        } else if (holder is VideoPostHolder) {
            val contestVideoBinding = holder.binding

            val feedItem = feedItems[position]

            // The video URL is cdnBaseUrl + "contest/" + eventId + separator + "videos/" + the
            // item's video value. It is loaded with Glide into the icon image, with the same
            // placeholder as image rows.
            Glide.with(context)
                .load(
                        Store.cdnBaseUrl + "contest/" + EventConfig.instance.eventId + File.separator + "videos/" + feedItem.video
                ).placeholder(R.drawable.ic_bg_contest_placeholder).into(contestVideoBinding.iconImage)

            if (!feedItem.info.isNullOrEmpty()) {
                contestVideoBinding.titleText.visibility = View.VISIBLE
                AppUtils.setReadMoreText(context, feedItem.info, contestVideoBinding.titleText, 250)
            } else {
                contestVideoBinding.titleText.visibility = View.GONE
            }

            // As in the image branch, only the chat bubble keeps this visibility. actionContainer
            // is decided by the isAttendeeCanComment check that follows.
            if (fragment.contestType.equals(ContestStatus.ENDED.toString(), true)) {
                contestVideoBinding.actionBar.ivChatBubble.visibility = View.INVISIBLE
                contestVideoBinding.actionContainer.visibility = View.GONE
            } else {
                contestVideoBinding.actionBar.ivChatBubble.visibility = View.VISIBLE
                contestVideoBinding.actionContainer.visibility = View.VISIBLE
            }

            // localCreatedAt must not be null for video items either, or this force-unwrap throws.
            contestVideoBinding.actionBar.imageLogo.text = com.google.common.base.b_2.n(context, feedItem.localCreatedAt!!)

            contestVideoBinding.actionBar.imageLogo.text = com.google.common.base.b_2.n(context, feedItem.localCreatedAt!!)

            if (fragment.contestDetail?.isAttendeeCanComment == 1) {
                contestVideoBinding.actionContainer.visibility = View.VISIBLE
                contestVideoBinding.profileTag.rightContainer.visibility = View.VISIBLE

            } else {
                contestVideoBinding.actionContainer.visibility = View.GONE
                contestVideoBinding.profileTag.rightContainer.visibility = View.GONE

            }

            // The count is checked through feedItem.likes and formatted from noOfLikes. Both read
            // the same property, so 1 gives COUNT_LIKE and 0, null or more than 1 give
            // COUNT_LIKES.
            val noOfLikes = feedItem.likes
            if ((feedItem.likes ?: 0) <= 1 && (feedItem.likes ?: 0) != 0) {
                contestVideoBinding.profileTag.titleText.text = context.getString(R.string.COUNT_LIKE, AppUtils.formatCount(noOfLikes ?: 0))
            } else {
                contestVideoBinding.profileTag.titleText.text = context.getString(R.string.COUNT_LIKES, AppUtils.formatCount(noOfLikes ?: 0))
            }

            val noOfComments = feedItem.commentCount
            // A null commentCount counts as 0, as in the other rows. The singular and plural rule
            // is the same as for likes.
            if ((noOfComments ?: 0) <= 1 && (noOfComments ?: 0) != 0) {
                contestVideoBinding.profileTag.subtitleText.text = context.getString(R.string.COUNT_COMMENT, AppUtils.formatCount(noOfComments ?: 0))
            } else {
                contestVideoBinding.profileTag.subtitleText.text = context.getString(R.string.COUNT_COMMENTS, AppUtils.formatCount(noOfComments ?: 0))
            }

            // The like tint is chosen from isLiked here and again after the click listeners are
            // set, with the same outcome both times.
            if (feedItem.isLiked.equals("YES", true)) {
                contestVideoBinding.profileTag.icon.setColorFilter(
                    ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR))
                )
            } else {
                contestVideoBinding.profileTag.icon.setColorFilter(
                    ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR))
                )
            }

            // The header avatar shows the logged-in user's picture from avatarUrlPrefix, not the
            // post author's.
            Glide.with(context).asBitmap().load(avatarUrlPrefix)
                    .error(userInitials)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(contestVideoBinding.sessionHeader.avatarImage)
            contestVideoBinding.sessionHeader.avatarImage.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            // The name is built from firstName and lastName; a null part is left out. With no
            // user, the name, picture and profile click are cleared as in the image branch.
            if (feedItem.user != null) {

                val name = "${feedItem.user?.firstName ?: ""} ${feedItem.user?.lastName ?: ""}".trim()
                contestVideoBinding.actionBar.ivName.text = name

                // feedItem.user!! holds here because the enclosing check has already ruled out a
                // null user.
                AppUtils.loadProfileImage(context, contestVideoBinding.actionBar.ivProfilePicture, null, Store.cdnBaseUrl + "profile/" + feedItem.user!!.profilePictures?.thumb, AppUtils.getNameInitials(name))

                contestVideoBinding.actionBar.ivProfilePicture.setOnClickListener(ContestItemClickListener(
                    this, feedItem, 4
                ))
            } else {
                contestVideoBinding.actionBar.ivName.text = ""
                Glide.with(context).clear(contestVideoBinding.actionBar.ivProfilePicture)
                contestVideoBinding.actionBar.ivProfilePicture.setImageResource(R.drawable.plain_placeholder)
                contestVideoBinding.actionBar.ivProfilePicture.setOnClickListener(null)
            }

            // Tapping the whole video card sends code 5. The likes text sends code 6 with the
            // reversed argument order, and the like icon sends code 7.
            contestVideoBinding.containerLayout.setOnClickListener(ContestItemClickListener(
                this, feedItem,
                5
            ))
            contestVideoBinding.profileTag.titleText.setOnClickListener(ContestItemClickListener(
                feedItem, this, 6
            ))
            contestVideoBinding.profileTag.icon.setOnClickListener(ContestItemClickListener(
                this,
                feedItem,
                7
            ))

            if (feedItem.isLiked.equals("YES", true)) {
                contestVideoBinding.profileTag.icon.setColorFilter(
                    ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR))
                )
            } else {
                contestVideoBinding.profileTag.icon.setColorFilter(
                    ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
            }

            // The bind-time position is captured, as in the image branch.
            contestVideoBinding.actionBar.ivChatBubble.setOnClickListener(
                ActionClickListener(
                    this, contestVideoBinding, position,
                        feedItem
                )
            )

        } else if (holder is TextPostHolder) {
            val binding = holder.binding

            val feedItem = feedItems[position]

            // Unlike the image and video rows, info is not checked for empty here.
            // AppUtils.setReadMoreText always receives it and the text view is never hidden.
            AppUtils.setReadMoreText(context, feedItem.info, binding.textView, 250)

            // With a null user, the name, picture and click are cleared, so a recycled row never
            // keeps another author's data.
            if (feedItem.user != null) {
                val name = "${feedItem.user?.firstName ?: ""} ${feedItem.user?.lastName ?: ""}".trim()
                binding.bottomBinding.ivName.text = name

                AppUtils.loadProfileImage(context, binding.bottomBinding.ivProfilePicture, null, Store.cdnBaseUrl + "profile/" + feedItem.user?.profilePictures?.thumb, AppUtils.getNameInitials(name))

                binding.bottomBinding.ivProfilePicture.setOnClickListener(ContestItemClickListener(
                    this, feedItem, 0
                ))
            } else {
                binding.bottomBinding.ivName.text = ""
                Glide.with(context).clear(binding.bottomBinding.ivProfilePicture)
                binding.bottomBinding.ivProfilePicture.setImageResource(R.drawable.plain_placeholder)
                binding.bottomBinding.ivProfilePicture.setOnClickListener(null)
            }

            // toolbarLayout set here is overwritten by the isAttendeeCanComment check below. Only
            // the chat bubble keeps the ENDED-based visibility.
            if (fragment.contestType.equals(ContestStatus.ENDED.toString(), true)) {
                binding.bottomBinding.ivChatBubble.visibility = View.INVISIBLE
                binding.toolbarLayout.visibility = View.GONE
            } else {
                binding.bottomBinding.ivChatBubble.visibility = View.VISIBLE
                binding.toolbarLayout.visibility = View.VISIBLE
            }

            // toolbarLayout and the right container with the like and comment counts show only
            // when isAttendeeCanComment equals 1.
            if (fragment.contestDetail?.isAttendeeCanComment == 1) {
                binding.toolbarLayout.visibility = View.VISIBLE
                binding.contentBinding.rightContainer.visibility = View.VISIBLE

            } else {
                binding.toolbarLayout.visibility = View.GONE
                binding.contentBinding.rightContainer.visibility = View.GONE

            }

            Glide.with(context).asBitmap().load(avatarUrlPrefix)
                    .error(userInitials)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(binding.headerBinding.avatarImage)
            binding.headerBinding.avatarImage.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            // localCreatedAt must not be null for text items, or this force-unwrap throws.
            binding.bottomBinding.imageLogo.text = com.google.common.base.b_2.n(context, feedItem.localCreatedAt!!)

            val noOfLikes = feedItem.likes

            // The same singular and plural rule as the image rows applies: only a count of 1 uses
            // COUNT_LIKE, and the comment counts below follow it too.
            if ((noOfLikes ?: 0) <= 1 && (noOfLikes ?: 0) != 0) {
                binding.contentBinding.titleText.text = context.getString(R.string.COUNT_LIKE, AppUtils.formatCount(noOfLikes ?: 0))
            } else {
                binding.contentBinding.titleText.text = context.getString(R.string.COUNT_LIKES, AppUtils.formatCount(noOfLikes ?: 0))
            }

            val noOfComments = feedItem.commentCount
            if ((noOfComments ?: 0) <= 1 && (noOfComments ?: 0) != 0) {
                binding.contentBinding.subtitleText.text = context.getString(R.string.COUNT_COMMENT, AppUtils.formatCount(noOfComments ?: 0))
            } else {
                binding.contentBinding.subtitleText.text = context.getString(R.string.COUNT_COMMENTS, AppUtils.formatCount(noOfComments ?: 0))
            }

            // Codes 1 to 3 cover the title area, the likes text (with the reversed argument order)
            // and the like icon. Code 0 is used for the author picture above.
            binding.titleLayout.setOnClickListener(ContestItemClickListener(
                this, feedItem, 1
            ))
            binding.contentBinding.titleText.setOnClickListener(ContestItemClickListener(
                feedItem, this, 2
            ))
            binding.contentBinding.icon.setOnClickListener(ContestItemClickListener(
                this,
                feedItem,
                3
            ))

            if (feedItem.isLiked.equals("YES", true)) {
                binding.contentBinding.icon.setColorFilter(
                    ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR))
                )
            } else {
                binding.contentBinding.icon.setColorFilter(
                    ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR))
                )
            }

            // The text row passes its own binding type to ActionClickListener, so that listener
            // must accept this binding as it accepts the image and video bindings.
            binding.bottomBinding.ivChatBubble.setOnClickListener(
                ActionClickListener(
                    this,
                    binding, position, feedItem
                )
            )
        } else if (holder is HeaderHolder) {
            // Header rows bind no item data. Only the click handler is set.
            val binding = holder.binding

            // The click does anything only while contestType equals LIVE, ignoring case. It then
            // asks the fragment to update its button visibility. In any other state the tap does
            // nothing.
            binding.containerLayout.setOnClickListener {
                if (fragment.contestType.equals(ContestStatus.LIVE.toString(), true)) {
                    fragment.updateButtonVisibility()
                }
            }
        }
    }

    /**
     * The view type from getItemViewType picks the layout. The layout must generate the binding
     * class that its holder casts to, or the holder's constructor throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val viewHolder: RecyclerView.ViewHolder
        // View types 4, 5 and 7, and any other value, fall to the else branch, which inflates the
        // empty-list layout.
        when (viewType) {
            3 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.contest_post_video, null, false);
                viewHolder = VideoPostHolder(binding);
            }
            2 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.contest_post_image, null, false);
                viewHolder = ImagePostHolder(binding);
            }

            6 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.contest_row_header, null, false);
                viewHolder = HeaderHolder(binding);
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.contest_post_text, null, false);
                viewHolder = TextPostHolder(binding);
            }
            else -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.empty_contest_list, null, false)
                viewHolder = EmptyListHolder(binding);
            }
        }
        return viewHolder;
    }

    /**
     * Dismisses the stored sheet only when sheetTag is the simple class name of
     * ContestInfoBottomSheet. With a null sheet or any other tag, nothing happens.
     */
    fun dismissSheet() {
        if (sheetTag == ContestInfoBottomSheet::class.java.simpleName) {
            sheet?.dismiss()
        }
    }

    /**
     * attendeeId is passed to the sheet under the key "AttendeeId". A new PeopleProfileSheet is
     * created on each call.
     */
    fun showAttendeeSheet(attendeeId: String) {
        val args = Bundle()
        args.putString("AttendeeId", attendeeId)

        // This local sheet shadows the constructor's sheet property, so dismissSheet does not
        // affect it.
        val sheet = PeopleProfileSheet(
            0,
            sheetTag,
            AttendeeDialogListener()
        )
        sheet.arguments = args
        // This throws ClassCastException if activity is not a FragmentActivity. The sheet is shown
        // under PeopleProfileSheet.TAG.
        sheet.show((activity as FragmentActivity).supportFragmentManager, PeopleProfileSheet.TAG)
    }

    /**
     * Items are appended as given, with no check for duplicates and no notify call. The caller
     * must notify the adapter for the new rows to appear.
     */
    fun addFeedItems(contestFeedList: ArrayList<ResponseContestItem>) {
        feedItems.addAll(contestFeedList)
    }


    /**
     * A nested, not inner, class, so it holds no reference to the adapter. onProfileAction has an
     * empty body.
     */
    class AttendeeDialogListener : PeopleProfileSheet.ProfileActionListener {
        override fun onProfileAction(action: Int, isMuted: Boolean) {
        }
    }

    /**
     * Each holder is inner, so it keeps a reference to the adapter. Its binding is cast once, when
     * the holder is created.
     */
    inner class TextPostHolder(viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        var binding = viewBinding as BottomSheetBinding3
    }

    inner class VideoPostHolder(viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        var binding = viewBinding as SessionCardBinding2
    }

    inner class ImagePostHolder(viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        var binding = viewBinding as SessionHeaderBinding
    }

    /**
     * This holder has no binding field, which is why onBindViewHolder has no branch for it.
     */
    inner class EmptyListHolder(viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Header rows are bound through this cast binding, and only its containerLayout is used.
     */
    inner class HeaderHolder(viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        var binding = viewBinding as AbstractAvatarBinding
    }
}
