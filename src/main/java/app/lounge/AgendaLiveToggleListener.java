package app.lounge;

import android.widget.CompoundButton;

/**
 * The agenda's "show live" switch: refetches the agenda live or not. The AgendaSessionFragment case
 * (kind 2) of app/ui/listeners/TimeFormatToggleListener.
 */
public final class AgendaLiveToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final AgendaSessionFragment target;

    public AgendaLiveToggleListener(AgendaSessionFragment agendaSessionFragment) {
        this.target = agendaSessionFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AgendaSessionFragment agendaSessionFragment = this.target;
        // Reads the switch's own state, not the z argument, and passes "YES" or "NO" to
        // fetchAgenda.
        if (agendaSessionFragment.getBinding().toggleSwitch.isChecked()) {
            agendaSessionFragment.fetchAgenda("", "YES");
        } else {
            agendaSessionFragment.fetchAgenda("", "NO");
        }
    }
}
