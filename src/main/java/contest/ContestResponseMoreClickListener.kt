package contest

import android.view.View
import com.torritra.models.contest.ResponseContestItem

/**
 * A response row's more button: opens the delete / report popup at the button. Split out of the
 * merged ActionClickListener (app/feed), its ContestAdapter case (openMoreMenu).
 */
class ContestResponseMoreClickListener(
    private val adapter: ContestAdapter,
    private val viewHolder: ContestAdapter.ViewHolder,
    private val index: Int,
    private val item: ResponseContestItem
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.fragment.showDeletePopup(viewHolder.binding.includedButton.iconImage, index, item)
    }
}
