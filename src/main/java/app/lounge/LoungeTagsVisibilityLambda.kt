/*
 * Called with whether the tag list is empty. It shows either the empty layout or the list view and
 * hides the other, so exactly one of the two is visible.
 */
package app.lounge

import android.view.View

class LoungeTagsVisibilityLambda(val fragment: PeopleFilterFragment) : (Boolean) -> Unit {
    override fun invoke(isEmpty: Boolean) {
        fragment.fragmentLayoutBinding.emptyLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
        fragment.fragmentLayoutBinding.listView.visibility = if (!isEmpty) View.VISIBLE else View.GONE
    }
}
