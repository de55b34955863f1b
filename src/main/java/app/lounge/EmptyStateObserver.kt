/*
 * Takes a Boolean and sets the filter page's views: true shows loadingLayout and hides the list,
 * while false shows the list and refreshes its adapter.
 */
package app.lounge

import android.view.View

class EmptyStateObserver(
    private val fragment: PeopleFilterFragment
) : (Boolean) -> Unit {
    override fun invoke(isEmpty: Boolean) {
        with(fragment.fragmentLayoutBinding) {
            loadingLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE

            if (isEmpty) {
                listView.visibility = View.GONE
            } else {
                listView.visibility = View.VISIBLE
                listView.adapter?.notifyDataSetChanged()
            }
        }
    }
}
