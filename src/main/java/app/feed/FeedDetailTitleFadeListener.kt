package app.feed

import androidx.core.widget.NestedScrollView
import com.torritra.ui.activity.feed.FeedDetailActivity
import kotlin.jvm.internal.Ref

/**
 * Fades the post's author name in the toolbar in as the detail scrolls: fully shown once the
 * scroll reaches the toolbar's height (FeedDetailLayoutListener measures it into the shared
 * holder after the first layout). (The shrunk build had merged this into
 * `app.dispatch.ActionHandler`, kind 7, whose binding names the title toolbarTitle; on this
 * screen's binding the name in the toolbar is textFooter.)
 */
class FeedDetailTitleFadeListener(
    private val appBarHeight: Ref.IntRef,
    private val activity: FeedDetailActivity
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Capped at 1: scrolling 150 px against a 300 px toolbar gives an alpha of 0.5.
        val alpha = Math.min(1.0f, scrollY.toFloat() / appBarHeight.element)
        activity.binding?.textFooter?.alpha = alpha
    }
}
