package com.torritra.ui.activity.feed

import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.activity.viewModels
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.adapters.TagsAdapter
import app.callback.UrlCallback
import app.databinding.EventDetailBinding
import app.feed.BaseFeedCreateActivity
import app.feed.DatePickedListener
import app.feed.FeedCreateClickListener
import app.feed.FeedCreateObserver
import app.feed.FeedIntroClickListener
import app.feed.FeedPollClickListener
import app.response.ResponseObserver2
import app.feed.FeedCreateObserver2
import app.feed.FeedCreateTextWatcher
import app.feed.ImageUploadCallback
import app.util2.AppUtils
import app.util2.DatePickerHelper
import app.util2.getFilePath
import onboarding.NoOpIntCallback
import java.io.File
import java.util.Calendar
import java.util.Locale
import com.torritra.dartmouthfest.R
import com.torritra.enumeration.FeedType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import app.observers.ViewModelEventConsumer
import app.viewstate.NotificationResponseMapper
import app.viewstate.ResponseMapper
import com.torritra.models.feeds.FeedPostRequest
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.image.UrlListsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.viewmodels.feed.FeedPostViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel

/**
 * Creating a post (opened from the feed tab's new-post button, FeedsFragment): the text, and the
 * post types the community allows. Missing from the first commit; written from its base
 * (BaseFeedCreateActivity), its binding (activity_create_feed: CreateFeedBinding, an
 * EventDetailBinding) and the members its click handlers and observers use
 * (FeedCreateClickListener, FeedCreateObserver, FeedCreateObserver2, FeedCreateTextWatcher,
 * ImageUploadCallback, TemplateBackgroundCallback/Target, FeedIntroClickListener). The post button
 * (binding.submitButton, tvPost) sends the post through FeedCreateClickListener's kind 0; the
 * navigate call's reply (FeedCreateObserver2, kind 0) says which types are allowed.
 */
class FeedCreateActivity : BaseFeedCreateActivity<EventDetailBinding>("FeedCreateActivity") {

    val feedPostViewModel: FeedPostViewModel by viewModels()
    private val navigationViewModel: NavigationCallViewModel by viewModels()

    /** The post type being written; a FeedType name. A new post starts as text. */
    @JvmField var feedType: String = FeedType.DISCUSSION.toString()
    @JvmField var navigateCallResponse: NavigateCallResponse? = null
    @JvmField var previewLinkResponse: PreviewLinkResponse? = null
    @JvmField var pollEndMilli: Long? = 0L
    @JvmField var tagsAdapter: TagsAdapter? = null
    lateinit var timePicker: TimePickerDialog

    // The poll's end date and time: app.feed.DatePickedListener keeps the date (the poll panel's
    // emptyState.tvName), timePicker the time (tvDescription) and, from both, pollEndMilli.
    @JvmField var calendar: Calendar? = null
    @JvmField var selectedDay: Int? = null
    @JvmField var selectedMonth: Int? = null
    @JvmField var selectedYear: Int? = null
    @JvmField var hour: Int? = null
    @JvmField var minute: Int? = null

    // Photo and video: the chosen file, its uploaded name and its size.
    @JvmField var imagePath: String? = null
    @JvmField var mediaUri: Uri? = null
    /**
     * The uploaded file's name: ImageUploadCallback (and the video's upload) keep it here, and the
     * post button sends the post's image or video as imagePath, so it is imagePath under another
     * name (the upload callback is handed the picked file's own path to read its size).
     */
    var fileName: String?
        get() = imagePath
        set(value) { imagePath = value }
    @JvmField var imageWidth: Int? = null
    @JvmField var imageHeight: Int? = null
    @JvmField var videoWidth: Int? = null
    @JvmField var videoHeight: Int? = null
    @JvmField var videoThumbnail: String? = null
    @JvmField var cameraSelected = false
    /** A picked video waiting for its thumbnail's upload to finish before it is uploaded. */
    private var pendingVideoPath: String? = null

    // Introduction: looking for or offering, on a template.
    @JvmField var introType: String = IntroType.LOOK.toString()
    @JvmField var template: String? = ""
    @JvmField var templateType: String = TemplateType.DEFAULT.toString()
    /** The chosen template (TemplateBackgroundCallback/Target keep its name here); the post sends it as template. */
    var backgroundUrl: String
        get() = template ?: ""
        set(value) { template = value }
    @JvmField var templatesObserved = false

    lateinit var context: Context

    // The link preview is looked up textChangeDelay after the last edit (FeedCreateTextWatcher
    // cancels the lookup on every keystroke); the app's shared consumer (ViewModelEventConsumer,
    // case 5) hands the reply to feedPreviewLink, which ResponseObserver2 (kind 4) shows.
    val handler = Handler(Looper.getMainLooper())
    var lastTextChangeTime: Long = 0
    val textChangeDelay: Long = 1000
    val textChangeRunnable = Runnable {
        val request = FeedPostRequest()
        request.url = binding?.searchInput?.text.toString().trim()
        feedPostViewModel.disposables.add(
            feedPostViewModel.feedPostUseCase.repository.fetchPreviewLink(Request(Payload(request))).toObservable()
                .map(NotificationResponseMapper.MAPPER_3)
                .onErrorReturn(ResponseMapper.fourthMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelEventConsumer(feedPostViewModel))
        )
    }

    enum class PollsType { CHECK, RADIO }

    enum class IntroType { LOOK, OFFER }

    enum class TemplateType { DEFAULT, CUSTOM }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateBinding(R.layout.activity_create_feed)
        context = this

        binding.searchInput.addTextChangedListener(FeedCreateTextWatcher(this))
        binding.shareIcon.setOnClickListener(FeedIntroClickListener(this, 0))
        binding.submitButton.setOnClickListener(FeedCreateClickListener(this, 0))
        // The intro and photo buttons (FeedCreateObserver2 clicks them for the user when theirs is
        // the only type allowed), and the introduction's looking-for and offering choice.
        binding.row1Layout.setOnClickListener(FeedIntroClickListener(this, 1))
        binding.actionIconOne.setOnClickListener(FeedCreateClickListener(this, 1))
        binding.headerLayout.setOnClickListener(FeedCreateClickListener(this, 2))
        binding.footerLayout.setOnClickListener(FeedIntroClickListener(this, 3))
        binding.actionIconThree.setOnClickListener(FeedPollClickListener(this))
        // The video button (rlVideo, ivVideo: FeedCreateObserver2 clicks the first for the user when
        // video is the only type allowed and replaces the second's listener when it isn't) is
        // FeedIntroClickListener's kind 2, the one media kind besides the photo button's.
        binding.row3Layout.setOnClickListener(FeedIntroClickListener(this, 2))
        binding.infoIcon.setOnClickListener(FeedIntroClickListener(this, 2))

        feedPostViewModel.feedPreviewLink.observe(this, ResponseObserver2(this))
        feedPostViewModel.feedPostError.observe(this, FeedCreateObserver(this, 0))

        binding.emptyState.tvName.setOnClickListener {
            val today = Calendar.getInstance()
            DatePickerHelper(this).show(today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH), today.get(Calendar.YEAR), DatePickedListener(this))
        }
        timePicker = TimePickerDialog(this, { _, hourOfDay, minuteOfHour ->
            hour = hourOfDay
            minute = minuteOfHour
            binding.emptyState.tvDescription.text = String.format(Locale.ROOT, "%02d:%02d", hourOfDay, minuteOfHour)
            calendar = (calendar ?: Calendar.getInstance()).apply { set(Calendar.HOUR_OF_DAY, hourOfDay); set(Calendar.MINUTE, minuteOfHour) }
            pollEndMilli = calendar?.timeInMillis
        }, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), 0, true)
        binding.emptyState.tvDescription.setOnClickListener(FeedCreateClickListener(this, 3))

        navigationViewModel.fetchNavigation()
        navigationViewModel.navigateResponse.observe(this, FeedCreateObserver2(this, 0))
    }

    fun isDiscussionAllowed(): Boolean =
        navigateCallResponse?.communityFunctionality?.post.equals("YES", true)

    fun isPollAllowed(): Boolean =
        navigateCallResponse?.communityFunctionality?.poll.equals("YES", true)

    fun isPhotoAllowed(): Boolean =
        navigateCallResponse?.communityFunctionality?.photo.equals("YES", true)

    fun isVideoAllowed(): Boolean =
        navigateCallResponse?.communityFunctionality?.video.equals("YES", true)

    fun isIntroAllowed(): Boolean =
        navigateCallResponse?.communityFunctionality?.intro.equals("YES", true)

    /** The looking-for and offering choice and the templates. */
    fun showIntroPanel(show: Boolean) {
        binding.bottomLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.recyclerList.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The poll's options. */
    fun showPollPanel(show: Boolean) {
        binding.emptyLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The chosen photo. */
    fun showPhotoPanel(show: Boolean) {
        binding.timeLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The chosen video. */
    fun showVideoPanel(show: Boolean) {
        binding.timeLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setLookSelected(selected: Boolean) {
        binding.closeIcon.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }

    fun setOfferSelected(selected: Boolean) {
        binding.actionIconTwo.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }

    /** Picks the media from the camera or the gallery. */
    fun setCameraMode(camera: Boolean) {
        cameraSelected = camera
        if (camera) openCamera() else openGallery()
    }

    fun openGallery() {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY)
    }

    /**
     * The video button's picker (FeedIntroClickListener's kind 2): a video of the gallery or one
     * recorded with the camera, offered together as the contest entry's video picker offers them;
     * either comes back with the video's uri.
     */
    fun openCamera() {
        val gallery = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("video/*")
        val chooser = Intent.createChooser(gallery, getString(R.string.CHOOSE_AN_ACTION))
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(Intent(MediaStore.ACTION_VIDEO_CAPTURE)))
        startActivityForResult(chooser, REQUEST_CAMERA)
    }

    /** The post's progress, which FeedCreateObserver2 ends on the server's answer: the Post button's spinner. */
    fun showProgress(show: Boolean) {
        setLoading(show)
    }

    /** The post button's own progress while a post is sent. */
    fun setLoading(loading: Boolean) {
        binding.submitButton.setLoading(loading)
    }

    /** Also ends the post button's progress (FeedCreateObserver 0 calls it when a post fails). */
    fun setSubmitEnabled(enabled: Boolean) {
        binding.submitButton.setLoading(false)
        binding.submitButton.alpha = if (enabled) 1.0f else 0.5f
        binding.submitButton.isEnabled = enabled
    }

    /**
     * The photo picked in the gallery (openGallery): the post becomes a photo post and the file is
     * uploaded to a signed URL (uploadFile); ImageUploadCallback keeps its uploaded name and size.
     * The video picked or recorded (openCamera): the post becomes a video post with the video's
     * size; a frame of it is uploaded as its thumbnail (the feed shows it from videos/thumb/ by the
     * post's imageUrl, which the post button fills from videoThumbnail), then the video itself, as
     * the contest entry uploads a video.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == REQUEST_GALLERY && uri != null) {
            val path = getFilePath(this, uri) ?: return
            feedType = FeedType.PHOTO.toString()
            mediaUri = uri
            imagePath = path
            showIntroPanel(false)
            showPollPanel(false)
            showPhotoPanel(true)
            showProgressDialog(this)
            uploadFile(File(path), "image/*", FeedType.PHOTO.toString(), ImageUploadCallback(this, path), NoOpIntCallback(), false)
        } else if (requestCode == REQUEST_CAMERA && uri != null) {
            val path = getFilePath(this, uri) ?: return
            feedType = FeedType.VIDEO.toString()
            mediaUri = uri
            imagePath = path
            videoThumbnail = null
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(path)
                videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull()
                videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull()
            } catch (e: RuntimeException) {
                videoWidth = null
                videoHeight = null
            } finally {
                retriever.release()
            }
            showIntroPanel(false)
            showPollPanel(false)
            showVideoPanel(true)
            showProgressDialog(this)
            val thumbnail = AppUtils.saveVideoThumbnail(this, path)
            if (thumbnail != null) {
                pendingVideoPath = path
                uploadFile(thumbnail, "image/*", FeedType.VIDEO.toString(), videoUploadCallback, NoOpIntCallback(), false)
            } else {
                uploadFile(File(path), "video/*", FeedType.VIDEO.toString(), videoUploadCallback, NoOpIntCallback(), false)
            }
        }
    }

    /** The video's two uploads: the thumbnail's name, then the video's, kept as ImageUploadCallback keeps a photo's. */
    private val videoUploadCallback = object : UrlCallback {
        override fun onUrl(url: String) {
            pendingVideoPath = null
            hideProgressDialog()
            binding?.loadingBar?.visibility = View.GONE
            setSubmitEnabled(false)
        }

        override fun onUrlListLoaded(urlList: UrlListsItem) {
            val video = pendingVideoPath
            if (video != null) {
                pendingVideoPath = null
                videoThumbnail = urlList.fileName
                uploadFile(File(video), "video/*", FeedType.VIDEO.toString(), this, NoOpIntCallback(), false)
                return
            }
            fileName = urlList.fileName
            setSubmitEnabled(binding?.searchInput?.text.toString().trim().isNotEmpty() && fileName != null)
            hideProgressDialog()
            binding?.loadingBar?.visibility = View.GONE
        }
    }

    /** A poll can be sent once it has a question; its options are checked when it is sent. */
    fun handlePollText(text: String) {
        setSubmitEnabled(text.isNotEmpty() && isPollAllowed())
    }

    /** handlePollText under the name app.feed.DatePickedListener calls it by, with the question once a date is picked. */
    fun search(text: String) = handlePollText(text)

    // The template pages that app.feed.FeedCreateAppendLambda and FeedCreateAppendSecondLambda
    // append to; nothing creates those.
    private val templates = ArrayList<Any>()
    private val secondTemplates = ArrayList<Any>()

    fun templateList(): MutableList<Any> = templates

    fun secondTemplateList(): MutableList<Any> = secondTemplates

    companion object {
        @JvmField val `$stable`: Int = 0
        const val REQUEST_GALLERY = 1
        const val REQUEST_CAMERA = 2
    }
}
