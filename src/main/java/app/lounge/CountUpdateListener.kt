package app.lounge

import android.view.View
import app.sheets.FilterBottomSheetFragment

class CountUpdateListener(val fragment: ListFragment) : FilterBottomSheetFragment.OnResetListener {
    override fun onReset() {
        fragment.apply {
            // The empty-state view shows whenever any filter is still pending or selected.
            if (pendingIds.size>0 || selectedFilters.size>0) {
                binding.emptyState.visibility = View.VISIBLE
            }else{
                binding.emptyState.visibility = View.GONE

            }

            // selected filters add one to the count, however many there are
            val count= pendingIds.size + (if(selectedFilters.size>0) 1 else 0)
            binding.countText.setText(count.toString())
            // Resets paging to the first page so the reload replaces the list rather than
            // appending to it.
            currentPage=1
            fetchOffset=0
            showingRooms=false
            loadingInFlight=false
            // Old tables are dropped before the reload so results from the previous filter don't
            // linger.
            if (tables.isNotEmpty()){
                tables.clear()
            }
            fragment.loadTables(showActiveTables)
        }

    }

}
