/*
 * Listener with four separate methods, one each for a loaded city, state, country or region item;
 * every implementer must supply all four.
 */
package app.callback

import com.torritra.models.onboarding.CitiesItem
import com.torritra.models.onboarding.Country
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.RegionsItem

interface LocationCallback {

    fun onCityLoaded(cityUnlock: CitiesItem)
    fun onStateLoaded(countryStateItem: CountryStateItem)
    fun onCountryLoaded(countryUnlock: Country)
    fun onRegionLoaded(regionUnlock: RegionsItem)
}
