/*
 * Records the toolbar's height in a shared IntRef after a layout pass. It removes itself first, so
 * it runs only once and later layouts leave the value alone.
 */
package app.feed

import android.view.ViewTreeObserver
import com.torritra.ui.activity.feed.FeedDetailActivity
import kotlin.jvm.internal.Ref

class FeedDetailLayoutListener(
    val activity: FeedDetailActivity,
    val heightState: Ref.IntRef
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        activity.binding?.toolbar?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        heightState.element = activity.binding?.toolbar?.height!!
    }
}
