/*
 * Builds the profile home screen. It shows the logged-in user's name, title, avatar, an optional
 * booth row and a QR code, all read from SecurePrefs, and turns taps into profile sections, a
 * status popup, a full-screen QR view, log-out or saving the QR code to the gallery. onViewCreated
 * wires the views, registers the LiveData observers and schedules a profile-fields request.
 * onResume and the settings-save observer both call bindProfileData to refresh the header. Every
 * click listener set here is the fragment itself, so all clicks arrive in onClick and are told
 * apart by view id. On API 23–28 the save waits on a storage permission check, and
 * onRequestPermissionsResult either resumes it or points the user to the app's settings screen.
 */
package app.bookmarks

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.callback.LoadingCallback
import app.databinding.SettingsRowBinding
import app.dialog.YesNoBottomSheet
import app.lounge.TimeFormatToggleListener
import app.ui.listeners.PopupGrandparentUtils
import app.ui.listeners.PopupParentUtils
import app.ui.listeners.PopupStyleUtils
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel
import eventconfig.EventConfig
import theme.ThemeColors
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import app.feeds2.ResponseDispatcher

/**
 * Acts as the click listener for its own views, so it must stay attached while clicks can arrive;
 * every handler uses requireContext or requireActivity.
 */
class ProfileHomeFragment : HiltFragmentH(), View.OnClickListener {

    /**
     * Assigned in onCreateView; onViewCreated, onResume and onClick all read it, so any earlier
     * access throws for an uninitialised lateinit.
     */
    private lateinit var binding: SettingsRowBinding
    /**
     * Both view models come from viewModels(), so they are scoped to this fragment rather than
     * shared with the host activity.
     */
    val profileSectionsViewModel: ProfileSectionsViewModel by viewModels()
    val profileSettingViewModel: ProfileSettingViewModel by viewModels()
    /**
     * Only this permission is checked, and only on API 23–28; from API 29 the save goes through
     * MediaStore without it.
     */
    private val storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Must match the requestCode branch in onRequestPermissionsResult, or a granted permission
     * never resumes the save.
     */
    private val permissionRequestCode = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // root view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_profile_home,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutRow.setOnClickListener(this)
        binding.layoutHeader.setOnClickListener(this)
        binding.layoutBody.setOnClickListener(this)
        binding.layoutOption.setOnClickListener(this)
        binding.layoutBasic.setOnClickListener(this)
        binding.layoutSection.setOnClickListener(this)
        binding.layoutFooter.setOnClickListener(this)
        binding.textSubtitle.setOnClickListener(this)
        binding.layoutRoot.setOnClickListener(this)
        binding.textLabel.setOnClickListener(this)
        binding.imageAction.setOnClickListener(this)

        binding.scrollContainer.rootView.setBackgroundColor(
            ThemeColors.resolveColor(requireContext(), getString(R.string.MAIN_BACKGROUND_COLOR))
        )

        // The booth row appears only when a booth name is stored and isPremium is exactly 1; a
        // missing name, or isPremium of 0 or 2, hides it.
        val userBoothName =
            SecurePrefs.getInstance(requireContext())!!.getString("BoothName", "") ?: ""
        val isPremium =
            SecurePrefs.getInstance(requireContext())!!.getInt("isPremium", 0)

        if (userBoothName.isNotEmpty() && isPremium == 1) {
            binding.layoutToggle.visibility = View.VISIBLE
            binding.textSubtitle.text = userBoothName
            var boothUrl = ""
            val cp = SecurePrefs.getInstance(requireContext())?.getString("BOOTH_LOGO_PATH", "")

                // With a stored path "logo.png" the URL becomes
                // "<cdnBaseUrl>exhibitor/<eventKey>/300/logo.png"; with no path, boothUrl stays
                // empty and only the placeholder URL is passed as a fallback.
                if (!cp.isNullOrEmpty()) boothUrl = "${Store.cdnBaseUrl}exhibitor/${EventConfig.eventKey}/" + "300/$cp"

            AppUtils.loadImage(
                requireContext(), binding.imageTop, url = boothUrl,
                placeHolder = "${Store.cdnBaseUrl}comm_v2/images/profile/exhibitor_default.png"
            )
        } else {
            binding.layoutToggle.visibility = View.GONE
        }

        // The saved state is restored before the change listener is attached, so this first
        // assignment does not reach TimeFormatToggleListener.
        binding.switchToggle.isChecked = SecurePrefs.getInstance(requireContext())
            ?.getBoolean("IS_24_HOUR_FORMAT_" + EventConfig.eventId, false) ?: false

        // The log-out reply (postSectionAction): the user is logged out and log-in opens.
        profileSectionsViewModel.updateResult.observe(viewLifecycleOwner, GeneralSettingsLogoutObserver(this))

        binding.switchToggle.setOnCheckedChangeListener(
            TimeFormatToggleListener(
                this
            )
        )

        // A non-null save result is what commits the switch position to prefs under the
        // event-scoped key; null results leave the stored format unchanged.
        profileSectionsViewModel.settingsSaveResult.observe(viewLifecycleOwner) {

            if (it != null) {
                SecurePrefs.getInstance(requireContext())?.putBoolean(
                    "IS_24_HOUR_FORMAT_" + EventConfig.eventId,
                    binding.switchToggle.isChecked
                )
                bindProfileData()
            }
        }

        profileSectionsViewModel.error.observe(viewLifecycleOwner) { errorMessage ->
        }

        // A request holding an empty UserProfileFieldsItem; its reply reaches the
        // ResponseDispatcher observer registered just below.
        val request = Request(Payload(UserProfileFieldsItem()))
        // Posted to the main looper, so it runs half a second later, after onViewCreated has
        // returned and the response observer is in place.
        Handler(Looper.getMainLooper()).postDelayed({
            profileSettingViewModel.updateUserProfileFields(request)
        }, 500L)

        profileSettingViewModel.profileSettingResponse.observe(viewLifecycleOwner, ResponseDispatcher(this))

        binding.imageHeader.setOnClickListener(this)
        binding.imageBanner.setOnClickListener(this)
    }


    /**
     * Every profile row opens the same activity; only the PROFILE_SECTION_NAME extra tells it
     * which section to show.
     */
    private fun openProfileSection(section: String) {
        val intent = Intent(requireContext(), ProfileSectionsActivity::class.java)
        intent.putExtra("PROFILE_SECTION_NAME", section)
        startActivity(intent)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.layoutRow.id -> {

                openProfileSection("EDIT_PROFILE")
            }

            binding.layoutHeader.id -> {
                openProfileSection("MY_BRIEFCASE")

            }

            binding.layoutBody.id -> {

                openProfileSection(section = "BOOKMARK")
            }

            binding.layoutOption.id -> {

                openProfileSection("TICKET_INVOICES")
            }

            binding.layoutBasic.id -> {
                openProfileSection("SESSION_HISTORY")
            }

            binding.layoutSection.id -> {
                openProfileSection("SETTINGS")
            }

            binding.layoutFooter.id -> {

                openProfileSection("LANGUAGE_AND_TIMEZONE")
            }

            binding.imageHeader.id -> {
                activity?.onBackPressed()
            }

            binding.textLabel.id -> {
                // The status popup is anchored to imageSecondary even though textLabel is the view
                // that was tapped.
                val serverToggle = binding.imageSecondary
                val aboutMenuPopup = PopupWindow(context)
                val layout: View = LayoutInflater.from(context).inflate(
                    R.layout.options_profile_online_status, null
                )
                // A focusable popup takes input focus, so outside taps and Back dismiss it instead
                // of reaching the screen underneath.
                aboutMenuPopup.isFocusable = true
                PopupStyleUtils.applyStyle(
                    0, aboutMenuPopup,
                    true,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                aboutMenuPopup.contentView = layout
                val location = IntArray(2)

                serverToggle.getLocationInWindow(location)

                // Window y of the anchor's top edge; it is compared with a cut-off below to decide
                // whether the popup fits under the anchor.
                val yAxis = location[1]
                val metrics = requireContext().resources.displayMetrics

                var deviceHeight = metrics.heightPixels
                val isTablet =
                    requireContext().resources.getBoolean(R.bool.isTablet)

                // The cut-off is a fraction of the screen height, truncated to Int: at 2400 px a
                // phone gets 2400×2.2/3 = 1760 and a tablet 2400×2.4/3 = 1920.
                deviceHeight = if (isTablet)
                    deviceHeight.times(2.4).div(3).toInt()
                else
                    deviceHeight.times(2.2).div(3).toInt()

                // With a 100 px anchor this is 80, so the in-range y offset below is 80/2 − 25 =
                // 15 px.
                val toggleViewHeight = (serverToggle.height).minus(20)
                if (!aboutMenuPopup.isShowing) {
                    // Example on a phone with a 1760 cut-off: an anchor 100 px tall at y 1700
                    // reaches 1800 > 1760, so the popup is shifted up by 150 px instead of
                    // dropping below.
                    if (serverToggle.height + yAxis > deviceHeight) {
                        if (isTablet)
                            aboutMenuPopup.showAsDropDown(
                                serverToggle, 0, -115
                            )
                        else
                            aboutMenuPopup.showAsDropDown(
                                serverToggle, 0, -150
                            )
                    } else
                        aboutMenuPopup.showAsDropDown(
                            serverToggle,
                            0,
                            (toggleViewHeight / 2) - 25
                        )

                }

                // Fetches the popup's window-level view through a different helper depending on
                // whether the API level is above 22.
                val container: View = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    PopupGrandparentUtils.getContentGrandparent(
                        aboutMenuPopup,
                        "null cannot be cast to non-null type android.view.View"
                    ) as View
                } else {
                    PopupParentUtils.getContentParent(
                        aboutMenuPopup,
                        "null cannot be cast to non-null type android.view.View"
                    ) as View
                }
                val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE)
                        as WindowManager
                // These are WindowManager.LayoutParams only because the popup was already shown
                // above and its view is attached to a window.
                val p = container.layoutParams as WindowManager.LayoutParams
                p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                // FLAG_DIM_BEHIND is added, but with a dim amount of zero, and updateViewLayout
                // pushes the changed params to the popup window that is already showing.
                p.dimAmount = 0.0f
                windowManager.updateViewLayout(container, p)
            }

            binding.textSubtitle.id -> {
                // Exhibitor central (WeldeTecActivity) belongs to another part and is opened by its
                // class name.
                val intent = Intent().setClassName(requireContext(), "com.torritra.ui.activity.weldetec.WeldeTecActivity")
                startActivity(intent)
            }

            binding.imageAction.id -> {
                // An empty string stands in when no hash is stored or SecurePrefs returns null.
                val qrCodeHash = SecurePrefs.getInstance(requireContext())
                    ?.getString("QR_CODE_HASH", "") ?: ""
                // The QR hash goes in as imageUrl, and this class's simple name as imageType.
                FullScreenImageDialog(
                    imageType = ProfileHomeFragment::class.java.simpleName,
                    imageUrl = qrCodeHash
                ).show(
                    (activity as FragmentActivity).supportFragmentManager,
                    FullScreenImageDialog.TAG
                )
            }

            binding.layoutRoot.id -> {
                // Log-out only starts when the sheet reports onFinished; its reply is handled by
                // the updateResult observer registered in onViewCreated.
                val yesNoBottomSheet = YesNoBottomSheet(
                    getString(R.string.LOGOUT_CONFIRMATION_TITLE),
                    getString(R.string.LOGOUT_CONFIRMATION_MSG),
                    getString(R.string.LOGOUT),
                    getString(R.string.CANCEL)
                )
                yesNoBottomSheet.show(requireActivity().supportFragmentManager, YesNoBottomSheet.TAG)
                // The listener is set right after show(), so it is in place only when callbacks
                // come from user input after the sheet opens.
                yesNoBottomSheet.listener =
                    object : LoadingCallback {
                        override fun onStarted() {
                            // Not using this method here
                        }

                        override fun onFinished() {
                            // The progress dialog appears only when the host is ProfileActivity;
                            // the request is posted in every case.
                            if (activity is ProfileActivity) {
                                (activity as ProfileActivity).showProgressDialog(requireContext())
                            }
                            profileSectionsViewModel.postSectionAction(Request())
                        }
                    }
            }

            binding.imageBanner.id -> {
                // From API 29 the image goes to MediaStore and needs no runtime permission, so it
                // is saved at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveQrCodeToGallery()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Only permissions not yet granted are requested; if all are granted, the
                        // save runs straight away. Below API 23, permissions granted at install
                        // are assumed.
                        val permissionsToRequest = ArrayList<String>()
                        for (permission in storagePermissions) {
                            if (ContextCompat.checkSelfPermission(
                                    requireContext(),
                                    permission
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                permissionsToRequest.add(permission)
                            }
                        }
                        if (permissionsToRequest.isNotEmpty()) {
                            requestPermissions(
                                permissionsToRequest.toTypedArray(),
                                permissionRequestCode
                            )
                        } else {
                            // Permission already granted
                            saveQrCodeToGallery()
                        }
                    } else {
                        saveQrCodeToGallery()
                    }
                }
            }

        }
    }

    private fun saveQrCodeToGallery() {
        // Reads the same QR_CODE_HASH that bindProfileData uses to draw the on-screen code.
        val qrCodeHash = SecurePrefs.getInstance(requireContext())
            ?.getString("QR_CODE_HASH", "") ?: ""
        val bitmap = AppUtils.generateQrBitmap(requireContext(), qrCodeHash)
        // Nothing is written and no toast appears when generateQrBitmap returns null.
        bitmap?.let { qrCodeBitmap ->
            val name = System.currentTimeMillis().toString()
            var outputStream: OutputStream? = null
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    // On API 29+ MediaStore files it under DCIM/QR_CODE as a PNG; the folder is
                    // made by MediaStore, not by this code.
                    put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_DCIM}/QR_CODE")
                }
                val resolver = requireActivity().contentResolver
                // insert can return null; outputStream then stays null and the code below skips
                // the compress.
                val image = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                image?.let {
                    outputStream = resolver.openOutputStream(it)
                }
            } else {
                // On API 28 and below the code writes straight to the public DCIM/QR_CODE folder,
                // which is why WRITE_EXTERNAL_STORAGE is requested before this runs.
                val imageDir = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)}${File.separator}QR_CODE"
                val file = File(imageDir)
                if (!file.exists()) {
                    // mkdir makes only the last folder, so the save depends on the DCIM folder
                    // already existing.
                    file.mkdir()
                }
                val image = File(imageDir, "$name.png")
                outputStream = FileOutputStream(image)
            }
            // Compress runs only when there is a stream; the toast needs both a stream and a
            // successful compress, so a failed insert saves nothing and shows nothing.
            val stream = outputStream
            val saved = stream != null && qrCodeBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            // Flush and close run whether or not compress succeeded, so an open stream is still
            // released.
            outputStream?.flush()
            outputStream?.close()
            if (outputStream != null && saved) {
                AppUtils.showToastMessage(requireActivity(), getString(R.string.QR_SAVED_SUCCESSFULLY_MSG))
            }
        }
    }


    /**
     * Fills the header from SecurePrefs and shows the QR views. It runs from onResume and after
     * each non-null settings save, so changed prefs appear without recreating the view.
     */
    fun bindProfileData() {
        val fName = SecurePrefs.getInstance(requireContext())
            ?.getString("LoggedInUserFirstName", "") ?: ""
        val lName = SecurePrefs.getInstance(requireContext())
            ?.getString("LoggedInUserLastName", "") ?: ""
        val profileImg = SecurePrefs.getInstance(requireContext())
            ?.getString("LoggedInUserProfileThumb", "") ?: ""
        val orgName = SecurePrefs.getInstance(requireContext())
            ?.getString("LoggedInUserOrganization", "") ?: ""
        val designationName = SecurePrefs.getInstance(requireContext())
            ?.getString("LoggedInUserDesignation", "") ?: ""
        // When both names are empty this is a single space, and that is what gets passed to
        // capitalizeWords.
        val name = "$fName $lName"
        val nameInitial = AppUtils.getFirstNameInitial(fName)
        binding.textValue.text = AppUtils.capitalizeWords(name)
        val imageUrl =
            "${Store.cdnBaseUrl}profile/${profileImg}"
        // Designation "Designer" and organisation "Studio" show "Designer <AT> Studio"; with just
        // one of them stored, only that one shows; with neither, the title is hidden.
        if (designationName.isNotEmpty() && orgName.isNotEmpty()) {
            val finalName =
                "$designationName ${getString(R.string.AT)} $orgName"
            binding.textTitle.visibility = View.VISIBLE
            binding.textTitle.text = finalName
        } else if (designationName.isNotEmpty()) {
            binding.textTitle.visibility = View.VISIBLE
            binding.textTitle.text = designationName
        } else if (orgName.isNotEmpty()) {
            binding.textTitle.visibility = View.VISIBLE
            binding.textTitle.text = orgName
        } else {
            binding.textTitle.visibility = View.GONE
        }

        // Loads the avatar from the CDN profile path; on a failed load, the initial from
        // getFirstNameInitial is set as the error image.
        Glide.with(requireContext())
            .asBitmap() // Ensure it's treated as a static bitmap
            .load(imageUrl)
            .error(nameInitial) // Fallback for errors (e.g., invalid URL)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.circleAvatar)

        // The avatar is rendered on a hardware layer.
        binding.circleAvatar.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // These reads can be null when SecurePrefs has no instance, so each is compared with ==
        // true and null counts as false.
        val isHybrid =
            SecurePrefs.getInstance(requireContext())?.getBoolean("IS_HYBRID", false)
        val isOnSite =
            SecurePrefs.getInstance(requireContext())?.getBoolean("IS_ON_SITE", false)
        val showQrCode =
            SecurePrefs.getInstance(requireContext())
                ?.getBoolean("IS_SHOW_QR_CODE", false)

        // The QR views are shown or hidden only when all three flags are true; otherwise their
        // visibility is left as the layout or an earlier call set it.
        if (isHybrid == true && isOnSite == true && showQrCode == true) {
            val hash = SecurePrefs.getInstance(requireContext())
                ?.getString("QR_CODE_HASH", "") ?: ""
            if (hash.isNotEmpty()) {
                binding.imageAction.visibility = View.VISIBLE
                binding.imageBanner.visibility = View.VISIBLE
            } else {
                binding.imageAction.visibility = View.GONE
                binding.imageBanner.visibility = View.GONE
            }
            // The bitmap is made and set even when the hash is empty, but both QR views are hidden
            // in that case.
            val bitmap = AppUtils.generateQrBitmap(requireContext(), hash)
            binding.imageAction.setImageBitmap(bitmap)
        }
    }

    /**
     * The switch is re-read here as well, so a format changed on another screen is shown when the
     * user comes back.
     */
    override fun onResume() {
        super.onResume()
        binding.switchToggle.isChecked = SecurePrefs.getInstance(requireContext())
            ?.getBoolean("IS_24_HOUR_FORMAT_" + EventConfig.eventId, false) ?: false

        bindProfileData()

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Collects denied permission names, one per line; it stays empty when a save was resumed.
        var permissionDenied = ""
        when (requestCode) {
            permissionRequestCode -> {
                when {
                    // The usual case: the single requested permission was granted.
                    grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                        saveQrCodeToGallery()
                    }

                    // Fallback: if any result came back and WRITE_EXTERNAL_STORAGE is now granted,
                    // the save still runs.
                    grantResults.isNotEmpty() && ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED -> saveQrCodeToGallery()

                    else -> {
                        // If the request was cancelled and permissions is empty, nothing is added
                        // and no dialog follows.
                        permissions.forEach { permissionDenied += "\n$it" }
                    }
                }

                // WRITE_EXTERNAL_STORAGE's full name contains "STORAGE", so a denial of it leads
                // to the dialog offering the app's settings.
                if (permissionDenied.contains("STORAGE"))
                    AppUtils.showPermissionDialog(
                        activity = requireActivity(),
                        context = requireContext(),
                        title = resources.getString(R.string.PERMISSION_TITLE),
                        description = resources.getString(R.string.QR_STORAGE_PERMISSION),
                        positiveCta = resources.getString(R.string.SETTINGS),
                        negativeCta = resources.getString(R.string.CANCEL),
                        loadingCallback = object : LoadingCallback {
                            override fun onStarted() {
                                // Not using this method here
                            }

                            override fun onFinished() {
                                // Opens the system details screen for this app's package, where
                                // the user can grant the storage permission by hand.
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts(
                                    "package",
                                    requireActivity().packageName,
                                    null
                                )
                                intent.data = uri
                                startActivity(intent)
                            }

                        }
                    )
            }
        }
        // The superclass is called for every request code, including ones this fragment does not
        // handle.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        const val zero = 0
    }
}
