package app.lounge

import android.view.View

/**
 * The switch and bottomLayout are shown in turn, so exactly one of the two is visible.
 */
class VisibilityToggleLambda(private val fragment: PeopleFilterFragment) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        fragment.binding.notifySwitch.visibility = if (visible) View.VISIBLE else View.GONE
        fragment.binding.bottomLayout.visibility = if (!visible) View.VISIBLE else View.GONE
    }

}
