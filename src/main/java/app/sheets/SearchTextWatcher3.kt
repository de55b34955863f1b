/*
 * Passes each edit of the country search field, as a string, to the filter of
 * CountryBottomSheet2's adapter; nothing happens while that adapter is null.
 */
package app.sheets

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher3(private val host: CountryBottomSheet2) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {

        if (host.adapter != null){
            host.adapter?.filter?.filter(p0.toString())
        } else {
            host.adapter?.filter?.filter(p0.toString())
        }


    }

}
