/*
 * Listener receiving the loaded list of Language items as an ArrayList.
 */
package app.callback

import com.torritra.models.onboarding.Language

interface LanguagesCallback {
    fun onLanguagesLoaded(languages: ArrayList<Language>)
}
