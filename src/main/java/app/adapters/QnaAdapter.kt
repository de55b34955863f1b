package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExhibitorDetailBinding
import app.databinding.PopupMenuBinding
import app.feed.ClickHandler
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.feeds.CommentsItem

/**
 * The Q&A list (rows of layout_ask_question_item, bound by ExhibitorDetailBinding): a session's
 * questions come as [commentItems] ([sessionType] "SESSION_TYPE"), a room's or booth's as
 * [listItems]. Each row shows the asker, the question, its votes and its answer; a host ([isCompact])
 * also gets the answer box and the host controls. Written from its callers (QnaFragment and the
 * Q&A screens' observers and row listeners): the item actions go to [onItemActionListener] as
 * (action, upvote, id, answer, position).
 */
class QnaAdapter @JvmOverloads constructor(
    @JvmField val mode: Int,
    @JvmField val label: String,
    @JvmField val moderator: Boolean,
    @JvmField var listItems: ArrayList<ListItem>,
    @JvmField val activity: Activity,
    @JvmField val context: Context,
    @JvmField val exhibitorId: String,
    /** The user hosts this Q&A (the flag the callers hand in; the row listeners read it under this name). */
    @JvmField val isCompact: Boolean,
    @JvmField val onItemActionListener: OnItemActionListener?,
    @JvmField val sessionType: String,
    @JvmField var commentItems: ArrayList<CommentsItem>? = null
) : RecyclerView.Adapter<QnaAdapter.QnaViewHolder>() {

    /** The same listener, under the name the row listeners read it by. */
    @JvmField val actionListener: OnItemActionListener? = onItemActionListener

    /** Redraws one row after its vote changed (LikeClickListener). */
    fun refreshItem(position: Int) = notifyItemChanged(position)

    /**
     * A later page of the list (the Q&A status page's observer): its questions or comments are
     * added below the rows shown; their actions go to the same listener as the first page's.
     */
    fun appendItems(items: ArrayList<ListItem>, comments: ArrayList<CommentsItem>, listener: OnItemActionListener) {
        if (isSession) commentItems?.addAll(comments) else listItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The row's options menu, anchored on its options icon (ItemClickListener's options taps):
     * edit and delete of the entry (PopupActionListener) and delete of its answer (ClickHandler 17).
     */
    fun showPopupMenu(isCompact: Boolean, anchor: View, position: Int, holder: QnaViewHolder) {
        val menuBinding = PopupMenuBinding.inflate(LayoutInflater.from(context))
        val popupWindow = PopupWindow(menuBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        menuBinding.titleText.text = context.getString(R.string.EDIT)
        menuBinding.firstRow.setOnClickListener(PopupActionListener(holder, this, popupWindow))
        menuBinding.subtitleText.text = context.getString(R.string.DELETE)
        menuBinding.secondRow.setOnClickListener(PopupActionListener(this, holder, popupWindow))
        menuBinding.secondRow.visibility = View.VISIBLE
        menuBinding.detailText.text = context.getString(R.string.DELETE_ANSWER)
        menuBinding.thirdRow.setOnClickListener(ClickHandler(this, position, popupWindow))
        menuBinding.thirdRow.visibility = View.VISIBLE
        menuBinding.fourthRow.visibility = View.GONE
        popupWindow.showAsDropDown(anchor)
    }

    interface OnItemActionListener {
        fun onItemAction(action: Int, upvote: String, id: String, answer: String, position: Int)
    }

    class QnaViewHolder(@JvmField val binding: ExhibitorDetailBinding?) : RecyclerView.ViewHolder(binding!!.root)

    private val isSession get() = sessionType == "SESSION_TYPE"

    override fun getItemCount(): Int = if (isSession) commentItems?.size ?: 0 else listItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QnaViewHolder {
        val binding: ExhibitorDetailBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.layout_ask_question_item, parent, false
        )
        val holder = QnaViewHolder(binding)
        // The answer box counts its 300 characters down and dims Submit while empty, from the start.
        binding.searchEditText.addTextChangedListener(CharLimitWatcher(holder))
        binding.searchEditText.setText("")
        return holder
    }

    override fun onBindViewHolder(holder: QnaViewHolder, position: Int) {
        val binding = holder.binding ?: return
        // The row's Cancel listener, which also puts the row in its state (answer shown or not,
        // the host's controls by the page's mode).
        val cancel: View.OnClickListener
        if (isSession) {
            val item = commentItems!![position]
            binding.detailText.text = "${item.user?.firstName ?: ""} ${item.user?.lastName ?: ""}".trim()
            AppUtils.loadProfileImage(context, binding.avatarImage, null, Store.cdnBaseUrl + "profile/" + item.user?.profilePictures?.thumb, AppUtils.getNameInitials(binding.detailText.text.toString()))
            binding.titleText.text = item.comment
            binding.captionText.text = (item.likes ?: 0).toString()
            binding.searchEditText.setText(item.answer)
            // The up arrow votes for the question (action 4 to the listener).
            binding.bannerImage.setOnClickListener(LikeClickListener(commentItems, holder, this, 1))
            // A tap on the vote count opens the voters dialog (QnAVoteDialog).
            binding.captionText.setOnClickListener(ItemClickListener(commentItems, position, this, holder, 3))
            binding.avatarImage.setOnClickListener(ItemClickListener(commentItems, position, this, holder, 7))
            binding.logoImage.setOnClickListener(ItemClickListener(commentItems, position, this, holder, 4))
            // The answer typed in the row is submitted (action 3); accept (action 2) and reject or
            // delete (action 1) go to the listener.
            binding.extraLayout.setOnClickListener(ItemClickListener(holder, this, commentItems, position))
            binding.headerLayout.setOnClickListener(ActionClickListener(commentItems, position, this, 3))
            binding.actionLayout.setOnClickListener(ActionClickListener(commentItems, position, this, 5))
            cancel = ItemClickListener(commentItems, position, this, holder, 5)
        } else {
            val item = listItems[position]
            binding.detailText.text = "${item.user?.firstName ?: ""} ${item.user?.lastName ?: ""}".trim()
            AppUtils.loadProfileImage(context, binding.avatarImage, null, Store.cdnBaseUrl + "profile/" + item.user?.profilePictures?.thumb, AppUtils.getNameInitials(binding.detailText.text.toString()))
            binding.titleText.text = item.comment
            binding.captionText.text = (item.likes ?: 0).toString()
            binding.searchEditText.setText(item.answer)
            binding.bannerImage.setOnClickListener(LikeClickListener(listItems, holder, this, 0))
            binding.captionText.setOnClickListener(ListItemClickListener(listItems, position, this, sessionType, holder))
            binding.avatarImage.setOnClickListener(ItemClickListener(listItems, position, this, holder, 0))
            binding.logoImage.setOnClickListener(ItemClickListener(listItems, position, this, holder, 1))
            binding.extraLayout.setOnClickListener(ItemClickListener(listItems, position, this, holder, 2))
            binding.headerLayout.setOnClickListener(ActionClickListener(listItems, position, this, 0))
            binding.actionLayout.setOnClickListener(ActionClickListener(listItems, position, this, 2))
            cancel = ListItemClickListener(listItems, position, holder, this, sessionType)
        }
        // Answer opens an empty answer box.
        binding.bodyLayout.setOnClickListener(ResetFormClickListener(holder, this, 0))
        binding.footerLayout.setOnClickListener(cancel)
        cancel.onClick(binding.footerLayout)
        // Someone who isn't the host sees the question, its votes and its answer only.
        if (!isCompact) {
            binding.linearLayoutH.visibility = View.GONE
            binding.rootLayout.visibility = View.GONE
        }
    }
}
