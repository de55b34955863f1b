/*
 * Recolors the recommended timezone entries after a pick. The description is compared first with
 * localTimezoneId, then with localTimezoneDescription, and the first match wins. With no match,
 * the colors reset.
 */
package app.sheets

import com.torritra.models.onboarding.Timezone

class TimezoneSelectAction(private val viewModel: LanguageTimezoneSheet) : (Timezone?) -> Unit {

    override fun invoke(timezone: Timezone?) {
        when {
            timezone?.description == viewModel.localTimezoneId -> {
                viewModel.highlightFirstRecommended()
            }
            timezone?.description == viewModel.localTimezoneDescription -> {
                viewModel.highlightSecondRecommended()
            }
            else -> {
                viewModel.resetRecommendedColors()
            }
        }
    }
}
