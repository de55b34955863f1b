package app.lounge

import android.view.View

/**
 * Switches between the loading view and the content view so that exactly one of them is visible.
 */
class LoadingVisibilityLambda(private val owner: LoadingHostFragment) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        owner.binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
        owner.binding.contentView.visibility = if (!isLoading) View.VISIBLE else View.GONE
    }
}
