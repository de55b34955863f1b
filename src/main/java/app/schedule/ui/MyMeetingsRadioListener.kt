package app.schedule.ui

import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * A tap on one of the meetings tab's filter buttons ticks it and clears the others. The
 * MyScheduleMeetingsFragment case (the default kind) of app/search/RadioGroupCheckedListener.
 */
class MyMeetingsRadioListener(val target: MyScheduleMeetingsFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        val meetingButton = radioGroup.findViewById<RadioButton>(checkedId)
        if (meetingButton.isPressed) {
            // Unlike the other screens, the styling and unchecking are done by the fragment itself.
            target.updateRadioButton(meetingButton, true)
            target.uncheckOtherRadios(radioGroup, meetingButton.id)
        }
    }
}
