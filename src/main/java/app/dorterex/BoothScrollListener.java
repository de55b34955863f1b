/*
 * Serves a DorteRexProfileFragment in three roles: RxJava error consumer, Volley response listener
 * for the live clip lookup, and scroll listener for the profile view. onResponse parses the JSON
 * body and then does one of two things. It either starts the clip player through the fragment, or
 * posts a BoothViewRunnable to the UI thread to change the player views. onScrollChange ties the
 * app bar's alpha to the vertical scroll offset.
 */
package app.dorterex;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.Response;
import com.torritra.dartmouthfest.R;

import app.databinding.ViewProfileBinding;
import io.reactivex.functions.Consumer;
import app.util2.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class BoothScrollListener implements NestedScrollView.OnScrollChangeListener, Consumer<Object>,
        Response.Listener {
    public final DorteRexProfileFragment fragment;

    public BoothScrollListener(DorteRexProfileFragment dorteRexProfileFragment, int id) {
        this.fragment = dorteRexProfileFragment;
    }

    /**
     * Any error shows the generic SOMETHING_WENT_WRONG message; the error object itself is not
     * inspected.
     */
    @Override
    public void accept(Object obj) {
        DorteRexProfileFragment fragment = this.fragment;
        FragmentActivity activity = fragment.requireActivity();
        String message = fragment.getString(R.string.SOMETHING_WENT_WRONG);
        AppUtils.showMessage(activity, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
    }

    @Override
    public void onResponse(Object obj) {
        DorteRexProfileFragment fragment = this.fragment;
        // The body must be a String. Any other type fails this cast with ClassCastException, which
        // the JSONException catch below does not handle.
        String body = (String) obj;
        try {
            JSONObject object = new JSONObject(body);
            // A missing or null key falls through to the no-video view; any other non-object value
            // throws JSONException and goes to the catch.
            if (!object.isNull("next_live_clip")) {
                if (object.getJSONObject("next_live_clip") != null) {
                    JSONObject liveClip = object.getJSONObject("next_live_clip");
                    if (liveClip.has("id")) {
                        // The clip's id string is appended to a fixed player URL prefix; for
                        // example, id 42 gives that prefix followed by 42. A clip object without
                        // an id starts nothing and changes no views.
                        String videoUrl = "https://player.vimeo.com/video/" + liveClip.getString("id");
                        // Only start playback once per pending request
                        if (fragment.isExpanded()) {
                            fragment.setExpanded(false);
                            fragment.playVideo(videoUrl);
                        }
                    }
                } else {
                    // Each UI update is posted with runOnUiThread and skipped when the fragment
                    // has no activity, for example after it has been detached.
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        // Kind 2 is handled by BoothViewRunnable's default branch.
                        activity.runOnUiThread(new BoothViewRunnable(fragment, 2));
                    }
                }
            } else {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // Kind 1 hides the web view and progress views and shows rowLayoutTwo.
                    activity.runOnUiThread(new BoothViewRunnable(fragment, 1));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Activity activity = fragment.getActivity();
            if (activity != null) {
                // Unparseable JSON leads to kind 0, which hides relativeOne with the fragment's
                // hide animation if it is still visible.
                activity.runOnUiThread(new BoothViewRunnable(fragment, 0));
            }
        }
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX,
            int oldScrollY) {
        DorteRexProfileFragment fragment = this.fragment;
        // Header opacity follows the vertical scroll position
        float alpha = com.google.common.base.b_2.d(1.0F,
                (float) scrollY / (fragment.getItemPosition() + fragment.getBottomOffset()));
        // The ratio is scrollY over item position plus bottom offset. With scrollY 150, position
        // 200 and offset 100, the value passed alongside 1.0F is 0.5. A zero sum gives Infinity or
        // NaN from float division rather than an exception.
        ViewProfileBinding binding = fragment.binding;
        binding.appBar.setAlpha(alpha);
    }
}
