/*
 * Plays a welcome video in a WebView and picks the player from the SESSION_VIDEO_TYPE extra.
 * YouTube ids are pulled from the URL and loaded into webViewOne, whose client turns the page's
 * "embed:" messages into duration, position and playback-state callbacks on this activity. Youku
 * ids go into an iframe in webViewTwo. Any other non-empty id is treated as a Vimeo URL: a
 * live-event URL is polled through a Volley status request every ten seconds, and a plain video is
 * loaded once into webViewTwo by VimeoPageLoader. The control bar, fullscreen toggle, seek bar and
 * time labels are driven by the VideoEventListener methods at the end.
 */
package com.torritra.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.android.volley.Request
import com.torritra.dartmouthfest.R
import app.databinding.VideoPlayerBinding2
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern
import network.Polynomial
import com.android.volley.RequestQueue as PlayerController
import app.response.BaseBindingActivity
import app.response.NextClipRequest
import app.response.SeekProgressListener
import app.response.WelcomeLayoutListener
import app.response.WelcomeVideoErrorListener
import app.response.WelcomeVideoStatusListener
import app.util2.VideoUrlBuilder
import video.FullscreenChromeClient
import video.VideoEventListener
import app.webview.VideoChromeClient
import app.webview.WebPageClient

/**
 * The activity is its own VideoEventListener, so the WebView client calls back into onStatus,
 * onMessage and onEvent below through playerListener.
 */
class WelcomeVideoActivity : BaseBindingActivity<VideoPlayerBinding2>("WelcomeVideoActivity"), View.OnClickListener,
    VideoEventListener {
    lateinit var binding: VideoPlayerBinding2
    lateinit var contextToPass: Context
    private val typedValue = TypedValue()
    /**
     * Set in onCreate from the SESSION_VIDEO_TYPE extra. It stays null when the intent has no
     * extras, and then no player branch matches.
     */
    private var videoType: String? = null
    /**
     * Starts as the raw SESSION_VIDEO_ID extra. onCreate shrinks it to the bare id for YouTube and
     * Youku, or to "" when no id pattern matches. For any other type it stays the full URL, which
     * loadVideoUrl parses.
     */
    private var videoId: String? = null

    private var slideUpAnimation: Animation? = null
    @JvmField var slideDownAnimation: Animation? = null

    // Re-checks the Vimeo URL every statusPollDelay ms
    private var statusPollRunnable: Runnable = object : Runnable {
        // The reschedule is in finally, so a throwing loadVideoUrl still queues the next poll.
        // vimeoStatusHandler must be assigned before the first run, which onCreate does just
        // before calling run().
        override fun run() {
            try {
                loadVideoUrl(videoId!!)
            } finally {
                // statusPollDelay is declared below this object, but it is only read when run()
                // executes, after construction, so its 10000 ms value is already set.
                vimeoStatusHandler!!.postDelayed(this, statusPollDelay)
            }
        }
    }
    private val statusPollDelay: Long = 10000 /* 10 secs */

    /**
     * Volley RequestQueue taken from Polynomial. It can be null, so every use goes through a safe
     * call.
     */
    private var player : PlayerController? = null
    private var playerListener: VideoEventListener? = null
    private var handler: Handler? = null
    private var hideControlsRunnable: Runnable? = null
    /**
     * While positive, this many incoming position messages are dropped, and each dropped message
     * lowers it by one.
     */
    var seekSkipCount = 0
    /**
     * Total length in whole seconds, set by onMessage from the page's "duration" parameter.
     */
    var duration = 0
    /**
     * Last reported position in seconds. It is compared with duration to detect that the end was
     * reached.
     */
    private var playbackPosition = 0f
    /**
     * Last value passed to onStatus. States 1 and 3 show the pause icon and state 3 also shows the
     * buffer bar. The thumbnail click handler reads this value to pick the next state.
     */
    private var playbackState = DEFAULT_VALUE
    private var isReady = false
    var firstLoad = true
    private var vimeoStatusHandler: Handler? = null
    var defaultHeight = 0
    /**
     * 0 for normal layout and 1 for fullscreen, flipped only by toggleFullscreen.
     */
    private var fullscreen = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_video)
        contextToPass = this

        playerListener = this

        player = Polynomial.getInstance(this)?.getRequestQueue()

        binding.currentTimeText.text = "00:00"
        binding.durationText.text = "00:00"

        // A missing key gives "" rather than null, so the regex matchers below always receive a
        // non-null string.
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras!!

            videoType = if (bundle.containsKey("SESSION_VIDEO_TYPE")) bundle.getString("SESSION_VIDEO_TYPE", "") else ""
            videoId = if (bundle.containsKey("SESSION_VIDEO_ID")) bundle.getString("SESSION_VIDEO_ID", "") else ""

            // String?.equals returns false for a null videoType, and the comparison ignores case.
            if (videoType.equals(contextToPass.resources.getString(R.string.YOUTUBE_PLACEHOLDER), true)) {
                val pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                val matcher = pattern.matcher(videoId)
                videoId = if (matcher.find()) {
                    matcher.group()
                } else {
                    ""
                }
            } else if (videoType.equals(contextToPass.resources.getString(R.string.YOUKU), true)) {
                var videoUrlId: String?

                val pattern = Pattern.compile("(\\w+)==")
                val matcher = pattern.matcher(videoId)
                videoUrlId = if (matcher.find()) {
                    matcher.group()
                } else null

                if (videoUrlId == null) {
                    // Fallback when no "==" form exists: "id_abc" is matched whole, so the prefix
                    // is still attached at this point.
                    val pattern1 = Pattern.compile("id_(\\w+)")
                    val matcher1 = pattern1.matcher(videoId)
                    if (matcher1.find()) {
                        videoUrlId = matcher1.group()
                    }
                }

                videoId = if (videoUrlId != null) {
                    // Strips every "id_" from the match, so "id_XNDAx==" becomes "XNDAx==" and
                    // "id_abc" becomes "abc".
                    val pattern1 = Pattern.compile("id_")
                    val matcher1 = pattern1.matcher(videoUrlId)
                    matcher1.replaceAll("")
                } else {
                    ""
                }
            }

        }

        binding.playImage.setOnClickListener(this)

        slideUpAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up_fast)
        slideDownAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down_fast)

        handler = Handler()
        // Hiding is done by toggleControls itself: when it runs while the bar is visible, it takes
        // the hide branch.
        hideControlsRunnable = Runnable { toggleControls() }

        binding.seekBar.setOnSeekBarChangeListener(SeekProgressListener(this))

        binding.overlayView.setOnClickListener { toggleControls() }

        // Click toggles between states 1 and 2, and state 0 also goes to 1. State 3 is ignored.
        // The change only goes through onStatus, so it updates the icon and buffer bar.
        binding.thumbnail.setOnClickListener {
            if (playbackState == 1) {
                playerListener!!.onStatus(2)
            } else if (playbackState == 2 || playbackState == 0) {
                playerListener!!.onStatus(1)
            }
        }

        if (videoType.equals(contextToPass.resources.getString(R.string.YOUTUBE_PLACEHOLDER), true)) {
            if (!videoId.isNullOrEmpty()) {
                binding.errorLayout.visibility = View.VISIBLE
                binding.videoLayout.visibility = View.VISIBLE
                binding.bufferBar.visibility = View.VISIBLE
                binding.loadingLayout.visibility = View.GONE

                val webView = binding.webViewOne
                val id1 = videoId ?: ""
                val progressBar = binding.bufferBar
                // VideoUrlBuilder supplies the whole HTML page for the id. With the youtube.com
                // base URL, the page's relative URLs resolve against that origin.
                val html = VideoUrlBuilder.getYoutubeUrl(this, id1)

                // The client swaps in a local player stylesheet and turns "embed:" navigations
                // into the callbacks that drive the controls.
                val webViewClient = YoutubeWebViewClient(progressBar, webView)
                progressBar.indeterminateDrawable.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN)
                webView.webViewClient = webViewClient

                webView.settings.mediaPlaybackRequiresUserGesture = false
                webView.setBackgroundColor(ContextCompat.getColor(contextToPass, R.color.black))
                webView.webChromeClient = VideoChromeClient(this)

                webView.settings.javaScriptEnabled = true
                webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                webView.settings.builtInZoomControls = false
                webView.settings.setSupportZoom(false)
                webView.settings.loadWithOverviewMode = true
                webView.settings.useWideViewPort = true

                webView.loadDataWithBaseURL("https://youtube.com/", html, "text/html", "utf-8", null)
            }
        } else if (videoType.equals(contextToPass.resources.getString(R.string.YOUKU), true)) {
            if (!videoId.isNullOrEmpty()) {
                binding.errorLayout.visibility = View.VISIBLE
                binding.videoLayout.visibility = View.GONE
                binding.loadingBar.visibility = View.VISIBLE
                binding.loadingLayout.visibility = View.VISIBLE

                // Youku reuses webViewTwo and VimeoWebViewClient, which shows loadingBar on each
                // navigation and hides it when a page finishes.
                val webView = binding.webViewTwo
                val id1 = videoId
                val progressBar = binding.loadingBar

                val webViewClient = VimeoWebViewClient(progressBar, webView)
                webView.webViewClient = webViewClient

                webView.settings.mediaPlaybackRequiresUserGesture = false
                webView.setBackgroundColor(ContextCompat.getColor(contextToPass, android.R.color.black))
                webView.settings.pluginState = WebSettings.PluginState.ON
                webView.webChromeClient = FullscreenChromeClient(this)

                webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                webView.settings.javaScriptEnabled = true
                webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                webView.settings.builtInZoomControls = false
                webView.settings.setSupportZoom(false)
                webView.settings.loadWithOverviewMode = true
                webView.settings.useWideViewPort = true

                val html = "<!doctype html><html class=\"no-js\" lang=\"\"><head>" +
                        "    <meta charset=\"utf-8\">" +
                        "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">" +
                        "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                        "    <meta name=\"description\" content=\"\">"+
                        "<style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }html { width:100%%; height:100%%; background-color:#000; }.container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100%% !important; height: 100%% !important; }</style>"+
                        "<script src=\" https://player.youku.com/unifull/js/youku-player.umd.min.js?v=20190416\"></script>" +
                        "</head>" +
                        "<body>" +
                        "<div class=\"video\">"+
                        "<iframe id=\"test\" src=\"https://player.youku.com/embed/"+id1+"\" frameborder=\"0\"" +
                        "allowfullscreen=\"allowfullscreen\" style=\"position: absolute; top: 0; left: 0; width: 100%; height: 100%;\"></iframe>"+
                        "</div>" +
                        "</body></html>"
                webView.loadDataWithBaseURL("https://www.youku.com/", html, "text/html", "utf-8", null)
            }
        } else if (!videoId.isNullOrEmpty()) {
            binding.errorLayout.visibility = View.VISIBLE
            binding.videoLayout.visibility = View.GONE
            binding.loadingBar.visibility = View.VISIBLE
            binding.loadingLayout.visibility = View.VISIBLE

            vimeoStatusHandler = Handler()
            // The first run() already calls loadVideoUrl and schedules the next poll, so the call
            // below makes a second immediate request. The "head" tag cancels the earlier status
            // request, and for plain videos firstLoad stops the page from loading twice.
            statusPollRunnable.run()

            loadVideoUrl(videoId ?: "")
        }

        binding.pauseImage.setOnClickListener { toggleFullscreen() }

        // WelcomeLayoutListener gets this activity and runs on every global layout pass of
        // errorLayout.
        val vto = binding.errorLayout?.viewTreeObserver
        vto?.addOnGlobalLayoutListener(WelcomeLayoutListener(this))
    }

    /**
     * Called from onCreate and from every poll. Live-event URLs send a status request; plain Vimeo
     * URLs load the player page only while firstLoad is true. Later calls for a plain video just
     * hide loadingBar.
     */
    private fun loadVideoUrl(videoUrl: String) {
        val parts = videoUrl.split("/")
        if (parts.isEmpty()) {
            return
        }
        val matcher = Pattern.compile(".*(www.)?vimeo.com\\/(\\w+)\\/(\\d+)\\/embed($|\\/)").matcher(videoUrl)
        var videoNumber: String = if (matcher.find()) matcher.group(3) else ""
        if (videoNumber.isNotEmpty()) {
            // Live event: ask for the stream status first
            val statusUrl = "https://vimeo.com/live_event/$videoNumber/status"
            val request: Request<*> = NextClipRequest(this, statusUrl, WelcomeVideoStatusListener(this), WelcomeVideoErrorListener())
            // Tagging plus cancelAll keeps at most one status request queued, and onDestroy
            // cancels the same tag.
            request.setTag("head")
            player?.cancelAll("head")
            player?.add(request)
            player?.start()
        } else {
            val matcherNumber = Pattern.compile(".*(www.)?vimeo.com\\/(\\d+)\\/embed($|\\/)").matcher(videoUrl)
            if (matcherNumber.find()) {
                videoNumber = matcherNumber.group(2)
            }
            val playerUrl = if (videoNumber.isNotEmpty()) "https://player.vimeo.com/video/" + videoNumber
            else "https://player.vimeo.com/video/" + parts[parts.size - 1]
            if (firstLoad) {
                firstLoad = false
                loadVimeoPage(playerUrl)
            } else {
                binding.loadingBar.visibility = View.GONE
            }
        }
    }

    private fun toggleControls() {
        // Drops any pending auto-hide first, so a manual toggle restarts the 3000 ms timer instead
        // of stacking a second one. An INVISIBLE bar matches neither branch and is left alone.
        handler!!.removeCallbacks(hideControlsRunnable!!)
        if (binding.mediaLayout.visibility == View.VISIBLE) {
            binding.mediaLayout.visibility = View.GONE
            binding.mediaLayout.startAnimation(slideDownAnimation)
        } else if (binding.mediaLayout.visibility == View.GONE) {
            binding.mediaLayout.startAnimation(slideUpAnimation)
            binding.mediaLayout.visibility = View.VISIBLE
            hideControlsRunnable?.let { handler?.postDelayed(it, 3000) }
        }
    }

    fun loadVimeoPage(vimeoUrl: String) {
        // Posts the WebView setup to the UI thread, or runs it at once when already on it, as
        // runOnUiThread does.
        runOnUiThread(VimeoPageLoader(this, vimeoUrl))
    }

    private fun toggleFullscreen() {
        if (fullscreen == 0) {
            fullscreen = 1
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            // Only the errorLayout container changes height. Leaving fullscreen restores
            // defaultHeight and portrait, and both directions also toggle the control bar.
            binding.errorLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.pauseImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_fullscreen_exit_24))
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            fullscreen = 0
            binding.errorLayout.layoutParams.height = defaultHeight
            binding.pauseImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_fullscreen_24))
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        toggleControls()
    }

    private inner class YoutubeWebViewClient(var progressBar: ProgressBar?, var webView: WebView?) : WebViewClient() {
        /**
         * A stylesheet whose URL contains "www-player" is served from the bundled
         * youtubeplayer-mode.css asset. If the asset can't be opened, the request falls through to
         * the normal network load.
         */
        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            if (request.url != null) {
                val url = request.url.toString()

                val fileName = MimeTypeMap.getFileExtensionFromUrl(url)
                if (fileName == "css" && url.contains("www-player")) {
                    try {
                        return WebResourceResponse(getMimeType(url), "UTF-8", assets.open("youtubeplayer-mode.css"))
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * Fixed types for script and font extensions, otherwise MimeTypeMap's lookup, so "css"
         * resolves through the lookup. An extension the map does not know gives null.
         */
        private fun getMimeType(url: String) : String? {
            var type: String? = null
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            if (extension != null) {
                if (extension == "js") {
                    return "text/javascript"
                } else if (extension == "woff") {
                    return "application/font-woff"
                } else if (extension == "woff2") {
                    return "application/font-woff2"
                } else if (extension == "ttf") {
                    return "application/x-font-ttf"
                } else if (extension == "eot") {
                    return "application/vnd.ms-fontobject"
                } else if (extension == "svg") {
                    return "image/svg+xml"
                }
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
            return type
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.isNotEmpty()) {
                val uri = Uri.parse(url)
                // The page reports player events by navigating to "embed:" URLs. They are decoded
                // here and swallowed by returning true, so the WebView never leaves the player
                // page.
                if (uri.scheme.equals("embed", ignoreCase = true)) {
                    if (Uri.parse(url).getQueryParameter("duration") != null) {
                        val duration = Uri.parse(url).getQueryParameter("duration")
                        playerListener?.onMessage(duration)
                        if (Uri.parse(url).getQueryParameter("position") != null) {
                            if (seekSkipCount > 0) {
                                seekSkipCount = if (seekSkipCount > 1) seekSkipCount - 1 else 0
                            } else {
                                playbackPosition = Uri.parse(url).getQueryParameter("position")!!.toFloat()
                                playerListener?.onEvent(duration, Uri.parse(url).getQueryParameter("position"))
                                // padTwoDigits rounds the seconds to a whole string before toInt.
                                // For example, "5.2" becomes "05", which becomes 5 and shows as
                                // "00:05".
                                val seekTime2 = padTwoDigits(Uri.parse(url).getQueryParameter("position")!!)!!.toInt()
                                setTimeLabel(seekTime2, findViewById(R.id.seekTime))
                            }
                        }
                    }
                    if (Uri.parse(url).getQueryParameter("playback") != null) {
                        when (Uri.parse(url).getQueryParameter("playback")!!.toInt()) {
                            // Playback 0 with the position past duration - 1 counts as finished.
                            // With duration 120 and position 119.5, it resets to 0, moves the seek
                            // bar to the start and reports state 2. An earlier nonzero position
                            // reports 3.
                            0 -> if (playbackPosition > (duration - 1)) {
                                playbackPosition = 0f
                                playerListener!!.onEvent(duration.toString() +"", playbackPosition.toString() +"")
                                playerListener!!.onStatus(2)
                            } else if (playbackPosition != 0f) playerListener!!.onStatus(3)
                            1 -> playerListener!!.onStatus(1)
                            2 -> playerListener!!.onStatus(2)
                            3 -> if (playbackPosition != 0f) playerListener!!.onStatus(3)
                            else -> playerListener!!.onStatus(3)
                        }
                    }
                    if (Uri.parse(url).getQueryParameter("failed") != null) {
                        if (Uri.parse(url).getQueryParameter("failed").equals("false", ignoreCase = true)) {
                            isReady = true
                        }
                    }
                    if (Uri.parse(url).host != null) {
                        // A host of "onReady" fires the thumbnail click. From state 0 or 2 that
                        // moves the UI to state 1.
                        if (Uri.parse(url).host.equals("onReady", ignoreCase = true)) {
                            isReady = true
                            binding.thumbnail.performClick()
                        }
                    }
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            progressBar?.visibility = View.GONE
            webView?.visibility = View.VISIBLE
            // The click moves state 0 to 1, so the pause icon shows once the page has loaded.
            binding.thumbnail.performClick()

            super.onPageFinished(view, url)
        }
    }

    /**
     * Only toggles loadingBar and WebView visibility. Navigation itself stays with the default
     * WebViewClient behaviour.
     */
    class VimeoWebViewClient(var progressBar: ProgressBar, var webView: WebView) : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            progressBar.visibility = View.GONE
            webView.visibility = View.VISIBLE

            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            progressBar.visibility = View.VISIBLE
            println("Something with webview URL - $url")

            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun onBackPressed() {
        // Back leaves fullscreen first and closes the activity only from normal layout.
        if (fullscreen == 1) {
            toggleFullscreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        
        if (playerListener != null) {
            playerListener = null
        }

        // Destroying both WebViews and cancelling the "head" request here, and removing the
        // pending runnables below, keeps later callbacks from touching released views.
        binding.webViewOne?.destroy()
        binding.webViewTwo?.destroy()
        player?.cancelAll("head")

        if (handler != null && hideControlsRunnable != null)
            handler!!.removeCallbacks(hideControlsRunnable!!)

        if (vimeoStatusHandler != null)
            vimeoStatusHandler!!.removeCallbacks(statusPollRunnable)
    }

    /**
     * DecimalFormat with "00" in the US locale forces at least two integer digits and no fraction.
     * "7" becomes "07", "125" stays "125", and "7.6" rounds to "08". Input that is not a number is
     * returned unchanged because the exception is swallowed.
     */
    fun padTwoDigits(raw: String): String? {
        var str: String? = raw
        try {
            val nf = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            val myPattern = "00"
            nf.applyPattern(myPattern)
            str = nf.format(raw.toDouble())
        } catch (e: Exception) {
        }
        return str
    }

    /**
     * Same formatting as padTwoDigits, but used only by setTimeLabel for the hour, minute and
     * second parts.
     */
    private fun formatTwoDigits(raw: String): String? {
        var str: String? = raw
        try {
            val nf = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            val myPattern = "00"
            nf.applyPattern(myPattern)
            str = nf.format(raw.toDouble())
        } catch (e: Exception) {
        }
        return str
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            if (theme.resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
                TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
            }
        }

        super.onConfigurationChanged(newConfig)
    }

    /**
     * Stores the state for the thumbnail click handler and refreshes only the buffer bar and
     * thumbnail icon.
     */
    override fun onStatus(state: Int) {
        playbackState = state
        if (playbackState == 1) {
            if (binding.bufferBar.visibility == View.VISIBLE)
                binding.bufferBar.visibility = View.GONE
            binding.thumbnail.setImageDrawable(resources.getDrawable(android.R.drawable.ic_media_pause, theme))
        } else if (playbackState == 3) {
            if (binding.bufferBar.visibility == View.GONE)
                binding.bufferBar.visibility = View.VISIBLE
            binding.thumbnail.setImageDrawable(resources.getDrawable(android.R.drawable.ic_media_pause, theme))
        } else {
            if (binding.bufferBar.visibility == View.VISIBLE)
                binding.bufferBar.visibility = View.GONE
            binding.thumbnail.setImageDrawable(resources.getDrawable(android.R.drawable.ic_media_play, theme))
        }
    }

    override fun onMessage(message: String?) {
        // Expects a whole-number string such as "120". toInt throws on a decimal or other text,
        // and !! throws on null.
        duration = message!!.toInt()
        setTimeLabel(message.toInt(), findViewById<View>(R.id.totalTime) as TextView)
    }

    override fun onEvent(totalSeconds: String?, seekSeconds: String) {
        val seekTime = padTwoDigits(seekSeconds)
        // Both values are rounded to whole seconds first, so "30" of "120" gives 25. A total of 0
        // makes the float division infinite, which toInt clamps to Int.MAX_VALUE.
        val percentage = if (seekTime == null) null else seekTime.toFloat() * 100 / padTwoDigits(totalSeconds.toString())!!.toFloat()
        binding.seekBar.progress = percentage!!.toInt()
    }

    override fun onClick(view: View?) {
        when (view!!.id) {

            R.id.ivClose -> finish()

        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Splits seconds into parts and shows hours only when nonzero. For example, 3725 gives
     * "01:02:05", 65 gives "01:05", 3600 gives "01:00:00" and 0 gives "00:00".
     */
    fun setTimeLabel(duration: Int, durationText: TextView) {
        var timeText: String

        var hours2 = duration / 3600
        var minutes2 = (duration % 3600) / 60
        var seconds2 = duration % 60

        timeText = ""
        timeText += if (hours2 > 0) formatTwoDigits(hours2.toString()) + ":" else ""
        timeText += if (minutes2 > 0) {
            if (seconds2 > 0) {
                formatTwoDigits(minutes2.toString()) + ":" + formatTwoDigits(seconds2.toString())
            } else {
                formatTwoDigits(minutes2.toString()) + ":" + "00"
            }
        } else {
            if (seconds2 > 0) "00" + ":" + formatTwoDigits(seconds2.toString()) else "00" + ":" + "00"
        }

        // runOnUiThread sets the text at once on the UI thread and posts it from any other thread.
        runOnUiThread { durationText.text = timeText }
    }

    class VimeoPageLoader(private val activity: WelcomeVideoActivity, private val vimeoUrl: String): Runnable {
        @SuppressLint("SetJavaScriptEnabled")
        override fun run() {
            // Clearing firstLoad here as well means later loadVideoUrl calls only hide loadingBar,
            // even when this loader is reached through the public loadVimeoPage directly.
            activity.firstLoad = false

            activity.binding.controlsLayout.visibility = View.GONE

            val progressBar = activity.binding.loadingBar
            val webView = activity.binding.webViewTwo
            // WebPageClient and VideoChromeClient replace whatever clients onCreate put on
            // webViewTwo.
            val webViewClient = WebPageClient(progressBar, webView)
            activity.binding.loadingBar.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            activity.binding.webViewTwo.webViewClient = webViewClient

            activity.binding.webViewTwo.settings.mediaPlaybackRequiresUserGesture = false
            activity.binding.webViewTwo.setBackgroundColor(activity.resources.getColor(android.R.color.black))
            activity.binding.webViewTwo.webChromeClient = VideoChromeClient(activity)

            activity.binding.webViewTwo.settings.javaScriptEnabled = true
            activity.binding.webViewTwo.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            activity.binding.webViewTwo.settings.builtInZoomControls = false
            activity.binding.webViewTwo.settings.setSupportZoom(false)
            activity.binding.webViewTwo.settings.loadWithOverviewMode = true
            activity.binding.webViewTwo.settings.useWideViewPort = true

            val html = "<html><head>" +
                    "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/>" +
                    "<meta charset=\"utf-8\"/>" +
                    "<meta name=\"viewport\"content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/>" +
                    "<style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }html { width:100%%; height:100%%; background-color:#000; }.container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100%% !important; height: 100%% !important; }</style>" +
                    "</head>" +
                    "<body>" +
                    "<script src=\"https://player.vimeo.com/api/player.js\"></script>" +
                    "<style>" +
                    ".embed-container {position: relative;padding-bottom: 56.25%;height: 0;overflow: hidden;max-width: 100%;}" +
                    ".embed-container iframe, .embed-container object, .embed-container embed {position: absolute;top: 0;left: 0;width: 100%;height: 100%;}" +
                    "</style>" +
                    "<div class=\"embed-container\">" +
                    "<iframe title=\"vimeo\" width=\"100%\" height=\"100%\" src=\"${TextUtils.htmlEncode(vimeoUrl)}?autoplay=1\"" +
                    "frameBorder=\"0\" allowfullscreen=\"allowfullscreen\" mozallowfullscreen=\"mozallowfullscreen\" msallowfullscreen=\"msallowfullscreen\" oallowfullscreen=\"oallowfullscreen\" webkitallowfullscreen=\"webkitallowfullscreen\"></iframe>" +
                    "</iframe>" +
                    "</div>" +
                    "</body></html>"

            activity.binding.webViewTwo.loadDataWithBaseURL("https://www.vimeo.com", html, "text/html", "utf-8", null)
        }
    }
}
