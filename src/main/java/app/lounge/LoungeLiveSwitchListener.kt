package app.lounge

import android.widget.CompoundButton
import com.torritra.ui.activity.main.MainActivity

/**
 * The lounge's live-tables switch (from app.adapters.CheckChangeListener, kind 1): paging starts
 * again from the first page with no tables, and the tables are loaded again, only those with
 * someone seated when the switch is on.
 */
class LoungeLiveSwitchListener(private val fragment: LoungeFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        (fragment.requireActivity() as MainActivity).showProgressDialog(fragment.requireContext())
        fragment.isEvent = fragment.fragmentLayoutBinding.toggleSwitch.isChecked
        if (fragment.tables.isNotEmpty()) {
            fragment.tables.clear()
        }
        fragment.pageNum = 1
        fragment.totalCount = 0
        fragment.isLoading = false
        fragment.isPageEnded = false
        fragment.loadTables(fragment.isEvent)
    }
}
