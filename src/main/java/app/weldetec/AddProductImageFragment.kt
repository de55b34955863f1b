/*
 * Builds one product's form, fills it from the passed list when editing, and on save rebuilds the
 * whole list as a JSON array and sends it through WeldeTecViewModel. The image takes its own path:
 * the popup starts the camera or the picker, onActivityResult copies the chosen image to a file,
 * previews it and asks SignedUrlViewModel for an upload URL. The save reads the image name that
 * this upload left in AppUtils.userName, so in add mode the image is expected to be uploaded
 * before saving. Observers are registered on first use and only once, each guarded by a boolean
 * flag.
 */
package app.weldetec

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.FormScreenBinding2
import app.response.ResponseCallback
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.bumptech.glide.Glide
import com.torritra.dartmouthfest.R
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.image.SignedUrlRequest
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import onboarding.DismissViewEnabler
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import contest.ui.ResponseObserver
import app.feeds2.ResponseDispatcher

/**
 * Exhibitor central's add or edit of a product: its title (150 characters), description (1000),
 * button label (50) and link, and its image, whose uploaded file name UploadResultCallback keeps
 * in AppUtils.userName. The whole product list is sent back (update/product, update type IMAGE),
 * as the products tab does when it removes one. Written from its base, its layout
 * (fragment_exhibitor_central_add_product, bound by AddProductInfoBinding) and what its callers
 * use: the binding (the counters' fields), activityToPass, the permissions and request codes and
 * the camera and picker of StorageAccessClickListener. The products tab opens it with EC_IMAGE_ADD
 * and the list as EC_PRODUCT_ITEM; an edit names the product's EC_PRODUCT_POSITION, as the video
 * editor's arguments do.
 */
class AddProductImageFragment : HiltFragmentBase(), View.OnClickListener {

    lateinit var binding: FormScreenBinding2
    lateinit var activityToPass: Activity
    val viewModel: WeldeTecViewModel by viewModels()
    /**
     * True unless the arguments say otherwise, so with no EC_IMAGE_ADD key the screen adds.
     */
    private var isAddMode = true
    /**
     * The index of the product being edited; it is read only when isAddMode is false.
     */
    private var editPosition = 0
    /**
     * The full list that the save sends; the EC_PRODUCT_ITEM argument replaces it, and the save
     * changes it in place.
     */
    private var productImages: ArrayList<ProductImagesModel> = ArrayList()
    /**
     * These flags stop a second save or a second image pick from registering another observer on
     * the same LiveData, which would run its callback twice for each result.
     */
    private var savedObserverAttached = false
    private var errorObserverAttached = false
    private val signedUrlViewModel: SignedUrlViewModel by viewModels()
    private var signedUrlObserving = false

    /**
     * All three are requested together, and the result handler opens the camera only when every
     * one is granted.
     */
    val storagePermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * This must match the code of the permission request, because onRequestPermissionsResult
     * ignores any other code.
     */
    val permissionRequestCode = 101
    /**
     * onActivityResult tells the camera result from the picker result by these two codes.
     */
    private val cameraRequestCode = 104
    private val pickImageRequestCode = 105
    /** The MediaStore entry the camera writes its photo to. */
    var capturedImage: Uri? = null

    companion object {
        const val REQUEST_STORAGE_PERMISSION = 103
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated against injectedContext with no parent and is not attached, so the
        // fragment manager adds the root itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(injectedContext),
            R.layout.fragment_exhibitor_central_add_product,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityToPass = requireActivity()
        // The limits are title 150, description 1000 and button label 50, in the same order as the
        // prefill below; the link field gets no limit.
        AppUtils.setMaxLength(binding.editTextFourth, 150)
        AppUtils.setMaxLength(binding.editTextThird, 1000)
        AppUtils.setMaxLength(binding.editTextFirst, 50)
        // The watchers are attached before the prefill, so the setText calls below pass through
        // them too.
        binding.editTextFourth.addTextChangedListener(DescriptionLengthWatcher(this))
        binding.editTextThird.addTextChangedListener(TitleLengthWatcher(this))
        binding.editTextFirst.addTextChangedListener(Limit50TextCounter(this))
        binding.editTextThird.setOnTouchListener(DisallowInterceptTouchListener.FIRST_INSTANCE)
        arguments?.let {
            if (it.containsKey("EC_IMAGE_ADD")) {
                isAddMode = it.getBoolean("EC_IMAGE_ADD")
            }
            if (it.containsKey("EC_PRODUCT_ITEM")) {
                // This is an unchecked cast, so a Bundle that holds another Serializable type
                // throws ClassCastException here.
                productImages = it.getSerializable("EC_PRODUCT_ITEM") as ArrayList<ProductImagesModel>
            }
            // An edit needs EC_IMAGE_ADD set to false and a position. The fields are prefilled
            // only when the position is inside the list: for example, position 2 of a three-item
            // list fills from the third product, and null values become empty text.
            if (!isAddMode && it.containsKey("EC_PRODUCT_POSITION")) {
                editPosition = it.getInt("EC_PRODUCT_POSITION")
                if (productImages.size > editPosition) {
                    val product = productImages[editPosition]
                    binding.editTextFourth.setText(product.title ?: "")
                    binding.editTextThird.setText(product.description ?: "")
                    binding.editTextFirst.setText(product.button_label ?: "")
                    binding.editTextSecond.setText(product.link ?: "")
                }
            }
        }
        // Both click targets go to onClick, which tells them apart by view id.
        binding.linearSecond.setOnClickListener(this)
        binding.linearFirst.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.llProductUpload) {
            // The two -2 values are WRAP_CONTENT for width and height.
            val popupWindow = PopupWindow(LayoutInflater.from(v.context).inflate(R.layout.layout_popup_edit_profile, null), -2, -2, true)
            // The remove entry is hidden; of the two entries left, 0 is passed for the camera and
            // 1 for the picker.
            popupWindow.contentView.findViewById<View>(R.id.menuRemoveProfilePic).visibility = View.GONE
            popupWindow.contentView.findViewById<View>(R.id.menuTakeProfilePic).setOnClickListener(StorageAccessClickListener(popupWindow, this, 0))
            popupWindow.contentView.findViewById<View>(R.id.menuSelectProfilePic).setOnClickListener(StorageAccessClickListener(popupWindow, this, 1))
            popupWindow.showAsDropDown(v)
            // The anchor is disabled while the popup is open, so a second tap cannot stack another
            // popup on top.
            v.isEnabled = false
            popupWindow.setOnDismissListener(DismissViewEnabler(v, 1))
        }
        if (v!!.id == R.id.llSaveChangesBottomView) {
            // A new model is built from the four fields instead of changing the old one, so only
            // the image file name is carried over.
            val product = ProductImagesModel()
            product.title = binding.editTextFourth.text.toString()
            product.description = binding.editTextThird.text.toString()
            product.button_label = binding.editTextFirst.text.toString()
            product.link = binding.editTextSecond.text.toString()
            // Add mode takes the image name from the last upload and appends the product; edit
            // mode keeps the old image name and replaces the entry in place.
            if (isAddMode) {
                product.img_file_name = AppUtils.userName
                productImages.add(product)
            } else {
                product.img_file_name = productImages[editPosition].img_file_name
                productImages[editPosition] = product
            }
            // Every product is serialized, not only the changed one: with three products and
            // position 1 edited, the array still holds three objects, and the middle one is new.
            val array = JSONArray()
            for (i in productImages.indices) {
                val obj = JSONObject()
                try {
                    obj.put("title", productImages[i].title)
                    obj.put("img_file_name", productImages[i].img_file_name)
                    obj.put("button_label", productImages[i].button_label)
                    obj.put("description", productImages[i].description)
                    obj.put("link", productImages[i].link)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                array.put(obj)
            }
            val request = ExhibitorListRequest()
            request.productImages = array.toString()
            // Only the image list is carried; the videos field is sent empty, alongside updateType
            // IMAGE.
            request.productVideos = ""
            request.updateType = "IMAGE"
            viewModel.downloadAnalytics(Request(Payload(request)))
            if (!savedObserverAttached) {
                savedObserverAttached = true
                // It is observed against viewLifecycleOwner, so these observers go away with the
                // view.
                viewModel.exhibitorObjectResponse2.observe(viewLifecycleOwner, ResponseObserver(this))
            }
            if (!errorObserverAttached) {
                errorObserverAttached = true
                viewModel.errorResponse.observe(viewLifecycleOwner, ResponseDispatcher(this))
            }
        }
    }

    /**
     * Takes a picture for the product, into a new MediaStore entry.
     */
    fun openCamera() {
        // insert returns the new entry's Uri, or null if the entry could not be made; EXTRA_OUTPUT
        // tells the camera to write its photo there.
        capturedImage = requireActivity().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.TITLE, "${System.currentTimeMillis()}.jpg") })
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, capturedImage), cameraRequestCode)
    }

    /**
     * Picks an image for the product.
     */
    fun openImagePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, pickImageRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A photo taken is in capturedImage, a picked image in the result's data; it shows as the
        // product's image and goes to its signed URL (ResponseCallback kind 13).
        val image = if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) capturedImage
            else if (requestCode == pickImageRequestCode) data?.data else null
        if (image != null) {
            // The image is copied into a file first, so the preview, the stored path and the
            // extension all come from the copy.
            val file = AppUtils.copyUriToFile(requireActivity(), image)
            Glide.with(this).load(file).into(binding.imageIcon)
            // The file's path and content type are kept in SecurePrefs when the signed URL is
            // requested.
            SecurePrefs.getInstance(requireActivity())?.putString("filePath", file.absolutePath)
            SecurePrefs.getInstance(requireActivity())?.putString("contentType", "image/*")
            signedUrlViewModel.loadSignedUrl(Request(Payload(SignedUrlRequest().apply {
                extension = file.extension
                contentType = "image/*"
                pathType = ""
                uploadType = MediaUploadType.EXHIBITOR_PRODUCT_IMAGE.toString()
            })))
            // It is observed with the fragment itself as owner and registered on the first picked
            // image; later picks only send a new request.
            if (!signedUrlObserving) {
                signedUrlObserving = true
                signedUrlViewModel.signedUrlResponse.observe(this, ResponseCallback(this, UploadResultCallback(this)))
            }
        }
    }

    /** The camera opens once every permission is granted; a refusal offers the app's settings. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are ignored.
        if (requestCode != permissionRequestCode) return
        // An empty grantResults, as when the request is interrupted, counts as refused and shows
        // the settings dialog.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) openCamera()
        else AppUtils.showPermissionDialog(requireActivity(), requireActivity(), getString(R.string.PERMISSION_TITLE),
            getString(R.string.CAMERA_PERMISSION_MSG), getString(R.string.SETTINGS), getString(R.string.CANCEL), SettingsRedirect(this))
    }
}
