/*
 * Web client that swaps a progress bar for the WebView once a page finishes loading and keeps the
 * WebView from loading URLs whose scheme is embed.
 */
package app.webview;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class  WebPageClient extends WebViewClient {


    public WebView webView;
    public ProgressBar progressBar;
    public WebPageClient(ProgressBar progressBar,WebView webView) {
        this.webView=webView;
        this.progressBar=progressBar;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }


    @Override
    public void onPageFinished(WebView view, String url) {
         // The spinner is hidden and the page shown on every finished load, including loads that
         // reported an error.
         progressBar.setVisibility(View.GONE);
         webView.setVisibility(View.VISIBLE);
        super.onPageFinished(view, url);

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The spinner is hidden whenever a navigation is checked, whether or not it is allowed.
        progressBar.setVisibility(View.GONE);
        if (url != null && !url.isEmpty() && Uri.parse(url).getScheme().equalsIgnoreCase("embed")) {
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
