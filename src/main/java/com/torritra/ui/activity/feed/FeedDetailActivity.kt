/*
 * Shows one feed post with its comments and handles likes, poll votes, interest and profile taps
 * on it. onCreate reads the post from the launching intent, or asks FeedViewModel for it by
 * FEED_ID. It then inflates the binding and calls setupViews, which picks a binder by feedType
 * through bindFeedByType and requests the first comment page through loadComments. Each binder
 * fills one type-specific container of the shared layout and attaches click listeners that call
 * back into this activity with an integer code. Comment and like results arrive through LiveData
 * observers guarded by flags so each is attached once, and the video player is paused on pause and
 * released on destroy.
 */
package com.torritra.ui.activity.feed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CommentsAdapter
import app.callback.IdTextCallback
import app.databinding.EventDetailBinding3 as EventDetailBinding
import eventconfig.EventConfig
import app.feed.BaseFeedDetailActivity
import app.feed.FeedDetailClickListener
import app.feed.FeedDetailClickListener2
import app.feed.LoadMoreScrollListener
import app.feed.ClickHandler
import app.feed.FeedDetailTitleFadeListener
import app.feed.FeedDetailLayoutListener
import app.feed.FeedOptionsClickListener
import app.feed.FeedNavClickListener
import app.feed.FeedDetailObserver
import app.feed.FeedCommentObserver
import app.feed.FeedResponseCallback
import app.touch.NetworkUtils
import app.sheets.PeopleProfileSheet
import theme.ThemeColors
import app.util2.AppUtils
import app.util2.DateTimeHelper
import app.util2.SecurePrefs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.common.base.b_2
import com.google.gson.Gson
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.enumeration.FeedType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.login.LoginResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import java.io.File
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlin.jvm.internal.Ref

/**
 * Implements IdTextCallback so that onIdText can report a feed id and list position from a sheet
 * or dialog and close this screen.
 */
class FeedDetailActivity : BaseFeedDetailActivity<EventDetailBinding>("FeedDetailActivity"), IdTextCallback {
    /**
     * Null until onCreate sets it from DataBindingUtil.setContentView. Every view access goes
     * through binding?., so a binder called before that point changes nothing.
     */
    @JvmField var binding: EventDetailBinding? = null
    @JvmField var commentsAdapter: CommentsAdapter? = null
    /**
     * The post being shown, read from the FeedsItem intent extra in onCreate. When it is null,
     * setupViews binds nothing and requests no comments.
     */
    @JvmField var feedsItem: FeedsItem? = null
    /**
     * Set on the first loadComments call so that commentResponse gets a single observer, however
     * many pages are fetched.
     */
    var isFeedObserved = false
    var isSetupDone = false
    var isRefreshing = false
    var isCommentsEnabled = false
    var layoutManager: LinearLayoutManager? = null
    var comments: ArrayList<CommentsItem>? = null
    var isPositionStored = false
    var isTagSelected: Boolean = false
    var scrollOffset = 0
    var lastScrollY = 0
    var pageCount = 0
    /**
     * True when the post's user id equals the logged-in user's id read in onCreate. A missing post
     * or user gives false.
     */
    var isOwnUser = false
    var isDeleteObserved = false
    /**
     * Set by updateLikeStatus so that likeFeedResponse gets a single observer across likes.
     */
    var isLikeObserved = false
    /**
     * Player for video posts. onPause stops playback, onDestroy releases it, and onActivityResult
     * seeks it.
     */
    @JvmField var videoPlayer: SimpleExoPlayer? = null
    @JvmField var navigateCallResponse: NavigateCallResponse? = null
    /**
     * Event id captured in onCreate. onStart compares it with the current event to detect a switch
     * in multi-event mode, and a value of 0 skips that check.
     */
    var eventId = 0
    /**
     * The same object as this, used where the code needs a Context for strings and for views built
     * in code.
     */
    var activityContext: Context = this@FeedDetailActivity
    /**
     * Page number loadComments sends with each comment request. It starts at 1.
     */
    var currentPage = 1

    val feedViewModel: FeedViewModel by viewModels()

    private var isFirstLoad = true
    /**
     * Logged-in user's id as text, filled in onCreate from the stored login JSON and compared
     * against the post's author.
     */
    private var loggedInUserId = ""
    /**
     * Request code that onActivityResult must match before it seeks videoPlayer.
     */
    @JvmField val videoRequestCode = 105

    /** More comment pages remain (the comment list observer clears it on the last page). */
    var hasMore = true
    var visibleItemCount = 0
    var totalItemCount = 0

    /** The observers of an added comment, a poll vote and an interest are attached once. */
    var isObserving = false
    var isVoteObserved = false
    @JvmField var interestRequested = false

    private val navigationViewModel: NavigationCallViewModel by viewModels()

    /**
     * Fills the intro post header: counts, author, creation time, interest label and the template
     * image used as footer background. The interest labels and their text depend on whether the
     * logged-in user wrote the post.
     */
    fun bindIntroFeed(item: FeedsItem) {
        binding?.includedHeader?.profileActionsBinding?.badgeIcon?.visibility = View.GONE
        binding?.includedHeader?.statsLayout?.visibility = View.GONE

        binding?.includedHeader?.nameText?.text = item.info

        // Plural wording is used for a count of 0 or more than 1, and singular otherwise. For
        // example, likeCount 0 gives COUNT_LIKES with "0", while likeCount 1 gives COUNT_LIKE with
        // "1". The same rule is used for every like and comment label in this class.
        if ((item.likeCount ?: 0) > 1 || item.likeCount == 0) {
            binding?.includedHeader?.profileInfoBinding?.labelEnd?.text = activityContext.getString(R.string.COUNT_LIKES, AppUtils.formatCount(item.likeCount ?: 0))
        } else {
            binding?.includedHeader?.profileInfoBinding?.labelEnd?.text = activityContext.getString(R.string.COUNT_LIKE, AppUtils.formatCount(item.likeCount ?: 0))
        }

        if ((item.commentCount ?: 0) > 1 || item.commentCount == 0) {
            binding?.includedHeader?.profileInfoBinding?.labelStart?.text = activityContext.getString(R.string.COUNT_COMMENTS, AppUtils.formatCount(item.commentCount ?: 0))
        } else {
            binding?.includedHeader?.profileInfoBinding?.labelStart?.text = activityContext.getString(R.string.COUNT_COMMENT, AppUtils.formatCount(item.commentCount ?: 0))
        }

        // The author name fills both the footer and the header subtitle. When userId is null, both
        // views keep their previous text.
        if (item.userId != null) {
            val fullName = item.userId?.firstName + " " + item.userId?.lastName
            binding?.textFooter?.text = fullName
            binding?.includedHeader?.profileActionsBinding?.subtitleText?.text = fullName
        }
        // The timestamp comes from localCreatedAt, or 0 when it is absent. It is formatted by
        // b_2.n and colored with the primary font color resolved with a third argument of 60.
        binding?.includedHeader?.profileActionsBinding?.nameText?.text = b_2.n(this, item.localCreatedAt ?: 0L)
        binding?.includedHeader?.profileActionsBinding?.nameText?.setTextColor(ThemeColors.resolveColor(this, getString(R.string.PRIMARY_FONT_COLOR), 60))

        // isIntrested is text turned into a Boolean with toBoolean, so only "true", in any letter
        // case, counts as interested.
        if (item.isIntrested.toBoolean()) {
            binding?.includedHeader?.thirdLabelText?.text = getString(R.string.INTERESTED)
            binding?.includedHeader?.thirdLabelText?.setTextColor(ContextCompat.getColor(this, R.color.color_9F2549))
        } else {
            binding?.includedHeader?.thirdLabelText?.text = getString(R.string.I_AM_INTERESTED)
            binding?.includedHeader?.thirdLabelText?.setTextColor(ThemeColors.resolveColor(this, getString(R.string.PRIMARY_FONT_COLOR)))
        }

        // Compares the author id with the stored LoggedInUSerMongoId, ignoring letter case.
        // SecurePrefs is created on demand from a preferences file named from the app name and the
        // default event type.
        val feedUserId = item.userId?.id
        val isOwnFeed: Boolean = if (feedUserId != null) {
            val applicationContext = applicationContext
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = SecurePrefs()
                SecurePrefs.instance?.prefs = applicationContext.getSharedPreferences(
                    "TORRITRA_APP_" + applicationContext.getString(R.string.app_name) + '_' + Store.defaultEventType, 0
                )
            }
            feedUserId.equals(SecurePrefs.instance?.getString("LoggedInUSerMongoId", ""), true)
        } else {
            false
        }

        // For the author, the first label shows how many people are interested, and the third
        // label becomes a prompt to see who they are. For everyone else, the first label is
        // hidden.
        if (isOwnFeed) {
            binding?.includedHeader?.firstLabelText?.visibility = View.VISIBLE
            binding?.includedHeader?.firstLabelText?.text = activityContext.getString(R.string.PEOPLE_INTERESTED, AppUtils.formatCount(item.interested?.size ?: 0))
            binding?.includedHeader?.thirdLabelText?.text = activityContext.getString(R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED)
        } else {
            binding?.includedHeader?.firstLabelText?.visibility = View.GONE
        }

        // Same author check as above, used here to decide whether the third label is visible.
        val ownerId = item.userId?.id
        val isOwnFeedForInterest: Boolean = if (ownerId != null) {
            val applicationContext = applicationContext
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = SecurePrefs()
                SecurePrefs.instance?.prefs = applicationContext.getSharedPreferences(
                    "TORRITRA_APP_" + applicationContext.getString(R.string.app_name) + '_' + Store.defaultEventType, 0
                )
            }
            ownerId.equals(SecurePrefs.instance?.getString("LoggedInUSerMongoId", ""), true)
        } else {
            false
        }

        // The author with an empty or null interested list sees no third label. Everyone else sees
        // it, including the author once someone is interested.
        if (isOwnFeedForInterest && item.interested.isNullOrEmpty()) {
            binding?.includedHeader?.thirdLabelText?.visibility = View.GONE
        } else {
            binding?.includedHeader?.thirdLabelText?.visibility = View.VISIBLE
        }

        if (item.isLiked == true) {
            binding?.includedHeader?.profileInfoBinding?.iconEnd?.setColorFilter(ThemeColors.resolveColor(this@FeedDetailActivity, getString(R.string.ACCENT_COLOR)))
        } else {
            binding?.includedHeader?.profileInfoBinding?.iconEnd?.setColorFilter(ThemeColors.resolveColor(this@FeedDetailActivity, getString(R.string.PRIMARY_FONT_COLOR)))
        }

        // introType must equal LOOK exactly, letter case included. Any other value, null included,
        // is shown with the offering text.
        if (item.introType.equals("LOOK", false)) {
            binding?.includedHeader?.secondLabelText?.text = "${item.userId?.firstName} ${getString(R.string.IS_LOOKING_FOR)}"
        } else {
            binding?.includedHeader?.secondLabelText?.text = "${item.userId?.firstName} ${getString(R.string.IS_OFFERING)}"
        }

        // The same profile thumbnail URL is loaded into both avatar views. The first name's
        // initials are passed along with it.
        binding?.includedHeader?.profileActionsBinding?.avatar?.let {
            AppUtils.loadImage(this@FeedDetailActivity, it, null, Store.cdnBaseUrl + "profile/" + item.userId?.profilePictures?.thumb, AppUtils.getNameInitials(item.userId?.firstName.toString()))
        }

        binding?.includedHeader?.avatarImage?.let {
            AppUtils.loadImage(this@FeedDetailActivity, it, null, Store.cdnBaseUrl + "profile/" + item.userId?.profilePictures?.thumb, AppUtils.getNameInitials(item.userId?.firstName.toString()))
        }

        // Loads the template named by feedIntroductionTemplate as a bitmap and builds the footer
        // background from two darkened copies of it. The callback runs after this method returns,
        // so the text colors from applyTextColors are applied after the rest of the header has
        // been bound.
        Glide.with(this)
            .asBitmap()
            .load(Store.cdnBaseUrl + "feed/default/" + item.feedIntroductionTemplate)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val filterPaint = Paint()

                    // Darkened overlay copy of the template image
                    val lowerImage = Bitmap.createBitmap(resource.width, resource.height, Bitmap.Config.ARGB_8888)
                    val lowerCanvas = Canvas(lowerImage)
                    // The filter color is a translucent black in ARGB, blended into the picture
                    // with OVERLAY mode.
                    filterPaint.colorFilter = PorterDuffColorFilter(0x4D000000, PorterDuff.Mode.OVERLAY)
                    lowerCanvas.drawBitmap(resource, 0f, 0f, filterPaint)

                    // Second copy: SRC_ATOP applies the same black only where the picture already
                    // has pixels.
                    val upperImage = Bitmap.createBitmap(resource.width, resource.height, Bitmap.Config.ARGB_8888)
                    val upperCanvas = Canvas(upperImage)
                    filterPaint.colorFilter = PorterDuffColorFilter(0x4D000000, PorterDuff.Mode.SRC_ATOP)
                    upperCanvas.drawBitmap(resource, 0f, 0f, filterPaint)
                    // The paint is reused, so its filter is cleared before the final draw. Without
                    // this, the lower copy would be filtered a second time as it is drawn.
                    filterPaint.colorFilter = null
                    // DST_ATOP keeps the upper copy's color where both copies have pixels and
                    // takes its coverage from the lower copy. The result therefore keeps the shape
                    // of the original image.
                    filterPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
                    upperCanvas.drawBitmap(lowerImage, 0f, 0f, filterPaint)

                    // The composite becomes the footer background, and the clipToOutline set
                    // further down clips it to the footer's outline.
                    binding?.includedHeader?.footerLayout?.background = BitmapDrawable(upperImage)

                    // DEFAULT templates get accent-colored text, and any other value, null
                    // included, gets the primary font color. The liked state is passed along so
                    // that applyTextColors can keep the like icon accented.
                    if (item.isTemplateType.equals("DEFAULT")) {
                        applyTextColors(ThemeColors.resolveColor(this@FeedDetailActivity, getString(R.string.ACCENT_COLOR)), item.isLiked ?: false)
                    } else {
                        applyTextColors(ThemeColors.resolveColor(this@FeedDetailActivity, getString(R.string.PRIMARY_FONT_COLOR)), item.isLiked ?: false)
                    }
                }

                // Nothing is done when Glide clears the load, so the footer keeps whatever
                // background it last received.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        // FeedDetailClickListener2 takes the activity and the post in either order, plus a code.
        // Codes 7 to 9 here tell the avatar, the like icon and the interest label apart.
        binding?.includedHeader?.profileActionsBinding?.avatar?.setOnClickListener(FeedDetailClickListener2(this, item, 7))
        binding?.includedHeader?.footerLayout?.clipToOutline = true
        binding?.includedHeader?.profileInfoBinding?.iconEnd?.setOnClickListener(FeedDetailClickListener2(item, this, 8))
        binding?.includedHeader?.thirdLabelText?.setOnClickListener(FeedDetailClickListener2(this, item, 9))
    }

    /**
     * Fills the shared photo and video layout. isVideo picks which image views are visible and
     * which CDN path the picture is loaded from.
     */
    fun bindMediaFeed(item: FeedsItem, isVideo: Boolean) {
        binding?.includedSection3?.badgeIcon?.visibility = View.GONE

        binding?.textSubtitleMain?.text = item.info

        // A null, empty or whitespace-only info hides the subtitle. Any other text shows it.
        if (item.info.isNullOrEmpty() || item.info.isNullOrBlank()) {
            binding?.textSubtitleMain?.visibility = View.GONE
        } else {
            binding?.textSubtitleMain?.visibility = View.VISIBLE
        }
        if (item.userId != null) {
            val name = item.userId?.firstName + " " + item.userId?.lastName

            binding?.textFooter?.text = name
            binding?.includedSection3?.subtitleText?.text = name
        }

        // Same timestamp formatting as the other post types, using localCreatedAt with a default
        // of 0.
        binding?.includedSection3?.nameText?.text = b_2.n(activityContext, item.localCreatedAt ?: 0L)

        if ((item.likeCount ?: 0) > 1 || item.likeCount == 0) {
            binding?.includedBanner?.labelEnd?.text = activityContext.getString(R.string.COUNT_LIKES, AppUtils.formatCount(item.likeCount ?: 0))
        } else {
            binding?.includedBanner?.labelEnd?.text = activityContext.getString(R.string.COUNT_LIKE, AppUtils.formatCount(item.likeCount ?: 0))
        }

        if ((item.commentCount ?: 0) > 1 || item.commentCount == 0) {
            binding?.includedBanner?.labelStart?.text = activityContext.getString(R.string.COUNT_COMMENTS, AppUtils.formatCount(item.commentCount ?: 0))
        } else {
            binding?.includedBanner?.labelStart?.text = activityContext.getString(R.string.COUNT_COMMENT, AppUtils.formatCount(item.commentCount ?: 0))
        }

        if (item.isLiked == true) {
            binding?.includedBanner?.iconEnd?.setColorFilter(ThemeColors.resolveColor(this@FeedDetailActivity, getString(R.string.ACCENT_COLOR)))
        } else {
            binding?.includedBanner?.iconEnd?.setColorFilter(ThemeColors.resolveColor(this@FeedDetailActivity, getString(R.string.PRIMARY_FONT_COLOR)))
        }

        // Square size in pixels used to scale the photo thumbnail below.
        val thumbSize = AppUtils.getThumbnailSize(this@FeedDetailActivity)

        // Video: the thumbnail is loaded from the event's videos/thumb folder using the file named
        // by imageUrl. imageIcon is shown, and its tap is handled with code 4.
        if (isVideo) {
            binding?.imageIcon?.visibility = View.VISIBLE
            binding?.imageBadge?.visibility = View.GONE
            binding?.imageAction?.visibility = View.VISIBLE

            binding?.imageAction?.let {
                Glide.with(this)
                    .load(
                        Store.cdnBaseUrl + "feed/" + EventConfig.getEventId() + File.separator + "videos/thumb/" + item.imageUrl
                    )
                    .into(it)
            }
        } else {
            // Photo: image.thumb is loaded from the event's feed folder and resized to thumbSize
            // on both sides. imageIcon stays hidden.
            binding?.imageBadge?.visibility = View.VISIBLE
            binding?.imageAction?.visibility = View.GONE
            binding?.imageIcon?.visibility = View.GONE

            binding?.imageBadge?.let {
                Glide.with(this)
                    .load(Store.cdnBaseUrl + "feed/" + EventConfig.getEventId() + File.separator + item.image?.thumb)
                    .override(thumbSize, thumbSize)
                    .into(it)
            }
        }
        binding?.imageIcon?.setOnClickListener(FeedDetailClickListener2(this, item, 4))

        // The avatar is loaded here only when profilePictures is present. Otherwise the view keeps
        // its previous image.
        if (item.userId?.profilePictures != null) {
            val firstName = item.userId?.firstName
            binding?.includedSection3?.avatar?.let {
                AppUtils.loadImage(this, it, null, Store.cdnBaseUrl + "profile/" + item.userId?.profilePictures?.thumb, AppUtils.getNameInitials(firstName.toString()))
            }
        }

        binding?.includedSection3?.avatar?.setOnClickListener(FeedDetailClickListener2(this, item, 5))
        binding?.includedBanner?.iconEnd?.setOnClickListener(FeedDetailClickListener2(item, this, 6))
    }

    /**
     * Broadcasts the feed id under FeedMessage and the list position under DeleteFeedPosition to
     * receivers registered for this action, then leaves the screen through onBackPressed.
     */
    override fun onIdText(position: Int, feedId: String?) {
        val intent = Intent()
        intent.action = "com.example.ACTION_SOMETHING"
        intent.putExtra("FeedMessage", feedId)
        intent.putExtra("DeleteFeedPosition", position)
        sendBroadcast(intent)
        onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    fun bindPollFeed(item: FeedsItem) {
        binding?.includedMeta?.badgeIcon?.visibility = View.GONE

        // Rows from an earlier call are removed first, so calling this again does not add a second
        // set of options.
        if ((binding?.layoutTop?.childCount ?: 0) > 0) {
            binding?.layoutTop?.removeAllViews()
        }

        if ((item.likeCount ?: 0) > 1 || item.likeCount == 0) {
            binding?.includedNav?.labelEnd?.text = activityContext.getString(R.string.COUNT_LIKES, AppUtils.formatCount(item.likeCount ?: 0))
        } else {
            binding?.includedNav?.labelEnd?.text = activityContext.getString(R.string.COUNT_LIKE, AppUtils.formatCount(item.likeCount ?: 0))
        }

        if ((item.commentCount ?: 0) > 1 || item.commentCount == 0) {
            binding?.includedNav?.labelStart?.text = activityContext.getString(R.string.COUNT_COMMENTS, AppUtils.formatCount(item.commentCount ?: 0))
        } else {
            binding?.includedNav?.labelStart?.text = activityContext.getString(R.string.COUNT_COMMENT, AppUtils.formatCount(item.commentCount ?: 0))
        }

        binding?.includedMeta?.nameText?.text = b_2.n(activityContext, item.localCreatedAt ?: 0L)

        if (item.userId != null) {
            val fullName: String = item.userId?.firstName + " " + item.userId?.lastName
            binding?.textFooter?.text = fullName
            binding?.includedMeta?.subtitleText?.text = fullName
            binding?.includedMeta?.avatar?.let {
                AppUtils.loadImage(this@FeedDetailActivity, it, null, Store.cdnBaseUrl + "profile/" + item.userId?.profilePictures?.thumb, AppUtils.getNameInitials(fullName))
            }
        }

        binding?.includedMeta?.avatar?.setOnClickListener(FeedDetailClickListener2(this, item, 2))

        // A positive difference means the poll is still open. For example, pollEndMilli one hour
        // ahead gives 3600000, so the time left is shown and the rows are clickable. A missing
        // pollEndMilli counts as 0, which makes the difference negative and marks the poll as
        // ended.
        val pollTimeDiff: Long = (item.pollEndMilli ?: 0L) - System.currentTimeMillis()
        if (pollTimeDiff > 0) {
            binding?.textTitleMain?.visibility = View.GONE
            binding?.textTime?.visibility = View.VISIBLE

            // Exactly one vote uses the singular string. A count of 0, null, or more than one uses
            // the plural.
            if ((item.totalVotes ?: 0) == 1) {
                binding?.textExtra?.text = getString(R.string.COUNT_VOTE, AppUtils.formatCount(item.totalVotes ?: 0))
            } else {
                binding?.textExtra?.text = getString(R.string.COUNT_VOTES, AppUtils.formatCount(item.totalVotes ?: 0))
            }

            binding?.textDate?.visibility = View.VISIBLE
            binding?.textDate?.text = DateTimeHelper.getTimeLeftString(this, pollTimeDiff)
        } else {
            // Ended poll: the question moves to textTitleMain, the countdown and date are hidden,
            // and the vote count is prefixed with the ended label.
            binding?.textTitleMain?.visibility = View.VISIBLE
            binding?.textTime?.visibility = View.GONE
            binding?.textDate?.visibility = View.GONE

            if ((item.totalVotes ?: 0) == 1) {
                binding?.textExtra?.text = getString(R.string.POLL_ENDED) + " - " + getString(R.string.COUNT_VOTE, AppUtils.formatCount(item.totalVotes ?: 0))
            } else {
                binding?.textExtra?.text = getString(R.string.POLL_ENDED) + " - " + getString(R.string.COUNT_VOTES, AppUtils.formatCount(item.totalVotes ?: 0))
            }
        }

        if (item.isLiked == true) {
            binding?.includedNav?.iconEnd?.setColorFilter(ThemeColors.resolveColor(this@FeedDetailActivity, getString(R.string.ACCENT_COLOR)))
        } else {
            binding?.includedNav?.iconEnd?.setColorFilter(ThemeColors.resolveColor(this@FeedDetailActivity, getString(R.string.PRIMARY_FONT_COLOR)))
        }

        // Both title views receive the question. Which one is visible depends on the open or ended
        // branch above.
        binding?.textTitleMain?.text = item.pollQuestion
        binding?.textTime?.text = item.pollQuestion

        binding?.includedNav?.iconEnd?.setOnClickListener(FeedDetailClickListener2(item, this, 3))

        // A null option list gives 0 rows, and nothing is added to layoutTop.
        val itemCount = item.option?.size ?: 0

        if (itemCount > 0) {
            for (i in 0 until itemCount) {
                // Each option has one of three color states. Voted by this user: accent fill.
                // Voted only by others: primary font fill resolved with 30. No voters:
                // background-colored fill and border. In both voted states, the border is the
                // accent resolved with 25.
                val isVoted = item.option?.get(i)?.isVote == true

                var itemBorderColor: Int = ThemeColors.resolveColor(this, getString(R.string.MAIN_BACKGROUND_COLOR))
                var itemFillColor: Int = ThemeColors.resolveColor(this, getString(R.string.MAIN_BACKGROUND_COLOR))
                var textColor: Int = ThemeColors.resolveColor(this, getString(R.string.PRIMARY_FONT_COLOR))
                if (isVoted) {
                    itemBorderColor = ThemeColors.resolveColor(this, getString(R.string.ACCENT_COLOR), 25)
                    itemFillColor = ThemeColors.resolveColor(this, getString(R.string.ACCENT_COLOR))
                    textColor = ThemeColors.resolveColor(this, getString(R.string.PRIMARY_FONT_COLOR))
                } else if (!item.option?.get(i)?.voters.isNullOrEmpty()) {
                    itemBorderColor = ThemeColors.resolveColor(this, getString(R.string.ACCENT_COLOR), 25)
                    itemFillColor = ThemeColors.resolveColor(this, getString(R.string.PRIMARY_FONT_COLOR), 30)
                    textColor = ThemeColors.resolveColor(this, getString(R.string.PRIMARY_FONT_COLOR))
                }

                // Each row is a RelativeLayout of fixed _36sdp height with 1dp margins on every
                // side. The progress bar reuses these same params, so it fills the row.
                val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, resources.getDimension(R.dimen._36sdp).toInt())
                val progressContainer = RelativeLayout(activityContext)
                layoutParams.topMargin = AppUtils.dpToPixels(resources, 1)
                layoutParams.bottomMargin = AppUtils.dpToPixels(resources, 1)
                layoutParams.leftMargin = AppUtils.dpToPixels(resources, 1)
                layoutParams.rightMargin = AppUtils.dpToPixels(resources, 1)
                progressContainer.layoutParams = layoutParams

                // The title and the percentage sit in a horizontal LinearLayout centered
                // vertically over the bar.
                val layout = LinearLayout(activityContext)
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

                layout.gravity = Gravity.CENTER_VERTICAL
                params.addRule(RelativeLayout.CENTER_VERTICAL)

                layout.layoutParams = params

                // Options nobody voted for get an outlined background
                if (!isVoted && item.option?.get(i)?.voters.isNullOrEmpty()) {
                    // Only options with no votes get this rounded outline drawn in textColor.
                    // Voted options show only the tinted bar.
                    progressContainer.background = AppUtils.createRoundedDrawable(0, textColor, 1, resources.getDimension(R.dimen._10sdp), 0)
                }

                // Zero width with weight 1 lets the title take all the width the percentage does
                // not need.
                val titleTextParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                titleTextParams.marginStart = AppUtils.dpToPixels(resources, 12)

                // The typeface is loaded from the assets folder once for each option row.
                val circularBookTypeFace = Typeface.createFromAsset(assets, "fonts/circular_std_book.ttf")
                val titleText = TextView(activityContext)
                titleText.text = item.option?.get(i)?.title
                titleText.typeface = circularBookTypeFace
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                titleText.gravity = Gravity.NO_GRAVITY
                titleTextParams.gravity = Gravity.NO_GRAVITY
                titleText.layoutParams = titleTextParams

                layout.addView(titleText)

                val percentageParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                percentageParams.marginEnd = AppUtils.dpToPixels(resources, 6)

                val percentageText = TextView(activityContext)
                // The percentage is looked up in result using the option id as text, then passed
                // through b_2.u. A missing entry or a null result map shows 0%.
                val percent = item.result?.get(item.option?.get(i)?.id.toString())?.let { b_2.u(it) } ?: 0
                percentageText.text = AppUtils.formatCount(percent) + "%"
                percentageText.typeface = circularBookTypeFace
                percentageText.setTextColor(textColor)
                percentageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                percentageText.gravity = Gravity.NO_GRAVITY
                titleTextParams.gravity = Gravity.NO_GRAVITY
                percentageText.layoutParams = percentageParams

                layout.addView(percentageText)

                // The title of the user's voted option is white, set against the accent fill.
                if (isVoted) { titleText.setTextColor(ContextCompat.getColor(this, R.color.white)) } else { titleText.setTextColor(textColor) }
                // Horizontal style so that the bar draws progress as a share of max, which is set
                // to 100 below.
                val progressBar = ProgressBar(activityContext, null, android.R.attr.progressBarStyleHorizontal)

                progressBar.progress = percent
                progressBar.max = 100
                progressBar.layoutParams = layoutParams
                progressBar.progressDrawable = ContextCompat.getDrawable(this, R.drawable.progress_drawable)
                // The cast requires progress_drawable to be a layer list with at least two layers.
                // Layer 0 takes the border color and layer 1 the fill color, both with SRC_IN so
                // that only the pixels of each shape are tinted.
                val background = progressBar.progressDrawable as LayerDrawable
                val progressDrawable = background.getDrawable(0)
                val progressFillDrawable = background.getDrawable(1)

                progressDrawable.setColorFilter(itemBorderColor, PorterDuff.Mode.SRC_IN)
                progressFillDrawable.setColorFilter(itemFillColor, PorterDuff.Mode.SRC_IN)

                progressContainer.addView(progressBar)
                progressContainer.addView(layout)
                binding?.layoutTop?.addView(progressContainer)

                // Only open polls get a click handler. ClickHandler receives the option index i.
                if (pollTimeDiff > 0) {
                    layout.setOnClickListener(ClickHandler(this, item, i))
                }
            }
        }
    }

    /**
     * Applies one text color to the intro header labels and the comment icon. A liked post keeps
     * its like icon in the accent color instead.
     */
    fun applyTextColors(color: Int, isLiked: Boolean) {
        binding?.includedHeader?.secondLabelText?.setTextColor(color)
        binding?.includedHeader?.nameText?.setTextColor(color)
        binding?.includedHeader?.profileActionsBinding?.subtitleText?.setTextColor(color)
        binding?.includedHeader?.profileInfoBinding?.labelEnd?.setTextColor(color)
        binding?.includedHeader?.profileInfoBinding?.labelStart?.setTextColor(color)
        binding?.includedHeader?.firstLabelText?.setTextColor(color)

        if (isLiked) {
            binding?.includedHeader?.profileInfoBinding?.iconEnd?.setColorFilter(ThemeColors.resolveColor(this@FeedDetailActivity, getString(R.string.ACCENT_COLOR)))
        } else {
            binding?.includedHeader?.profileInfoBinding?.iconEnd?.setColorFilter(color)
        }
        binding?.includedHeader?.profileInfoBinding?.iconStart?.setColorFilter(color)
    }

    /**
     * Requests one page of comments for the post's id: the page number in currentPage, with 10
     * comments per page.
     */
    fun loadComments(item: FeedsItem) {
        val feedRequest = FeedRequest()
        feedRequest.feedId = item.id
        feedRequest.current_Page = currentPage
        feedRequest.limit = 10
        val request = Request(Payload(feedRequest))
        val viewModel = feedViewModel
        NetworkUtils.isNetworkConnected(this)
        viewModel.fetchComments(request)

        // Without this flag, each page request would add another observer, and every comment
        // response would then be handled once per observer.
        if (!isFeedObserved) {
            isFeedObserved = true
            feedViewModel.commentResponse.observe(this, FeedCommentObserver(this, 0))
        }
    }

    /**
     * Called from onCreate after the binding and the list's layout manager are set. Binding the
     * post and the first comment request run only when feedsItem was read from the intent.
     */
    fun setupViews() {
        supportActionBar?.elevation = 0f
        binding?.shimmerList?.setDemoLayoutReference(R.layout.shimar_comment_row_layout)
        // Scroll changes of the outer scroll view are passed to LoadMoreScrollListener, which
        // holds this activity.
        binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener(LoadMoreScrollListener(this))
        val orientation: Int = resources.configuration.orientation
        if (feedsItem != null) {
            feedsItem?.let { bindFeedByType(it) }
            feedsItem?.let { loadComments(it) }
        }
        // The input field background is built by a0_2.a from the accent color resolved with 40 and
        // the _20sdp dimension.
        val color: Int = ThemeColors.resolveColor(this, getString(R.string.ACCENT_COLOR), 40)
        binding?.inputCounter?.background = androidx.constraintlayout.motion.widget.a0_2.a(color, resources.getDimension(R.dimen._20sdp), 0, color, 0)
    }

    /**
     * Sends a like or unlike for the post. The isPositionStored flag lets one request through, and
     * later calls do nothing while the flag stays true.
     */
    fun updateLikeStatus(item: FeedsItem) {
        if (!isPositionStored) {
            isPositionStored = true
            val tempFeedsItem = FeedsItem()
            // The post's list position is saved under itemPosition in SecurePrefs. A null position
            // saves nothing, and SecurePrefs is created first if needed.
            if (item.position != null) {
                tempFeedsItem.position = item.position
                if (SecurePrefs.instance == null) {
                    SecurePrefs.instance = SecurePrefs()
                    SecurePrefs.instance?.prefs = getSharedPreferences(
                        "TORRITRA_APP_" + getString(R.string.app_name) + '_' + Store.defaultEventType, 0
                    )
                }
                SecurePrefs.instance?.putInt("itemPosition", item.position ?: -1)
            }
            val feedRequest = FeedRequest()
            feedRequest.feedId = item.id
            // The flag sent is the opposite of the current state. A liked post sends NO, and a
            // post that is not liked, or whose state is unknown, sends YES.
            if (item.isLiked == true) {
                feedRequest.isLike = "NO"
            } else {
                feedRequest.isLike = "YES"
            }
            val request = Request(Payload(feedRequest))
            val viewModel = feedViewModel
            NetworkUtils.isNetworkConnected(this)
            viewModel.loadFeedUsers(request)
            // One observer serves all like responses. FeedResponseCallback keeps the post passed
            // on the first call.
            if (!isLikeObserved) {
                isLikeObserved = true
                feedViewModel.likeFeedResponse.observe(this, FeedResponseCallback(item, this@FeedDetailActivity, 1))
            }
        }
    }

    /**
     * Opens the profile sheet for the given attendee id. The bundle from com.facebook.a_2.a
     * becomes the sheet's arguments.
     */
    fun showAttendeeDialog(attendeeId: String?) {
        val bundle = com.facebook.a_2.a("AttendeeId", attendeeId)
        val fragment = PeopleProfileSheet(
            0, "AttendeeAdapter" /* AttendeeAdapter::class.java.simpleName, the people list it stands for */, FeedDetailToggleListener()
        )
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, PeopleProfileSheet.TAG)
    }

    /**
     * Compares feedType with the FeedType names and reveals the matching container before binding
     * it. An unknown or null type binds nothing, but the comment list is still made visible.
     */
    fun bindFeedByType(item: FeedsItem) {
        val feedType = item.feedType
        if (feedType == FeedType.DISCUSSION.toString()) {
            binding?.layoutHeader?.visibility = View.VISIBLE
            // A finishing activity skips the discussion binding. The header container has already
            // been made visible by then.
            if (!isFinishing) {
                binding?.includedSection2?.badgeIcon?.visibility = View.GONE
                binding?.textVenue?.text = item.info

                if ((item.likeCount ?: 0) > 1 || item.likeCount == 0) {
                    binding?.includedTabs?.labelEnd?.text = activityContext.getString(R.string.COUNT_LIKES, AppUtils.formatCount(item.likeCount ?: 0))
                } else {
                    binding?.includedTabs?.labelEnd?.text = activityContext.getString(R.string.COUNT_LIKE, AppUtils.formatCount(item.likeCount ?: 0))
                }

                if ((item.commentCount ?: 0) > 1 || item.commentCount == 0) {
                    binding?.includedTabs?.labelStart?.text = activityContext.getString(R.string.COUNT_COMMENTS, AppUtils.formatCount(item.commentCount ?: 0))
                } else {
                    binding?.includedTabs?.labelStart?.text = activityContext.getString(R.string.COUNT_COMMENT, AppUtils.formatCount(item.commentCount ?: 0))
                }

                if (item.isLiked == true) {
                    binding?.includedTabs?.iconEnd?.setColorFilter(ThemeColors.resolveColor(
                        this@FeedDetailActivity, getString(R.string.ACCENT_COLOR)))
                } else {
                    binding?.includedTabs?.iconEnd?.setColorFilter(ThemeColors.resolveColor(this@FeedDetailActivity, getString(R.string.PRIMARY_FONT_COLOR)))
                }

                binding?.includedSection2?.nameText?.text = b_2.n(activityContext, item.localCreatedAt ?: 0L)

                if (item.userId != null) {
                    val fullName: String = item.userId?.firstName + " " + item.userId?.lastName
                    binding?.textFooter?.text = fullName
                    binding?.includedSection2?.subtitleText?.text = fullName

                    binding?.includedSection2?.avatar?.let {
                        AppUtils.loadImage(this@FeedDetailActivity, it, null, Store.cdnBaseUrl + "profile/" + item.userId?.profilePictures?.thumb, AppUtils.getNameInitials(fullName))
                    }
                }

                binding?.includedSection2?.avatar?.setOnClickListener(FeedDetailClickListener2(this, item, 0))
                binding?.includedTabs?.iconEnd?.setOnClickListener(FeedDetailClickListener2(item, this, 1))
            }
        } else if (feedType == FeedType.PHOTO.toString()) {
            // Photo and video posts share this container and bindMediaFeed. They differ only in
            // the isVideo flag.
            binding?.layoutBottom?.visibility = View.VISIBLE
            bindMediaFeed(item, false)
        } else if (feedType == FeedType.VIDEO.toString()) {
            binding?.layoutBottom?.visibility = View.VISIBLE
            bindMediaFeed(item, true)
        } else if (feedType == FeedType.POLLS.toString()) {
            binding?.layoutMiddle?.visibility = View.VISIBLE
            bindPollFeed(item)
        } else if (feedType == FeedType.LINKS.toString()) {
            // Links are bound inline. The headline comes from info, title and description fill two
            // text views, and the image is loaded from imageUrl as given rather than from a CDN
            // path.
            binding?.layoutFooter?.visibility = View.VISIBLE
            binding?.includedSection1?.badgeIcon?.visibility = View.GONE
            binding?.textHeadline?.text = item.info

            binding?.textDetail?.text = item.title
            binding?.textCount?.text = item.description

            if ((item.likeCount ?: 0) > 1 || item.likeCount == 0) {
                binding?.includedFooter?.labelEnd?.text = activityContext.getString(R.string.COUNT_LIKES, AppUtils.formatCount(item.likeCount ?: 0))
            } else {
                binding?.includedFooter?.labelEnd?.text = activityContext.getString(R.string.COUNT_LIKE, AppUtils.formatCount(item.likeCount ?: 0))
            }

            if ((item.commentCount ?: 0) > 1 || item.commentCount == 0) {
                binding?.includedFooter?.labelStart?.text = activityContext.getString(R.string.COUNT_COMMENTS, AppUtils.formatCount(item.commentCount ?: 0))
            } else {
                binding?.includedFooter?.labelStart?.text = activityContext.getString(R.string.COUNT_COMMENT, AppUtils.formatCount(item.commentCount ?: 0))
            }

            if (item.isLiked == true) {
                binding?.includedFooter?.iconEnd?.setColorFilter(ThemeColors.resolveColor(this@FeedDetailActivity, getString(R.string.ACCENT_COLOR)))
            } else {
                binding?.includedFooter?.iconEnd?.setColorFilter(ThemeColors.resolveColor(this@FeedDetailActivity, getString(R.string.PRIMARY_FONT_COLOR)))
            }
            binding?.includedFooter?.iconEnd?.setOnClickListener(FeedDetailClickListener2(item, this, 10))
            // Links take their timestamp from createdAt converted to Long, while the other types
            // use localCreatedAt.
            binding?.includedSection1?.nameText?.text = b_2.n(activityContext, item.createdAt?.toLong() ?: 0L)
            binding?.includedFooter?.iconEnd?.setOnClickListener(FeedDetailClickListener2(this, item, 11))

            if (item.userId != null) {
                val fullName: String = item.userId?.firstName + " " + item.userId?.lastName
                binding?.includedSection1?.subtitleText?.text = fullName
                binding?.includedSection1?.avatar?.let {
                    AppUtils.loadImage(this@FeedDetailActivity, it, null, Store.cdnBaseUrl + "profile/" + item.userId?.profilePictures?.thumb, AppUtils.getNameInitials(fullName))
                }
            }

            binding?.includedSection1?.avatar?.setOnClickListener(FeedDetailClickListener2(this, item, 12))

            binding?.imageRounded?.let {
                Glide.with(this).load(item.imageUrl).into(it)
            }
        } else if (feedType == FeedType.INTRO.toString()) {
            binding?.layoutContent?.visibility = View.VISIBLE
            bindIntroFeed(item)
        }
        binding?.shimmerList?.visibility = View.VISIBLE
    }

    /**
     * When the screen started with videoRequestCode returns OK with data, the player seeks to the
     * position returned in videoDuration, or 0 if that extra is absent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == videoRequestCode) {
            if (videoPlayer != null && data != null) {
                videoPlayer?.seekTo(data.getLongExtra("videoDuration", 0L))
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * The order of steps matters. The status bar is styled and the post and user are read first,
     * then the binding is created. Only after that do setupViews and the listeners run, since all
     * of them go through binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ThemeColors.primaryColor(this@FeedDetailActivity)
        val color = window.statusBarColor
        val luminance = ColorUtils.calculateLuminance(color)
        // For example, a white status bar has luminance 1.0, so it counts as light and gets dark
        // icons. A black one has 0.0, counts as dark, and gets light icons.
        val isDarkTheme = luminance < 0.5
        val decorView: View = window.decorView
        var flags: Int = decorView.systemUiVisibility
        // Dark status bar needs light icons, light status bar needs dark icons
        flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { if (isDarkTheme) { flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() } else { flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR } } else { flags }

        // Below API level M, the flags are written back unchanged.
        decorView.systemUiVisibility = flags

        // Navigation data is requested and observed each time the activity is created, before the
        // post is read.
        navigationViewModel.fetchNavigation()
        navigationViewModel.navigateResponse.observe(this, FeedDetailObserver(this, 0))
        // The FeedsItem extra supplies the post directly. When launched from
        // ViewAllNavigationActivity with FEED_ID, the post is requested by id, and
        // feedsItemResponse is handed to FeedDetailObserver with code 1.
        if (intent.extras != null) {
            if (intent?.extras?.containsKey("FeedsItem") == true) {
                feedsItem = intent?.extras?.getSerializable("FeedsItem") as FeedsItem?
            }
            if (intent?.extras?.containsKey("camefrom") == true) {
                val camefrom = intent?.extras?.getString("camefrom", "")
                if (camefrom == "ViewAllNavigationActivity") {
                    if (intent?.extras?.containsKey("FEED_ID") == true) {
                        val feedId = intent?.extras?.getString("FEED_ID", "")
                        if (feedId != null) {
                            val detailsRequest = FeedDetailsRequst()
                            detailsRequest.feedId = feedId
                            val request = Request(Payload(detailsRequest))
                            val viewModel = feedViewModel
                            NetworkUtils.isNetworkConnected(this)
                            viewModel.loadFeedLikes(request)
                            feedViewModel.feedsItemResponse.observe(this, FeedDetailObserver(this, 1))
                        }
                    }
                }
            }
        }

        // SecurePrefs may not exist yet, so it is created from the same preferences file name used
        // elsewhere in this class before the stored login JSON is read.
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            SecurePrefs.instance?.prefs = getSharedPreferences(
                "TORRITRA_APP_" + getString(R.string.app_name) + '_' + Store.defaultEventType, 0
            )
        }
        val userData = SecurePrefs.instance?.getString("LoggedInUserData", "")
        // The stored user JSON is parsed with Gson to get the logged-in id used for ownership
        // checks.
        val loginResponse: LoginResponse? = Gson().fromJson(userData, LoginResponse::class.java)
        loggedInUserId = loginResponse?.id.toString()
        // Computed from the post read above, before setupViews runs. With no post, the result is
        // false.
        isOwnUser = feedsItem?.userId?.id.equals(loggedInUserId)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_detail)
        eventId = EventConfig.getEventId()

        // Comment rows are laid out vertically with a spacing drawable as divider. The !! requires
        // recyclerview_item_drawable_space to exist.
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding?.shimmerList?.let {
            val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerview_item_drawable_space)!!)
            it.addItemDecoration(dividerItemDecoration)
        }
        binding?.shimmerList?.layoutManager = layoutManager

        // The comment input is styled through AppUtils.applyInputStyle with mode 0, using the
        // application context.
        binding?.inputCounter?.let {
            AppUtils.applyInputStyle(applicationContext, it, 0)
        }

        binding?.imageCover?.setOnClickListener(FeedNavClickListener(this, 0))
        // Runs after the list setup so that the first bind and the first comment request find the
        // list ready.
        setupViews()

        // Each post type has its own like-count label. Each label gets a listener class and code
        // of its own, so a tap is handled for the type being shown.
        binding?.includedBanner?.labelEnd?.setOnClickListener(FeedDetailClickListener(this, 0))
        binding?.includedTabs?.labelEnd?.setOnClickListener(FeedNavClickListener(this, 1))
        binding?.includedFooter?.labelEnd?.setOnClickListener(FeedOptionsClickListener(this, 0))
        binding?.includedNav?.labelEnd?.setOnClickListener(FeedDetailClickListener(this, 1))
        binding?.includedHeader?.profileInfoBinding?.labelEnd?.setOnClickListener(FeedNavClickListener(this, 2))
        binding?.imageThumb?.setOnClickListener(FeedOptionsClickListener(this, 1))

        // Shared between the layout listener and the scroll listener
        val scrollState = Ref.IntRef()
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(FeedDetailLayoutListener(this, scrollState))
        // The title fade listener handles the scroll view's own scroll events.
        // LoadMoreScrollListener, added in setupViews, listens through the view tree observer.
        binding?.scrollView?.setOnScrollChangeListener(FeedDetailTitleFadeListener(scrollState, this))
        binding?.textStatus?.setOnClickListener(FeedDetailClickListener(this, 2))
    }

    /**
     * Clears the view model's disposables, then stops playback if needed and releases the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        feedViewModel.disposables.clear()
        if (videoPlayer != null) {
            if (videoPlayer?.playWhenReady == true) {
                videoPlayer?.playWhenReady = false
            }
            videoPlayer?.release()
        }
    }

    /**
     * Stops video playback when the screen is paused, but keeps the player so playback can be
     * resumed later.
     */
    override fun onPause() {
        super.onPause()
        if (videoPlayer != null && videoPlayer?.playWhenReady == true) {
            videoPlayer?.playWhenReady = false
        }
    }

    /**
     * In multi-event mode, MainActivity is opened when the current event differs from the one
     * captured in onCreate. For example, captured 12 and current 15 starts MainActivity, while
     * captured 0 skips the check.
     */
    override fun onStart() {
        super.onStart()
        if (Store.defaultEventType == Store.EventType.MULTI.name) {
            if (eventId != 0 && eventId != EventConfig.getEventId()) { startActivity(Intent(this@FeedDetailActivity, MainActivity::class.java)) }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
