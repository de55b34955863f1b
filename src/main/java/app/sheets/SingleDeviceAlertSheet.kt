/*
 * Shows a dimmed, collapsed bottom sheet. While building the dialog, it makes sure the SecurePrefs
 * singleton has its shared preferences, reads the stored AccessToken and observes
 * userViewModel.genericResponse with a ResponseCallback holding that token. Tapping titleText
 * blanks both access token entries and, one second later, runs androidx.appcompat.widget.n0_2
 * built with this sheet on the main thread. logoutOtherDevices sends token through userViewModel,
 * and restartApp relaunches the app in a fresh task.
 */
package app.sheets

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import app.callback.ResultCallback
import app.response.ResponseCallback
import app.util2.SecurePrefs as PreferenceHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.UserRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.viewmodels.user.UserViewModel
import app.databinding.ItemHeaderBinding

class SingleDeviceAlertSheet : HiltRoomBottomSheet(), View.OnClickListener {
    lateinit var layoutBottomSheetBinding: ItemHeaderBinding
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var contentHeight = 0

    private val userViewModel: UserViewModel by viewModels()


    var sessionHelper: ResultCallback? = null
    /**
     * Sent by logoutOtherDevices, and it stays empty unless a caller sets it first.
     */
    var token = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val window = bottomSheet.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = BindingInflater.inflateBinding(contextWrapper,
            R.layout.bottom_sheet_single_device_alert,
            null,
            false,
            "inflate(LayoutInflater.from(context), R.layout.bottom_sheet_single_device_alert, null, false)") as ItemHeaderBinding

        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)

        val statusHeight:Int = resources.getDimension(R.dimen._10dp).toInt()
        layoutBottomSheetBinding.rootLayout.updateLayoutParams<ViewGroup.LayoutParams> {
            height = statusHeight
        }
        // contentHeight equals screenHeight, so the peek is two thirds of the screen: 2400 px
        // gives partHeight 800 and peekHeight 1600.
        contentHeight = Resources.getSystem().displayMetrics.heightPixels

        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val partHeight = screenHeight / 3
        val peekHeight = contentHeight - partHeight
        bottomSheetBehavior.setPeekHeight(peekHeight)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)



        layoutBottomSheetBinding.titleText.setOnClickListener(this)

        val context = requireContext()
        // The singleton is created here when missing, using a preferences file named from app_name
        // and Store.prefsSuffix, opened in mode 0 (private), so the read below has storage behind
        // it.
        if (PreferenceHelper.instance == null) {
            PreferenceHelper.instance = PreferenceHelper()
            PreferenceHelper.instance?.prefs = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(com.torritra.dartmouthfest.R.string.app_name) + '_' + Store.prefsSuffix,
                0)
        }
        // A missing token reads as an empty string, and that is what ResponseCallback then
        // receives.
        val refreshToken: String? = PreferenceHelper.instance?.getString("AccessToken", "")
        userViewModel.genericResponse.observe(
            this, ResponseCallback(this, refreshToken))
        return bottomSheet
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            layoutBottomSheetBinding.titleText.id -> {
                // Both token keys are blanked before the delayed step runs.
                PreferenceHelper.getInstance(requireContext())?.putString("AccessToken", "")
                PreferenceHelper.getInstance(requireContext())?.putString("AccessToken_", "")
                // The task is posted to the main looper with a 1000 ms delay, so it runs on the UI
                // thread after this click handling has finished.
                Handler(Looper.getMainLooper()).postDelayed(androidx.appcompat.widget.n0_2(this),
                    1000)
            }
        }
    }

    /** Ends the account's sessions on other devices with the token this device was given. */
    fun logoutOtherDevices() {
        val request = UserRequest()
        request.token = token
        userViewModel.logoutOtherDevices(Request(Payload(request)))
    }

    /** Starts the app again from its launcher screen (the sheet's [activity], kept before it was dismissed). */
    fun restartApp(activity: android.app.Activity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        // NEW_TASK together with CLEAR_TASK clears the activities of the existing task before the
        // launcher activity starts.
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    companion object {
        @JvmField
        val TAG = SingleDeviceAlertSheet::class.java.simpleName
    }
}
