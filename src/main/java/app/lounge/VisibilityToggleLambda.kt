package app.lounge

import android.view.View

/**
 * The switch and listView are shown in turn, so exactly one of the two is visible.
 */
class VisibilityToggleLambda(private val fragment: PeopleFilterFragment) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        fragment.fragmentLayoutBinding.emptyLayout.visibility = if (visible) View.VISIBLE else View.GONE
        fragment.fragmentLayoutBinding.listView.visibility = if (!visible) View.VISIBLE else View.GONE
    }

}
