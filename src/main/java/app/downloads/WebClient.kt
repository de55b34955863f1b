/*
 * Relays WebView page events to a BrowserFragment: a finished or failed load hides its progress
 * bar, and each navigation records the URL as currentUrl before handleUrl decides whether the
 * WebView loads it.
 */
package app.downloads

import android.annotation.TargetApi
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import app.downloads.BrowserFragment.Constants

class WebClient(private val webContentFragment: BrowserFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        webContentFragment.getBinding().progressBar.visibility = View.GONE
        // Only a GONE layout is switched; an INVISIBLE one is left as is.
        if (webContentFragment.getBinding().linearLayout.visibility == View.GONE) {
            webContentFragment.getBinding().linearLayout.visibility = View.VISIBLE
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        webContentFragment.getBinding().progressBar.visibility = View.GONE
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        webContentFragment.currentUrl = url
        return Constants.handleUrl(
            webContentFragment,
            view,
            url
        )
    }

    @TargetApi(24)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Both overloads set currentUrl first, so handleUrl sees the URL being handled as
        // currentUrl.
        webContentFragment.currentUrl = request.url.toString()
        return Constants.handleUrl(
            webContentFragment,
            view,
            request.url.toString()
        )
    }
}
