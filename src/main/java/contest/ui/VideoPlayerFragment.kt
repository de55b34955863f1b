/*
 * Plays a video full screen. onCreateView inflates the layout and reads videoDuration from
 * arguments. onViewCreated loads a fixed remote address into both the thumbnail (through Glide)
 * and the VideoView with a MediaController. It then hides the cover and thumbnail, seeks to
 * videoDuration and starts playback.
 */
package contest.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.databinding.DataBindingUtil
import app.databinding.VideoPlayerBinding4
import app.lounge.EventIdFragment
import com.bumptech.glide.Glide
import com.torritra.dartmouthfest.R

class VideoPlayerFragment : EventIdFragment() {
    var binding: VideoPlayerBinding4? = null
    var fragmentContext: Context? = null
    var videoDuration = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                getContext()
            ), R.layout.full_video_fragment, null, false
        )
        fragmentContext = requireActivity()
        fragmentContext = requireContext()
        if (arguments != null) {
            // the passed path is read but a fixed sample video is played below
            arguments?.getString("videoPath")
            // Used as the seek position in milliseconds. A missing key reads as 0, so playback
            // then begins at the start.
            videoDuration = arguments!!.getInt("videoDuration")
        }
        // Returns null when inflation produced no binding; the later binding calls are null-safe
        // apart from the Glide target.
        return if (binding != null) binding!!.getRoot() else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(fragmentContext!!).asDrawable()
            .load("https://www.rmp-streaming.com/media/big-buck-bunny-360p.mp4")
            .into(binding!!.imageThumbnail)
        // The controller is attached to the VideoView and anchored to it, so its playback controls
        // appear over the video.
        val mediaController = MediaController(getContext())
        binding?.videoView?.setVideoPath("https://www.rmp-streaming.com/media/big-buck-bunny-360p.mp4")
        binding?.videoView?.setMediaController(mediaController)
        mediaController.setAnchorView(binding?.videoView)
        // Both overlays are hidden before playback, so the VideoView is visible right away even
        // though Glide still loads into the thumbnail.
        binding?.imageCover?.visibility = View.GONE
        binding?.imageThumbnail?.visibility = View.GONE
        // The seek is issued before start, so, for example, a videoDuration of 5000 begins
        // playback 5 seconds in.
        binding?.videoView?.seekTo(videoDuration)
        binding?.videoView?.start()
        binding?.imageCover?.setOnClickListener { }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
