/*
 * Sends each finished text edit to the filter of the first non-null adapter on the host sheet,
 * checking country, then region, then city, so only one list is filtered per change; the other two
 * callbacks do nothing.
 */
package app.sheets

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher2(private val filterHost: CountryBottomSheet) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


    }

    override fun afterTextChanged(s: Editable?) {
        filterHost.apply {
            if (countryAdapter != null) {
                countryAdapter!!.filter.filter(s.toString())
            } else if (regionAdapter != null) {
                regionAdapter!!.filter.filter(s.toString())
            } else if (cityAdapter != null) {
                cityAdapter!!.filter.filter(s.toString())

            }
        }
    }
}
