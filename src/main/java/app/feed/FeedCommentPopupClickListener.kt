package app.feed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters.CommentsAdapter
import com.google.android.exoplayer2.ui.d_2
import com.torritra.dartmouthfest.R
import com.torritra.models.feeds.CommentsItem
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * The more button of the viewer's own comment on a post's detail: a small popup with Delete, which
 * asks for confirmation (FeedCommentDeleteClickListener). (The shrunk build had merged this into
 * `app.feed.ActionClickListener`, action 1; its body names the button ivSelfMore, which on this
 * row's binding is coverImage, the row's own-comment action.)
 */
class FeedCommentPopupClickListener(
    private val adapter: CommentsAdapter,
    private val holder: CommentsAdapter.CommentViewHolder,
    private val index: Int,
    private val commentItem: CommentsItem
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val ctx = adapter.context
        // The popup is built only inside FeedDetailActivity; from any other context the click is
        // ignored.
        if (ctx is FeedDetailActivity) {
            val detailActivity = ctx
            val anchorView = holder.binding.coverImage

            val popupWindow = PopupWindow(detailActivity.activityContext)
            val popupView = LayoutInflater.from(detailActivity.activityContext)
                .inflate(R.layout.comment_delete_popup_layout, null)
            popupWindow.isFocusable = true
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popupWindow.isOutsideTouchable = true
            popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
            popupWindow.contentView = popupView
            popupWindow.elevation = 20f

            val anchorLocation = IntArray(2)
            anchorView.getLocationInWindow(anchorLocation)
            val anchorY = anchorLocation[1]
            val metrics = detailActivity.activityContext.resources.displayMetrics
            val tablet = detailActivity.activityContext.resources.getBoolean(R.bool.isTablet)
            // Breakpoint is a fraction of the screen height: 2.4/3 on tablets, 2.2/3 on phones.
            val breakpoint = (if (tablet) metrics.heightPixels * 2.4 / 3 else metrics.heightPixels * 2.2 / 3).toInt()
            val height = anchorView.height - 20

            if (!popupWindow.isShowing) {
                // Anchors low on the screen open the popup above them, the others just below the
                // anchor's centre.
                if (anchorView.height + anchorY > breakpoint) {
                    if (tablet) popupWindow.showAsDropDown(anchorView, 0, -115)
                    else popupWindow.showAsDropDown(anchorView, 0, -150)
                } else {
                    popupWindow.showAsDropDown(anchorView, 0, height / 2 - 25)
                }
            }

            // Above API 22 the popup content sits one wrapper deeper.
            val container = if (Build.VERSION.SDK_INT > 22) popupWindow.contentView.parent.parent as View
                else popupWindow.contentView.parent as View
            val wm = detailActivity.activityContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val layout = container.layoutParams as WindowManager.LayoutParams
            layout.flags = layout.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            layout.dimAmount = 0f
            wm.updateViewLayout(container, layout)

            val deleteTextView = popupWindow.contentView.findViewById<TextView>(R.id.tvDelete)
            val deleteOverlay = popupWindow.contentView.findViewById<ConstraintLayout>(R.id.clDeleteCommentParent)
            deleteTextView.movementMethod = ScrollingMovementMethod()
            // Tapping the label is handed to the overlay, whose listener opens the confirmation.
            deleteTextView.setOnClickListener(d_2(deleteOverlay))
            deleteOverlay.setOnClickListener(FeedCommentDeleteClickListener(popupWindow, detailActivity, commentItem, index))
        }
    }
}
