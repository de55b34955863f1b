package app.lounge

import android.widget.RadioButton
import android.widget.RadioGroup
import app.util2.styleRadioButton
import app.util2.uncheckOthers
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity

/**
 * The attendees tab's member-group buttons: a tapped group is styled as chosen, the list empties
 * and loads that group from its first page. (The merged `app.search.RadioGroupCheckedListener`
 * case 2, kept apart; it named the tab's paging fields currentPage, currentOffset, dataExhausted,
 * loading and memberId, which the tab keeps as page, offset, isRefreshing, hasMore and sidebarId.)
 */
class PeopleMemberGroupCheckedListener(private val fragment: PeopleDelegateFragment) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        val button = radioGroup.findViewById<RadioButton>(checkedId)
        if (button.isPressed) {
            styleRadioButton(button, true)
            uncheckOthers(radioGroup, button.id)
            if (fragment.requireActivity() is MainActivity) {
                (fragment.requireActivity() as MainActivity).showProgressDialog(fragment.requireContext())
            } else if (fragment.requireActivity() is ViewAllNavigationActivity) {
                (fragment.requireActivity() as ViewAllNavigationActivity).showProgressDialog(fragment.requireContext())
            }
            // Clears the list and pagination so the new group loads from the start; the radio ids
            // are 1-based positions in memberGroups.
            fragment.resetPaging()
            fragment.sidebarId = fragment.memberGroups[checkedId - 1].id
            (fragment.parentFragment as PeopleFragment?)?.memberId = fragment.sidebarId
            fragment.loadAttendees(false)
        }
    }
}
