/*
 * Screen for writing a contest entry or a response to a contest: the user types text within the
 * contest's character limits and, for entry contests, may attach a photo or a video from a gallery
 * strip, the device picker or the camera. Every source ends in handleSelectedFile, which checks
 * the size, shows a preview and asks requestSignedUrl for an upload. A photo is sent in one step;
 * a video is sent in two steps, first its generated thumbnail and then the video file, chained
 * through DelayedShowTask and onUrlResult. Upload results come back through one observer, attached
 * once per view, which forwards them via uploadRelay to the listener that the latest request set.
 * Along the way the host ContestNavigationActivity's post button is enabled or disabled, and
 * postEntry builds its request from mediaType and the stored file names.
 */
package contest.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.enumeration.ContestType
import com.torritra.enumeration.FeedType
import com.torritra.enumeration.MediaContentType
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.GalleryPicture
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.viewmodels.contest.CreateContestViewModel
import com.torritra.viewmodels.image.SignedUrlViewModel
import app.callback.ClickAndPermissionListener
import app.callback.IndexCallback
import app.callback.LoadingCallback
import app.callback.UrlCallback
import app.response.FileUploadObserver
import app.databinding.SearchBinding
import app.util2.AppUtils
import app.util2.getFilePath
import app.util2.MediaFileCreator
import app.util2.SecurePrefs
import app.adapters.GalleryAdapter
import app.blockedusers.IntentFactory
import gallery.GalleryViewModel
import java.io.File
import theme.ThemeColors

class CreateContestFragment : HiltBaseView(), ClickAndPermissionListener {

    /**
     * Request codes tell the results apart: 1001 (gallery picker), 1002 (photo chooser) and 1003
     * (video chooser) in onActivityResult; 101 (storage) and 102 (camera) in
     * onRequestPermissionsResult.
     */
    private val galleryRequestCode = 1001
    private val photoRequestCode = 1002
    private val videoRequestCode = 1003
    private val storagePermissionRequestCode = 101
    private val cameraPermissionRequestCode = 102
    private val galleryViewModel by viewModels<GalleryViewModel>()
    private val createContestViewModel by viewModels<CreateContestViewModel>()
    private val signedUrlViewModel by viewModels<SignedUrlViewModel>()
    /**
     * For a video, DelayedShowTask stores the uploaded video's name here. postEntry reads the
     * field as the image name when mediaType is PHOTO and as the video when it is VIDEO.
     */
    var photoFileName: String? = null
    /**
     * Width reported with an uploaded file; postEntry sends it as imageWidth only for photo
     * entries.
     */
    var fileWidth: Int? = null
    /**
     * For a video, this holds the name of the uploaded thumbnail, set before the video upload
     * begins. A non-empty value marks the thumbnail step as done.
     */
    var videoFileName: String? = null
    /**
     * Decides what postEntry sends. It becomes PHOTO or VIDEO once a file is chosen; the
     * DISCUSSION default posts the text alone, with no file names.
     */
    var mediaType = FeedType.DISCUSSION.toString()
    private var activity: Activity? = null
    var binding: SearchBinding? = null
    /**
     * Stage of the video chain. It is false while the thumbnail uploads and true once the
     * thumbnail's name is stored and the video itself uploads. onUrlResult also uses it to decide
     * which file to send.
     */
    var isVideo = false
    /**
     * True once the signed URL response is being observed. It keeps requestSignedUrl from
     * attaching a second observer.
     */
    var uploadStarted = false
    /**
     * Copied from photoMode when the camera cell is tapped, so a later permission grant launches
     * the same kind of capture.
     */
    private var captureImage: Boolean = false
    /**
     * Which tab is open: true for photos, false for videos. It is set before the storage
     * permission request so that the grant reopens the same tab. It also chooses the strip's list
     * and the picker's MIME type.
     */
    private var photoMode: Boolean = false
    private var contestType: String? = null
    private var contestDetail: ContestDetailResponse? = null
    /**
     * Limits taken from contestDetail. They stay 0 without a detail, and then any text length
     * meets minChars.
     */
    var maxChars: Int = 0
    var minChars: Int = 0
    /**
     * File the camera was told to write into. handleCaptureResult uses it only when it has content
     * after the chooser returns.
     */
    private var capturedFile: File? = null
    private var contestListItem: ContestListItem? = null
    /**
     * Keeps each post from adding another observer to the same LiveData; onDestroyView resets it.
     */
    private var postObserved: Boolean = false
    /**
     * Target of uploadRelay; each requestSignedUrl call replaces it.
     */
    private var currentUploadListener: UrlCallback? = null
    /**
     * One stable callback is given to FileUploadObserver. Because that observer stays through many
     * uploads, each result is forwarded to whichever listener is current when it arrives. This is
     * how the video's second upload reaches the DelayedShowTask created for it.
     */
    private val uploadRelay: UrlCallback = object : UrlCallback {
        override fun onUrl(url: String) {
            currentUploadListener?.onUrl(url)
        }

        override fun onUrlListLoaded(urlList: UrlListsItem) {
            currentUploadListener?.onUrlListLoaded(urlList)
        }
    }

    // Lazily created gallery lists
    val photos: ArrayList<GalleryPicture> by lazy {
        // Filled on first access from countMedia with true (videos uses false) and then kept for
        // the fragment's life. Because of requireContext, the first access must happen while the
        // fragment is attached. The ArrayList wrapper gives a list that can be changed.
        ArrayList(
            galleryViewModel.countMedia(
                requireContext(),
                true
            )
        )
    }
    val videos: ArrayList<GalleryPicture> by lazy {
        ArrayList(
            galleryViewModel.countMedia(
                requireContext(),
                false
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and attachToParent false; the returned root is attached by the
        // framework.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(componentContext),
                R.layout.activity_create_contest,
                null,
                false
            )
        activity = requireActivity()
        return binding?.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == storagePermissionRequestCode) {
            // A granted storage permission opens the gallery of the tab that was tapped.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (photoMode) showPhotoGallery() else showVideoGallery()
            } else showPermissionDialog(resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG))
        } else if (requestCode == cameraPermissionRequestCode) {
            // Camera grant resumes the capture recorded in captureImage; a denial offers the
            // settings dialog. For both requests only the first result is read, and an empty
            // grantResults, as from a cancelled request, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (captureImage) launchCamera()
                else launchVideoCamera()
            } else showPermissionDialog(resources.getString(R.string.CAMERA_PERMISSION_MSG))
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "contestType" argument is expected to hold a ContestListItem; any other value leaves
        // contestListItem null. The contest type string is then read from that item.
        if (arguments != null && requireArguments().containsKey("contestType")) {
            contestListItem = if (requireArguments().getSerializable("contestType") is ContestListItem) requireArguments().getSerializable("contestType") as ContestListItem else null
            contestType = contestListItem?.contestType
        }
        if (arguments != null && requireArguments().containsKey("contestDetail")) {
            contestDetail = if (requireArguments().getSerializable("contestDetail") is ContestDetailResponse) requireArguments().getSerializable("contestDetail") as ContestDetailResponse else null
        }

        binding?.searchEditText?.isCursorVisible = true
        binding?.searchEditText?.isActivated = true
        binding?.searchEditText?.isPressed = true

        // A null contestType is not equal to RESPONSE, so it takes the tab path. Response contests
        // hide the media tabs and carry text only.
        if (contestType.equals(ContestType.RESPONSE.toString())) {
            binding?.horizontalScroll?.visibility = View.GONE
        } else {
            binding?.horizontalScroll?.visibility = View.VISIBLE
            // A tab is shown only when attachmentType contains its word in exactly this case. For
            // example, "PHOTO,VIDEO" shows both tabs, "photo" shows neither, and a null detail
            // hides both.
            if (contestDetail?.attachmentType?.contains(
                    "PHOTO",
                    ignoreCase = false
                ) == true
            ) {
                binding?.containerLayout?.visibility = View.VISIBLE

            } else binding?.containerLayout?.visibility =
                View.GONE
            if (contestDetail?.attachmentType?.contains(
                    "VIDEO",
                    ignoreCase = false
                ) == true
            ) {
                binding?.parentLayout?.visibility = View.VISIBLE
            } else binding?.parentLayout?.visibility =
                View.GONE
        }

        // When contestDetail is present, it must carry both maxChar and minChar, or the !! throws.
        // The length filter stops typing past maxChars, and the counter starts empty, e.g. a
        // maxChar of 500 shows "0/500".
        if (contestDetail != null) {
            maxChars = contestDetail!!.maxChar!!

            minChars = contestDetail!!.minChar!!
            binding?.searchEditText?.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(maxChars))
            binding?.titleText?.text = "0/${maxChars}"
        }

        val context = requireContext()
        // The avatar URL is the stored thumbnail name under the CDN's "profile/" path. The first
        // name's initials are passed to Glide's error() for when loading fails.
        val firstName = SecurePrefs.getInstance(context)?.getString(
            "LoggedInUserFirstName",
            ""
        ) ?: ""
        var url: String = SecurePrefs.getInstance(context)?.getString(
            "LoggedInUserProfileThumb",
            ""
        ) ?: ""
        val beginFirstChar: String = AppUtils.getNameInitials(firstName)
        url = Store.CDN_BASE_URL + "profile/" + url
        Glide.with(requireContext())
            .asBitmap()
            .load(url)
            .error(beginFirstChar)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding?.circularImage!!)
        binding?.circularImage!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // clearImage opens the video tab and closeImage the photo tab, matching the icons that
        // updateVideoTabStyle and updatePhotoTabStyle tint.
        binding?.clearImage?.setOnClickListener { checkStoragePermissionAndPick(false) }
        binding?.closeImage?.setOnClickListener { checkStoragePermissionAndPick(true) }
        binding?.backImage?.setOnClickListener {
            activity?.onBackPressed()
        }
        binding?.searchEditText?.addTextChangedListener(WorkerStatusTask(this@CreateContestFragment))

        setScreenTitle("")
        activity = requireActivity()
    }


    /**
     * The host's post button: sends the typed text, with the photo or video uploaded before, as an
     * entry to the contest (a response contest gets it as its response). The reply is handled by
     * contest.ui.ResponseObserver (an entry) or app.blockedusers.ResponseObserver (a response).
     */
    fun postEntry() {
        // The text is read and trimmed on each call, so surrounding spaces are never sent.
        val text = binding?.searchEditText?.text.toString().trim()
        if (contestType.equals(ContestType.RESPONSE.toString())) {
            val responseItem = ResponseContestItem()
            responseItem.feedId = contestDetail?.feedId
            responseItem.comment = text
            createContestViewModel.createContestResponse(Request(Payload(responseItem)))
            // The observer is added only on the first post. Later posts reuse it, since the
            // LiveData delivers each new value to the observer it already has.
            if (!postObserved) {
                postObserved = true
                createContestViewModel.createContestResponse.observe(viewLifecycleOwner, app.blockedusers.ResponseObserver(this))
            }
        } else {
            val contestRequest = ContestRequest()
            contestRequest.contestId = contestListItem?.id
            contestRequest.info = text
            contestRequest.feedType = mediaType
            // For a video the thumbnail's name went to videoFileName and the video's to
            // photoFileName (DelayedShowTask).
            if (mediaType == FeedType.PHOTO.toString()) {
                contestRequest.imageFileName = photoFileName
                contestRequest.imageWidth = fileWidth?.toString()
            } else if (mediaType == FeedType.VIDEO.toString()) {
                contestRequest.video = photoFileName
                contestRequest.imageFileName = videoFileName
            }
            createContestViewModel.createContest(Request(Payload(contestRequest)))
            if (!postObserved) {
                postObserved = true
                createContestViewModel.responseContestItem.observe(viewLifecycleOwner, ResponseObserver(this))
            }
        }
    }

    private fun checkStoragePermissionAndPick(isPhoto: Boolean) {
        // Checks and requests read permission; the result handler looks only at grantResults[0]
        // of that request.
        photoMode = isPhoto
        // When storage can already be read, the chosen tab opens at once. Otherwise it opens only
        // after onRequestPermissionsResult sees a grant.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(requireActivity(),
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            storagePermissionRequestCode
            )
        } else if (isPhoto) {
            showPhotoGallery()
        } else {
            showVideoGallery()
        }
    }

    private fun showPhotoGallery() {
        // The device gallery is queried, with ContestItemsAppender, only while the photo list is
        // empty; a filled list is reused. Then the video tab is styled unselected, the photo tab
        // selected, and the strip is rebuilt.
        if (photos.isEmpty()) galleryViewModel.getImagesFromGallery(
            activity!!,
            5,
            true, ContestItemsAppender(this)
        )
        updateVideoTabStyle(false)
        updatePhotoTabStyle(true)
        populateGallery()
    }

    /**
     * A selected tab gets an accent-coloured stroke, a visible subtitleText and an accent-tinted
     * closeImage. An unselected tab gets the primary font colour for both stroke and tint, and its
     * subtitle is hidden.
     */
    private fun updatePhotoTabStyle(selected: Boolean) {
        if (selected) {
            binding?.containerLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.MAIN_BACKGROUND_COLOR),
                getString(R.string.ACCENT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.subtitleText?.visibility = View.VISIBLE
            binding?.closeImage?.setColorFilter(
                ThemeColors.resolveColor(
                    requireContext(),
                    getString(R.string.ACCENT_COLOR)
                )
            )
        } else {
            binding?.containerLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.MAIN_BACKGROUND_COLOR),
                getString(R.string.PRIMARY_FONT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.subtitleText?.visibility = View.GONE
            binding?.closeImage?.setColorFilter(
                ThemeColors.resolveColor(
                    requireContext(),
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
        }
    }

    /**
     * Mirrors updatePhotoTabStyle for the video tab, using parentLayout, captionText and
     * clearImage.
     */
    private fun updateVideoTabStyle(selected: Boolean) {
        if (selected) {
            binding?.parentLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.MAIN_BACKGROUND_COLOR),
                getString(R.string.ACCENT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.captionText?.visibility = View.VISIBLE
            binding?.clearImage?.setColorFilter(
                ThemeColors.resolveColor(
                    requireContext(),
                    getString(R.string.ACCENT_COLOR)
                )
            )
        } else {
            binding?.parentLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.MAIN_BACKGROUND_COLOR),
                getString(R.string.PRIMARY_FONT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.captionText?.visibility = View.GONE
            binding?.clearImage?.setColorFilter(
                ThemeColors.resolveColor(
                    requireContext(),
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
        }
    }

    private fun showVideoGallery() {
        // Same as showPhotoGallery for videos: the query, with ContestFilterAppender, runs only
        // while the video list is empty.
        if (videos.isEmpty()) galleryViewModel.getImagesFromGallery(
            activity!!,
            5,
            false, ContestFilterAppender(this)
        )
        updatePhotoTabStyle(false)
        updateVideoTabStyle(true)
        populateGallery()
    }

    /**
     * Each call builds a new list and a new adapter from the current photos or videos, so the
     * strip shows the lists' contents at that moment.
     */
    private fun populateGallery() {
        binding?.recyclerView?.visibility = View.VISIBLE
        val list = arrayListOf<GalleryPicture>()
        // An entry with an empty path is placed at each end of the media. For example, 3 photos
        // give 5 items. The adapter also receives photoMode.
        list.add(GalleryPicture(""))
        if (photoMode) list.addAll(photos) else list.addAll(videos)
        list.add(GalleryPicture(""))
        val adapter: GalleryAdapter =
            GalleryAdapter(activity!!, list, this, photoMode)
        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding?.recyclerView?.adapter = adapter
    }

    // Uploads the video thumbnail first, then the video itself
    private inner class DelayedShowTask(
        private val p: CreateContestFragment,
        private val imageUrl: String?
    ) : UrlCallback {

        /**
         * Failure path of either upload step: the message is shown as an error, and the preview,
         * post button and spinner are turned off. It does nothing once the fragment is detached,
         * since requireActivity would throw.
         */
        override fun onUrl(message: String) {
            if (p.isAdded) {
                AppUtils.showErrorMessage(p.requireActivity(), null, message)
                p.binding?.relativeLayout?.visibility = View.GONE
                (p.activity as ContestNavigationActivity).setPostEnabled(false)
                p.binding?.progressBar?.visibility = View.GONE
            }
        }


        /**
         * Runs once per upload step. In the thumbnail step (isVideo false, videoFileName empty),
         * it stores the thumbnail's name, sets isVideo and calls onUrlResult again with the
         * original path, which now uploads the video. In the video step (isVideo true,
         * photoFileName empty, videoFileName set), it stores the video's name and decides the post
         * button. Any other combination, such as a repeated callback after both names are set,
         * changes nothing.
         */
        override fun onUrlListLoaded(urlData: UrlListsItem) {
            if (p.isVideo) {
                if (p.photoFileName.isNullOrEmpty() && !p.videoFileName.isNullOrEmpty()) {
                    p.photoFileName = urlData.fileName!!
                    if (urlData.width != null) {
                        p.fileWidth = urlData.width
                    }
                    // Post is enabled only when the trimmed text reaches minChars. For example,
                    // with minChars 10, a 7-character text keeps it disabled. labelText is hidden
                    // in both branches; the else branch only fills its text with the allowed
                    // range.
                    if (p.binding?.searchEditText?.text.toString()
                            .trim().length >= p.minChars
                        && !p.photoFileName.isNullOrEmpty()
                    ) {
                        p.binding?.labelText?.visibility = View.GONE
                        (p.activity as ContestNavigationActivity).setPostEnabled(true)
                    } else {
                        (p.activity as ContestNavigationActivity).setPostEnabled(false)
                        p.binding?.labelText?.visibility = View.GONE
                        p.binding?.labelText?.text = getString(
                            R.string.CHAR_VALIDATION,
                            AppUtils.formatNumber(p.minChars),
                            AppUtils.formatNumber(p.maxChars)
                        )
                    }
                    p.binding?.progressBar?.visibility = View.GONE
                    return
                }
            }
            if (!p.isVideo) {
                if (p.videoFileName.isNullOrEmpty()) {
                    p.videoFileName = urlData.fileName!!
                    p.isVideo = true
                    p.onUrlResult(imageUrl)
                }
            }

        }

    }


    /** A photo or video of the gallery strip was picked: it is uploaded. */
    override fun onMediaPicked(contentUri: String) {
        // The content URI string from the strip is turned into a file path and takes the same path
        // as the other sources.
        handleSelectedFile(getFilePath(requireActivity(), Uri.parse(contentUri)))
    }

    /** The strip's camera cell: takes a photo or a video, once the camera may be used. */
    override fun onCameraClicked() {
        // captureImage is copied so that, after a permission dialog, onRequestPermissionsResult
        // launches a photo or video capture that matches the tab open now.
        captureImage = photoMode
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CAMERA),
                cameraPermissionRequestCode
            )
        } else if (captureImage) launchCamera()
        else launchVideoCamera()
    }

    /** The strip's gallery cell: picks a photo or video from the device. */
    override fun onGalleryClicked() {
        // The result comes back under galleryRequestCode, and onActivityResult turns the returned
        // URI into a path.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = if (photoMode) "image/*" else "video/*"
        startActivityForResult(intent, galleryRequestCode)
    }

    private fun showPermissionDialog(message: String) {
        AppUtils.showConfirmDialog(
            requireActivity(),
            requireActivity(),
            resources.getString(R.string.PERMISSION_TITLE),
            message,
            resources.getString(R.string.SETTINGS),
            resources.getString(R.string.CANCEL),
            object : LoadingCallback {
                override fun onStarted() {

                }

                // Opens the system details screen for this app's package, where permissions can be
                // changed. onStarted does nothing.
                override fun onFinished() {
                    val intent: Intent =
                        IntentFactory.createActionIntent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    val uri: Uri = Uri.fromParts("package", requireActivity().packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }

            }
        )
    }


    /**
     * A null or empty path is ignored. Files over the size limit get a message and nothing is
     * uploaded.
     */
    private fun handleSelectedFile(filePath: String?) {
        if (filePath != null && filePath.isNotEmpty()) {
            val file = File(filePath)
            // Size in MiB (1048576 bytes each). For example, a 62914560-byte file is 60.0 and is
            // rejected, while exactly 50.0 is accepted.
            val size = file.length() / 1048576f
            if (size > 50f) {
                AppUtils.showMessage(
                    requireActivity(),
                    resources.getString(R.string.PLEASE_UPLOAD_IMAGE_VIDEO_LESS_THEN_50_MB),
                    requireActivity().window.decorView as ViewGroup,
                    3000,
                    true
                )
            } else {
                // Nothing happens while the fragment isn't visible. Otherwise the spinner shows
                // until an upload callback hides it.
                if (isVisible) {
                    binding?.progressBar?.visibility = View.VISIBLE
                    // An image is previewed at once and uploaded as CONTEST_IMAGE;
                    // PhotoUploadCallback receives the result.
                    if (AppUtils.isImageFile(filePath)) {
                        if (filePath.isNotEmpty()) {
                            binding?.roundImage?.visibility = View.VISIBLE
                            binding?.relativeLayout?.visibility = View.VISIBLE
                            Glide.with(this).load(filePath)
                                .into(binding?.roundImage!!)
                            if (AppUtils.isImageFile(filePath)) {
                                mediaType = FeedType.PHOTO.toString()
                                requestSignedUrl(
                                    this,
                                    File(filePath),
                                    MediaContentType.Photo.toString(),
                                    MediaUploadType.CONTEST_IMAGE.toString(),
                                    PhotoUploadCallback(this),
                                    null,
                                    false
                                )
                            } else {
                                requestSignedUrl(
                                    this,
                                    File(filePath),
                                    MediaContentType.video.toString(),
                                    MediaUploadType.CONTEST_VIDEO.toString(),
                                    PhotoUploadCallback(this),
                                    null,
                                    false
                                )
                            }
                        }
                    } else {
                        // Anything that is not an image is handled as a video. Clearing isVideo
                        // and both names makes onUrlResult start again at the thumbnail step, so a
                        // second video does not mix with the first.
                        isVideo = false
                        photoFileName = null
                        videoFileName = null
                        mediaType = FeedType.VIDEO.toString()
                        onUrlResult(filePath)
                    }
                }
            }
        }
    }

    /**
     * Both steps of the video chain pass through here, and only while userVisibleHint is true.
     * Post is disabled first, so it stays off until the video step ends in DelayedShowTask.
     */
    private fun onUrlResult(imageUrl: String?) {
        if (userVisibleHint) {
            (activity as ContestNavigationActivity).setPostEnabled(false)
            if (imageUrl != null && imageUrl.isNotEmpty()) {
                var file: File? = null
                // In the first step, a thumbnail is generated from the video path; in the second,
                // the video file itself is sent. If no thumbnail is produced, the preview frame is
                // shown but nothing is uploaded and the chain stops.
                file = if (isVideo) {
                    File(imageUrl)
                } else {
                    AppUtils.saveVideoThumbnail(
                        requireContext(),
                        imageUrl
                    )
                }
                binding?.roundImage?.visibility = View.VISIBLE
                binding?.relativeLayout?.visibility = View.VISIBLE
                if (file != null) {
                    Glide.with((activity as ContestNavigationActivity)).load(file)
                        .into(binding?.roundImage!!)
                    // The video step uploads as video/CONTEST_VIDEO and the thumbnail step as
                    // Photo/CONTEST_VIDEO_THUMB. Both steps get a DelayedShowTask holding the
                    // original path, so the thumbnail step can start the video step with it.
                    if (isVideo) {
                        requestSignedUrl(
                            this,
                            file,
                            MediaContentType.video.toString(),
                            MediaUploadType.CONTEST_VIDEO.toString(),
                            DelayedShowTask(this, imageUrl),
                            null,
                            false
                        )
                    } else {
                        requestSignedUrl(
                            this,
                            file,
                            MediaContentType.Photo.toString(),
                            MediaUploadType.CONTEST_VIDEO_THUMB.toString(),
                            DelayedShowTask(this, imageUrl),
                            null,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * Both chooser codes share handleCaptureResult. A gallery result is handled whenever its data
     * carries a URI, and other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == photoRequestCode) {
            handleCaptureResult(resultCode, data)
        } else if (requestCode == videoRequestCode) {
            handleCaptureResult(resultCode, data)
        } else if (requestCode == galleryRequestCode) {
            if (data != null && data.data != null) {
                val filePath: String? = getFilePath(
                    requireActivity(),
                    data.data!!
                )
                handleSelectedFile(filePath)
            }
        }
    }

    // A successful chooser result uses the captured file when the camera wrote into it, else the
    // URI picked in the chooser's gallery option.
    private fun handleCaptureResult(resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        val captured = capturedFile
        val picked = data?.data
        if (captured != null && captured.length() > 0L) handleSelectedFile(captured.absolutePath)
        else if (picked != null) handleSelectedFile(getFilePath(requireActivity(), picked))
    }

    private fun launchCamera(){
        try {
            // The chooser's main intent picks an image from storage, and the camera is offered as
            // an extra initial intent. A target file is created first and passed as EXTRA_OUTPUT
            // so that handleCaptureResult can read what the camera wrote. From Android N, a
            // FileProvider content URI is used, with the package name plus the suffix string as
            // its authority; older versions get a plain file URI. Any exception is logged and
            // nothing is launched.
            var pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            val initialIntents = arrayOf(pictureIntent)
            val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
            galleryIntent.type = "image/*"
            capturedFile = MediaFileCreator.createMediaFile(requireActivity(),true)
            if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.N)
                pictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(
                        requireActivity(),
                        requireActivity().packageName + getString(R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX),
                        capturedFile!!
                    )
                )
            else
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(capturedFile))
            pictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.CHOOSE_AN_ACTION))
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents)
            startActivityForResult(chooserIntent, photoRequestCode)
        } catch (e: Exception){
            Log.e("",e.message.toString())
        }
    }

    private fun launchVideoCamera(){
        val pictureIntent: Intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        val chooserIntent: Intent = Intent(Intent.ACTION_CHOOSER)
        val initialIntents: Array<Intent> = arrayOf(pictureIntent)
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
        galleryIntent.type = "video/*"
        capturedFile = MediaFileCreator.createMediaFile(requireActivity(),false)
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.N)
            pictureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    requireActivity(),
                    requireActivity().packageName + getString(R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX),
                    capturedFile!!
                )
            )
        else
            pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(capturedFile))
        pictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.CHOOSE_AN_ACTION))
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents)
        startActivityForResult(chooserIntent, videoRequestCode)
    }

    /**
     * Clears the signed URL view model's disposables and resets the observer flags, the chain
     * state and the file names. A recreated view therefore starts with no attachment and attaches
     * its observers again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        signedUrlViewModel.disposables.clear()
        postObserved = false
        uploadStarted = false
        photoFileName = null
        videoFileName = null
        isVideo = false
    }

    companion object {
        /**
         * Static helper that acts on the given fragment. It stores the file's path and content
         * type in SecurePrefs, takes the extension from the path, sets the fragment's current
         * listener and then starts loading the signed URL.
         */
        private fun requestSignedUrl(
            fragment: CreateContestFragment,
            file: File,
            contentType: String,
            uploadType: String,
            uploadListener: UrlCallback,
            progressListener: IndexCallback?,
            useProgress: Boolean
        ) {
            SecurePrefs.getInstance(fragment.activity!!)?.putString(
                "filePath",
                file.absolutePath
            )
            SecurePrefs.getInstance(fragment.activity!!)?.putString(
                "contentType",
                contentType
            )
            // The extension is taken from the last dot. For example, "/x/IMG_1.jpg" gives ".jpg",
            // and the request gets "jpg" without the dot.
            val extension: String =
                file.path.substring(file.path.lastIndexOf("."))
            if (extension.isNotEmpty()) {
                val request = SignedUrlRequest()
                request.extension =
                    extension.substring(1, extension.length)
                request.contentType = contentType
                request.pathType = ""
                request.uploadType = uploadType
                val payload = Payload(request)
                val signedUrlRequest = Request(payload)
                // The listener is set before the load starts, so the response to this request is
                // forwarded through uploadRelay to this call's listener.
                fragment.currentUploadListener = uploadListener
                fragment.signedUrlViewModel.loadSignedUrl(signedUrlRequest)
                // The observer is attached once per view lifetime; later uploads reuse it, and it
                // passes results to the listener of the latest call. onDestroyView resets the flag
                // so a recreated view observes again.
                if (!fragment.uploadStarted) {
                    fragment.uploadStarted = true
                    // Observed with the fragment itself as lifecycle owner, not its view. The
                    // observer is given uploadRelay and no progress listener.
                    fragment.signedUrlViewModel.signedUrlResponse.observe(
                        fragment, FileUploadObserver(useProgress, fragment, fragment.uploadRelay, null)
                    )
                }
            }
        }
    }
}
