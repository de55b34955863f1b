package app.adapters

import android.view.View

/**
 * A tap on the add tile of the onboarding's cover list (an entry without a name): hands the tapped
 * view to the adapter's onViewClick, which opens the picker for an own cover image. It stands for
 * the shrunk click handler com.google.android.exoplayer2.ui.l_2 as the cover adapter called it.
 */
class CoverImageAddClickListener(
    private val adapter: CoverImageAdapter,
    private val holder: CoverImageAdapter.CoverImageViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onViewClick.invoke(view)
    }
}
