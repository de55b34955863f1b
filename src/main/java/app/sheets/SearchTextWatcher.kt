/*
 * Filters a listing as the user types, routing each finished edit to the adapter filter for
 * whichever listing screen the sheet currently shows. Any other screen ignores the input.
 */
package app.sheets

import android.text.Editable
import android.text.TextWatcher
import com.torritra.ui.fragmentdialog.LanguageTimeZoneScreen

class SearchTextWatcher(private val viewModel: LanguageTimezoneSheet) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        when (viewModel.currentScreen) {
            LanguageTimeZoneScreen.TIMEZONE_LISTING_SCREEN -> {
                // A null adapter skips filtering. The whole current text is used as the query each
                // time.
                viewModel.timezoneAdapter?.TimezoneFilter()?.filter(editable.toString())
            }
            LanguageTimeZoneScreen.LANGUAGE_LISTING_SCREEN ->{
                viewModel.languageAdapter?.LanguageFilter()?.filter(editable.toString())
            }
            else ->{

            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
