/*
 * Shows full-screen web video by adding the page's custom view to the activity's decor view and
 * restoring the window when the page ends full screen. onShowCustomView saves the system UI
 * visibility and callback that onHideCustomView later restores and calls, so the two must
 * alternate. When built with a fragmentType and bottom sheet, showing video dismisses that sheet
 * and hiding video shows a new profile fragment on MainActivity hosts. On SessionDetailActivity
 * the screen may rotate freely during video and returns to portrait afterward.
 */
package app.webview;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import app.dorterex.DorteRexProfileFragment;

import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

/**
 * Class to manage the viewing of videos inside web pages
 */

public class VideoChromeClient extends WebChromeClient {

    public View customView;
    public CustomViewCallback customViewCallback;
    /**
     * -1 means no profile fragment is tied to this client, which turns off the dismiss and reshow
     * steps.
     */
    public int fragmentType = -1;
    /**
     * Saved on show and written back on hide so the window's bars return to their previous state.
     */
    public int previousSystemUiVisibility;
    public Activity activity;
    public DorteRexProfileFragment bottomSheet;

    public VideoChromeClient(Activity activity) {
        this.activity = activity;
    }

    public VideoChromeClient(Activity activity, int fragmentType, DorteRexProfileFragment bottomSheet) {
        this.activity = activity;
        this.fragmentType = fragmentType;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return BitmapFactory.decodeResource(this.activity.getResources(), 2130837573);
    }

    @Override
    public void onHideCustomView() {
        // A fresh fragment is built from fragmentType because the earlier sheet was dismissed in
        // onShowCustomView; it is shown only when the host is a MainActivity.
        if (this.fragmentType != -1) {
            DialogFragment dorteRexProfileFragment = DorteRexProfileFragment.newInstance(fragmentType);
            if (activity instanceof MainActivity) {
                dorteRexProfileFragment.show((((MainActivity) activity).getSupportFragmentManager()), DorteRexProfileFragment.TAG);
            }
        }
        ((FrameLayout) this.activity.getWindow().getDecorView()).removeView(this.customView);
        // Cleared so the next onShowCustomView treats the screen as having no video shown.
        this.customView = null;
        this.activity.getWindow().getDecorView().setSystemUiVisibility(this.previousSystemUiVisibility);
        // Relies on onShowCustomView having stored the callback; it tells the WebView that full
        // screen has ended.
        this.customViewCallback.onCustomViewHidden();
        this.customViewCallback = null;
        // Only SessionDetailActivity has its orientation changed, matching the unlock done on
        // show.
        if(activity instanceof SessionDetailActivity)
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onShowCustomView(final View view, final CustomViewCallback callback) {
        // A second show request while a view is already shown closes the current one and does not
        // show the new view.
        if (this.customView != null) {
            onHideCustomView();
            return;
        }

        this.customView = view;
        // Captured before the flags below are applied, otherwise hiding would restore the
        // full-screen flags.
        this.previousSystemUiVisibility = this.activity.getWindow().getDecorView().getSystemUiVisibility();
        this.activity.getRequestedOrientation();

        this.customViewCallback = callback;
        ((FrameLayout) this.activity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(-1, -1));
        // Black fills the area around a video that does not cover the whole screen.
        this.customView.setBackgroundColor(Color.BLACK);
        this.activity.getWindow().getDecorView().setSystemUiVisibility(3846);
        if(activity instanceof SessionDetailActivity)
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        // The bottom sheet is dismissed only when both a fragment type and a sheet were given.
        if (this.fragmentType != -1 && this.bottomSheet != null) {
            this.bottomSheet.dismiss();
        }
    }
}
