package com.torritra.ui.activity.weldetec

import app.databinding.ContentBaseBinding
import app.response.BaseBindingActivity
import app.ui.listeners.ProductVideoFadeRunnable
import app.ui.listeners.GlobalLayoutHandler as ProductVideoLayoutListener
import app.ui.listeners.ProductVideoStatusErrorListener
import app.ui.listeners.ProductVideoStatusListener
import app.ui.listeners.SeekBarChangeHandler as ProductVideoSeekListener
import app.ui.listeners.ProductVideoRequest as VimeoStatusRequest
import app.util2.VideoUrlBuilder
import app.webview.VideoChromeClient
import app.webview.WebPageClient
import com.torritra.dartmouthfest.R
import network.Polynomial
import com.android.volley.RequestQueue as PlayerController
import theme.ThemeColors
import video.FullscreenChromeClient
import video.VideoEventListener
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * The activity is also its own VideoEventListener, so the player events it parses from the page
 * come back into its own onMessage, onEvent and onStatus.
 */
class ProductVideoActivity : BaseBindingActivity<ContentBaseBinding>("ProductVideoActivity"), View.OnClickListener, VideoEventListener {

    lateinit var binding: ContentBaseBinding
    lateinit var context: Context
    val typedValue = TypedValue()
    /**
     * Both start empty and are filled from the intent extras; videoId is then overwritten with the
     * id extracted from the link, or "" when no pattern matches.
     */
    var videoType: String = ""
    var videoId: String = ""
    /**
     * A Volley RequestQueue taken from Polynomial; while it is null the live-event status call is
     * skipped.
     */
    var requestQueue: PlayerController? = null
    var playerListener: VideoEventListener? = null
    lateinit var handler: Handler
    lateinit var hideControlsRunnable: Runnable
    lateinit var slideUpAnimation: Animation
    lateinit var slideDownAnimation: Animation
    /**
     * While positive, each position report from the page is dropped and this count goes down by
     * one, so 2 ignores the next two reports.
     */
    var skipCount: Int = 0
    var totalDuration: Int = 0
    /**
     * Last reported position in seconds; it stays 0 until the first report, which keeps playback
     * codes 0 and 3 from calling onStatus(3) before anything has played.
     */
    var playbackPosition: Float = 0F
    /**
     * The last state given to onStatus; the play button's click handler branches on it.
     */
    var playbackState: Int = 0
    var playerFailed: Boolean = false
    /**
     * Lets the Vimeo player load only once; VimeoLoadRunnable also clears it.
     */
    var firstLoad: Boolean = true
    /**
     * Height the video container returns to when fullscreen is left.
     */
    var defaultHeight: Int = 0
    /**
     * 1 while the fullscreen layout and landscape orientation are applied, 0 otherwise.
     */
    var fullscreenState: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        val statusBarColor = ThemeColors.primaryColor(this)
        window.statusBarColor = statusBarColor
        // A status bar darker than mid luminance gets light icons by clearing the light-status-bar
        // flag; a lighter one sets the flag for dark icons, and only API 23+ supports the flag.
        val isDarkStatusBar = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        var flags = window.decorView.systemUiVisibility
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = if (isDarkStatusBar) {
                flags and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
            } else {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        window.decorView.systemUiVisibility = flags
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_video)
        context = this
        playerListener = this
        // Created before any request is made, so the Vimeo status check below can use it.
        requestQueue = Polynomial.getInstance(this)?.getRequestQueue()
        // Both time labels start at zero until the page reports a duration and a position.
        binding.titleText.text = "00:00"
        binding.subtitleText.text = "00:00"
        val intent = intent
        val bundle = intent?.extras
        if (bundle != null) {
            // A missing key gives "" here, which later skips every player branch because the id is
            // empty.
            videoType = if (bundle.containsKey("SESSION_VIDEO_TYPE")) {
                bundle.getString("SESSION_VIDEO_TYPE", "")
            } else {
                ""
            }
            videoId = if (bundle.containsKey("SESSION_VIDEO_ID")) {
                bundle.getString("SESSION_VIDEO_ID", "")
            } else {
                ""
            }
            if (videoType.equals(context.resources.getString(R.string.YOUTUBE_PLACEHOLDER), true)) {
                val pattern =
                    Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                videoId = run {
                    val matcher = pattern.matcher(videoId)
                    if (matcher.find()) {
                        matcher.group()
                    } else {
                        ""
                    }
                }
            } else if (videoType.equals(context.resources.getString(R.string.YOUKU), true)) {
                // First tries a word run ending in "==", which keeps the "==", then falls back to
                // "id_" plus word characters; "v_show/id_XYZ.html" matches the second pattern as
                // "id_XYZ".
                val pattern = "(\\w+)=="
                val pattern1 = "id_(\\w+)"
                var videoIdV = Pattern.compile(pattern).matcher(videoId)
                var videoItem = if (videoIdV.find()) {
                    videoIdV.group()
                } else {
                    null
                }
                if (videoItem == null) {
                    videoIdV = Pattern.compile(pattern1).matcher(videoId)
                    videoItem = if (videoIdV.find()) {
                        videoIdV.group()
                    } else {
                        null
                    }
                }
                val pToRemove: Pattern
                val videoIdR: String
                // The "id_" prefix is stripped from either match, so "id_XYZ" ends up as "XYZ";
                // with no match the id becomes "".
                if (videoItem != null) {
                    pToRemove = Pattern.compile("id_")
                    videoIdR = pToRemove.matcher(videoItem).replaceAll("")
                } else {
                    videoIdR = ""
                }
                videoId = videoIdR
            }
        }
        // Clicks on this view go to onClick, which only finishes the screen when the clicked
        // view's id is frmBack.
        binding.frameLayout.setOnClickListener(this)
        slideUpAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up_fast)
        slideDownAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down_fast)
        // Created on the main thread, so the delayed hide of the controls runs on the UI thread.
        handler = Handler()
        hideControlsRunnable = ProductVideoFadeRunnable(this, 0)
        binding.seekBar.setOnSeekBarChangeListener(ProductVideoSeekListener(this))
        binding.overlayView.setOnClickListener {
            toggleControls()
        }
        binding.avatarImage.setOnClickListener {
            toggleFullscreen()
        }
        // Each branch moves to another state and updates the icon and spinner first: from 1 it
        // calls onStatus(3), from 2 onStatus(1), from 3 onStatus(2); any other state, including
        // the initial 0, does nothing.
        binding.actionImage.setOnClickListener {
            when (playbackState) {
                1 -> {
                    if (binding.loadingSpinner.visibility == View.VISIBLE) {
                        binding.loadingSpinner.visibility = View.GONE
                    }
                    binding.actionImage.setImageDrawable(resources.getDrawable(android.R.drawable.ic_media_pause, theme))
                    playerListener?.onStatus(3)
                }
                2 -> {
                    if (binding.loadingSpinner.visibility == View.VISIBLE) {
                        binding.loadingSpinner.visibility = View.GONE
                    }
                    binding.actionImage.setImageDrawable(resources.getDrawable(android.R.drawable.ic_media_play, theme))
                    playerListener?.onStatus(1)
                }
                3 -> {
                    if (binding.loadingSpinner.visibility == View.GONE) {
                        binding.loadingSpinner.visibility = View.VISIBLE
                    }
                    binding.actionImage.setImageDrawable(resources.getDrawable(android.R.drawable.ic_media_pause, theme))

                    playerListener?.onStatus(2)
                }
            }
        }
        // For an empty id the views keep their layout defaults and no page is loaded.
        if (videoType.equals(context.resources.getString(R.string.YOUTUBE_PLACEHOLDER), true)) {
            if (videoId.isNotEmpty()) {
                binding.bodyContainer.visibility = View.VISIBLE
                binding.relativeLayout.visibility = View.VISIBLE
                binding.loadingSpinner.visibility = View.VISIBLE
                binding.footerContainer.visibility = View.GONE
                val mWebView: WebView = binding.webView
                videoId = if (videoId.isNotEmpty()) {
                    videoId
                } else {
                    ""
                }
                val progressBar: ProgressBar = binding.loadingSpinner
                val html = VideoUrlBuilder.getYoutubeUrl(this, videoId)
                val webviewClient = VideoWebViewClient(progressBar, mWebView)
                // Tints the loading spinner white so it shows against the black player background.
                progressBar.indeterminateDrawable.setColorFilter(Color.parseColor("#FFFFFF"), android.graphics.PorterDuff.Mode.SRC_IN)
                mWebView.webViewClient = webviewClient
                // Lets the page start playback without a tap, which the automatic button click in
                // onPageFinished relies on.
                mWebView.settings.mediaPlaybackRequiresUserGesture = false
                mWebView.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
                mWebView.webChromeClient = VideoChromeClient(this)
                mWebView.settings.javaScriptEnabled = true
                mWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                mWebView.settings.builtInZoomControls = false
                mWebView.settings.setSupportZoom(false)
                mWebView.settings.loadWithOverviewMode = true
                mWebView.settings.useWideViewPort = true
                // The base URL gives the inline HTML a YouTube origin to resolve its relative URLs
                // against.
                mWebView.loadDataWithBaseURL("https://youtube.com/", html, "text/html", "utf-8", null)
            }
        } else if (videoType.equals(context.resources.getString(R.string.YOUKU), true)) {
            // The Youku page goes into secondaryWebView with the footer shown and the YouTube
            // controls container hidden.
            if (videoId.isNotEmpty()) {
                binding.bodyContainer.visibility = View.VISIBLE
                binding.relativeLayout.visibility = View.GONE
                binding.refreshSpinner.visibility = View.VISIBLE
                binding.footerContainer.visibility = View.VISIBLE
                val mWebView = binding.secondaryWebView
                // Full-screen black page whose iframe loads the Youku embed path for the extracted
                // id.
                val html =
                    "<!doctype html>" +
                            "<html class=\"no-js\" lang=\"\">" +
                            "<head>" +
                            "    <meta charset=\"utf-8\">" +
                            "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">" +
                            "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                            "    <meta name=\"description\" content=\"\">" +
                            "<style>body { margin: 0; " +
                            "width:100%%; " +
                            "height:100%%; " +
                            "background-color:#000; }" +
                            "html { width:100%%; " +
                            "height:100%%; " +
                            "background-color:#000; }.container iframe, .container object, .container embed { position: absolute;" +
                            "top: 0; left: 0; " +
                            "width: 100%% !important; " +
                            "height: 100%% !important; }</style>" +
                            "<script src=\" https://player.youku.com/unifull/js/youku-player.umd.min.js?v=20190416\"></script>" +
                            "</head>" +
                            "<body>" +
                            "<div class=\"video\">" +
                            "<iframe " +
                            "id=\"test\"" +
                            " " +
                            "src=\"https://player.youku.com/embed/$videoId\" " +
                            "frameborder=\"0\"" +
                            "allowfullscreen=\"allowfullscreen\" " +
                            "style=\"position: absolute;" +
                            " top: 0; left: 0; width: 100%; height: 100%;\"></iframe>" +
                            "</div>" +
                            "</body>" +
                            "</html>"
                mWebView.webViewClient = WebPageClient(binding.refreshSpinner, mWebView)
                mWebView.settings.mediaPlaybackRequiresUserGesture = false
                mWebView.setBackgroundColor(resources.getColor(android.R.color.black))
                mWebView.settings.setPluginState(WebSettings.PluginState.ON)
                mWebView.webChromeClient = FullscreenChromeClient(this)
                mWebView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                mWebView.settings.javaScriptEnabled = true
                mWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                mWebView.settings.builtInZoomControls = false
                mWebView.settings.setSupportZoom(false)
                mWebView.settings.loadWithOverviewMode = true
                mWebView.settings.useWideViewPort = true
                mWebView.loadDataWithBaseURL("https://www.youku.com/", html, "text/html", "utf-8", null)
            }
        } else {
            // Any other video type is handled as Vimeo.
            if (videoId.isNotEmpty()) {
                binding.bodyContainer.visibility = View.VISIBLE
                binding.relativeLayout.visibility = View.GONE
                binding.refreshSpinner.visibility = View.VISIBLE
                binding.footerContainer.visibility = View.VISIBLE
                // Splitting on "/" always yields at least one piece, so this check always passes.
                // The fallback URL below reads pieces[1], or the whole id when there is no slash.
                val pieces = videoId.split("/")
                if (pieces.isNotEmpty()) {
                    var vimeoUrl: String
                    // The first pattern takes the digits after a two-segment path ending in
                    // /embed, e.g. "vimeo.com/event/12345/embed" gives "12345"; the second takes
                    // "vimeo.com/12345/embed" as "12345".
                    val vimeoPattern = ".*(www.)?vimeo.com\\/(\\w+)\\/(\\d+)\\/embed($|\\/)"
                    val vimeoPattern1 = ".*(www.)?vimeo.com\\/(\\d+)\\/embed($|\\/)"
                    val vimeoIdMatcher = Pattern.compile(vimeoPattern).matcher(videoId)
                    vimeoUrl = if (vimeoIdMatcher.find()) {
                        vimeoIdMatcher.group(3)
                    } else {
                        ""
                    }
                    if (vimeoUrl.isNotEmpty()) {
                        // Live events are checked for their status before playback
                        vimeoUrl = "https://vimeo.com/live_event/$vimeoUrl/status"
                        // Status replies and errors go to ProductVideoStatusListener and
                        // ProductVideoStatusErrorListener; the player is not loaded directly in
                        // this branch.
                        val request = VimeoStatusRequest(this, vimeoUrl, ProductVideoStatusListener(this), ProductVideoStatusErrorListener())
                        request.setTag("head")
                        // Requests already queued under the "head" tag are cancelled first, so
                        // only this status check is left pending.
                        requestQueue?.cancelAll("head")
                        requestQueue?.add(request)
                        requestQueue?.start()
                    } else {
                        val vimeoIdShortMatcher = Pattern.compile(vimeoPattern1).matcher(videoId)
                        val shortVimeoId = if (vimeoIdShortMatcher.find()) {
                            vimeoIdShortMatcher.group(2)
                        } else {
                            ""
                        }
                        // Without either pattern match the second slash piece is used, or the
                        // whole id when it has no slash: "67890" gives ".../video/67890" and "a/b"
                        // gives ".../video/b".
                        vimeoUrl = if (shortVimeoId.isNotEmpty()) {
                            "https://player.vimeo.com/video/$shortVimeoId"
                        } else {
                            "https://player.vimeo.com/video/${pieces.getOrElse(1) { videoId }}"
                        }
                        // Clears the flag before loading so the player is loaded only once; when
                        // it is already clear, the spinner is just hidden.
                        if (firstLoad) {
                            firstLoad = false
                            loadVimeoPlayer(vimeoUrl)
                        } else {
                            binding.refreshSpinner.visibility = View.GONE
                        }
                    }
                }
            }
        }
        val videoViewTreeObserver = binding.bodyContainer.viewTreeObserver
        // The layout listener is added for every video type, including when no page was loaded.
        videoViewTreeObserver?.addOnGlobalLayoutListener(ProductVideoLayoutListener(this))
    }

    /**
     * Rounds a numeric string to whole units with at least two digits, using DecimalFormat's
     * half-even rounding: "12.7" gives "13", "5" gives "05". Text that fails to parse comes back
     * unchanged and null comes back as null, because the exception is swallowed.
     */
    fun formatSeconds(time: String?): String? {
        var timeString = time
        try {
            val decimalFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            decimalFormat.applyPattern("00")
            timeString = decimalFormat.format(java.lang.Double.parseDouble(time))
        } catch (e: Exception) {
        }
        return timeString
    }

    /**
     * Same formatting as formatSeconds for a non-null string, used to pad each time unit: "5"
     * gives "05", "123" stays "123".
     */
    fun padTimeUnit(time: String): String {
        var timeString = time
        try {
            val decimalFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            decimalFormat.applyPattern("00")
            timeString = decimalFormat.format(time.toDouble())
        } catch (e: Exception) {
        }
        return timeString
    }

    /**
     * Splits a second count into h:mm:ss, leaving out the hour part when it is zero: 3725 gives
     * "01:02:05", 120 gives "02:00", 59 gives "00:59", 0 gives "00:00". The text is set through
     * runOnUiThread so callers on any thread can use it.
     */
    fun showTimeText(position: Int, textView: TextView) {
        val hours = position / 3600
        val minutes = (position % 3600) / 60
        val seconds = position % 60
        var timeString = ""
        timeString += if (hours > 0) {
            padTimeUnit(hours.toString()) + ":"
        } else {
            ""
        }
        if (minutes > 0) {
            timeString += if (seconds > 0) {
                padTimeUnit(minutes.toString()) + ":" + padTimeUnit(seconds.toString())
            } else {
                padTimeUnit(minutes.toString()) + ":00"
            }
        } else {
            timeString +=
                if (seconds > 0) {
                    "00:" + padTimeUnit(seconds.toString())
                } else {
                    "00:00"
                }
        }
        runOnUiThread { textView.text = timeString }
    }

    /**
     * Cancels any pending hide first, so each show restarts the delay; a header that is INVISIBLE
     * matches neither branch and is left alone.
     */
    fun toggleControls() {
        handler.removeCallbacks(hideControlsRunnable)
        if (binding.headerContainer.visibility == View.VISIBLE) {
            binding.headerContainer.visibility = View.GONE
            binding.headerContainer.startAnimation(slideDownAnimation)
        } else if (binding.headerContainer.visibility == View.GONE) {
            binding.headerContainer.startAnimation(slideUpAnimation)
            binding.headerContainer.visibility = View.VISIBLE
            // Hides the controls again after three seconds unless toggleControls runs first.
            handler.postDelayed(hideControlsRunnable, 3000)
        }
    }

    /**
     * Switches between a container filling the screen in landscape and defaultHeight in portrait;
     * the other layout state and icons follow fullscreenState.
     */
    fun toggleFullscreen() {
        if (fullscreenState == 0) {
            fullscreenState = 1
            val dimensions = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dimensions)
            binding.bodyContainer.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
            binding.frameLayout.visibility = View.GONE
            binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_fullscreen_exit_24))
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            fullscreenState = 0
            binding.bodyContainer.layoutParams.height = defaultHeight
            binding.frameLayout.visibility = View.VISIBLE
            binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_fullscreen_24))
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Each switch also toggles the controls overlay and restarts its hide timer when it is
        // shown.
        toggleControls()
    }

    /**
     * Runs the loader on the UI thread because it changes views and WebView settings.
     */
    fun loadVimeoPlayer(vimeoUrl: String) {
        runOnUiThread(VimeoLoadRunnable(this, vimeoUrl))
    }

    override fun onClick(view: View?) {
        if (view!!.id == R.id.frmBack) {
            finish()
        }
    }

    /**
     * In fullscreen, back only restores the normal layout; a second press closes the screen.
     */
    override fun onBackPressed() {
        if (fullscreenState == 1) {
            toggleFullscreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            if (theme.resolveAttribute(com.facebook.login.R.attr.actionBarSize, typedValue, true)) {
                val height = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
            }
        }
        super.onConfigurationChanged(newConfig)
    }

    inner class VideoWebViewClient(var progressBar: ProgressBar?, var webView: WebView?) : WebViewClient() {

        /**
         * Maps font, script and SVG extensions itself and asks MimeTypeMap for every other
         * extension.
         */
        fun getMimeType(url: String): String? {
            val extensionItem = MimeTypeMap.getFileExtensionFromUrl(url)
            return if (extensionItem != null) {
                when (extensionItem) {
                    "js" -> "text/javascript"
                    "woff" -> "application/font-woff"
                    "woff2" -> "application/font-woff2"
                    "ttf" -> "application/x-font-ttf"
                    "eot" -> "application/vnd.ms-fontobject"
                    "svg" -> "image/svg+xml"
                    else -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionItem)
                }
            } else {
                null
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            progressBar?.visibility = View.GONE
            webView?.visibility = View.VISIBLE
            // Runs the play button's click handler with whatever state was last reported; at state
            // 0 none of its branches match.
            binding.actionImage.performClick()
            super.onPageFinished(view, url)
        }

        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            val uri = request.url
            if (uri != null) {
                val url = uri.toString()
                val extensionItem = MimeTypeMap.getFileExtensionFromUrl(url)
                // Only CSS whose URL contains "www-player" is replaced; if the asset can't be
                // opened, the normal network response is used.
                if (extensionItem == "css" && url.contains("www-player")) {
                    try {
                        return WebResourceResponse(getMimeType(url), "UTF-8", assets.open("youtubeplayer-mode.css"))
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return super.shouldInterceptRequest(view, request)
        }

        // The player page reports its events as embed:// URLs with query parameters
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // One URL may carry several query parameters, and each present one below is handled in
            // turn.
            if (url.isNotEmpty() && Uri.parse(url).scheme.equals("embed", true)) {
                val duration = Uri.parse(url).getQueryParameter("duration")
                if (duration != null) {
                    // Every duration report updates totalDuration and the total-time label before
                    // the position is looked at.
                    playerListener?.onMessage(duration)
                    val position = Uri.parse(url).getQueryParameter("position")
                    if (position != null) {
                        // Position reports are dropped while skipCount is positive, which also
                        // leaves playbackPosition and the seek bar unchanged.
                        if (skipCount > 0) {
                            skipCount = if (skipCount > 1) {
                                skipCount - 1
                            } else {
                                0
                            }
                        } else {
                            playbackPosition = position.toFloat()
                            playerListener?.onEvent(duration, position)
                            // The position is rounded to whole seconds before display, e.g. "61.4"
                            // shows as "01:01".
                            val timeString = formatSeconds(position)
                            val textView: TextView = findViewById(R.id.seekTime)
                            showTimeText(timeString!!.toInt(), textView)
                        }
                    }
                }
                val playback = Uri.parse(url).getQueryParameter("playback")
                if (playback != null) {
                    // Codes 1 and 2 go straight to onStatus; 3 and 0 need a position reported
                    // first; any other code, such as 5, calls onStatus(3).
                    when (playback.toInt()) {
                        1 -> {
                            playerListener!!.onStatus(1)
                        }
                        2 -> {
                            playerListener!!.onStatus(2)
                        }
                        3 -> {
                            if (playbackPosition != 0F) {
                                playerListener!!.onStatus(3)
                            }
                        }
                        0 -> {
                            // At the end, e.g. totalDuration 120 and position 119.5 > 119, the
                            // position is reset to 0, the seek bar goes to 0 through onEvent and
                            // onStatus(2) is reported.
                            if (playbackPosition > totalDuration - 1) {
                                playbackPosition = 0F
                                playerListener!!.onEvent(totalDuration.toString() + "", playbackPosition.toString() + "")
                                playerListener!!.onStatus(2)
                            } else if (playbackPosition != 0F) {
                                playerListener!!.onStatus(3)
                            }
                        }
                        else -> {
                            playerListener!!.onStatus(3)
                        }
                    }
                }
                val failed = Uri.parse(url).getQueryParameter("failed")
                if (failed != null) {
                    if (failed.equals("false", true)) {
                        playerFailed = true
                    }
                }
                val onEvent = Uri.parse(url).host
                if (onEvent != null) {
                    if (onEvent.equals("onReady", true)) {
                        playerFailed = true
                        binding.actionImage.performClick()
                    }
                }
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * The duration must be a whole number string; it becomes totalDuration, which the end-of-video
     * check above compares against.
     */
    override fun onMessage(duration: String?) {
        totalDuration = duration!!.toInt()
        showTimeText(duration.toInt(), findViewById(R.id.totalTime))
    }

    /**
     * Progress is the position as a percentage of the duration after both are rounded: position
     * "30" of duration "120" gives 30 * 100 / 120 = 25.
     */
    override fun onEvent(duration: String?, update: String) {
        val currentPositionFormat = formatSeconds(update)
        val progress: Float? = currentPositionFormat?.let {
            (it.toFloat() * 100) /
                    formatSeconds(duration.toString())!!.toFloat()
        }
        binding.seekBar.progress = progress!!.toInt()
    }

    /**
     * Only 1 and 3 show the pause icon, and only 3 shows the spinner; every other state, including
     * 2, shows the play icon with no spinner.
     */
    override fun onStatus(state: Int) {
        playbackState = state
        when (state) {
            1 -> {
                if (binding.loadingSpinner.visibility == View.VISIBLE) {
                    binding.loadingSpinner.visibility = View.GONE
                }
                binding.actionImage.setImageDrawable(resources.getDrawable(android.R.drawable.ic_media_pause, theme))
            }
            3 -> {
                if (binding.loadingSpinner.visibility == View.GONE) {
                    binding.loadingSpinner.visibility = View.VISIBLE
                }
                binding.actionImage.setImageDrawable(resources.getDrawable(android.R.drawable.ic_media_pause, theme))
            }
            else -> {
                if (binding.loadingSpinner.visibility == View.VISIBLE) {
                    binding.loadingSpinner.visibility = View.GONE
                }
                binding.actionImage.setImageDrawable(resources.getDrawable(android.R.drawable.ic_media_play, theme))
            }
        }
    }

    /**
     * Static nested class that holds the activity explicitly and loads the Vimeo player page into
     * secondaryWebView.
     */
    class VimeoLoadRunnable(private val activity: ProductVideoActivity, private val vimeoUrl: String) : Runnable {
        @SuppressLint("SetJavaScriptEnabled")
        override fun run() {
            // Marks the player as loaded so later calls in onCreate skip it.
            activity.firstLoad = false
            val binding = activity.binding
            binding.linearLayout.visibility = View.GONE
            val mWebView = binding.secondaryWebView
            val webViewClient = WebPageClient(binding.refreshSpinner, mWebView)
            binding.refreshSpinner.indeterminateDrawable.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.SRC_IN)
            binding.secondaryWebView.webViewClient = webViewClient
            binding.secondaryWebView.settings.mediaPlaybackRequiresUserGesture = false
            binding.secondaryWebView.setBackgroundColor(activity.resources.getColor(android.R.color.black))
            binding.secondaryWebView.webChromeClient = VideoChromeClient(activity)
            binding.secondaryWebView.settings.javaScriptEnabled = true
            binding.secondaryWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            binding.secondaryWebView.settings.builtInZoomControls = false
            binding.secondaryWebView.settings.setSupportZoom(false)
            binding.secondaryWebView.settings.loadWithOverviewMode = true
            binding.secondaryWebView.settings.useWideViewPort = true
            // The player URL is HTML-escaped before going into the src attribute, so an ampersand
            // or quote in it can't break the iframe tag; "?autoplay=1" is appended first.
            val html =
                "<html><head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/>" +
                        "<meta charset=\"utf-8\"/><meta name=\"viewport\"" +
                        "content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/>" +
                        "<style>body { margin: 0; " +
                        "width:100%%; " +
                        "height:100%%; " +
                        "background-color:#000; }" +
                        "html { width:100%%; " +
                        "height:100%%; " +
                        "background-color:#000; }.container iframe, .container object, .container embed { position: absolute;" +
                        "top: 0; left: 0; " +
                        "width: 100%% !important; " +
                        "height: 100%% !important; }</style>" +
                        "</head><body><script src=\"https://player.vimeo.com/api/player.js\"></script>" +
                        "<style>.embed-container {position: relative;padding-bottom: 56.25%;height: 0;" +
                        "overflow: hidden;max-width: 100%;}.embed-container iframe, .embed-container object, " +
                        ".embed-container embed {position: absolute;top: 0;left: 0;width: 100%;height: 100%;}</style>" +
                        "<div class=\"embed-container\"><iframe title=\"vimeo\" width=\"100%\" height=\"100%\" src=\"" + TextUtils.htmlEncode(vimeoUrl + "?autoplay=1") +
                        "\"" +
                        "frameBorder=\"0\" allowfullscreen=\"allowfullscreen\" " +
                        "mozallowfullscreen=\"mozallowfullscreen\" " +
                        "msallowfullscreen=\"msallowfullscreen\" " +
                        "oallowfullscreen=\"oallowfullscreen\" " +
                        "webkitallowfullscreen=\"webkitallowfullscreen\"></iframe>" +
                        "</iframe></div></body></html>"
            // The Vimeo base URL gives the inline page an origin that its script and iframe load
            // from.
            binding.secondaryWebView.loadDataWithBaseURL("https://www.vimeo.com", html, "text/html", "utf-8", null)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
