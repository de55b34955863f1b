/*
 * Plays a video full screen in one of two modes, chosen by the launching intent's extras. When
 * neither agenda-start key is present, ExoPlayer plays the path through a shared on-disk cache and
 * starts paused at the given position. In that mode, back returns the current position as the
 * videoDuration result. When an agenda-start key is present, a VideoView with
 * FullScreenMediaController plays at once, and back behaves normally. The ExoPlayer is paused in
 * onPause and released in onDestroy.
 */
package com.torritra.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.response.BaseBindingActivity
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.torritra.customview.FullScreenMediaController
import com.torritra.dartmouthfest.R
import app.databinding.VideoPlayerBinding4 as FullVideoFragmentBinding
import java.io.File
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.SimpleExoPlayer
import theme.ThemeColors
import app.util2.AppUtils

class FullVideoActivity : BaseBindingActivity<FullVideoFragmentBinding>("FullVideoActivity") {

    private var binding: FullVideoFragmentBinding? = null
    private var videoPath: String = ""
    /**
     * Start position in milliseconds, taken from videoDuration and used by both modes.
     */
    private var videoPosition: Int = DEFAULT_VALUE
    private var player: SimpleExoPlayer? = null
    private var agendaStartMilli: String = ""
    private var agendaEndMilli: String = ""
    private var sessionType: String = ""
    private var cameFrom: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Same status-bar coloring as ContestNavigationActivity: light icons when the primary
        // color's luminance is under 0.5, dark icons otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.statusBarColor = ThemeColors.primaryColor(this)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ColorUtils.calculateLuminance(window!!.statusBarColor) < 0.5) {
                    window?.decorView?.systemUiVisibility = window?.decorView?.systemUiVisibility?.and(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())!!
                } else {
                    window?.decorView?.systemUiVisibility = window?.decorView?.systemUiVisibility?.or(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)!!
                }
            }
        }

        binding =
            DataBindingUtil.setContentView(this,
                R.layout.full_video_fragment)

        if (intent.extras != null) {
            if (intent.extras!!.containsKey("videoPath")) {
                // A null value becomes the text "null" through the template.
                val videoPathStr = "${intent.extras!!.getString("videoPath")}"
                videoPath = videoPathStr
            }

            if (intent.extras!!.containsKey("videoDuration")) {
                val duration = intent.extras!!.getInt("videoDuration")
                videoPosition = duration
            }

            if (intent.extras!!.containsKey("FULL_SCREEN_AGENDA_START_MILLI")) {
                // The !! throws if the key is present but holds null, and the same holds for the
                // other string extras below.
                val StartMilli = intent.extras!!.getString("FULL_SCREEN_AGENDA_START_MILLI")!!
                agendaStartMilli = StartMilli
            }

            if (intent.extras!!.containsKey("FULL_SCREEN_AGENDA_END_MILLI")) {
                val endMilli = intent.extras!!.getString("FULL_SCREEN_AGENDA_END_MILLI")!!
                agendaEndMilli = endMilli
            }

            if (intent.extras!!.containsKey("FULL_SCREEN_SESSION_TYPE")) {
                val type = intent.extras!!.getString("FULL_SCREEN_SESSION_TYPE")!!
                sessionType = type
            }

            if (intent.extras!!.containsKey("camefrom")) {
                val fromType = intent.extras!!.getString("camefrom")!!
                cameFrom = fromType
            }
        }

        // The mode switch needs the intent to carry extras, since extras!! throws otherwise.
        // ExoPlayer mode runs only when neither FULL_SCREEN_AGENDA_START_MILLI nor
        // agendaStartMilli is present.
        if (!intent.extras!!.containsKey("FULL_SCREEN_AGENDA_START_MILLI") &&
            !intent.extras!!.containsKey("agendaStartMilli")
        ) {
            // The status bar is hidden only in ExoPlayer mode.
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)

            binding?.playerView?.visibility = View.VISIBLE
            binding?.videoView?.visibility = View.GONE

            player = SimpleExoPlayer.Builder(this).build()

            // These factories are used to obtain the content streams.
            val dataSourceFactory = com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(
                applicationContext,
                Util.getUserAgent(
                    applicationContext,
                    getString(R.string.app_name)
                )
            )

            // The cache is kept in AppUtils so it is built once per process and reused by later
            // launches. ExoPlayer's SimpleCache allows only one instance per folder.
            // NoOpCacheEvictor never removes entries from exoCache.
            if (AppUtils.videoCache == null) {
                AppUtils.videoCache = com.google.android.exoplayer2.upstream.cache.SimpleCache(
                    File(cacheDir, "exoCache"),
                    com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor(),
                    com.google.android.exoplayer2.database.ExoDatabaseProvider(this)
                )
            }
            // Reads are served from the cache first, falling back to the default data source on a
            // miss.
            val cacheDataSourceFactory = com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory(
                AppUtils.videoCache!!,
                dataSourceFactory
            )

            val videoSource =
                ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                    .createMediaSource(Uri.parse(videoPath))

            // Prepare the player with the source.
            player?.setMediaSource(videoSource, true)

            // FIXED_HEIGHT fills the view's height and takes the width from the video's aspect
            // ratio.
            binding?.playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            binding?.playerView?.player = player
            // The player stays paused until the user presses play.
            player?.playWhenReady = false

            // The full-screen button in the player controls leaves this screen, returning the
            // position the same way back does.
            val fullScreen =
                binding?.playerView?.rootView?.findViewById<FrameLayout>(R.id.exo_fullscreen_button)
            fullScreen?.setOnClickListener {
                onBackPressed()
            }

            if (player != null) {
                // Seeks the current window to the passed position, so 5000 resumes at five
                // seconds.
                player!!.seekTo(player!!.currentWindowIndex, videoPosition.toLong())
            }

            binding?.imageCover?.setOnClickListener {
                onBackPressed()
            }
        } else {

            // The longer constructor, which also carries the agenda times and session type, is
            // used only when camefrom was supplied.
            var mediaController: FullScreenMediaController = if (cameFrom.isNotEmpty()) {
                FullScreenMediaController(
                    this,
                    videoPath,
                    agendaStartMilli,
                    agendaEndMilli,
                    sessionType,
                    binding?.videoView,
                    cameFrom
                )
            } else {
                FullScreenMediaController(
                    this,
                    videoPath,
                    binding?.videoView
                )
            }

            binding?.videoView?.setVideoPath(videoPath)
            binding?.videoView?.setMediaController(mediaController)
            mediaController.setAnchorView(this.binding?.videoView)

            binding?.imageCover?.visibility = View.GONE

            binding?.imageThumbnail?.visibility = View.GONE

            // Unlike the paused ExoPlayer, VideoView starts at once from videoPosition.
            binding?.videoView?.seekTo(videoPosition)
            binding?.videoView?.start()

            binding?.imageCover?.setOnClickListener {
                // Pauses playback before finishing, so the video stops as the screen closes.
                binding?.videoView?.pause()
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        // Repeats onCreate's key check so back matches the mode chosen there. ExoPlayer mode
        // returns player.currentPosition in milliseconds as videoDuration with RESULT_OK.
        if (!intent.extras!!.containsKey("FULL_SCREEN_AGENDA_START_MILLI") &&
            !intent.extras!!.containsKey("agendaStartMilli")
        ) {
            val intent = Intent()
            intent.putExtra("videoDuration", player!!.currentPosition)
            setResult(RESULT_OK, intent)
            finish()
        }else{
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()

        // Pauses without releasing, so the player and its position are kept if the screen returns.
        if (player != null){
            if (player!!.playWhenReady) {
                player!!.playWhenReady = false
            }
        }
    }

    override fun onDestroy() {
        // Frees only this player. The shared AppUtils.videoCache stays open for the next launch.
        player?.release()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
