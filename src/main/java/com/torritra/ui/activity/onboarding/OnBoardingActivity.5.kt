package com.torritra.ui.activity.onboarding

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.callback.ClickAndPermissionListener
import app.callback.LoadingCallback
import app.callback.LocationCallback
import com.torritra.dartmouthfest.R
import com.torritra.models.onboarding.CitiesItem
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.UserProfileFieldsItem
import databinding.LayoutOnboardingBinding
import onboarding.BindingActivity
import onboarding.ManageFilesPermissionCallback
import org.greenrobot.eventbus.EventBus
import app.util2.AppUtils

class OnBoardingActivity : BindingActivity(), View.OnFocusChangeListener, View.OnClickListener, LocationCallback, ClickAndPermissionListener {

    private lateinit var binding: LayoutOnboardingBinding

    private var isPhotoPending: Boolean = false
    private var stateLayout: LinearLayout? = null
    private var countryLayout: LinearLayout? = null
    private var mandatoryText: String? = null
    private var photoUri: Uri? = null
    private var countryField: UserProfileFieldsItem? = null
    private val cameraRequestCode: Int
    private val requestPermissionCode: Int
    private val galleryRequestCode: Int
    private val contentLayoutId: Int
    private var countryEditText: EditText? = null
    private var lastNameEditText: EditText? = null
    private var countryStateItem: CountryStateItem? = null
    private var stateErrorView: TextView? = null


    override fun onFocusChange(view: View, hasFocus: Boolean) {

        if (view.id == R.id.edtPhone) {

            if (hasFocus) {
                AppUtils.setCardBackground(this, binding.linPhone, 3)

            } else {

                // Despite its name, this becomes true when the phone field holds non-blank text,
                // which selects background state 1.
                var isAnyFieldEmpty = false
                if (view is EditText) {
                    // Writes the trimmed text back so surrounding whitespace never stays in the
                    // field after focus leaves.
                    view.setText(view.text.toString().trim())
                    isAnyFieldEmpty = view.text.isNotBlank()
                }
                if (isAnyFieldEmpty) {

                    AppUtils.setCardBackground(this, binding.linPhone, 1)

                } else {
                    AppUtils.setCardBackground(this, binding.linPhone, 0)

                }
            }
        } else {
            // The name field is excluded from the focus background change.
            if (view.id != binding.etName.editTextView?.id)
                if (hasFocus) {
                    AppUtils.setCardBackground(this, view, 3)
                } else {
                    AppUtils.setCardBackground(this, view, 1)
                }
        }
        // Scroll offset above the field: 30 px when the view is shown, otherwise 100 px.
        var focusRequest = 100

        if (view.isShown) {
            focusRequest = 30
        }

        // Delayed 200 ms so the scroll runs after layout changes from the focus shift, such as the
        // keyboard opening.
        binding.scrollView.postDelayed({
            // Scrolls the focused field into view
            binding.scrollView.smoothScrollTo(0, view.top - focusRequest)
        }, 200)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == requestPermissionCode) {

            // Both camera and storage grants must arrive together here; a partial or differently
            // sized result falls through to the live permission check below.
            if (grantResults.size == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else if (grantResults.isNotEmpty() && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                // Joins the requested permission names with newlines so a single substring test
                // can pick which explanation to show.
                var permission = ""

                for (perm in permissions) {
                    permission = "$permission\n$perm"
                }
                // The camera message takes priority whenever CAMERA was among the requested
                // permissions, even if storage was also denied.
                if (permission.contains("CAMERA")) {
                    AppUtils.showPermissionDialog(this, this, resources.getString(R.string.PERMISSION_TITLE), resources.getString(R.string.CAMERA_PERMISSION_MSG), resources.getString(R.string.SETTINGS), resources.getString(R.string.CANCEL), object : LoadingCallback {
                        override fun onStarted() {

                        }

                        // Sends the user to this app's system settings page, since a denied
                        // permission can no longer be requested from the dialog.
                        override fun onFinished() {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", this@OnBoardingActivity.packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }
                    })
                } else {

                    AppUtils.showPermissionDialog(this, this, resources.getString(R.string.PERMISSION_TITLE), resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG), resources.getString(R.string.SETTINGS), resources.getString(R.string.CANCEL), object : LoadingCallback {
                        override fun onStarted() {

                        }

                        override fun onFinished() {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", this@OnBoardingActivity.packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }
                    })
                }

            }
        } else if (requestCode == contentLayoutId) {

            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // From API 30 a plain storage grant is not enough here; all-files access must also
                // be held before the gallery opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager())
                        openGallery()
                    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                        AppUtils.showPermissionDialog(this, this, resources.getString(R.string.PERMISSION_TITLE), getString(R.string.NEED_FILE_STORAGE_PERMISSION), resources.getString(R.string.SETTINGS), resources.getString(R.string.CANCEL), ManageFilesPermissionCallback(this))
                    }
                } else {
                    openGallery()
                }


            } else {

                AppUtils.showPermissionDialog(this, this, resources.getString(R.string.PERMISSION_TITLE), resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG), resources.getString(R.string.SETTINGS), resources.getString(R.string.CANCEL), object : LoadingCallback {
                    override fun onStarted() {

                    }

                    override fun onFinished() {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", this@OnBoardingActivity.packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                })

            }
        }

        // Called after handling so the base class still sees every result, including request codes
        // this activity does not match.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    public override fun onStart() {
        super.onStart()
        // Registration is paired with onStop so events are only delivered while the activity is
        // visible.
        EventBus.getDefault().register(this)
    }

    public override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    fun openCamera() {
        val timeStamp = System.currentTimeMillis()
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The file title is the current time in milliseconds, e.g. 1700000000000.jpg.
        val imageFileName = "$timeStamp.jpg"

        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, imageFileName)
        // Inserts an empty MediaStore row first so the camera app has a target URI to write the
        // full-size image into; photoUri is kept for reading the result.
        photoUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        startActivityForResult(cameraIntent, cameraRequestCode)
    }

    override fun onCityLoaded(item: CitiesItem) {
        binding.etEmail.editTextView?.setText(item.name)
    }

    fun openGallery() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The gallery opens only if the storage permission is held; otherwise a 3000 ms
                // toast explains why.
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    startActivityForResult(intent, galleryRequestCode)
                } else {
                    AppUtils.showToast(this, resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG), window!!.decorView as ViewGroup, 3000)

                }

            } else {

                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                startActivityForResult(intent, galleryRequestCode)
            }
        } catch (e: Exception) {
        }

    }

    override fun onStateLoaded(countryStateItem: CountryStateItem) {
        // The stored item is updated before countryField reads its country name back.
        this.countryStateItem = countryStateItem
        countryEditText?.setText(countryStateItem.countryName)
        // A new country clears the dependent field held in lastNameEditText.
        lastNameEditText?.setText("")
        countryField?.fieldValue = this.countryStateItem?.countryName
        stateErrorView?.visibility = View.GONE
        binding.etEmail.editTextView?.let {
            AppUtils.setCompoundDrawables(this, it, R.drawable.ic_globe, 0)
        }
    }

}
