package app.response

import android.os.Bundle
import app.callback.ResultCallback
import app.sheets.LanguageTimezoneSheet
import com.torritra.models.onboarding.Language

/**
 * Shows the language list; the chosen language goes to [languageChangeCallback]. (A member of
 * [BaseActivity] in the app; it stands beside it, as fetchStateCall does, so that the screens'
 * base does not wait for the sheet and the screens that the sheet names.)
 */
fun BaseActivity.showLanguageDialog(screenName: String, languageChangeCallback: (Language?) -> Unit): LanguageTimezoneSheet {
    val sheet = LanguageTimezoneSheet()
    sheet.arguments = Bundle().apply { putString("camefrom", screenName) }
    sheet.setSelectionCallback(object : ResultCallback {
        override fun onResult(preferenceField: Any?) {
            languageChangeCallback(preferenceField as Language?)
        }
    })
    sheet.show(supportFragmentManager, LanguageTimezoneSheet.TAG)
    return sheet
}
