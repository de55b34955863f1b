/*
 * Shows WebView fullscreen video by adding the supplied view over the whole decor view and
 * switching the window to immersive fullscreen. The previous system UI flags are saved on show and
 * restored on hide, and WebView's callback is then told the view is gone. Only one custom view is
 * held at a time.
 */
package video;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/** Shows a WebView's fullscreen video view on top of the activity's decor view. */
public class FullscreenChromeClient extends WebChromeClient {
    public Activity activity;
    /**
     * This is non-null only while a custom view is shown. onHideCustomView calls it and then
     * clears it.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * The view WebView supplied for fullscreen. Being non-null means fullscreen is active.
     */
    public View customView;
    /**
     * The decor view's flags as they were before fullscreen, put back on hide.
     */
    public int originalUiVisibility;
    
    public FullscreenChromeClient(Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public Bitmap getDefaultVideoPoster() {
        // The poster is decoded again from the activity's resources on every call.
        return BitmapFactory.decodeResource(activity.getResources(), 2130837573);
    }
    
    @Override
    public View getVideoLoadingProgressView() {
        return super.getVideoLoadingProgressView();
    }
    
    @Override
    public void onHideCustomView() {
        ((FrameLayout)activity.getWindow().getDecorView()).removeView(customView);
        customView = null;
        activity.getWindow().getDecorView().setSystemUiVisibility(originalUiVisibility);
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }
    
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }
    
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A show request while a view is already shown hides the current one and returns. The new
        // view is not shown, and its callback is not stored.
        if (customView != null) {
            onHideCustomView();
            return;
        }
        
        customView = view;
        // The flags are saved before the fullscreen flags below overwrite them.
        originalUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        customViewCallback = callback;
        ((FrameLayout)activity.getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        customView.setBackgroundColor(Color.BLACK);
        // These flags hide the status and navigation bars. IMMERSIVE keeps them hidden until the
        // user swipes from the edge.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }
}
