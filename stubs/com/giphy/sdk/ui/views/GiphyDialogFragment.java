/*
 * Stand-in for the Giphy SDK's GIF picker (com.giphy.sdk.ui.views.GiphyDialogFragment), an outside
 * SDK with no served package. Members under the names the app's build gave them: f0 is the
 * companion, a_2.a(...) its newInstance with defaults, and d0 the selection listener. There is no
 * GIPHY service to search here: the dialog shows a plain title, and selectMedia(media) picks a GIF
 * as a tap in the SDK's grid would, handing it to the listener and closing the dialog.
 */
package com.giphy.sdk.ui.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.GPHSettings;

import java.util.HashMap;

public class GiphyDialogFragment extends DialogFragment {

    /** The companion object (Companion). */
    public static final a_2 f0 = new a_2();

    /** Told of a picked GIF, of searches and of the dialog closing (gifSelectionListener). */
    public GifSelectionListener d0;

    private GPHSettings settings = new GPHSettings();

    /** The companion (GiphyDialogFragment.Companion). */
    public static final class a_2 {

        /**
         * newInstance$default(companion, settings, apiKey, verificationMode, metadata, mask): a
         * picker with these settings; the rest keep their defaults.
         */
        public static GiphyDialogFragment a(a_2 companion, GPHSettings settings, String apiKey,
                Boolean verificationMode, HashMap<String, String> metadata, int mask) {
            GiphyDialogFragment fragment = new GiphyDialogFragment();
            if (settings != null) {
                fragment.settings = settings;
            }
            return fragment;
        }
    }

    /** What the picker reports to its caller. */
    public interface GifSelectionListener {
        void onGifSelected(Media media, String searchTerm, GPHContentType selectedContentType);

        void didSearchTerm(String term);

        void onDismissed(GPHContentType selectedContentType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(inflater.getContext());
        title.setText("GIPHY");
        title.setGravity(Gravity.CENTER);
        return title;
    }

    /** Picks media as a tap on it in the grid does: the listener gets it and the dialog closes. */
    public void selectMedia(Media media) {
        if (d0 != null) {
            d0.onGifSelected(media, null, settings.getSelectedContentType());
        }
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (d0 != null) {
            d0.onDismissed(settings.getSelectedContentType());
        }
    }
}
