/*
 * Handles a tap on a popup item by closing the popup and then opening the camera or the image
 * picker on the owning fragment. On Android 6.0 and later it first checks the needed runtime
 * permissions and asks for any that are missing. The type fixed at construction chooses the
 * branch, and no state is kept between taps.
 */
package app.weldetec

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.PopupWindow
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.ArrayList

/**
 * A value of 0 takes the camera path, and any other value takes the image-picker path.
 */
class PopupItemClickListener(private val popupWindow: PopupWindow,
                             private val owner: ExhibitorBannerImagesFragment,
                             private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            // Type 0 dismisses the popup and then requests any of owner.PERMISSIONS not
            // yet granted. The owner callback runs only when all of them are already granted;
            // otherwise the result arrives through the permission request using
            // permissionsRequestCode.
            0 -> {
                popupWindow.dismiss()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only the permissions still missing are collected, so the request asks for no
                    // more than it needs.
                    val permissions: MutableList<String> = ArrayList()
                    for (permission in owner.PERMISSIONS) {
                        if (ContextCompat.checkSelfPermission(owner.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                            permissions.add(permission)
                        }
                    }
                    var isAllGranted = true
                    if (permissions.isNotEmpty()) {
                        // The request is made through the fragment, so the result reaches the
                        // owner's own permission callback with PERMISSION_STORAGE_REQ_CODE.
                        owner.requestPermissions(permissions.toTypedArray(), owner.PERMISSION_STORAGE_REQ_CODE)
                        isAllGranted = false
                    }
                    if (isAllGranted) {
                        owner.launchCamera()
                    }
                } else {
                    // Below API 23, permissions are granted at install time, so there is nothing
                    // to ask for.
                    owner.launchCamera()
                }
            }
            else -> {
                popupWindow.dismiss()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The value -1 is PERMISSION_DENIED. When reading storage is denied,
                    // WRITE_EXTERNAL_STORAGE is requested through the activity, so the result goes
                    // to the activity's callback and the picker does not open on this tap.
                    if (ContextCompat.checkSelfPermission(owner.requireActivity(),
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            == -1) {
                        ActivityCompat.requestPermissions(owner.requireActivity(),
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), owner.PERMISSION_STORAGE_REQ_CODE)
                    } else {
                        owner.launchImagePicker()
                    }
                } else {
                    owner.launchImagePicker()
                }
            }
        }
    }

}
