/*
 * Handles taps on an exhibitor booth card that uses ImageCardBinding2. Every tap first sends a
 * "view booth profile" Amplitude event with the booth's id, name and size. Variant 0 then opens
 * the exhibitor profile fragment, and any other variant opens the booth dialog with a bookmark
 * callback. Afterwards it disables a card view and posts a runnable with the binding 50 ms later
 * on the main looper.
 */
package app.exhibitor.listeners;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.d_2;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsTracker;
import app.databinding.ImageCardBinding2;
import app.dispatch.DelayedUpdateRunnable;
import app.dorterex.ExhibitorBoothDialog;
import app.dorterex.DorteRexProfileFragment;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.models.dorteRex.ExhibitorsItem;

import org.json.JSONException;
import org.json.JSONObject;

public final class BoothAppointmentClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 opens the profile fragment, and every other value opens the
     * booth dialog.
     */
    public final int variant;
    public final ExhibitorsItem exhibitorsItem;
    /**
     * Supplies the activity that hosts the fragments and the sourceScreen label reported to
     * analytics.
     */
    public final ExhibitorListAdapter host;
    public final ImageCardBinding2 binding;

    @Override
    public final void onClick(View view) {
        try {
            switch (this.variant) {
                case 0:
                    ExhibitorsItem exhibitorsItem = this.exhibitorsItem;
                    ExhibitorListAdapter host = this.host;
                    ImageCardBinding2 binding = this.binding;
                    Bundle myBundle = new Bundle();
                    JSONObject ampProperties = new JSONObject();
                    ampProperties.put("source", "booth");
                    ampProperties.put("booth id", exhibitorsItem.getExhibitorId());
                    ampProperties.put("booth name", exhibitorsItem.getName());
                    ampProperties.put("booth type", exhibitorsItem.getBoothSize());
                    // The event is sent before the id is parsed, so a tap on a booth with a bad id
                    // is still logged.
                    new AnalyticsTracker(9).track(host.activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "view booth profile", host.sourceScreen, myBundle, ampProperties);
                    // A null exhibitor id shows no fragment, and a non-numeric one throws
                    // NumberFormatException, so no fragment is shown in either case.
                    String exhibitorId = exhibitorsItem.getExhibitorId();
                    if (exhibitorId != null) {
                        DialogFragment fragment = DorteRexProfileFragment.newInstance(Integer.parseInt(exhibitorId));
                        FragmentActivity activity = (FragmentActivity) host.activity;
                        fragment.show(activity.getSupportFragmentManager(), DorteRexProfileFragment.TAG);
                    }
                    // Only reached when no exception was thrown. For an id such as "12a", parseInt
                    // throws first, so the container stays enabled and nothing is posted.
                    binding.containerRelative.setEnabled(false);
                    // The runnable gets the binding and runs on the main thread after 50 ms,
                    // whatever thread posted it.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedUpdateRunnable(binding), 50);
                    return;
                default:
                    ExhibitorsItem exhibitorsItem1 = this.exhibitorsItem;
                    ExhibitorListAdapter host1 = this.host;
                    ImageCardBinding2 binding1 = this.binding;
                    Bundle myBundle1 = new Bundle();
                    JSONObject ampProperties1 = new JSONObject();
                    ampProperties1.put("source", "booth");
                    ampProperties1.put("booth id", exhibitorsItem1.getExhibitorId());
                    ampProperties1.put("booth name", exhibitorsItem1.getName());
                    ampProperties1.put("booth type", exhibitorsItem1.getBoothSize());
                    new AnalyticsTracker(9).track(host1.activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "view booth profile", host1.sourceScreen, myBundle1, ampProperties1);
                    String exhibitorsId = exhibitorsItem1.getExhibitorId();
                    DialogFragment fragment1;
                    // With a null id no dialog is built, but the layout below is still disabled
                    // and the runnable is still posted.
                    if (exhibitorsId == null) {
                        fragment1 = null;
                    } else {
                        int parseInt = Integer.parseInt(exhibitorsId);
                        // The bookmark flag is read once here, so the dialog starts from the
                        // item's state at tap time.
                        fragment1 = new ExhibitorBoothDialog(exhibitorsItem1, parseInt, exhibitorsItem1.isBookmark(), new BoothBookmarkListenerThree(exhibitorsItem1));
                    }
                    FragmentActivity activity1 = (FragmentActivity) host1.activity;
                    if (fragment1 != null) {
                        fragment1.show(activity1.getSupportFragmentManager(), ExhibitorBoothDialog.TAG);
                    }
                    // This branch disables layoutCustom rather than the containerRelative view
                    // used by variant 0.
                    binding1.layoutCustom.setEnabled(false);
                    new Handler(Looper.getMainLooper()).postDelayed(new d_2(binding1), 50);
                    return;
            }
        } catch (JSONException e) {
            // JSONObject.put declares the checked JSONException; it is rethrown as-is instead of
            // being wrapped.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * The variant is the last argument; any value other than 0 selects the booth-dialog path.
     */
    public BoothAppointmentClickListener(ExhibitorsItem exhibitorsItem, ExhibitorListAdapter host, ImageCardBinding2 binding, int variant) {
        this.variant = variant;
        this.exhibitorsItem = exhibitorsItem;
        this.host = host;
        this.binding = binding;
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
