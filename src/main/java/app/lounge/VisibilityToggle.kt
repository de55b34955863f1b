/*
 * A one-argument function that, for true, shows the loading layout and hides the content layout,
 * and for false does the reverse.
 */
package app.lounge

import android.view.View
import kotlin.jvm.internal.Lambda

class VisibilityToggle(val fragment: PeopleFilterFragment) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean): Unit {
        fragment.fragmentLayoutBinding.loadingLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
        fragment.fragmentLayoutBinding.contentLayout.visibility = if (isLoading) View.GONE else View.VISIBLE
    }
}
