/*
 * Runnable that sets up a WebView to play a session video and loads either HTML supplied by the
 * caller or a generated iframe page built from the activity's videoId. Before loading, it sends a
 * ROOM_LEAVE interaction for the video URL through the user interaction repository, with
 * Schedulers.io() and the Android main-thread scheduler in the chain, and hands the result to the
 * view model through RoomActionConsumer. On the first run for an activity, it also attaches
 * observers for the view model's pending response and error. The activity's
 * userInteractionObserving flag is the shared state that stops those observers from being
 * registered again. The progress bar is hidden as the last step.
 */
package app.sessiondetail;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.interaction.RoomActionConsumer;
import app.response.ResponseCallback;
import app.response.ResponseObserver2;
import app.touch.NetworkUtils;
import util.DisposableUtilsKt;
import app.viewstate.CommonResultMapper;
import app.viewstate.EventResponseMapper;
import app.viewstate.UserInteractionInteractor;
import app.webview.VideoChromeClient;
import app.webview.WebPageClient;

import com.torritra.ui.activity.session.SessionDetailActivity;
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class VimeoPlayerLoader implements Runnable {
    public final ProgressBar webviewProgressVimeo;
    public final WebView wvVideoVimeo;
    public final SessionDetailActivity activity;
    /**
     * When true, vimeoURL holds a complete HTML document, not a URL, and is loaded as it is.
     */
    public final boolean loadVimeoHtml;
    public final String vimeoURL;

    public VimeoPlayerLoader(ProgressBar progressBar, WebView webView, SessionDetailActivity sessionDetailActivity, boolean loadVimeoHtml, String vimeoURL) {
        this.webviewProgressVimeo = progressBar;
        this.wvVideoVimeo = webView;
        this.activity = sessionDetailActivity;
        this.loadVimeoHtml = loadVimeoHtml;
        this.vimeoURL = vimeoURL;
    }

    @Override
    public final void run() {
        ProgressBar progressBar = this.webviewProgressVimeo;
        WebView webView = this.wvVideoVimeo;
        SessionDetailActivity sessionDetailActivity = this.activity;
        boolean useVimeoHtml = this.loadVimeoHtml;
        String vimeoHtml = this.vimeoURL;
        int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
        WebPageClient webPageClient = new WebPageClient(progressBar, webView);
        // -1 is 0xFFFFFFFF, opaque white in ARGB, so SRC_IN tints the spinner white.
        progressBar.getIndeterminateDrawable().setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        webView.setWebViewClient(webPageClient);
        webView.setBackgroundColor(sessionDetailActivity.getResources().getColor(17170444));
        webView.setWebChromeClient(new VideoChromeClient(sessionDetailActivity));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // On-site users must make a gesture to start media in the page, while remote users may
        // autoplay, in line with the VideoView handling in SessionMediaPreparedListener.
        if (sessionDetailActivity.isOnSite) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        } else {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        webView.getSettings().setCacheMode(2);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setMixedContentMode(0);
        // padding-bottom 56.25% makes a 16:9 box (9 / 16 = 0.5625). videoId is HTML-escaped before
        // it goes into src, so quotes in it cannot close the attribute; a null videoId becomes the
        // text "null" through String.valueOf.
        String iframeHtml = "<html><head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/><meta charset=\"utf-8\"/><meta name=\"viewport\"content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/><style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }html { width:100%%; height:100%%; background-color:#000; }.container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100%% !important; height: 100%% !important; }</style></head><body><style>.embed-container {position: relative;padding-bottom: 56.25%;height: 0;overflow: hidden;max-width: 100%;}.embed-container iframe, .embed-container object, .embed-container embed {position: absolute;top: 0;left: 0;width: 100%;height: 100%;}</style><div class='embed-container'><iframe height=" + '\'' + "100%" + '\'' + " width=" + '\'' + "100%" + '\'' + " src=\"" + TextUtils.htmlEncode(String.valueOf(sessionDetailActivity.videoId)) + "\" \" frameBorder=\"0\" allowfullscreen=\"allowfullscreen\" mozallowfullscreen=\"mozallowfullscreen\" msallowfullscreen=\"msallowfullscreen\" oallowfullscreen=\"oallowfullscreen\" webkitallowfullscreen=\"webkitallowfullscreen\" style='border:0' onerror=\"alert('Failed')\"></iframe></div></body></html>";
        String videoURL = sessionDetailActivity.videoId;
        // For the request below, a null videoId becomes an empty string, whereas the iframe above
        // would contain "null".
        if (videoURL == null) {
            videoURL = "";
        }
        SessionVisibilityListener sessionVisibilityListener = new SessionVisibilityListener(sessionDetailActivity);
        UserInteractionViewModel userInteractionViewModel = sessionDetailActivity.getUserInteractionViewModel();
        NetworkUtils.getUserToken(sessionDetailActivity.getApplicationContext());
        UserInteractionInteractor userInteractionInteractor = userInteractionViewModel.getUserInteractionUseCase();
        // Sends the ROOM_LEAVE action for the video URL and hands the result to the view model.
        DisposableUtilsKt.addDisposable(userInteractionInteractor.getRepository().fetchInteraction(videoURL, "ROOM_LEAVE").c().b(EventResponseMapper.thirteenthMapper).d(CommonResultMapper.INSTANCE$9).e(UserInteractionInteractor.UserInteractionState.UserInteractionLoading.INSTANCE).h(Schedulers.io()).c(AndroidSchedulers.mainThread())
                .f(new RoomActionConsumer(userInteractionViewModel)), userInteractionViewModel.getDisposables());
        // Without this flag, each run would register another ResponseCallback and
        // ResponseObserver2 on the same LiveData.
        if (!sessionDetailActivity.userInteractionObserving) {
            sessionDetailActivity.userInteractionObserving = true;
            sessionDetailActivity.getUserInteractionViewModel().getPendingResponse().observe(sessionDetailActivity, new ResponseCallback(sessionDetailActivity, sessionVisibilityListener));
            sessionDetailActivity.getUserInteractionViewModel().getError().observe(sessionDetailActivity, new ResponseObserver2(sessionVisibilityListener));
        }
        if (useVimeoHtml) {
            // Both branches load with an empty base URL, a null history URL, and text/html in
            // utf-8.
            webView.loadDataWithBaseURL("", vimeoHtml, "text/html", "utf-8", (String) null);
        } else {
            webView.loadDataWithBaseURL("", iframeHtml, "text/html", "utf-8", (String) null);
        }
        // The spinner is hidden once loading has been requested, not when the page finishes,
        // because loadDataWithBaseURL returns before the content loads.
        progressBar.setVisibility(View.GONE);
    }
}
