/*
 * Listener receiving the loaded list of Timezone items as an ArrayList.
 */
package app.callback

import com.torritra.models.onboarding.Timezone

interface TimezoneCallback {

    fun onTimezonesLoaded(timezones: ArrayList<Timezone>)
}
