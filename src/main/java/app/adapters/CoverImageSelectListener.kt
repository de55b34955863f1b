package app.adapters

import android.view.View
import com.torritra.models.onboarding.CoverImage

/**
 * A tap on a cover image of the onboarding's cover list: the case of kind 3 of the merged
 * app.feed.ClickHandler (selectCoverImage). The selection is recorded before the full refresh so
 * every row rebinds against it.
 */
class CoverImageSelectListener(
    private val adapter: CoverImageAdapter,
    private val position: Int,
    private val coverImage: CoverImage
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.selectedPosition = position
        adapter.onItemClick.invoke(coverImage)
        adapter.notifyDataSetChanged()
    }
}
