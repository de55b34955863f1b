/*
 * Lets an exhibitor view, replace, remove and save two banner images, a large list banner and a
 * small banner. onViewCreated reads the exhibitor JSON from the fragment arguments, takes out each
 * stored file name and shows that banner from the CDN or as a tinted placeholder. Tapping upload
 * or replace sets isLargeBannerSelected and opens a popup. The chosen gallery or camera image then
 * passes a size check, is cropped with UCrop and goes to a signed-URL request whose callback
 * records the returned file name. The current names live in the shared AppUtils.userEmail (large)
 * and AppUtils.userRole (small) fields, which the save button turns into JSON arrays for the
 * exhibitor update, and observers are registered once per view behind flags that onDestroyView
 * resets.
 */
package app.weldetec

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import app.blockedusers.ResponseObserver
import app.callback.ClickAndPermissionListener
import app.weldetec.OpenSettingsCallback
import app.callback.UrlCallback
import app.response.FileUploadObserver
import app.sheets.BindingInflater
import app.touch.NetworkUtils
import app.ui.listeners.PopupGrandparentUtils
import app.ui.listeners.PopupParentUtils
import app.ui.listeners.PopupStyleUtils
import app.ui.listeners.PopupViewUtils
import app.util2.AppUtils
import app.util2.getFilePath
import app.util2.SecurePrefs
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.UrlListsItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.yalantis.ucrop.UCrop
import app.databinding.ProfileDetailBinding2
import eventconfig.EventConfig
import java.io.File
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import theme.ThemeColors
import app.feeds2.ResponseDispatcher

/**
 * Handles its own clicks for the banner rows and panels and the permission callbacks, so one
 * instance is passed as the listener, observer owner and settings callback throughout.
 */
class ExhibitorBannerImagesFragment : ActivityInjectedFragment(), View.OnClickListener, ClickAndPermissionListener {

    /**
     * Set in onCreateView and read by every later step, so no method here may run before the view
     * is created.
     */
    lateinit var binding: ProfileDetailBinding2
    /**
     * Captured in onViewCreated and used for Glide, file-path lookup and SecurePrefs, which can
     * run after the activity result returns.
     */
    lateinit var contextToPass: Context
    lateinit var activityToPass: Activity
    /**
     * One rounded drawable built in onViewCreated and reused as the empty-state background of both
     * frames, with a tint applied at each use.
     */
    private var bannerBackground: Drawable? = null
    /**
     * Filled only from the EXHIBITOR_DATA argument; onViewCreated dereferences it with !!, so the
     * fragment needs that argument.
     */
    var exhibitorData: ExhibitorResponse? = null
    /**
     * Guards the single exhibitorObjectResponse observer added on the first save. It is reset in
     * onDestroyView.
     */
    private var isListBannerObserving: Boolean = false
    /**
     * Guards the single errorResponse observer added on the first save, despite its name. It is
     * reset in onDestroyView.
     */
    private var isSmallBannerObserving: Boolean = false
    /**
     * A stored banner value equal to this marker is treated as having no image, and JSON parsing
     * is skipped for it.
     */
    private val emptyBannerMarker = "[[]]"
    /**
     * File name parsed from listBannerImage, or left empty when none is found.
     */
    private var listBannerImageName = ""
    private var smallBannerImageName = ""
    /**
     * Request code handled in onRequestPermissionsResult; a grant opens the image picker.
     */
    val PERMISSION_STORAGE_REQ_CODE = 101
    /**
     * Picker request codes: onActivityResult tells the large banner pick from the small one by
     * these values.
     */
    private val REQUEST_CODE_BANNER = 1001
    private val REQUEST_CODE_SMALL_BANNER = 1002
    /**
     * Routes every later step: which picker request code is used, which crop file is written and
     * which upload type is requested. It is set only
     * when an upload or replace button is tapped.
     */
    private var isLargeBannerSelected: Boolean? = false
    /**
     * Snapshot of isLargeBannerSelected taken when a signed-URL request is sent, and read by the
     * upload callback.
     */
    private var isLargeBannerUploading: Boolean = false
    private val exhibitorViewModel: WeldeTecViewModel by viewModels()
    /**
     * Crop output names in the app cache dir. The small banner writes the first and the large
     * banner the second, so the two crops never overwrite each other.
     */
    private var SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage1.jpg"
    private var SAMPLE_CROPPED_IMAGE_NAME2 = "SampleCropImage2.jpg"
    /**
     * Permission set for camera and storage access.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    private val PICK_FILE_REQUEST = 1
    private val CAMERA_REQUEST = 123
    /**
     * Target URI created by launchCamera. The camera result branch reads the image from here
     * rather than from the returned intent.
     */
    var capturedImage: Uri? = null
    private val signedUrlViewModel: SignedUrlViewModel by viewModels()
    /**
     * Guards the single signedUrlResponse observer; see uploadBannerImage.
     */
    var isSignedUrlObserving = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the returned root becomes the fragment's view, so binding
        // must be assigned here before onViewCreated uses it.
        binding = BindingInflater.inflateBinding(componentContext,  R.layout.fragment_ec_banner_images, null, false,
            "inflate(\n                LayoutInflater.from(context),\n                R.layout.fragment_ec_banner_images,\n                null,\n                false\n            )") as ProfileDetailBinding2

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Deserialises the exhibitor JSON with Gson; when the argument is absent, exhibitorData
        // stays null.
        if (arguments != null && arguments!!.containsKey("EXHIBITOR_DATA")) {
            val exhibitorDataString = arguments!!.getString("EXHIBITOR_DATA")
            val gson = Gson()
            exhibitorData = gson.fromJson(exhibitorDataString, ExhibitorResponse::class.java)
        }

        // Both shared name fields are cleared before parsing, so the save button only sees names
        // found for this exhibitor or uploaded in this session.
        AppUtils.userEmail = ""
        AppUtils.userRole = ""

        activityToPass = requireActivity()
        contextToPass = requireContext()

        // All seven clickable panels route to onClick, which tells them apart by view id.
        binding.infoPanelOne.setOnClickListener(this)
        binding.infoPanelTwo.setOnClickListener(this)
        binding.rowThree.setOnClickListener(this)
        binding.rowFive.setOnClickListener(this)
        binding.infoPanelThree.setOnClickListener(this)
        binding.infoPanelFour.setOnClickListener(this)
        binding.rowFour.setOnClickListener(this)


        // Builds the hint text for each banner, 1200 x 450 for the large one and 385 x 250 for the
        // small one. The size figure of 50 matches the limit applied in onActivityResult.
        val listBannerDimension = AppUtils.formatNumber(1200)+" x "+AppUtils.formatNumber(450)
        val smallBannerDimension = AppUtils.formatNumber(385)+" x "+AppUtils.formatNumber(250)
        val fileSize = AppUtils.formatNumber(50)
        binding.bioText.text =requireContext().getString(R.string.BANNER_UPLOAD_INFO,listBannerDimension,fileSize)
        binding.nameText.text =requireContext().getString(R.string.BANNER_UPLOAD_INFO,smallBannerDimension,fileSize)

        bannerBackground = AppUtils.createRoundedDrawable(
            ThemeColors.resolveColor( requireContext(),  getString(R.string.ACCENT_COLOR)), ThemeColors.resolveColor( requireContext(),  getString(R.string.SECONDARY_FONT_COLOR)), 1,contextToPass.resources.getDimension(R.dimen._12sdp),0)
        binding.rowFour.background = AppUtils.createRoundedDrawable(
            ThemeColors.resolveColor( requireContext(),  getString(R.string.ACCENT_COLOR)), ThemeColors.resolveColor( requireContext(),  getString(R.string.ACCENT_COLOR)), 0,contextToPass.resources.getDimension(R.dimen._500sdp),0)

        // The stored value is a JSON array string of objects. Parsing is skipped for null, empty
        // or the empty marker, and a malformed string only logs, leaving the name empty.
        if (exhibitorData!!.listBannerImage != null && !exhibitorData!!.listBannerImage.isNullOrEmpty()) {
            if (!exhibitorData!!.listBannerImage!!.equals(emptyBannerMarker)) {
                try {
                    val array = JSONArray(exhibitorData!!.listBannerImage)
                    if (array.length() > 0) {
                        // When several objects carry img_file_name, the last one wins. For
                        // [{"img_file_name":"a.jpg"},{"img_file_name":"b.jpg"}] the name ends as
                        // b.jpg, which is also copied into AppUtils.userEmail so an unchanged
                        // banner is resent on save.
                        for (i in 0 until array.length()) {
                            val `object` = array.getJSONObject(i)
                            if (`object`.has("img_file_name")) {
                                listBannerImageName = `object`.getString("img_file_name")
                                AppUtils.userEmail = listBannerImageName
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

        }
        // With a name, the image row is shown and Glide loads the CDN URL built from the base URL,
        // the event key and the file name; without one, the upload row and tinted placeholder are
        // shown.
        if (!listBannerImageName.isEmpty()) {
            val cdnBaseUrl: String = Store.getCdnBaseUrl()
            val profileImage = cdnBaseUrl+"banner/exhibitor_list_banner_image/"+ EventConfig.eventKey+"/1036/" + listBannerImageName
            var isImagePresent = false
            if (!profileImage.isEmpty()) isImagePresent = true
            if (isImagePresent) {
                // The frame background is removed so the loaded image is not drawn over the
                // placeholder.
                binding.leftFrame.setBackground(null)

                binding.rowThree.visibility = View.GONE
                binding.rowOne.visibility = View.VISIBLE

                binding.avatarImage.visibility = View.VISIBLE
                Glide.with(contextToPass).load(profileImage).into(binding.avatarImage)
            } else {
                binding.rowThree.visibility = View.VISIBLE
                binding.rowOne.visibility = View.GONE

                binding.avatarImage.visibility = View.GONE
                binding.leftFrame.setBackground(bannerBackground)
                binding.leftFrame.background?.setTint(ThemeColors.resolveColor(contextToPass, contextToPass.getString(R.string.ACCENT_COLOR),25))
            }
        } else {
            binding.rowThree.visibility = View.VISIBLE
            binding.rowOne.visibility = View.GONE

            binding.avatarImage.visibility = View.GONE
            binding.leftFrame.setBackground(bannerBackground)
            binding.leftFrame.background?.setTint(ThemeColors.resolveColor(contextToPass, contextToPass.getString(R.string.ACCENT_COLOR),25))
        }


        // Same parsing as for the large banner; the last img_file_name found becomes
        // smallBannerImageName and is mirrored into AppUtils.userRole.
        if (exhibitorData!!.smallBannerImage != null && !exhibitorData!!.smallBannerImage.isNullOrEmpty()) {
            if (!exhibitorData!!.smallBannerImage!!.equals(emptyBannerMarker)) {
                try {
                    val array = JSONArray(exhibitorData!!.smallBannerImage)
                    if (array.length() > 0) {
                        for (i in 0 until array.length()) {
                            val `object` = array.getJSONObject(i)
                            if (`object`.has("img_file_name")) {
                                smallBannerImageName = `object`.getString("img_file_name")
                                AppUtils.userRole = smallBannerImageName
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

        }
        // Mirrors the large-banner display logic for the right frame, coverImage and rows five and
        // two.
        if (!smallBannerImageName.isEmpty()) {
            val cdnBaseUrl: String = Store.getCdnBaseUrl()
            val imageUrl = cdnBaseUrl+"banner/exhibitor_list_banner_image/"+ EventConfig.eventKey+"/1036/" + smallBannerImageName
            var isImagePresent = false
            if (!imageUrl.isEmpty()) isImagePresent = true
            if (isImagePresent) {
                binding.rightFrame.setBackground(null)

                binding.rowFive.visibility = View.GONE
                binding.rowTwo.visibility = View.VISIBLE

                binding.coverImage.visibility = View.VISIBLE
                Glide.with(contextToPass).load(imageUrl).into(binding.coverImage)
            } else {
                binding.rowFive.visibility = View.VISIBLE
                binding.rowTwo.visibility = View.GONE

                binding.coverImage.visibility = View.GONE
                binding.rightFrame.setBackground(bannerBackground)
                binding.rightFrame.background?.setTint(ThemeColors.resolveColor(contextToPass, contextToPass.getString(R.string.ACCENT_COLOR),25))
            }
        } else {
            binding.rowFive.visibility = View.VISIBLE
            binding.rowTwo.visibility = View.GONE

            binding.coverImage.visibility = View.GONE
            binding.rightFrame.setBackground(bannerBackground)
            binding.rightFrame.background?.setTint(ThemeColors.resolveColor(contextToPass, contextToPass.getString(R.string.PRIMARY_FONT_COLOR),25))
        }

    }

    /**
     * Opens the system document picker limited to images. The result returns to onActivityResult
     * under the request code for whichever banner isLargeBannerSelected names.
     */
    fun launchImagePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType("image/*")
        val allowed_file_types = arrayOf("image/*")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, allowed_file_types)
        // The !! requires isLargeBannerSelected to be non-null; onClick sets it before any popup
        // opens.
        if(isLargeBannerSelected!!) {
            startActivityForResult(intent, REQUEST_CODE_BANNER)
        }
        else{
            startActivityForResult(intent, REQUEST_CODE_SMALL_BANNER)
        }
    }

    /**
     * Inserts an empty MediaStore image row titled with the current millisecond time plus .jpg and
     * passes its URI as EXTRA_OUTPUT. The camera writes into that row, and capturedImage keeps the
     * URI for onActivityResult.
     */
    fun launchCamera() {
        val timeStamp = System.currentTimeMillis()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val imageName = "$timeStamp.jpg"
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, imageName)
        capturedImage = requireActivity().contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImage)
        startActivityForResult(intent, CAMERA_REQUEST)
    }

    /**
     * Asks the server for a signed upload URL for the cropped file. The upload type follows the
     * selected banner, and the callback stores the returned fileName in the matching shared field
     * for the save request.
     */
    private fun uploadBannerImage(filePath : String) {
        var uploadType =""
        if(isLargeBannerSelected!!)
            uploadType = MediaUploadType.EXHIBITOR_LIST_BANNER_IMAGE_LARGE.toString()
        else
            uploadType = MediaUploadType.EXHIBITOR_LIST_BANNER_IMAGE_SMALL.toString()

        val file = File(filePath)

        val callback = object : UrlCallback {
            override fun onUrlListLoaded(urlData: UrlListsItem) {
                // The banner is the one recorded when the request was made, so switching banner
                // before the response arrives does not change which field gets the name.
                if(isLargeBannerUploading)
                    // The !! on fileName means a response item without a name throws here.
                    AppUtils.userEmail = urlData.fileName!!
                else
                    AppUtils.userRole = urlData.fileName!!
            }
            // Failure messages from the upload observer are shown as an error on the hosting
            // activity.
            override fun onUrl(message: String) {
                AppUtils.showError(requireActivity(), null, message)
            }
        }

        // The file path and content type are saved to SecurePrefs before the request goes out; the
        // request itself carries only extension, content type and upload type.
        SecurePrefs.getInstance(activityToPass)?.putString("filePath", file.absolutePath)
        SecurePrefs.getInstance(activityToPass)?.putString("contentType", "image/*")
        // Takes the text from the last dot onward and then drops the dot. For
        // /cache/SampleCropImage2.jpg this gives .jpg and then jpg.
        val extension = file.path.substring(file.path.lastIndexOf("."))
        if (extension.isNotEmpty()) {
            val finalExtension = extension.substring(1, extension.length)
            val signedUrlRequest = SignedUrlRequest()
            signedUrlRequest.extension = finalExtension
            signedUrlRequest.contentType = "image/*"
            signedUrlRequest.pathType = ""
            signedUrlRequest.uploadType = uploadType
            val payload = Payload(signedUrlRequest)
            val request = Request(payload)
            // Set before loadSignedUrl so the callback compares against the banner chosen for this
            // request.
            isLargeBannerUploading = isLargeBannerSelected!!
            signedUrlViewModel.loadSignedUrl(request)
            // Registers a single observer for the view's life; later uploads reuse it, and
            // onDestroyView resets the flag. Registering again would give duplicate callbacks for
            // each response.
            if (!isSignedUrlObserving) {
                isSignedUrlObserving = true
                signedUrlViewModel.signedUrlResponse.observe( viewLifecycleOwner, FileUploadObserver(this, callback, null, false))
            }
        }

    }

    /**
     * Launches UCrop on the picked or captured image, writing to the cache file for the selected
     * banner; the crop result returns to onActivityResult.
     */
    private fun startImageCrop(sourceUri: Uri) {
        val uCrop: UCrop
        val activity: Activity? = activity
        if(isLargeBannerSelected!!) {
            val destinationUri: Uri = Uri.fromFile(
                File(
                    activity?.cacheDir,
                    SAMPLE_CROPPED_IMAGE_NAME2
                )
            )
            uCrop = UCrop.of(sourceUri, destinationUri)

        }
        else{
            val destinationUri: Uri = Uri.fromFile(
                File(
                    activity?.cacheDir,
                    SAMPLE_CROPPED_IMAGE_NAME
                )
            )
            uCrop = UCrop.of(sourceUri, destinationUri)
        }
        // Both banners use the same 43:14 frame, and the output is limited to at most 860 by 220
        // pixels.
        uCrop.withAspectRatio( 43F, 14F )
        uCrop.withMaxResultSize(860, 220)

        val options = Bundle()
        // Bottom controls and grid are hidden, the toolbar and status bar take the theme primary
        // colour, and JPEG quality 100 keeps the crop uncompressed in quality terms.
        options.putBoolean( UCrop.Options.EXTRA_HIDE_BOTTOM_CONTROLS, true)
        options.putInt( UCrop.Options.EXTRA_TOOL_BAR_COLOR,ThemeColors.resolveColor( requireContext(),  getString(R.string.PRIMARY_COLOR)))
        options.putInt( UCrop.Options.EXTRA_STATUS_BAR_COLOR,ThemeColors.resolveColor( requireContext(),  getString(R.string.PRIMARY_COLOR)))
        options.putInt( UCrop.Options.EXTRA_COMPRESSION_QUALITY,100)
        options.putInt( UCrop.Options.EXTRA_UCROP_WIDGET_COLOR_TOOLBAR,ThemeColors.resolveColor( requireContext(),  getString(R.string.ACCENT_COLOR)))
        options.putBoolean(UCrop.Options.EXTRA_SHOW_CROP_GRID, false)
        // The option bundle is copied into a UCrop.Options so every key set above reaches the crop
        // screen.
        uCrop.withOptions(UCrop.Options().also { it.optionBundle.putAll(options) })
        startActivityForResult(uCrop.getIntent(requireContext()), UCrop.REQUEST_CROP)
    }


    /**
     * Routes four flows: the two picker results, the camera result and the crop result. The first
     * three apply the same size check and then crop; the last updates the preview and starts the
     * upload.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == REQUEST_CODE_BANNER){
            // The picker branches act on any result carrying a data URI and do not test
            // resultCode, so a cancel with no data does nothing.
            if (data?.data != null) {
                val filePath = getFilePath(
                    contextToPass,
                    data.data!!
                )
                val decodedUri: Uri? = data.data
                if (filePath != null && filePath.isNotEmpty()) {
                    val file = File(filePath)
                    // Size in mebibytes. A 52,428,800-byte file gives exactly 50.0, which fails
                    // the < 50 test and shows the validation toast, while one byte less is
                    // cropped.
                    val fileSizeInMB = file.length().toDouble() / (1024 * 1024)
                    if (fileSizeInMB < 50) {
                        startImageCrop( decodedUri!! )
                    } else {
                        val error = requireContext().getString(
                            R.string.IMAGE_VALIDATION
                        )
                        AppUtils.showToast(
                            requireActivity(),
                            error,
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }
            }
        }
        else if(requestCode == REQUEST_CODE_SMALL_BANNER){
            if (data?.data != null) {
                val filePath = getFilePath(
                    contextToPass,
                    data.data!!
                )
                val decodedUri: Uri? = data.data
                if (filePath != null && filePath.isNotEmpty()) {
                    val file = File(filePath)
                    val fileSizeInMB = file.length().toDouble() / (1024 * 1024)
                    if (fileSizeInMB < 50) {
                        startImageCrop( decodedUri!! )
                    } else{
                        val error = requireContext().getString(
                            R.string.IMAGE_VALIDATION
                        )
                        AppUtils.showToast(requireActivity(),error,requireActivity().window.decorView as ViewGroup,3000)
                    }
                }
            }
        }
        else if (requestCode == CAMERA_REQUEST) {
            // Only a successful capture is handled; the path is resolved from capturedImage
            // because the camera wrote to that URI.
            if(resultCode == Activity.RESULT_OK) {
                val fileUri = getFilePath(contextToPass, capturedImage!!)
                if (fileUri != null && fileUri.isNotEmpty()) {
                    val file = File(fileUri)
                    val fileSizeInMB = file.length().toDouble() / (1024 * 1024)
                    if (fileSizeInMB < 50) {
                        startImageCrop( capturedImage!! )
                    } else{
                        val error = requireContext().getString(
                            R.string.IMAGE_VALIDATION
                        )
                        AppUtils.showToast(requireActivity(),error,requireActivity().window.decorView as ViewGroup,3000)
                    }
                }
            }
        }
        else if(requestCode == 69) {
            if(resultCode == Activity.RESULT_OK) {
                // data!! means a RESULT_OK with no intent throws here.
                val resultUri: Uri? = data!!.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)
                if (resultUri != null) {
                    val path: String = resultUri.path ?: ""

                    if (path.isNotEmpty()) {
                        // isLargeBannerSelected still holds the choice made before picking, so the
                        // preview and upload go to the same banner the picker was opened for.
                        if(isLargeBannerSelected!!) {
                            binding.rowThree.visibility = View.GONE
                            binding.rowOne.visibility = View.VISIBLE

                            binding.avatarImage.visibility = View.VISIBLE
                            binding.leftFrame.background = null
                            // The old name is cleared, so until the signed-URL callback writes the
                            // new one the save button sees no name for this banner.
                            AppUtils.userEmail = ""
                            binding.avatarImage.setImageURI(resultUri)
                            uploadBannerImage(path)
                        }
                        else{
                            binding.rowFive.visibility = View.GONE
                            binding.rowTwo.visibility = View.VISIBLE

                            binding.coverImage.visibility = View.VISIBLE
                            binding.rightFrame.background = null
                            AppUtils.userRole = ""
                            binding.coverImage.setImageURI(resultUri)
                            uploadBannerImage(path)
                        }
                    }
                } else {
                    AppUtils.showToast(
                        requireActivity(),
                        resources.getString(R.string.PLEASE_TRY_SELECTING_ANOTHER_IMG),
                        requireActivity().window?.decorView as ViewGroup,
                        3000
                    )

                }
            }

        }

    }

    /**
     * Only the storage code is handled and only the first grant result is checked. A grant opens
     * the picker; a denial shows a dialog whose settings action goes through OpenSettingsCallback.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_STORAGE_REQ_CODE -> {  // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    launchImagePicker()
                } else {
                    val storagePermission = resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG)
                    val titleText = resources.getString(R.string.PERMISSION_TITLE)
                    val settingsText = resources.getString(R.string.SETTINGS)
                    val cancelText = resources.getString(R.string.CANCEL)
                    AppUtils.showPermissionDialog(requireActivity(),requireActivity(), titleText, storagePermission, settingsText, cancelText, OpenSettingsCallback(this))
                }
                return
            }

            else -> {

            }
        }
    }


    /**
     * Observers are tied to viewLifecycleOwner, so after the view is destroyed they are gone, and
     * the flags must match that for the next view to subscribe again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view model's pending subscriptions and resets the flags so the observers are
        // registered again on the next view.
        signedUrlViewModel.disposables.clear()
        isSignedUrlObserving = false
        isListBannerObserving = false
        isSmallBannerObserving = false
    }

    /**
     * Dispatches by view id. Remove actions reset one banner to its placeholder, upload and
     * replace actions pick the banner and open the options popup, and the bottom button saves.
     */
    override fun onClick(v: View?) {
        if (v!!.id == R.id.ivRemoveBanner) {
            // Clearing the shared name means the next save sends an empty large-banner file name
            // rather than the old one.
            AppUtils.userEmail = ""
            binding.avatarImage.setImageResource(0)

            binding.avatarImage.visibility = View.GONE
            binding.rowThree.visibility = View.VISIBLE
            binding.rowOne.visibility = View.GONE


            binding.leftFrame.setBackground(bannerBackground)
            binding.leftFrame.background?.setTint(ThemeColors.resolveColor(contextToPass, contextToPass.getString(R.string.ACCENT_COLOR),25))
        } else if (v!!.id == R.id.ivRemoveSmallBanner) {
            AppUtils.userRole = ""
            binding.coverImage.setImageResource(0)

            binding.rowFive.visibility = View.VISIBLE
            binding.rowTwo.visibility = View.GONE
            binding.coverImage.visibility = View.GONE


            binding.rightFrame.setBackground(bannerBackground)
            binding.rightFrame.background?.setTint(ThemeColors.resolveColor(contextToPass, contextToPass.getString(R.string.ACCENT_COLOR),25))
        } else if (v!!.id == R.id.llUploadBanner || v.id == R.id.ivReplaceBanner) {
            // The banner choice is fixed here, before the popup, because the picker request code,
            // crop file, upload type and preview target all read it later.
            isLargeBannerSelected = true
            if (v.id == R.id.llUploadBanner) {
                showImageOptionsPopup(binding.rowThree)
            } else {
                showImageOptionsPopup(binding.infoPanelThree)
            }
        }
        else if (v!!.id == R.id.llUploadSmallBanner || v.id == R.id.ivReplaceSmallBanner) {
            isLargeBannerSelected = false
            if (v.id == R.id.llUploadSmallBanner) {
                showImageOptionsPopup(binding.rowFive)
            } else {
                showImageOptionsPopup(binding.infoPanelFour)
            }
        }
        else if (v.id == R.id.llUploadBannerBottomView) {
            // Saving needs at least one banner name. Both arrays are always sent, each with one
            // object, so with only a large banner the small array carries whatever
            // AppUtils.userRole holds, possibly an empty name.
            if(AppUtils.userEmail.isNotEmpty() || AppUtils.userRole.isNotEmpty()) {
                val exhibitorListRequest = ExhibitorListRequest()

                val largeBannerArray = JSONArray()
                val largeBannerObject = JSONObject()
                try {
                    largeBannerObject.put("img_file_name", AppUtils.userEmail)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                largeBannerArray.put(largeBannerObject)
                // The banners are sent as JSON array strings, the same shape onViewCreated parses
                // back.
                val listBannerImages = largeBannerArray.toString()
                exhibitorListRequest.listBannerImage = listBannerImages
                val smallBannerArray = JSONArray()
                val smallBannerObject = JSONObject()
                try {
                    smallBannerObject.put("img_file_name", AppUtils.userRole)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                smallBannerArray.put(smallBannerObject)
                val smallBannerImages = smallBannerArray.toString()
                exhibitorListRequest.smallBannerImage = smallBannerImages
                val payload = Payload(exhibitorListRequest)
                val request = Request(payload)
                NetworkUtils.isNetworkConnected(requireContext())
                // The request is sent before the observers are attached, and on later saves the
                // existing observers deliver the new responses.
                exhibitorViewModel.loadActiveUsers(request)
                // Each observer is added once per view so repeated saves do not stack callbacks;
                // the flags are reset in onDestroyView, like isSignedUrlObserving.
                if (!isListBannerObserving) {
                    isListBannerObserving = true
                    exhibitorViewModel.exhibitorObjectResponse.observe(
                        viewLifecycleOwner,
                        ResponseDispatcher(this)
                    )
                }
                if(!isSmallBannerObserving){
                    isSmallBannerObserving = true
                    exhibitorViewModel.errorResponse.observe( viewLifecycleOwner, ResponseObserver(this))
                }
            }
            else{
                val error = requireContext().getString(
                    R.string.ERROR_PRODUCT_IMAGE
                )
                AppUtils.showToast(requireActivity(),error, requireActivity().window.decorView as ViewGroup,3000)
            }

        }
    }

    companion object {
       const val DEFAULT_INDEX = 0
    }

    /**
     * Shows the take-photo or choose-image menu next to the anchor with the screen dimmed behind
     * it; the remove entry is hidden.
     */
    private fun showImageOptionsPopup(anchorView: View) {
        val context = anchorView.context
        val popupWindow = PopupWindow(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate( R.layout.layout_popup_edit_profile,null, )
        popupWindow.isFocusable = true
        PopupStyleUtils.applyStyle(0, popupWindow, true, -2, -2)
        popupWindow.contentView = popupView

        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        val anchorY = location[1]

        // Get screen height
        val displayMetrics = resources.displayMetrics
        val isTablet = resources.getBoolean(R.bool.isTablet)
        val screenHeight = displayMetrics.heightPixels
        // For a 2400 px tall screen maxHeight is 1760 on a phone and 1920 on a tablet. A phone
        // anchor at y 1700 that is 100 px tall ends at 1800 > 1760, so the popup opens with a -400
        // offset.
        val maxHeight = if (isTablet) {
            ((screenHeight * 2.4) / 3).toInt()
        } else {
            ((screenHeight * 2.2) / 3).toInt()
        }
        // Offsetting by minus this height puts the popup's top 20 px below the anchor's top. For a
        // 200 px anchor the offset is -180.
        val height = anchorView.height - 20
        val popupHeight = popupWindow.contentView.measuredHeight

        // Check if the anchor view is near the bottom of the screen
        if (anchorY + anchorView.height > maxHeight) {
            if (isTablet) {
                popupWindow.showAsDropDown(
                    anchorView,
                    0,
                    -300
                ) // Position above the anchor with adjusted offset
            } else {
                popupWindow.showAsDropDown(
                    anchorView,
                    0,
                    -400
                ) // Position above the anchor with adjusted offset
            }
        } else {
            popupWindow.showAsDropDown(anchorView, 0, -height) // Position over the anchor
        }

        var container: View
        // Above API 22 the window root is taken from the content's grandparent, otherwise from its
        // parent. The view found is the one whose WindowManager params carry the dim flag.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            container = PopupGrandparentUtils.getContentGrandparent( popupWindow, "null cannot be cast to non-null type android.view.View" ) as View
        } else {
            container = PopupParentUtils.getContentParent( popupWindow, "null cannot be cast to non-null type android.view.View" ) as View
        }
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val p = container.layoutParams as WindowManager.LayoutParams
        // Dims everything behind the popup to 30%.
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.3f
        // The returned view is used as the take-photo entry, so it must be the LinearLayout with
        // id menuTakeProfilePic.
        container = PopupViewUtils.updateLayoutAndFindView(windowManager, container, p, popupWindow, R.id.menuTakeProfilePic)
        val menuTakeProfilePic = container as LinearLayout
        val menuSelectProfilePic = popupWindow.contentView.findViewById<LinearLayout>(R.id.menuSelectProfilePic)
        val menuRemoveProfilePic = popupWindow.contentView.findViewById<LinearLayout>(R.id.menuRemoveProfilePic)
        menuRemoveProfilePic.setVisibility(View.GONE)

        // Index 0 is the take-photo entry and 1 the choose-image entry; the listener receives the
        // popup so it can dismiss it.
        menuTakeProfilePic.setOnClickListener(PopupItemClickListener(popupWindow, this, 0))
        menuSelectProfilePic.setOnClickListener(PopupItemClickListener(popupWindow, this, 1))
        val dismissEnabler = PopupWindow.OnDismissListener {
            val windowManager2 = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The dim was set on the popup's own window, which closes with it; an anchor inside the
            // screen's layout has no window params, so there is nothing left to clear.
            val p2 = anchorView.layoutParams as? WindowManager.LayoutParams ?: return@OnDismissListener
            // Only the dim flag is removed and the other flags are kept before the layout is
            // updated.
            p2.flags = p2.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            windowManager2.updateViewLayout(anchorView, p2)
        }
        popupWindow.setOnDismissListener(dismissEnabler)
    }

}
