/*
 * Listener receiving one loaded MeetingOpenSlotsDate through its single method.
 */
package app.callback

import com.torritra.models.MeetingOpenSlotsDate

interface OpenSlotsCallback {

    fun onSlotsLoaded(openSlot: MeetingOpenSlotsDate)
}
