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
import app.callback.UrlCallback
import app.databinding.ProfileEditFormBinding
import app.response.FileUploadObserver
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torritra.dartmouthfest.R
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.UrlListsItem
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import app.feeds2.ResponseDispatcher
import onboarding.DismissViewEnabler

/**
 * Exhibitor central's booth information: the booth's name (150 characters), description (5000),
 * contact e-mail, phone and address (500), and its logo (profileImg: a tap on the logo opens its
 * picture menu, and the image picked or taken is shown and uploaded to a signed URL), saved with
 * the booth's information (save-exhibitor-info). Written from its base, its layout
 * (fragment_exhibitor_central_information, bound by ExhibitorProfileBinding) and what its callers
 * use: the binding (the counters' fields), the permissions and request codes and the camera and
 * picker of MediaAccessClickListener, NONE. The booth arrives from the edit-profile tab as
 * EXHIBITOR_DATA, as the central's other editors take it.
 */
class ExhibitorInformationFragment : ServiceInjectedBase(), View.OnClickListener {

    lateinit var binding: ProfileEditFormBinding
    private val viewModel: WeldeTecViewModel by viewModels()
    private var exhibitorData: ExhibitorResponse? = null
    private var savedObserverAttached = false
    private var errorObserverAttached = false
    private val signedUrlViewModel: SignedUrlViewModel by viewModels()
    private var signedUrlObserving = false
    /** The uploaded logo's file name, sent with the save; null until a logo is uploaded. */
    var logoFileName: String? = null

    val storagePermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    val spotlightRequestCode = 102
    val storagePermissionRequestCode = 103
    private val cameraRequestCode = 104
    private val pickImageRequestCode = 105
    /** The MediaStore entry the camera writes its photo to. */
    var capturedImage: Uri? = null

    companion object {
        const val NONE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(componentContext),
            R.layout.fragment_exhibitor_central_information,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null && requireArguments().containsKey("EXHIBITOR_DATA")) {
            exhibitorData = Gson().fromJson(requireArguments().getString("EXHIBITOR_DATA"), ExhibitorResponse::class.java)
        }
        // The name, description and address show how many characters are left.
        AppUtils.setMaxLength(binding.phoneEdit, 150)
        AppUtils.setMaxLength(binding.emailEdit, 5000)
        AppUtils.setMaxLength(binding.firstNameEdit, 500)
        binding.phoneEdit.addTextChangedListener(Limit150TextCounter(this))
        binding.emailEdit.addTextChangedListener(Limit5000TextCounter(this))
        binding.firstNameEdit.addTextChangedListener(Limit500TextCounter(this))
        binding.emailEdit.setOnTouchListener(SwipeTouchListener.INSTANCE)
        binding.firstNameEdit.setOnTouchListener(ScrollTouchListener.INSTANCE)
        exhibitorData?.let {
            binding.phoneEdit.setText(it.name ?: "")
            binding.emailEdit.setText(it.description ?: "")
            binding.lastNameEdit.setText(it.email ?: "")
            binding.bioEdit.setText(it.phone ?: "")
            binding.firstNameEdit.setText(it.location ?: "")
        }
        binding.countryContainer.setOnClickListener(this)
        // The logo (ivLogo) and its upload link (llUploadLogo) open the logo's picture menu.
        binding.coverImage.setOnClickListener(this)
        binding.stateContainer.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view's observers go with it; the next save attaches them to the new view.
        savedObserverAttached = false
        errorObserverAttached = false
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.ivLogo || v.id == R.id.llUploadLogo) {
            val popupWindow = PopupWindow(LayoutInflater.from(v.context).inflate(R.layout.layout_popup_edit_profile, null), -2, -2, true)
            popupWindow.contentView.findViewById<View>(R.id.menuRemoveProfilePic).visibility = View.GONE
            popupWindow.contentView.findViewById<View>(R.id.menuTakeProfilePic).setOnClickListener(MediaAccessClickListener(popupWindow, this, 0))
            popupWindow.contentView.findViewById<View>(R.id.menuSelectProfilePic).setOnClickListener(MediaAccessClickListener(popupWindow, this, 1))
            popupWindow.showAsDropDown(v)
            v.isEnabled = false
            popupWindow.setOnDismissListener(DismissViewEnabler(v, 2))
        }
        if (v.id == R.id.llSaveChangesBottomView) {
            val request = Request(Payload(ExhibitorListRequest().apply {
                name = binding.phoneEdit.text.toString()
                description = binding.emailEdit.text.toString()
                email = binding.lastNameEdit.text.toString()
                phone = binding.bioEdit.text.toString()
                location = binding.firstNameEdit.text.toString()
                profileImg = logoFileName
            }))
            viewModel.loadActiveUsers(request)
            if (!savedObserverAttached) {
                savedObserverAttached = true
                viewModel.exhibitorObjectResponse.observe(viewLifecycleOwner, ExhibitorCentralSavedObserver(this))
            }
            if (!errorObserverAttached) {
                errorObserverAttached = true
                viewModel.errorResponse.observe(viewLifecycleOwner, ResponseDispatcher(this))
            }
        }
    }

    /**
     * Takes a picture for the booth's logo, into a new MediaStore entry.
     */
    fun openCamera() {
        capturedImage = requireActivity().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.TITLE, "${System.currentTimeMillis()}.jpg") })
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, capturedImage), cameraRequestCode)
    }

    /**
     * Picks an image for the booth's logo.
     */
    fun openImagePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, pickImageRequestCode)
    }

    /**
     * A photo taken (capturedImage) or a picked image shows as the logo and goes to its signed URL
     * (FileUploadObserver kind 3).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val image = if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) capturedImage
            else if (requestCode == pickImageRequestCode) data?.data else null
        if (image != null) {
            val file = AppUtils.copyUriToFile(requireActivity(), image)
            Glide.with(this).load(file).into(binding.coverImage)
            SecurePrefs.getInstance(requireActivity())?.putString("filePath", file.absolutePath)
            SecurePrefs.getInstance(requireActivity())?.putString("contentType", "image/*")
            signedUrlViewModel.loadSignedUrl(Request(Payload(SignedUrlRequest().apply {
                extension = file.extension
                contentType = "image/*"
                pathType = ""
                uploadType = MediaUploadType.EXHIBITOR_LOGO.toString()
            })))
            if (!signedUrlObserving) {
                signedUrlObserving = true
                signedUrlViewModel.signedUrlResponse.observe(this, FileUploadObserver(this, object : UrlCallback {
                    override fun onUrlListLoaded(urlList: UrlListsItem) {
                        logoFileName = urlList.fileName
                    }

                    override fun onUrl(url: String) {
                        AppUtils.showError(requireActivity(), null, url)
                    }
                }, null, false))
            }
        }
    }

    /** The camera opens once every permission is granted; a refusal offers the app's settings. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != spotlightRequestCode) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) openCamera()
        else AppUtils.showPermissionDialog(requireActivity(), requireActivity(), getString(R.string.PERMISSION_TITLE),
            getString(R.string.CAMERA_PERMISSION_MSG), getString(R.string.SETTINGS), getString(R.string.CANCEL), SettingsRedirectForBinder(this))
    }
}
