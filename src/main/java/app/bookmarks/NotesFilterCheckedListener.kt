package app.bookmarks

import android.widget.RadioButton
import android.widget.RadioGroup
import app.util2.styleRadioButton
import app.util2.uncheckOthers

/**
 * The filter of [BriefcaseNotesFragment] (attendee, speaker, agenda): a pressed option is styled,
 * the others cleared, and the notes load again for it. (The shrunk build had merged this listener
 * into app.search.FilterCheckedListener as its kind 2.)
 */
class NotesFilterCheckedListener(private val fragment: BriefcaseNotesFragment) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        val radioButton = radioGroup.findViewById<RadioButton>(checkedId)
        // Only user presses count; the other buttons are cleared within the same group that fired
        // the event.
        if (radioButton.isPressed) {
            styleRadioButton(radioButton, true)
            uncheckOthers(radioGroup, radioButton.id)
            fragment.onRadioOptionSelected(radioButton.text.toString(), true)
        }
    }
}
