package app.adapters

import android.view.View

/**
 * A tap on a row of [GenderAdapter]: the row's option name goes to the adapter's onSelected
 * (CountryCodeBottomSheet hands it to its listener and closes). Written from its caller; the tree
 * does not hold it.
 */
internal class GenderClickListener(private val adapter: GenderAdapter, private val position: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.onSelected(adapter.filteredOptions[position].name ?: "")
    }
}
