/*
 * Turns an attachment choice into opening the camera, the gallery or the document picker on the
 * fragment. On API 23 and later, runtime permissions are checked first. The camera permission is
 * checked here. For gallery and document, the check is handed to the fragment's
 * checkStoragePermission, with true for gallery and false for document.
 */
package app.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.callback.ResultCallback

class ChatAttachmentPicker(private val fragment: ChatConversationFragment) : ResultCallback {
    override fun onResult(result: Any?) {
        // Matches by equality against the strings Camera, Gallery and Document, so any other
        // value, including null, does nothing.
        when (result) {
            "Camera" -> {
                // Below API 23 permissions are granted at install, so the camera opens straight
                // away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        // When the permission is denied, this asks for it under the fragment's
                        // request code and does not open the camera in this call.
                        ActivityCompat.requestPermissions(
                            fragment.requireActivity(),
                            arrayOf(Manifest.permission.CAMERA),
                            fragment.cameraPermissionRequestCode
                        )
                    } else {
                        fragment.openCamera()
                    }
                } else {
                    fragment.openCamera()
                }

            }

            "Gallery" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    fragment.checkStoragePermission(true)
                } else {
                    fragment.openGalleryPicker()
                }


            }

            "Document" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    fragment.checkStoragePermission(false)
                } else {
                    fragment.openDocumentPicker()
                }
            }
        }
    }
}
