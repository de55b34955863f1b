/*
 * Handles a filter reset on the agenda screen. It sets the right panel and the count text from how
 * many tracks, speakers and tags are still selected. It then switches off the live filter and
 * fetches the agenda again.
 */
package app.lounge

import android.view.View
import app.sheets.FilterBottomSheetFragment

class SelectionChangeListener(val fragment: AgendaSessionFragment) : FilterBottomSheetFragment.OnResetListener {
    override fun onReset() {
        // Example: 2 tracks, 0 speakers and 1 tag give 3, so the panel is shown and the title
        // reads "3". A total of 0 hides the panel.
        if (fragment.selectedTrackIds.size + fragment.selectedSpeakerIds.size + fragment.selectedFeedTags.size > 0) {
            fragment.binding.rightPanel.visibility = View.VISIBLE
        } else {
            fragment.binding.rightPanel.visibility = View.GONE
        }
        fragment.binding.titleText.text = (fragment.selectedTrackIds.size + fragment.selectedSpeakerIds.size + fragment.selectedFeedTags.size).toString()
        fragment.selectedRadioId = 0
        fragment.sendLiveAgenda = "NO"
        fragment.binding.toggleSwitch.isChecked = false
        // The fetch runs last, after the radio choice, the live flag and the switch have been
        // reset, so the request uses those reset values.
        fragment.fetchAgenda("", "NO")
    }
}
