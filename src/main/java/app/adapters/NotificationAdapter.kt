/*
 * Binds notification rows. Each row shows HTML text as plain text, a creation time, an unread dot
 * and optional call-to-action labels. It also shows either the sender's avatar or, for organiser
 * notifications, a bell badge. The row and its two action layouts send clicks, with this adapter
 * and the position, to ClickHandler and ApprovalClickListener. loadFeedDetails shows a progress
 * dialog and asks feedViewModel to load a feed. Only on its first call does it attach a
 * ResponseCallback observer to the view model's feedsItemResponse.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileCardBinding3
import app.response.BaseActivity
import app.response.ResponseCallback
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.notification.ListItem
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import app.touch.NetworkUtils
import app.util2.AppUtils
import androidx.core.text.HtmlCompat
import theme.ThemeColors
import androidx.constraintlayout.motion.widget.a0_2
import app.feed.ClickHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    interface OnNotificationActionListener {
        fun onAction(notificationId: String, itemId: String, position: Int, actionType: String)
    }

    @JvmField val items: ArrayList<ListItem>
    val context: Context?

    var activity: Activity?
    private val feedViewModel: FeedViewModel?
    private var lifecycleOwner: LifecycleOwner?
    private var subscribed: Boolean = false
    /**
     * The constructor sets listener and actionListener to the same object. Both are public vars,
     * so they can later point to different objects.
     */
    var listener: OnNotificationActionListener?
    @JvmField var actionListener: OnNotificationActionListener?

    constructor(
        items: ArrayList<ListItem>,
        layoutId: String?,
        activity: Activity?,
        context: Context?,
        meetingInteractionViewModel: MeetingInteractionViewModel?,
        lifecycleOwner: LifecycleOwner?,
        feedViewModel: FeedViewModel?,
        listener: OnNotificationActionListener?
    ) {
        this.items = items;
        this.activity = activity
        this.context = context
        this.lifecycleOwner = lifecycleOwner
        this.feedViewModel = feedViewModel
        this.listener = listener
        this.actionListener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // The holder is never handed back for reuse. Because of this, a pending Glide load or a
        // position-bound listener cannot land on a row rebound to another item, at the cost of
        // inflating a new view for more rows.
        holder.setIsRecyclable(false)
        if (items.isNotEmpty()) {
            // The text is parsed as HTML in legacy mode, and toString drops the markup. A null
            // text sets null, which leaves the label empty.
            holder.binding?.timeView?.text = items[position]?.text?.let { HtmlCompat.fromHtml(it, 0).toString() }
            // The time label is written only when localCreatedAt is present.
            items[position]?.localCreatedAt?.let { holder.binding?.countView?.text = com.google.common.base.b_2.m(context!!, it) }

            // A null isRead counts as unread, so the indicator stays visible.
            if (items[position]?.isRead == true) {
                holder.binding?.indicatorLayout?.visibility = View.GONE
            } else {
                holder.binding?.indicatorLayout?.visibility = View.VISIBLE
            }

            // Both cta entries 0 and 1 are read when showCta is true; a missing entry 1 leaves the
            // second label empty.
            if (items[position]?.cta != null) {
                // The labels show only when cta exists and showCta is exactly true. Null or false
                // hides the whole details layout.
                if (items[position]?.showCta == true) {
                    holder.binding?.detailsLayout?.visibility = View.VISIBLE
                    holder.binding?.nameView?.text = items[position]?.cta?.get(0)?.label
                    holder.binding?.categoryView?.text = items[position]?.cta?.getOrNull(1)?.label
                } else {
                    holder.binding?.detailsLayout?.visibility = View.GONE
                }
            } else {
                holder.binding?.detailsLayout?.visibility = View.GONE
            }

            // Both start empty, so a missing sender gives an empty name and no URL.
            var title = ""
            var iconUrl = ""
            if (items[position]?.meta != null && items[position]?.meta?.senderDetails != null) {
                title = items[position]?.meta?.senderDetails?.firstName ?: ""
                if (items[position]?.meta?.senderDetails?.profilePic != null) {
                    // The URL is the CDN base followed by "profile/" and the file name. For
                    // example, profilePic "p1.jpg" yields cdnBaseUrl + "profile/p1.jpg".
                    iconUrl = Store.cdnBaseUrl + "profile/" + items[position]?.meta?.senderDetails?.profilePic
                }
            }

            holder.binding?.let {

                // The avatar or bell logic runs only when the binding has a profileImage view.
                it.profileImage?.let { profileImage ->
                    if (items[position]?.context == "ORGANISER_NOTIF") {
                        it.logoView?.visibility = View.VISIBLE
                        it.profileImage?.visibility = View.GONE
                        it.logoView?.setImageResource(R.drawable.ic_bell)
                        it.logoView?.let { iconView ->
                            val background = ThemeColors.resolveColor(context!!, context!!.getString(R.string.ACCENT_COLOR))
                            iconView.background = a0_2.a(
                                background,
                                context!!.resources.getDimension(R.dimen._500sdp),
                                0,
                                ThemeColors.resolveColor(context!!, context!!.getString(R.string.ACCENT_COLOR)),
                                0
                            )
                        }
                    } else {
                        it.logoView?.visibility = View.GONE
                        it.profileImage?.visibility = View.VISIBLE
                        // The sender's initials serve as the Glide model when there is no icon
                        // URL, and as the error fallback when the URL fails to load.
                        // DiskCacheStrategy.ALL caches both the fetched and the transformed image.
                        val fallBackName = AppUtils.getNameInitials(title)
                        Glide.with(context!!).asBitmap().load(if (iconUrl.isNotEmpty()) iconUrl else fallBackName)
                            .error(fallBackName).diskCacheStrategy(DiskCacheStrategy.ALL).into(profileImage)
                        // The avatar view is drawn on its own hardware layer.
                        profileImage.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    }
                }

                // Accept (llAccept, chatLayout) and decline (llDecline, categoryLayout) answer the
                // meeting request named by the item's contextId.
                it.categoryLayout?.setOnClickListener(ApprovalClickListener(this, position, 1))
                it.chatLayout?.setOnClickListener(ApprovalClickListener(this, position, 0))

            }


        }

        // This sets the whole-row click even when the list is empty. The arguments come in the
        // order adapter, position, holder, unlike LanguageAdapter's call.
        holder.itemView.setOnClickListener(ClickHandler(this, position, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        // The binding is inflated without a parent, so its root's layout attributes are not
        // resolved against the RecyclerView.
        val binding: ProfileCardBinding3 = ProfileCardBinding3.inflate(LayoutInflater.from(parent.context))
        return NotificationViewHolder(binding)
    }

    /**
     * The cast requires a ProfileCardBinding3. Any other binding throws ClassCastException.
     */
    inner class NotificationViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {
        var binding: ProfileCardBinding3? = null
        init {
            this.binding = binding as ProfileCardBinding3
        }
    }

    /**
     * Only feedId goes into the request, wrapped as Request(Payload(FeedDetailsRequst)). orgId
     * reaches only the ResponseCallback. The dialog needs activity to be a BaseActivity and
     * context to be non-null, and both the dialog and loadFeedLikes are skipped when feedViewModel
     * is null.
     */
    fun loadFeedDetails(feedId: String?, orgId: String?) {
        val feedDetailsRequest = FeedDetailsRequst()
        feedDetailsRequest.feedId = feedId
        val requestBody = Payload(feedDetailsRequest)
        val request = Request(requestBody)

        feedViewModel?.let {
            (activity as BaseActivity).showProgressDialog(context!!)
            it.loadFeedLikes(request)
        }

        // The flag attaches the observer at most once per adapter. That observer keeps the orgId
        // from the first call, and lifecycleOwner must be non-null at that point.
        if (!subscribed) {
            subscribed = true
            feedViewModel?.feedsItemResponse?.observe(lifecycleOwner!!, ResponseCallback(orgId, this));
        }
    }

}
