/*
 * Callback that switches a PeopleFilterFragment between its loading and content layouts so exactly
 * one shows, using GONE so the hidden one takes no space.
 */
package app.lounge

import android.view.View

class LoadingVisibilityLambda(private val owner: PeopleFilterFragment) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        owner.fragmentLayoutBinding.loadingLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
        owner.fragmentLayoutBinding.contentLayout.visibility = if (!isLoading) View.VISIBLE else View.GONE
    }
}
