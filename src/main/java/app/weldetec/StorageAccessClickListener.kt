/*
 * Handles a click on a popup option for AddProductImageFragment: mode 0 leads to the camera, and
 * any other mode leads to the image picker. Each path dismisses the popup first. On API 23 and
 * later it checks permissions and either requests them through the host or opens the target. Below
 * API 23 it opens the target at once. After a request is sent, nothing is opened here, so the flow
 * waits for the permission result.
 */
package app.weldetec

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.PopupWindow

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class StorageAccessClickListener(
    private val popupWindow: PopupWindow,
    private val host: AddProductImageFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                with(host) {
                    // The popup is closed before a permission dialog or the camera screen can
                    // appear.
                    popupWindow.dismiss()
                    // Runtime permissions exist only from API 23 (M). Older versions grant them at
                    // install, so the camera opens directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        var shouldProceed = false
                        val permissionsNeeded = ArrayList<String>()
                        val permissions = storagePermissions
                        // Keeps only the entries of storagePermissions that are not yet granted.
                        // When all are granted, the list stays empty and the camera opens.
                        for (i in permissions) {
                            if (ContextCompat.checkSelfPermission(
                                    requireContext(),
                                    i
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                permissionsNeeded.add(i)
                            }
                        }
                        // If any permission is missing, only those are requested with
                        // permissionRequestCode, and openCamera is left to the code that receives
                        // that result.
                        shouldProceed = if (!permissionsNeeded.isEmpty()) {
                            requestPermissions(permissionsNeeded.toTypedArray(), permissionRequestCode)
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
                with(host){
                    popupWindow.dismiss()

                    // Below API 23 the picker opens without any check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Checks and requests the read permission, using
                        // REQUEST_STORAGE_PERMISSION.
                        if (ContextCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_DENIED
                        ) {
                            // The request is made on the fragment, so its result reaches the
                            // fragment's callback.
                            requestPermissions(
                                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                                AddProductImageFragment.REQUEST_STORAGE_PERMISSION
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
