/*
 * Handles a click on a popup option for ExhibitorInformationFragment: mode 0 leads to the camera,
 * and any other mode leads to the image picker. Each path first dismisses the popup. On API 23 and
 * later it then checks permissions and either requests them or opens the target. Below API 23 it
 * opens the target at once. Once a request is sent, nothing is opened here, so the flow stops
 * until a permission result arrives elsewhere.
 */
package app.weldetec

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.PopupWindow

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class MediaAccessClickListener(
    private val popupWindow: PopupWindow,
    private val owner: ExhibitorInformationFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                with(owner) {
                    // The popup is closed before any permission dialog or camera screen appears.
                    popupWindow.dismiss()
                    // Runtime permissions exist only from API 23 (M). Older versions grant them at
                    // install, so the camera opens directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        var shouldProceed = false
                        val permissionsNeeded = ArrayList<String>()
                        val permissions = storagePermissions
                        // Collects only the entries of storagePermissions that are not yet
                        // granted. If all are granted, the list stays empty.
                        for (i in permissions) {
                            if (ContextCompat.checkSelfPermission(
                                    requireContext(),
                                    i
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                permissionsNeeded.add(i)
                            }
                        }
                        // If the list is non-empty, only the missing permissions are requested
                        // with spotlightRequestCode and the camera is not opened. If it is empty,
                        // the camera opens.
                        shouldProceed = if (!permissionsNeeded.isEmpty()) {
                            requestPermissions(permissionsNeeded.toTypedArray(), spotlightRequestCode)
                            false
                        } else {
                            true
                        }
                        if (shouldProceed) {
                            openCamera()
                        }
                    } else {
                        openCamera()
                    }
                }
            }
            else -> {
                with(owner) {
                    popupWindow.dismiss()

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_DENIED
                        ) {
                            // The request goes through the activity with
                            // storagePermissionRequestCode, so its result is delivered to the
                            // activity's callback.
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                storagePermissionRequestCode
                            )
                        } else {
                            // Reached only when READ_EXTERNAL_STORAGE is already granted.
                            openImagePicker()
                        }
                    } else {
                        openImagePicker()
                    }
                }
            }
        }
    }
}
