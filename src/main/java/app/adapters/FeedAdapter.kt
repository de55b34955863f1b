/*
 * Binds a mixed feed list to a RecyclerView. Each FeedsItem's feedType string picks one of seven
 * numeric view types, onCreateViewHolder inflates the matching data-binding layout inside a holder
 * class, and onBindViewHolder dispatches on that holder class to a bind method for the kind of
 * post. The constructor reads the signed-in user's first name and profile thumbnail from the
 * shared SecurePrefs instance, creating it if needed, and every bind that shows the user's own
 * avatar reuses the thumbnail and initials it reads. Items live in the public items list, which
 * changes only by appending, and the adapter must be notified after each change. Poll option rows
 * are built in code on every bind into a container that is emptied first, and they accept taps
 * only while the poll is open and voting is enabled.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.enumeration.FeedType
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.navigate.NavigateCallResponse

import java.io.File

import app.feed.ActionClickListener
import app.feeds2.FeedsFragment
import app.intro.InterestClickListener
import app.sheets.PeopleProfileSheet
import app.util2.AppUtils
import app.util2.DateTimeHelper
import app.util2.SecurePrefs
import app.databinding.BaseBinding
import app.databinding.CircleAvatarBindingBase
import app.databinding.ItemProfileCardBinding
import app.databinding.ListFooterBinding
import app.databinding.MainPanelBinding
import app.databinding.PostSummaryBinding
import app.databinding.ProfileHeaderBinding2
import eventconfig.EventConfig
import theme.ThemeColors

/**
 * The hosting FeedsFragment is kept as session and is read only for its loginResponse, which gates
 * the own-avatar loads and the intro author check. mActivity is passed to getThumbnailSize and
 * cast to FragmentActivity for the profile sheet. mContext supplies strings, colors, dimensions
 * and the Glide context. navigateCallResponse may be null; a null value or any vote flag other
 * than YES leaves poll options unclickable.
 */
class FeedAdapter(@JvmField val session: FeedsFragment, val mActivity: Activity, val mContext: Context, val navigateCallResponse: NavigateCallResponse?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every adapter method reads this list by index. addItems appends without any notify call, so
     * whoever changes the list must notify the adapter afterwards, or RecyclerView's positions
     * drift from the list.
     */
    @JvmField var items = ArrayList<FeedsItem>()
    /**
     * Thumbnail name of the signed-in user. It is an empty string when there is no SecurePrefs
     * instance or when the stored value is null.
     */
    val profile_thumb: String
    /**
     * Built from the stored first name only. Every own-avatar load passes it to Glide's error
     * call.
     */
    val user_intials: String
    /**
     * Full own-avatar URL made of Store.cdnBaseUrl, then profile/, then profile_thumb. For
     * example, a thumb named a.jpg gives cdnBaseUrl + profile/a.jpg, and with no stored thumb the
     * URL ends in profile/.
     */
    val profileImageUrl: String
    init {
        // SecurePrefs.instance is a shared static. The first adapter to find it null creates it
        // and attaches a SharedPreferences file, and later readers elsewhere then get the same
        // store.
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            val securePrefs: SecurePrefs? = SecurePrefs.instance
            if (securePrefs != null) {
                // The preference file name is a fixed prefix, the app_name string, an underscore
                // and Store.defaultEventType, so each event type keeps its own file. Mode 0 is
                // Context.MODE_PRIVATE.
                val sb = StringBuilder()
                sb.append("TORRITRA_APP_")
                sb.append(mContext.getString(com.torritra.dartmouthfest.R.string.app_name))
                sb.append('_')
                sb.append(Store.defaultEventType)
                securePrefs.prefs = mContext.getSharedPreferences(sb.toString(), 0)
            }
        }
        val securePrefs1: SecurePrefs? = SecurePrefs.instance
        // Both keys are read after the possible creation above. When no instance exists, the first
        // name becomes an empty string and so does the thumbnail.
        var firstname = if (securePrefs1 == null) "" else securePrefs1.getString(
            "LoggedInUserFirstName",
            ""
        )
        profile_thumb = if (securePrefs1 != null) securePrefs1.getString(
            "LoggedInUserProfileThumb",
            ""
        ) ?: "" else ""
        // getFirstNameInitial receives only the first name, so the fallback initials never include
        // the last name.
        user_intials = AppUtils.getFirstNameInitial(firstname)
        profileImageUrl = Store.cdnBaseUrl + "profile/" + profile_thumb
    }

    /**
     * Appends the page to the end of items, so existing positions keep their meaning. A null list
     * adds nothing.
     */
    fun addItems(list: ArrayList<FeedsItem>?) {
        this.items.addAll(list ?: emptyList())
    }


    /**
     * Each holder casts the generic binding in its constructor. A holder given any other binding
     * type throws ClassCastException, so onCreateViewHolder must keep each holder paired with its
     * layout.
     */
    inner class TextViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: PostSummaryBinding? = binding as PostSummaryBinding
    }

    inner class ImageViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: MainPanelBinding? = binding as MainPanelBinding
    }

    /**
     * Video and photo holders both wrap MainPanelBinding. Only the holder class tells
     * onBindViewHolder which isVideo flag to pass to bindImageItem.
     */
    inner class VideoViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: MainPanelBinding? = binding as MainPanelBinding
    }

    inner class PollViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ListFooterBinding? = binding as ListFooterBinding
    }

    inner class IntroViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ProfileHeaderBinding2? = binding as ProfileHeaderBinding2
    }

    /**
     * Holds a BaseBinding with no binding field, and onBindViewHolder has no branch for it.
     */
    inner class EmptyViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class HeaderViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: CircleAvatarBindingBase? = binding as CircleAvatarBindingBase
    }

    inner class LinkViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ItemProfileCardBinding? = binding as ItemProfileCardBinding
    }

    /**
     * Compares the item's feedType, rendered as a string, against each FeedType name ignoring
     * case, and returns the code that onCreateViewHolder switches on: DISCUSSION 1, PHOTO 2, VIDEO
     * 3, POLLS 4, INTRO 5, HEADER 6, LINKS 7. A value matching none of them also gets 6 and is
     * drawn with the header layout. For example, photo gives 2 and an unknown type gives 6.
     */
    override fun getItemViewType(position: Int): Int {
        when {
            "${items[position].feedType}".equals(FeedType.VIDEO.toString(), true) -> {
                return 3
            }
            "${items[position].feedType}".equals(FeedType.PHOTO.toString(), true) -> {
                return 2
            }
            "${items[position].feedType}".equals(FeedType.POLLS.toString(), true) -> {
                return 4
            }
            "${items[position].feedType}".equals(FeedType.INTRO.toString(), true) -> {
                return 5
            }
            "${items[position].feedType}".equals(FeedType.LINKS.toString(), true) -> {
                return 7
            }
            "${items[position].feedType}".equals(FeedType.HEADER.toString(), true) -> {
                return 6
            }
            "${items[position].feedType}".equals(FeedType.DISCUSSION.toString(), true) -> {
                return 1
            }
            else -> return 6
        }
    }

    /**
     * The count is the size of items at the moment RecyclerView asks, so appends become visible
     * only after a notify call.
     */
    override fun getItemCount(): Int {
        items.size
        return items.size
    }

    /**
     * Inflates with attachToParent false, as RecyclerView requires, and wraps each binding in the
     * holder class that onBindViewHolder dispatches on. The numbers here must stay equal to those
     * getItemViewType returns, so a new feed type needs both methods changed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            5 -> {
                val layoutBinding: ProfileHeaderBinding2 = ProfileHeaderBinding2.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                IntroViewHolder(layoutBinding)
            }
            4 -> {
                val binding: ListFooterBinding = ListFooterBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                PollViewHolder(binding)
            }
            3 -> {
                val binding: MainPanelBinding = MainPanelBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                VideoViewHolder(binding)
            }
            2 -> {
                val binding: MainPanelBinding = MainPanelBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                ImageViewHolder(binding)
            }
            7 -> {
                val binding: ItemProfileCardBinding = ItemProfileCardBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                LinkViewHolder(binding)
            }
            6 -> {
                val binding: CircleAvatarBindingBase = CircleAvatarBindingBase.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }
            1 -> {
                val binding: PostSummaryBinding = PostSummaryBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                TextViewHolder(binding)
            }
            else -> {
                val binding: BaseBinding = BaseBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                EmptyViewHolder(binding)
            }
        }
    }

    /**
     * Dispatch is by holder class, not by view type. The holder's absoluteAdapterPosition is
     * written into the item first, so code that only holds the item can read its current list
     * index.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[holder.absoluteAdapterPosition].position = holder.absoluteAdapterPosition
        when (holder) {
            is TextViewHolder -> {
                bindTextItem(holder.binding, items[holder.absoluteAdapterPosition], holder.absoluteAdapterPosition)
            }
            is ImageViewHolder -> {
                bindImageItem(holder.binding, items[holder.absoluteAdapterPosition], false, holder.absoluteAdapterPosition)
            }
            is VideoViewHolder -> {
                bindImageItem(holder.binding, items[holder.absoluteAdapterPosition], true, holder.absoluteAdapterPosition)
            }
            is LinkViewHolder -> {
                bindLinkItem(holder.binding, items[holder.absoluteAdapterPosition], holder.absoluteAdapterPosition)
            }
            is IntroViewHolder -> {
                bindIntroItem(holder.binding, items[holder.absoluteAdapterPosition], holder.absoluteAdapterPosition)
            }
            is HeaderViewHolder -> {
                // Same value as profileImageUrl, rebuilt from profile_thumb. The initials string
                // goes to Glide's error call for a failed load.
                val url =  Store.cdnBaseUrl + "profile/" + profile_thumb
                val binding = holder.binding
                binding?.profileImage?.let {
                    Glide.with(mContext).asBitmap().load(url).error(user_intials)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(it)
                }

                binding?.profileImage?.setLayerType(View.LAYER_TYPE_HARDWARE, null)

                // The header container uses FeedCreateClickListener with code 0; the text post's
                // own avatar uses code 1 of the same listener.
                binding?.container?.setOnClickListener(FeedCreateClickListener(this, 0))
            }
            is PollViewHolder -> {
                val binding: ListFooterBinding? = holder.binding
                val appUtils = AppUtils
                // Option rows are added as new child views on every bind, and holders are
                // recycled. The container is emptied first; without this, a rebound poll would
                // show its options twice, or stacked under another poll's options.
                if ((binding?.loaderLayout?.childCount ?: 0) > 0) {
                    binding?.loaderLayout?.removeAllViews()
                }
                // Singular text for a count of one or a missing count, plural otherwise
                var totalVotes = items[holder.absoluteAdapterPosition].likeCount
                var intValue = items[holder.absoluteAdapterPosition].likeCount
                // Traced: likeCount null gives COUNT_LIKE with 0, 0 gives COUNT_LIKES, 1 gives
                // COUNT_LIKE and 12 gives COUNT_LIKES. A negative count also passes both tests and
                // takes the singular text.
                if ((totalVotes ?: 0) <= 1 && (intValue == null || intValue != 0)) {
                    binding?.actionRow?.labelEnd?.setText(
                        mContext.getString(
                            R.string.COUNT_LIKE,
                            appUtils.formatCount(items[holder.absoluteAdapterPosition].likeCount ?: 0)
                        )
                    )
                } else {
                    binding?.actionRow?.labelEnd?.setText(
                        mContext.getString(
                            R.string.COUNT_LIKES,
                            appUtils.formatCount(items[holder.absoluteAdapterPosition].likeCount ?: 0)
                        )
                    )
                }
                // The comment count reuses both variables and the same singular/plural test, and
                // writes to the start label instead of the end label.
                totalVotes = items[holder.absoluteAdapterPosition].commentCount
                intValue = items[holder.absoluteAdapterPosition].commentCount
                if ((totalVotes ?: 0) <= 1 && (intValue == null || intValue != 0)) {
                    binding?.actionRow?.labelStart?.text = mContext.getString(
                        R.string.COUNT_COMMENT,
                        appUtils.formatCount(items[holder.absoluteAdapterPosition].commentCount ?: 0)
                    )
                } else {
                    binding?.actionRow?.labelStart?.text = mContext.getString(
                        R.string.COUNT_COMMENTS,
                        appUtils.formatCount(items[holder.absoluteAdapterPosition].commentCount ?: 0)
                    )
                }
                // The creation time goes through b_2.n, with 0L when localCreatedAt is null. In
                // this header, nameText holds the time and subtitleText holds the author's name.
                binding?.userHeader?.nameText?.text = com.google.common.base.b_2.n(
                    mContext,
                    items[position].localCreatedAt ?: 0L
                )
                if (items[position].userId != null) {
                    // The author's name is the first and last name joined by a space. The author
                    // avatar uses the user's thumb under profile/, with the initials of that full
                    // name as fallback.
                    var userName = items[position].userId?.firstName.toString() + " " + items[holder.absoluteAdapterPosition].userId?.lastName.toString()
                    binding?.userHeader?.subtitleText?.text = userName

                    var profileImg = items[position].userId?.profilePictures?.thumb
                    binding?.userHeader?.avatar?.let {
                        appUtils.loadProfileImage(
                            mContext,
                            it,
                            null,
                            Store.cdnBaseUrl + "profile/" + profileImg,
                            appUtils.getNameInitials(userName)
                        )
                    }
                }

                // Profile Info
                if (session.loginResponse != null) {
                    // The own avatar in profileHeader is loaded only while the fragment has a
                    // loginResponse.
                    binding?.profileHeader?.avatar?.let {
                        Glide.with(mContext).asBitmap().load(profileImageUrl).error(user_intials)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(it)
                    }

                    binding?.profileHeader?.avatar?.setLayerType(View.LAYER_TYPE_HARDWARE, null)

                }

                // Time left until the poll closes; not positive once it has ended
                var timeInt2: Long = (items[position].pollEndMilli ?: 0L) - System.currentTimeMillis()
                // Open poll, with the end time still in the future: titleText is hidden,
                // subtitleText shows the question and emptyTitle shows the time left. Only a total
                // of exactly 1 takes COUNT_VOTE here, so 0 or a missing total reads as plural,
                // unlike the like and comment labels.
                if (timeInt2 > 0 ) {
                    binding?.titleText?.visibility = View.GONE
                    binding?.subtitleText?.visibility = View.VISIBLE
                    binding?.emptyTitle?.visibility = View.VISIBLE
                    if ((items[position].totalVotes ?: 0) == 1) {
                        binding?.emptySubtitle?.text = mContext.getString(
                            R.string.COUNT_VOTE,
                            appUtils.formatCount(items[position].totalVotes ?: 0)
                        )
                    } else {
                        binding?.emptySubtitle?.text = mContext.getString(
                            R.string.COUNT_VOTES,
                            appUtils.formatCount(items[position].totalVotes ?: 0)
                        )
                    }
                    binding?.emptyTitle?.text = DateTimeHelper.getTimeLeftString(mContext, timeInt2)
                } else {
                    // Closed poll, which includes a missing pollEndMilli because 0 minus the
                    // current time is negative. titleText shows the question, and the vote text is
                    // prefixed with POLL_ENDED and a dash, for example the POLL_ENDED text, then "
                    // - ", then the COUNT_VOTES text for 5.
                    binding?.titleText?.visibility = View.VISIBLE
                    binding?.subtitleText?.visibility = View.GONE
                    binding?.emptyTitle?.visibility = View.GONE
                    var thirdCount =  items[position].totalVotes
                    if ((thirdCount ?: 0) == 1) {
                        binding?.emptySubtitle?.text = mContext.getString(R.string.POLL_ENDED) + " - " + mContext.getString(
                            R.string.COUNT_VOTE,
                            appUtils.formatCount(thirdCount ?: 0)
                        )
                    } else {
                        binding?.emptySubtitle?.text = mContext.getString(R.string.POLL_ENDED) + " - " + mContext.getString(
                            R.string.COUNT_VOTES,
                            appUtils.formatCount(thirdCount ?: 0)
                        )
                    }
                }
                // The like icon takes the accent color when the item is liked and the primary font
                // color otherwise. Both colors are string resources that ThemeColors resolves.
                if (items[position].isLiked == true) {
                    binding?.actionRow?.iconEnd?.setColorFilter(
                        ThemeColors.resolveColor(
                            mContext, mContext.getString(R.string.ACCENT_COLOR)
                        )
                    )
                } else {
                    binding?.actionRow?.iconEnd?.setColorFilter(
                        ThemeColors.resolveColor(
                            mContext, mContext.getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )
                }
                val pollQuestion = items[position].pollQuestion ?: ""
                // The question is written into both title views because the open/closed branch
                // above only decides which one is visible; 250 is the limit handed to
                // setReadMoreText.
                appUtils.setReadMoreText(mContext, pollQuestion, binding?.titleText, 250)
                appUtils.setReadMoreText(mContext, pollQuestion, binding?.subtitleText, 250)
                // The like icon, the option area, the badge, the like label and both avatars each
                // get a listener carrying this adapter plus the position or holder. The trailing
                // integers tell apart the uses of the same listener class.
                binding?.actionRow?.iconEnd?.setOnClickListener(FeedItemClickListener(this, position, holder))
                binding?.progressLayout?.setOnClickListener(
                    FeedPollDetailClickListener(this, holder)
                )
                binding?.userHeader?.badgeIcon?.setOnClickListener(FeedItemClickListener(this, holder, position, 1))
                binding?.actionRow?.labelEnd?.setOnClickListener(FeedItemClickListener(this, holder, position, 2))
                holder.binding?.profileHeader?.avatar?.setOnClickListener(FeedClickListener(this, position, 0))
                holder.binding?.userHeader?.avatar?.setOnClickListener(FeedClickListener(this, position, 1))

                // Title background: ACCENT_COLOR is resolved with 40 as the third argument and
                // used for both color arguments of a rounded drawable with radius _20sdp. The same
                // three lines recur in every bind method.
                var titleLayoutColor =  mContext.getString(R.string.ACCENT_COLOR)
                var tintColor = ThemeColors.resolveColor(mContext, titleLayoutColor, 40)
                binding?.profileHeader?.title?.background = appUtils.createRoundedDrawable(tintColor, tintColor, 0, mContext.resources.getDimension(R.dimen._20sdp), 0)

                binding?.profileHeader?.avatar?.setOnClickListener(UserIdClickListenerAlt(this, 0))
                // A do-while runs its body once before testing, so the size check guards it.
                // Without the check, an empty or null option list would still reach get(0).
                val optionsSize = items[position].option?.size ?: 0
                if (optionsSize > 0) {
                    var i = 0
                    do {
                        // Option colors: the option flagged isVote gets an accent background (25)
                        // and an accent bar. Otherwise, an option with voters gets an accent
                        // background (25) and a primary-font bar (30). An option with neither
                        // keeps the main background color for both layers. The text color is the
                        // primary font color in all three cases.
                        val isColorAccent = items[position].option?.get(i)?.isVote == true
                        var backgroundColor = ThemeColors.resolveColor(mContext, mContext.getString(R.string.MAIN_BACKGROUND_COLOR))
                        var progressColor = ThemeColors.resolveColor(mContext, mContext.getString(R.string.MAIN_BACKGROUND_COLOR))
                        var textColor = ThemeColors.resolveColor(mContext, mContext.getString(R.string.PRIMARY_FONT_COLOR))
                        if (isColorAccent) {
                            backgroundColor = ThemeColors.resolveColor(mContext, mContext.getString(R.string.ACCENT_COLOR), 25)
                            progressColor = ThemeColors.resolveColor(mContext, mContext.getString(R.string.ACCENT_COLOR))
                            textColor = ThemeColors.resolveColor(mContext, mContext.getString(R.string.PRIMARY_FONT_COLOR))
                        }else if(!items[position].option?.get(i)?.voters.isNullOrEmpty()){
                            backgroundColor = ThemeColors.resolveColor(mContext, mContext.getString(R.string.ACCENT_COLOR), 25)
                            progressColor = ThemeColors.resolveColor(mContext, mContext.getString(R.string.PRIMARY_FONT_COLOR), 30)
                            textColor = ThemeColors.resolveColor(mContext, mContext.getString(R.string.PRIMARY_FONT_COLOR))
                        }

                        // Option row: a progress bar with the title and percentage laid over it
                        val params = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            mContext.resources.getDimension(R.dimen._35sdp).toInt(),
                        )
                        // The row is the _35sdp dimension tall, with a 1 dp margin on every side
                        // converted by dpToPixels.
                        val rl = RelativeLayout(mContext)
                        params.topMargin = appUtils.dpToPixels(mContext.resources, 1)
                        params.bottomMargin = appUtils.dpToPixels(mContext.resources, 1)
                        params.leftMargin = appUtils.dpToPixels(mContext.resources, 1)
                        params.rightMargin = appUtils.dpToPixels(mContext.resources, 1)
                        rl.layoutParams = params

                        // The text row fills the width, is centered vertically inside the
                        // RelativeLayout, and is laid over the progress bar.
                        val linearLayout: LinearLayout = LinearLayout(mContext)
                        val linearLayoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                        linearLayout.gravity = Gravity.CENTER_VERTICAL
                        linearLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                        linearLayout.layoutParams =  linearLayoutParams

                        // Only an option that is neither the user's vote nor has voters gets a
                        // background on the row itself: a rounded drawable built from textColor
                        // with radius _10sdp.
                        if (!isColorAccent) {
                            if(items[position].option?.get(i)?.voters.isNullOrEmpty()){
                                rl.background = appUtils.createRoundedDrawable(0, textColor,1, mContext.resources.getDimension(
                                    R.dimen._10sdp), 0)
                            }
                        }

                        // The title has width 0 and weight 1, so it takes whatever width the
                        // wrap-content percentage label leaves, and the percentage keeps its full
                        // width.
                        val linearTextParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                        linearTextParams.marginStart = appUtils.dpToPixels(mContext.resources, 12)
                        val typeface: Typeface = Typeface.createFromAsset(mContext.assets, "fonts/circular_std_medium.ttf")
                        val textView2: TextView = TextView(mContext)
                        textView2.text = items[position].option?.get(i)?.title
                        textView2.typeface = typeface
                        textView2.textSize = 12F
                        textView2.gravity = Gravity.NO_GRAVITY
                        linearTextParams.gravity = Gravity.NO_GRAVITY
                        textView2.layoutParams = linearTextParams
                        linearLayout.addView(textView2)


                        val linearYearParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                        linearYearParams.setMarginEnd(mContext.resources.getDimension(R.dimen._12sdp).toInt())

                        val textView1: TextView = TextView(mContext)
                        var stPercentage = 0
                        // The result map is looked up by the option id as a string, and the value
                        // passes through b_2.u. With no entry, stPercentage stays 0 and the label
                        // reads 0%.
                        items[position].result?.get(items[position].option?.get(i)?.id.toString())?.let{
                            stPercentage = com.google.common.base.b_2.u(it)
                        }

                        textView1.text = appUtils.formatCount(stPercentage) +"%"
                        textView1.typeface = typeface
                        textView1.setTextColor(textColor)
                        textView1.textSize = 12F
                        textView1.gravity = Gravity.NO_GRAVITY
                        linearTextParams.gravity = Gravity.NO_GRAVITY
                        textView1.layoutParams = linearYearParams
                        linearLayout.addView(textView1)
                        // The user's own choice shows its title in white; every other option uses
                        // textColor for both labels.
                        if (isColorAccent) {
                            textView2.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        }else{
                            textView2.setTextColor(textColor)
                        }

                        // Horizontal bar with max 100, so stPercentage is read as a percent; for
                        // example, 40 fills 40 of 100. It shares params with the row, so it fills
                        // the row's full _35sdp height.
                        val progressBar = ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal)
                        progressBar.progress = stPercentage
                        progressBar.max = 100
                        progressBar.layoutParams = params

                        progressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.progress_drawable))
                        val progress = progressBar.progressDrawable
                        // progress_drawable must be a layer-list. The cast to LayerDrawable fails
                        // for any other drawable type, and reading layer 1 fails when there are
                        // fewer than two layers.
                        var progressLayerDrawable = progress as LayerDrawable

                        // Get individual drawables from the LayerDrawable
                        val backgroundDrawable: Drawable = progressLayerDrawable.getDrawable(0) // Progress background
                        val progressDrawable: Drawable = progressLayerDrawable.getDrawable(1) // Actual progress

                        // Tint both layers
                        backgroundDrawable.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
                        progressDrawable.setColorFilter(progressColor, PorterDuff.Mode.SRC_IN)

                        // The add order sets the drawing order: the bar first, then the text row
                        // drawn over it. The text row is the view that receives taps.
                        rl.addView(progressBar)
                        rl.addView(linearLayout)

                        holder.binding?.loaderLayout?.addView(rl)
                        // Options can be voted on only while the poll is open and voting is enabled
                        if (timeInt2 > 0 && navigateCallResponse?.communityFunctionality?.vote.equals("YES", true)) {
                            // The listener receives the item position and the option index i. Each
                            // row is created anew on every bind, so a closed poll's rows carry no
                            // listener at all.
                            linearLayout.setOnClickListener(PollOptionClickListener(this, position, i))
                        }
                        i++
                    } while (i < optionsSize)
                }
            }
        }

    }

    /**
     * Fills a text post: trimmed info with limit 250, the like and comment labels, the like tint,
     * the user's own avatar, the creation time, the author and the listeners. Counts trace as in
     * the poll: likeCount 1 gives COUNT_LIKE, 0 gives COUNT_LIKES with 0, null gives COUNT_LIKE
     * with 0, and 7 gives COUNT_LIKES.
     */
    fun bindTextItem(binding: PostSummaryBinding?, feedsItem: FeedsItem, position: Int) {
        val appUtils = AppUtils

        appUtils.setReadMoreText(mContext, feedsItem.info?.trim() ?: "", binding?.titleView, 250)

        var totalVotes = feedsItem.likeCount
        var intValue = feedsItem.likeCount
        if ((totalVotes ?: 0) <= 1 && (intValue == null || intValue != 0)) {
            binding?.header?.labelEnd?.let {
                it.text = mContext.getString(R.string.COUNT_LIKE, appUtils.formatCount(feedsItem.likeCount ?: 0))
            }
        } else {
            binding?.header?.labelEnd?.let {
                it.text = mContext.getString(R.string.COUNT_LIKES, appUtils.formatCount(feedsItem.likeCount ?: 0))
            }
        }
        // The same test is applied to commentCount, writing to labelStart; for example, 0 comments
        // gives COUNT_COMMENTS and 1 gives COUNT_COMMENT.
        totalVotes = feedsItem.commentCount
        intValue = feedsItem.commentCount
        if ((totalVotes ?: 0) <= 1 && (intValue == null || intValue != 0)) {

            binding?.header?.labelStart?.let { it.text =
                mContext.getString(R.string.COUNT_COMMENT, appUtils.formatCount(feedsItem.commentCount ?: 0))
            }
        } else {
            binding?.header?.labelStart?.let {
                it.text =
                    mContext.getString(R.string.COUNT_COMMENTS, appUtils.formatCount(feedsItem.commentCount ?: 0))
            }
        }

        if (feedsItem.isLiked == true) {
            binding?.header?.iconEnd?.let {
                it.setColorFilter(
                    ThemeColors.resolveColor(
                        mContext, mContext.getString(R.string.ACCENT_COLOR)
                    )
                )
            }
        } else {
            binding?.header?.iconEnd?.let {
                it.setColorFilter(
                    ThemeColors.resolveColor(
                        mContext, mContext.getString(R.string.PRIMARY_FONT_COLOR)
                    )
                )
            }
        }
        // Profile Info
        if (session.loginResponse != null) {
            // The own avatar is loaded only while the fragment has a loginResponse, with the
            // initials as the error argument.
            binding?.actions?.avatar?.let {
                Glide.with(mContext).asBitmap().load(profileImageUrl)
                    .error(user_intials).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(it)
            }
            binding?.actions?.avatar?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        // The time and author go into the comments include, the same pair the poll writes to its
        // userHeader.
        var timeInt = com.google.common.base.b_2.n(
            mContext, feedsItem.localCreatedAt ?: 0L)
        binding?.comments?.nameText?.text = timeInt

        if (feedsItem.userId != null) {
            // userId was checked non-null just above, so both !! reads succeed. The avatar
            // fallback uses the initials of the joined name.
            var userName =feedsItem.userId!!.firstName.toString() + " "+ feedsItem.userId!!.lastName.toString()

            binding?.comments?.subtitleText?.text = userName

            var profileImg = feedsItem.userId?.profilePictures?.thumb
            binding?.comments?.avatar?.let {
                appUtils.loadProfileImage(
                    mContext,
                    it,
                    null,
                    Store.cdnBaseUrl + "profile/" + profileImg,
                    appUtils.getNameInitials(userName)
                )
            }
        }

        // FeedItemClickListener2 is built with this adapter and the item in either order. The last
        // number differs per view: 4 for the author avatar, 5 for the container, 6 for the like
        // icon and 7 for the like label.
        binding?.comments?.avatar?.setOnClickListener(
            FeedItemClickListener2(
                this,
                feedsItem,
                4
            )
        )

        // The own avatar uses FeedCreateClickListener with code 1; the header row uses 0.
        binding?.actions?.avatar?.setOnClickListener(FeedCreateClickListener(this, 1))

        var titleLayoutColor = mContext.getString(R.string.ACCENT_COLOR)
        var tintColor = ThemeColors.resolveColor(mContext, titleLayoutColor, 40)
        binding?.actions?.title?.background = appUtils.createRoundedDrawable(tintColor, tintColor, 0, mContext.resources.getDimension(R.dimen._20sdp), 0)

        binding?.container?.setOnClickListener(
            FeedItemClickListener2(
                this,
                feedsItem,
                5
            )
        )
        binding?.header?.iconEnd?.setOnClickListener(
            FeedItemClickListener2(
                feedsItem,
                this,
                6
            )
        )
        // The badge gets ActionClickListener with this adapter, the binding, the position and the
        // item.
        binding?.comments?.badgeIcon?.setOnClickListener(ActionClickListener(this, binding, position, feedsItem))

        binding?.header?.labelEnd?.setOnClickListener(
            FeedItemClickListener2(
                feedsItem,
                this,
                7
            )
        )

    }

    /**
     * Fills an introduction card: text, counts, time, author, the interested label, the
     * looking/offering line, avatars and a template background loaded through
     * FeedBackgroundTarget, then listeners with codes 0 to 3.
     */
    fun bindIntroItem(binding: ProfileHeaderBinding2?, feedsItem: FeedsItem, position: Int) {
        var tint: Int
        var titleLayoutColor: String
        val appUtils = AppUtils
        appUtils.setReadMoreText(mContext, feedsItem.info?.trim() ?: "", binding?.nameText, 250)

        // Same singular/plural test as the other binds, checking likeCount directly; null gives
        // COUNT_LIKE with 0.
        if ((feedsItem.likeCount ?: 0) <= 1 && (feedsItem.likeCount == null || feedsItem.likeCount != 0)) {
            binding?.profileInfoBinding?.labelEnd?.let {
                it.text = mContext.getString(R.string.COUNT_LIKE, appUtils.formatCount(feedsItem.likeCount ?: 0))
            }
        } else {
            binding?.profileInfoBinding?.labelEnd?.let {
                it.text = mContext.getString(R.string.COUNT_LIKES, appUtils.formatCount(feedsItem.likeCount ?: 0))
            }
        }

        if ((feedsItem.commentCount ?: 0) <= 1 && (feedsItem.commentCount == null || feedsItem.commentCount != 0)) {
            binding?.profileInfoBinding?.labelStart?.let {
                it.text = mContext.getString(R.string.COUNT_COMMENT, appUtils.formatCount(feedsItem.commentCount ?: 0))
            }
        } else {
            binding?.profileInfoBinding?.labelStart?.let {
                it.text = mContext.getString(R.string.COUNT_COMMENTS, appUtils.formatCount(feedsItem.commentCount ?: 0))
            }
        }
        binding?.profileActionsBinding?.nameText?.text = com.google.common.base.b_2.n(
            mContext, feedsItem.localCreatedAt ?: 0L)

        var userName =feedsItem.userId?.firstName.toString() + " "+ feedsItem.userId?.lastName.toString()
        binding?.profileActionsBinding?.subtitleText?.text = userName

        // The time text is colored with the primary font color, resolved with 50 as the third
        // argument.
        binding?.profileActionsBinding?.nameText?.setTextColor(
            ThemeColors.resolveColor(mContext, mContext.getString(R.string.PRIMARY_FONT_COLOR), 50)
        )

        // parseBoolean is true only for the text true in any letter case. Null or any other value
        // shows the I_AM_INTERESTED prompt in the primary font color, while true shows INTERESTED
        // in color_9F2549.
        if (java.lang.Boolean.parseBoolean(feedsItem.isIntrested)) {
            binding?.thirdLabelText?.text = mContext.getString(R.string.INTERESTED)
            binding?.thirdLabelText?.setTextColor(ContextCompat.getColor(mContext, R.color.color_9F2549))
        } else {
            binding?.thirdLabelText?.text = mContext.getString(R.string.I_AM_INTERESTED)
            binding?.thirdLabelText?.setTextColor(
                ThemeColors.resolveColor(mContext, mContext.getString(R.string.PRIMARY_FONT_COLOR))
            )
        }

        // The author of the introduction sees how many people are interested
        if (feedsItem.userId?.id.equals(session.loginResponse?.id, false)) {
            binding?.firstLabelText?.visibility = View.VISIBLE
            binding?.firstLabelText?.text = mContext.getString(
                R.string.PEOPLE_INTERESTED,
                appUtils.formatCount(feedsItem.interested?.size ?: 0)
            )
            // This overwrites the text chosen just above. For the author, the label always becomes
            // the check-who-is-interested prompt in the accent color, whatever isIntrested holds.
            binding?.thirdLabelText?.text = mContext.getString(R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED)
            binding?.thirdLabelText?.setTextColor(
                ThemeColors.resolveColor(mContext, mContext.getString(R.string.ACCENT_COLOR))
            )
        } else {
            binding?.firstLabelText?.visibility = View.GONE
        }

        // The third label is hidden only for the author when nobody is interested. For example, an
        // author with 3 interested users still sees it, and a viewer who is not the author always
        // sees it.
        if (feedsItem.userId?.id.equals(session.loginResponse?.id, false) && feedsItem.interested.isNullOrEmpty()) {
            binding?.thirdLabelText?.visibility = View.GONE
        } else {
            binding?.thirdLabelText?.visibility = View.VISIBLE
        }

        // Profile Info
        if (session.loginResponse != null) {
            binding?.profileCardBinding?.avatar?.let {
                Glide.with(mContext).asBitmap().load(profileImageUrl).error(user_intials)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(it)
            }
            binding?.profileCardBinding?.avatar?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        // Case-sensitive match: only exactly LOOK gives IS_LOOKING_FOR. Lowercase look or a null
        // introType gives IS_OFFERING. Both lines start with the first name.
        if (feedsItem.introType.equals("LOOK", false)) {
            binding?.secondLabelText?.text = feedsItem.userId?.firstName.toString() + " " + mContext.getString(R.string.IS_LOOKING_FOR)
        } else {
            binding?.secondLabelText?.text = feedsItem.userId?.firstName.toString() + " " + mContext.getString(R.string.IS_OFFERING)
        }

        // SRC_IN keeps the cover image's alpha shape and fills it with the accent color.
        binding?.coverImage?.setColorFilter(
            ThemeColors.resolveColor(mContext, mContext.getString(R.string.ACCENT_COLOR)),
            PorterDuff.Mode.SRC_IN
        )

        // Both author avatars load the same thumb URL, with initials taken from the first name
        // only.
        binding?.profileActionsBinding?.avatar?.let {
            appUtils.loadProfileImage(
                mContext,
                it,
                null,
                Store.cdnBaseUrl + "profile/" + feedsItem.userId?.profilePictures?.thumb,
                appUtils.getNameInitials(feedsItem.userId?.firstName.toString())
            )
        }
        binding?.avatarImage?.let {
            appUtils.loadProfileImage(
                mContext,
                it,
                null,
                Store.cdnBaseUrl + "profile/" + feedsItem.userId?.profilePictures?.thumb,
                appUtils.getNameInitials(feedsItem.userId?.firstName.toString())
            )
        }

        // Load the introduction template image into a custom target
        val requestBuilder = Glide.with(mContext).asBitmap()
            .load(Store.cdnBaseUrl + "feed/default/" + feedsItem.feedIntroductionTemplate)
        // The template bitmap goes to FeedBackgroundTarget with the binding, the item and this
        // adapter instead of a view, so that target decides what the loaded bitmap does to the
        // card.
        requestBuilder.into(FeedBackgroundTarget(binding, feedsItem, this))

        // statsLayout draws its children clipped to its outline.
        binding?.statsLayout?.setClipToOutline(true)
        binding?.footerLayout?.setOnClickListener(FeedItemClickListener2(this, feedsItem, 0))
        binding?.profileActionsBinding?.avatar?.setOnClickListener(
            FeedItemClickListener2(
                this, feedsItem,
                1
            )
        )
        // The own avatar uses UserIdClickListener with 0; the link card's own avatar uses 1.
        binding?.profileCardBinding?.avatar?.setOnClickListener(UserIdClickListener(this, 0))

        titleLayoutColor = mContext.getString(R.string.ACCENT_COLOR)
        tint = ThemeColors.resolveColor(mContext, titleLayoutColor, 40)
        binding?.profileCardBinding?.title?.background = appUtils.createRoundedDrawable(tint, tint, 0, mContext.resources.getDimension(R.dimen._20sdp), 0)

        binding?.profileInfoBinding?.iconEnd?.setOnClickListener(
            FeedItemClickListener2(
                feedsItem, this, 2)
        )
        // InterestClickListener gets the binding, this adapter and the item; the badge gets
        // ActionClickListener like the other post types.
        binding?.thirdLabelText?.setOnClickListener(InterestClickListener(binding, this, feedsItem))
        binding?.profileActionsBinding?.badgeIcon?.setOnClickListener(ActionClickListener(this, binding, position, feedsItem))
        binding?.profileInfoBinding?.labelEnd?.setOnClickListener(
            FeedItemClickListener2(
                feedsItem,
                this,
                3
            )
        )

    }

    /**
     * Fills a link card: trimmed info, title, optional description, counts, like tint, own avatar,
     * time, author, optional cover image, and listeners with codes 12 to 15.
     */
    fun bindLinkItem(
        binding: ItemProfileCardBinding?,
        feedsItem: FeedsItem,
        position: Int
    ) {
        val appUtils = AppUtils
        appUtils.setReadMoreText(mContext, feedsItem.info?.trim() ?: "", binding?.txtProfileName, 250)

        binding?.txtRole?.text = feedsItem.title

        // The description row is hidden when the description is null or empty and shown with its
        // text otherwise.
        if(feedsItem.description.isNullOrEmpty()){
            binding?.txtCompany?.visibility = View.GONE

        }else{
            binding?.txtCompany?.visibility = View.VISIBLE
            binding?.txtCompany?.text = feedsItem.description
        }

        // This test has no explicit null check, yet the result matches the other binds: null is
        // not equal to 0, so a missing count still takes the singular label with 0.
        if ( (feedsItem.likeCount ?: 0) <= 1 && (feedsItem.likeCount != 0)) {
            binding?.includeBadge?.labelEnd?.let {
                it.text =
                mContext.getString(R.string.COUNT_LIKE, appUtils.formatCount(feedsItem.likeCount ?: 0))
            }
        } else {
            binding?.includeBadge?.labelEnd?.let { it.text =
                mContext.getString(R.string.COUNT_LIKES, appUtils.formatCount(feedsItem.likeCount ?: 0)) }
        }
        if ((feedsItem.commentCount ?: 0) <= 1 && (feedsItem.commentCount != 0)) {
            binding?.includeBadge?.labelStart?.let {
                it.text =
                mContext.getString(R.string.COUNT_COMMENT, appUtils.formatCount(feedsItem.commentCount ?: 0))
            }
        } else {
            binding?.includeBadge?.labelStart?.let { it.text =
                mContext.getString(R.string.COUNT_COMMENTS, appUtils.formatCount(feedsItem.commentCount ?: 0)) }
        }

        if (feedsItem.isLiked == true) {
            binding?.includeBadge?.iconEnd?.let { it.setColorFilter(
                ThemeColors.resolveColor(
                    mContext, mContext.getString(R.string.ACCENT_COLOR)
                )
            ) }
        } else {
            binding?.includeBadge?.iconEnd?.let { it.setColorFilter(
                ThemeColors.resolveColor(
                    mContext, mContext.getString(R.string.PRIMARY_FONT_COLOR)
                )
            ) }
        }
        // Profile Info
        if (session.loginResponse != null) {
            binding?.includeAvatar?.avatar?.let {
                Glide.with(mContext).asBitmap().load(profileImageUrl).error(user_intials).diskCacheStrategy(DiskCacheStrategy.ALL).into(it)
            }

            binding?.includeAvatar?.avatar?.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        }

        val feedLocalCreatedAt = feedsItem.localCreatedAt ?: 0L
        binding?.includeActions?.nameText?.text = com.google.common.base.b_2.n(mContext, feedLocalCreatedAt)

        if (feedsItem.userId != null) {
            var userName =feedsItem.userId!!.firstName.toString() + " "+ feedsItem.userId!!.lastName.toString()
            binding?.includeActions?.subtitleText?.text = userName

            var profileImg = feedsItem.userId?.profilePictures?.thumb
            binding?.includeActions?.avatar?.let {
                appUtils.loadProfileImage(
                    mContext,
                    it,
                    null,
                    Store.cdnBaseUrl + "profile/" + profileImg,
                    appUtils.getNameInitials(userName)
                )
            }
        }

        // The cover's visibility follows whether imageUrl is null or empty; the Glide request
        // below is issued in both cases.
        if (!feedsItem.imageUrl.isNullOrEmpty()){
            binding?.imgCoverPhoto?.visibility=View.VISIBLE
        }else{
            binding?.imgCoverPhoto?.visibility=View.GONE
        }

        // CENTER_OUTSIDE downsampling decodes the image at least as large as the target in both
        // dimensions, and CenterCrop then trims the overflow.
        binding?.imgCoverPhoto?.let {
            Glide.with(mContext)
                .load(feedsItem.imageUrl)
                .downsample(DownsampleStrategy.CENTER_OUTSIDE).optionalTransform(CenterCrop())
                .into(it)
        }

        // Codes 12 and 13 go to the card container and the author avatar; 14 and 15 go to the like
        // icon and the like label.
        binding?.rlCardContainer?.setOnClickListener(
            FeedItemClickListener2(
                this,
                feedsItem,
                12
            )
        )
        binding?.includeActions?.avatar?.setOnClickListener(
            FeedItemClickListener2(
                this,
                feedsItem,
                13
            )
        )
        binding?.includeAvatar?.avatar?.setOnClickListener(UserIdClickListener(this, 1))

        var titleLayoutColor = mContext.getString(R.string.ACCENT_COLOR)
        var tint = ThemeColors.resolveColor(mContext, titleLayoutColor, 40)
        binding?.includeAvatar?.title?.background = appUtils.createRoundedDrawable(tint, tint, 0, mContext.resources.getDimension(R.dimen._20sdp), 0)


        binding?.includeActions?.badgeIcon?.setOnClickListener(ActionClickListener(this, binding, position, feedsItem))
        binding?.includeBadge?.iconEnd?.setOnClickListener(
            FeedItemClickListener2(
                feedsItem,
                this,
                14
            )
        )
        binding?.includeBadge?.labelEnd?.setOnClickListener(
            FeedItemClickListener2(
                feedsItem,
                this,
                15
            )
        )
    }

    /**
     * Shared by photo and video posts. isVideo picks which icon views show and which thumbnail URL
     * is loaded; all other fields are filled the same way for both.
     */
    fun bindImageItem(
        binding: MainPanelBinding?,
        feedsItem: FeedsItem,
        isVideo: Boolean,
        position: Int
    ) {
        val appUtils = AppUtils
        var width: Int
        // titleText shows only when info is non-empty; null info counts as empty and hides it.
        val isNotEmpty: Boolean = feedsItem.info?.isNotEmpty() == true
        if (isNotEmpty) {
            binding?.titleText?.visibility = View.VISIBLE
            appUtils.setReadMoreText(mContext, feedsItem.info?.trim() ?: "", binding?.titleText, 250)
        } else {
            binding?.titleText?.visibility = View.GONE
        }
        binding?.footerInclude?.subtitleText?.text =
            feedsItem.userId?.firstName.toString() + " " + feedsItem.userId?.lastName.toString()
        binding?.footerInclude?.nameText?.text =
            com.google.common.base.b_2.n(mContext, feedsItem.localCreatedAt ?: 0L)

        // Same count test as the other binds: 0 gives COUNT_LIKES, while 1 or null gives
        // COUNT_LIKE.
        if ((feedsItem.likeCount ?: 0) <= 1 && (feedsItem.likeCount == null || feedsItem.likeCount != 0)) {
            binding?.headerInclude?.labelEnd?.text =
                mContext.getString(R.string.COUNT_LIKE, appUtils.formatCount(feedsItem.likeCount ?: 0))
        } else {
            binding?.headerInclude?.labelEnd?.text =
                mContext.getString(R.string.COUNT_LIKES, appUtils.formatCount(feedsItem.likeCount ?: 0))
        }
        if ((feedsItem.commentCount ?: 0) <= 1 && (feedsItem.commentCount == null || feedsItem.commentCount != 0)) {
            binding?.headerInclude?.labelStart?.text =
                mContext.getString(R.string.COUNT_COMMENT, appUtils.formatCount(feedsItem.commentCount ?: 0))
        } else {
            binding?.headerInclude?.labelStart?.text =
                mContext.getString(R.string.COUNT_COMMENTS, appUtils.formatCount(feedsItem.commentCount ?: 0))
        }

        if (feedsItem.isLiked == true) {
            binding?.headerInclude?.iconEnd?.setColorFilter(
                ThemeColors.resolveColor(mContext, mContext.getString(R.string.ACCENT_COLOR))
            )
        } else {
            binding?.headerInclude?.iconEnd?.setColorFilter(
                ThemeColors.resolveColor(mContext, mContext.getString(R.string.PRIMARY_FONT_COLOR))
            )
        }

        // Profile Info
        if (session.loginResponse != null) {
            // The own avatar is loaded only with a loginResponse present; unlike the other binds,
            // this one sets no hardware layer on it.
            binding?.contentInclude?.avatar?.let {
                Glide.with(mContext).asBitmap().load(profileImageUrl).error(user_intials)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(it)
            }
        }

        // Thumbnail side in pixels, used as both width and height in the photo's override, so the
        // photo thumbnail is requested as a square.
        width = appUtils.getThumbnailSize(mActivity)
        // Video items load a thumbnail from the feed video thumb path into the third icon. Photo
        // items load the image thumb, sized to a square of getThumbnailSize pixels, into the second
        // icon.
        if (isVideo) {
            // Path: cdnBaseUrl, feed/, the event id, File.separator (a slash on Android), then
            // videos/thumb/ and imageUrl. Photos use the same prefix followed by image.thumb.
            binding?.iconThird?.let {
                Glide.with(mContext)
                    .load("${Store.cdnBaseUrl}feed/${EventConfig.eventId}${File.separator}videos/thumb/${feedsItem.imageUrl}")
                    .into(it)
            }
            // Each branch sets all three icon visibilities, because a holder is rebound many times
            // and must not keep the previous item's state.
            binding?.iconFirst?.visibility = View.VISIBLE
            binding?.iconSecond?.visibility = View.GONE
            binding?.iconThird?.visibility = View.VISIBLE
        } else {
            binding?.iconSecond?.let {
                Glide.with(mContext).load("${Store.cdnBaseUrl}feed/${EventConfig.eventId}${File.separator}${feedsItem.image?.thumb}")
                    .override(width, width)
                    .into(it)
            }
            binding?.iconFirst?.visibility = View.GONE
            binding?.iconThird?.visibility = View.GONE
            binding?.iconSecond?.visibility = View.VISIBLE
        }
        binding?.footerInclude?.avatar?.let {
            appUtils.loadProfileImage(
                mContext,
                it,
                null,
                Store.cdnBaseUrl + "profile/" + feedsItem.userId?.profilePictures?.thumb,
                appUtils.getNameInitials(feedsItem.userId?.firstName.toString())
            )
        }
        // Codes here: 8 for the author avatar, 9 for the root layout, 10 for the like icon and 11
        // for the like label.
        binding?.footerInclude?.avatar?.setOnClickListener(
            FeedItemClickListener2(
                this,
                feedsItem,
                8
            )
        )
        // The own avatar uses UserIdClickListenerAlt with 1; the poll header uses 0.
        binding?.contentInclude?.avatar?.setOnClickListener(UserIdClickListenerAlt(this, 1))

        var titleLayoutColor = mContext.getString(R.string.ACCENT_COLOR)
        var tint = ThemeColors.resolveColor(mContext, titleLayoutColor, 40)
        binding?.contentInclude?.title?.background = appUtils.createRoundedDrawable(tint, tint, 0, mContext.resources.getDimension(R.dimen._20sdp), 0)

        binding?.rootLayout?.setOnClickListener(
            FeedItemClickListener2(
                this,
                feedsItem,
                9
            )
        )
        binding?.headerInclude?.iconEnd?.setOnClickListener(
            FeedItemClickListener2(
                feedsItem,
                this,
                10
            )
        )
        binding?.footerInclude?.badgeIcon?.setOnClickListener(ActionClickListener(this, binding, position, feedsItem))
        binding?.headerInclude?.labelEnd?.setOnClickListener(
            FeedItemClickListener2(
                feedsItem,
                this,
                11
            )
        )
    }

    /**
     * Recolors the intro card's labels with a single color. The like icon takes the accent color
     * when isColorAccent is true and textColor otherwise, while the comment icon always takes
     * textColor.
     */
    fun applyTextColor(
        binding: ProfileHeaderBinding2?,
        textColor: Int,
        isColorAccent: Boolean
    ) {
        binding?.secondLabelText?.setTextColor(textColor)
        binding?.nameText?.setTextColor(textColor)
        binding?.profileActionsBinding?.subtitleText?.setTextColor(textColor)
        binding?.profileInfoBinding?.labelEnd?.setTextColor(textColor)
        binding?.profileInfoBinding?.labelStart?.setTextColor(textColor)
        binding?.firstLabelText?.setTextColor(textColor)
        if (isColorAccent) {
            binding?.profileInfoBinding?.iconEnd?.let {
                it.setColorFilter(
                    ThemeColors.resolveColor(
                        mContext, mContext.getString(R.string.ACCENT_COLOR)
                    )
                )
            }
        } else {
            binding?.profileInfoBinding?.iconEnd?.setColorFilter(textColor)
        }
        binding?.profileInfoBinding?.iconStart?.setColorFilter(textColor)
    }

    /**
     * Opens PeopleProfileSheet for one attendee. The id goes into the arguments bundle under
     * AttendeeId, and the sheet is built with 0, this class's simple name and a new
     * IndexToggleListener.
     */
    fun showAttendeeDialog(AttendeeId: String) {
        val bundle = Bundle()
        bundle.putString("AttendeeId", AttendeeId)
        val peopleProfileSheet = PeopleProfileSheet(0, FeedAdapter::class.java.simpleName,
            IndexToggleListener()
        )
        peopleProfileSheet.setArguments(bundle)
        // mActivity must be a FragmentActivity, or this cast throws ClassCastException. The sheet
        // is shown under PeopleProfileSheet.TAG.
        val supportFragmentManager = (mActivity as FragmentActivity).supportFragmentManager
        peopleProfileSheet.show(supportFragmentManager, PeopleProfileSheet.TAG)
    }

}
