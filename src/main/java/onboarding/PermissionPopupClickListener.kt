/*
 * Handles a tap on one option of the photo source popup, where action picks the branch: 0 for the
 * camera, 1 for the gallery, anything else for the cover image picker. Every branch first
 * dismisses the popup.
 */
package onboarding

import android.os.Build
import android.view.View
import android.widget.PopupWindow
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class PermissionPopupClickListener(
    val popupWindow: PopupWindow,
    val activity: OnBoardingActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val popupWindow = popupWindow
                val activity = activity
                popupWindow.dismiss()
                // On API 23 and up, runtime permissions apply, so each camera permission is
                // checked; below that the camera opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val arrayList = ArrayList<String>()
                    for (str in activity.cameraPermissions) {
                        // 0 equals PackageManager.PERMISSION_GRANTED, so every permission not yet
                        // granted is collected.
                        if (ContextCompat.checkSelfPermission(activity, str) != 0) {
                            arrayList.add(str)
                        }
                    }
                    // If any are missing, all of them are requested in one call under
                    // requestPermissionCode and the camera is not opened here; if none are
                    // missing, the camera opens at once. Example: one of two permissions denied
                    // gives a one-item request.
                    val allGranted = if (arrayList.isNotEmpty()) {
                        val array = arrayList.toTypedArray()
                        ActivityCompat.requestPermissions(
                            activity,
                            array,
                            activity.requestPermissionCode
                        )
                        false
                    } else {
                        true
                    }
                    if (allGranted) {
                        activity.openCamera()
                    }
                } else {
                    activity.openCamera()
                }
            }

            1 -> {
                val popupWindow2 = popupWindow
                val activity2 = activity
                popupWindow2.dismiss()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On API 23 and up, the storage check is left to the activity, passing false;
                    // below that the gallery opens with no check.
                    activity2.checkStoragePermission(false)
                } else {
                    activity2.openGallery()
                }
            }

            else -> {
                // Any action other than 0 or 1 lands here and opens the cover image picker without
                // a permission check.
                val popupWindow3 = popupWindow
                val activity3 = activity
                popupWindow3.dismiss()
                activity3.openCoverImagePicker()
            }
        }
    }
}
