package app.dorterex

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.FilesAdapter
import app.databinding.ActivityDetailBinding
import app.exhibitor.listeners.ProductImagesAdapter
import app.exhibitor.listeners.ProductVideosAdapter
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.dorteRex.ProductVideoModel
import java.util.regex.Pattern
import video.VideoEventListener

class DorteRexProfileFragment : BaseDialogFragment(), View.OnClickListener, VideoEventListener {

    private lateinit var fragmentDorteRexViewProfileBinding: ActivityDetailBinding
    private lateinit var activity: Activity
    private var contentHeight: Int = 0
    private var exhibitorDetail: ExhibitorDetailResponse? = null
    private var maxSeekValue: Int = 0
    private var hasProducts = false
    private var filesAdapter: FilesAdapter? = null
    private var exhibitorId: Int = 0
    private var productVideos = ArrayList<ProductVideoModel>()
    private var productImages = ArrayList<ProductImagesModel>()
    private var productFiles = ArrayList<ProductFilesModel>()
    private var rooms = ArrayList<RoomsItem>()

    private var isExpanded = false

    fun loadVideo(videoUrl: String) {
        // Hides the header views and shows the video container and its spinner before the URL is
        // parsed; these stay changed even when no id is found.
        fragmentDorteRexViewProfileBinding.frameContainer.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.avatarImage.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.shareIcon.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.progressTwo.visibility = View.VISIBLE
        fragmentDorteRexViewProfileBinding.relativeThree.visibility = View.VISIBLE
        val sp = videoUrl.split("/").toTypedArray()
        val list: List<String> = listOf(*sp)
        // split never returns an empty array (an empty URL gives one empty element), so this check
        // always passes.
        if (list.isNotEmpty()) {
            var videoId = ""
            // Matches ".../<word>/<digits>/embed" URLs; group 3 is the numeric id. The dots are
            // unescaped, so they match any character.
            val m1 = Pattern.compile(".*(www.)?vimeo.com\\/(\\w+)\\/(\\d+)\\/embed($|\\/)")
                .matcher(videoUrl)

            if (m1.find()) {

                //videoId is live event video id.
                videoId =
                    m1.group(3)!!
                        .toString()
            }
            // A match on the first pattern takes this branch, which only builds the status URL and
            // reads its host; nothing is played and progressTwo stays visible.
            if (videoId.isNotEmpty() && videoId.isNotBlank() && videoId.isNotEmpty()) {
                val vimeoStatusApiUrl =
                    "https://vimeo.com/live_event/$videoId/status"

                // Only the host of the status URL is read here.
                if (!TextUtils.isEmpty(vimeoStatusApiUrl)) {
                    Uri.parse(vimeoStatusApiUrl)?.host
                }


            } else {
                // Plain embed form ".../<digits>/embed"; group 2 is the numeric id. It is tried
                // only when the first pattern gave no id.
                val m2 = Pattern.compile(".*(www.)?vimeo.com\\/(\\d+)\\/embed($|\\/)")
                    .matcher(videoUrl)
                if (m2.find()) {
                    videoId = m2.group(2)!!
                }

                val videoPath = if (videoId.isNotEmpty() && videoId.isNotBlank()) {
                    "https://player.vimeo.com/video/" + videoId
                } else {
                    "https://player.vimeo.com/video/" + sp[1]
                }
                // isExpanded is cleared before playing, so a second call plays again only after
                // something sets it true. When it is false, the spinner is hidden and nothing
                // plays.
                if (isExpanded) {
                    isExpanded = false
                    playVideo(videoPath)
                } else
                    fragmentDorteRexViewProfileBinding.progressTwo.visibility = View.GONE

            }
        }
    }

    /**
     * The adapter holds productFiles itself, so items added to that list later need a notify call
     * on filesAdapter to show.
     */
    fun setupFilesList() {
        fragmentDorteRexViewProfileBinding.recyclerTwo.layoutManager = LinearLayoutManager(getContextToPass())
        filesAdapter = FilesAdapter(
            productFiles,
            requireActivity(),
            getContextToPass(),
            "ViewProfileScreen",
            null,
            { },
            object : FilesAdapter.FileActionListener {
                override fun onFileAction(
                    action: String?,
                    filename: String,
                    realFileName: String,
                    position: Int
                ) {
                    // Prefers the display filename and falls back to realFileName when it is
                    // empty; realFilename is sent unchanged either way.
                    var mFileName = ""
                    if (filename.isNotEmpty() && filename.length > 0) {
                        mFileName = filename
                    } else {
                        mFileName = realFileName
                    }

                    val briefcaseActionRequest = BriefcaseActionRequest()
                    briefcaseActionRequest.action = action
                    briefcaseActionRequest.briefcaseType = "FILE"
                    briefcaseActionRequest.filename = mFileName
                    briefcaseActionRequest.realFilename = realFileName
                    briefcaseActionRequest.type = "EXHIBITOR"
                    // typeId is the exhibitorId as text; it is 0 when no id has been assigned.
                    briefcaseActionRequest.typeId = exhibitorId.toString()

                    getFilesActionViewModel().updateBriefcase(
                        Request(
                            Payload(
                                briefcaseActionRequest
                            )
                        )
                    )

                    // hasProducts is set on the first file action only, so the observer is
                    // registered and the row refreshed once per fragment instance. Later actions
                    // still send the briefcase update but skip both.
                    if (!hasProducts) {
                        hasProducts = true
                        getFilesActionViewModel().updateResponse.observe(requireActivity()) {
                        }
                        // Refreshes only the tapped row; it runs straight after the request is
                        // sent, before any response arrives, since the observer body is empty.
                        filesAdapter!!.notifyItemChanged(position)
                    }

                }
            },
            exhibitorId.toString()
        )
        fragmentDorteRexViewProfileBinding.recyclerTwo.adapter = filesAdapter
    }

    fun setupImagesList() {

        fragmentDorteRexViewProfileBinding.recyclerFour.layoutManager = LinearLayoutManager(
            getActivity(),
            LinearLayoutManager.HORIZONTAL, false
        )
        fragmentDorteRexViewProfileBinding.recyclerFour.adapter =
            ProductImagesAdapter(
                productImages,
                requireActivity(),
                getActivityToPass(),
                exhibitorId,
                exhibitorDetail?.name ?: ""
            )
    }

    fun setupVideosList() {

        fragmentDorteRexViewProfileBinding.recyclerOne.layoutManager = LinearLayoutManager(
            getActivity(),
            LinearLayoutManager.HORIZONTAL, false
        )
        fragmentDorteRexViewProfileBinding.recyclerOne.adapter =
            ProductVideosAdapter(
                productVideos,
                requireActivity(),
                getActivityToPass(),
                exhibitorDetail?.name, exhibitorId
            )
    }


    /**
     * Maps "0".."5" to filled stars: imageThree fills first, then imageFive, imageFour, imageTwo
     * and imageOne in that order. For example "3" fills imageThree, imageFive and imageFour.
     */
    fun updateRatingView(rating: String) {
        when (rating) {

            "0" -> {
                fragmentDorteRexViewProfileBinding.tagLabel.text = resources.getString(R.string.RATE_US)
            }

            "1" -> {
                fragmentDorteRexViewProfileBinding.tagLabel.text = resources.getString(R.string.YOU_RATED_US)
                with(fragmentDorteRexViewProfileBinding) {
                    imageThree.setImageResource(R.drawable.ic_rating_select)
                    imageFive.setImageResource(R.drawable.ic_rating_un_select)
                    imageFour.setImageResource(R.drawable.ic_rating_un_select)
                    imageTwo.setImageResource(R.drawable.ic_rating_un_select)
                    imageOne.setImageResource(R.drawable.ic_rating_un_select)
                }
            }

            "2" -> {
                fragmentDorteRexViewProfileBinding.tagLabel.text = resources.getString(R.string.YOU_RATED_US)
                with(fragmentDorteRexViewProfileBinding) {
                    imageThree.setImageResource(R.drawable.ic_rating_select)
                    imageFive.setImageResource(R.drawable.ic_rating_select)
                    imageFour.setImageResource(R.drawable.ic_rating_un_select)
                    imageTwo.setImageResource(R.drawable.ic_rating_un_select)
                    imageOne.setImageResource(R.drawable.ic_rating_un_select)
                }
            }

            "3" -> {
                fragmentDorteRexViewProfileBinding.tagLabel.text = resources.getString(R.string.YOU_RATED_US)
                with(fragmentDorteRexViewProfileBinding) {
                    imageThree.setImageResource(R.drawable.ic_rating_select)
                    imageFive.setImageResource(R.drawable.ic_rating_select)
                    imageFour.setImageResource(R.drawable.ic_rating_select)
                    imageTwo.setImageResource(R.drawable.ic_rating_un_select)
                    imageOne.setImageResource(R.drawable.ic_rating_un_select)
                }
            }

            "4" -> {
                fragmentDorteRexViewProfileBinding.tagLabel.text = resources.getString(R.string.YOU_RATED_US)
                with(fragmentDorteRexViewProfileBinding) {
                    imageThree.setImageResource(R.drawable.ic_rating_select)
                    imageFive.setImageResource(R.drawable.ic_rating_select)
                    imageFour.setImageResource(R.drawable.ic_rating_select)
                    imageTwo.setImageResource(R.drawable.ic_rating_select)
                    imageOne.setImageResource(R.drawable.ic_rating_un_select)
                }
            }

            "5" -> {
                fragmentDorteRexViewProfileBinding.tagLabel.text = resources.getString(R.string.YOU_RATED_US)
                with(fragmentDorteRexViewProfileBinding) {
                    imageThree.setImageResource(R.drawable.ic_rating_select)
                    imageFive.setImageResource(R.drawable.ic_rating_select)
                    imageFour.setImageResource(R.drawable.ic_rating_select)
                    imageTwo.setImageResource(R.drawable.ic_rating_select)
                    imageOne.setImageResource(R.drawable.ic_rating_select)
                }
            }
        }
    }
}
