/*
 * Click callback that starts picking an image from the gallery. It clears the activity's
 * editingProfilePic flag, then on API 23 and above hands off to checkStoragePermission(false);
 * below that it launches an image pick intent whose result returns to the activity under
 * galleryRequestCode. A failed launch shows a generic error snackbar instead of crashing.
 */
package onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class PhotoPickerCallback(
    val activity: OnBoardingActivity
) : Function1<View?, Unit> {

    override fun invoke(t: View?) {
        // Reset on every click, whichever branch runs below.
        activity.editingProfilePic = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On these versions the permission check and the pick are both left to the activity.
            activity.checkStoragePermission(false)
        } else {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        val photoPickerIntent = Intent("android.intent.action.PICK")
                        photoPickerIntent.setType("image/*")
                        activity.startActivityForResult(
                            photoPickerIntent,
                            activity.galleryRequestCode
                        )
                    } else {
                        AppUtils.showSnackbar(
                            activity,
                            activity.resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                            activity.window?.decorView as ViewGroup,
                            3000
                        )
                    }
                } else {
                    // The picked image comes back to the activity's result handling tagged with
                    // galleryRequestCode.
                    val photoPickerIntent = Intent("android.intent.action.PICK")
                    photoPickerIntent.setType("image/*")
                    activity.startActivityForResult(photoPickerIntent, activity.galleryRequestCode)
                }
            } catch (ignored: Exception) {
                // Any exception while launching, for example ActivityNotFoundException when no app
                // handles the pick intent, lands here and shows the generic error snackbar.
                AppUtils.showSnackbar(
                    activity,
                    activity.resources.getString(R.string.SOMETHING_WENT_WRONG),
                    activity.window?.decorView as ViewGroup,
                    3000
                )
            }
        }
    }
}
