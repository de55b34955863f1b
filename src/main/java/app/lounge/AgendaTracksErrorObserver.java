package app.lounge;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.util2.AppUtils;

/**
 * The error of the agenda's track filter list: the tracks count as loaded and the error is shown,
 * as ErrorObserver does for the speaker list. The fragment created
 * `ResponseObserver2(this)` here, whose AgendaSessionFragment case (kind 26) reads an attendee
 * page, not an Error.
 */
public final class AgendaTracksErrorObserver implements Observer<com.torritra.models.error.Error> {
    public final AgendaSessionFragment fragment;

    public AgendaTracksErrorObserver(AgendaSessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(com.torritra.models.error.Error response) {
        fragment.tracksLoaded = true;
        if (response != null) {
            FragmentActivity requireActivity = fragment.requireActivity();
            AppUtils.INSTANCE.handleError(requireActivity, response, "", false);
        }
    }
}
