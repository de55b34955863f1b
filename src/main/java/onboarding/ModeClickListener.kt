package onboarding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.reflect.InputHolder
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/**
 * The upload row of a file field of the onboarding form: a tap makes the row the one the picked
 * file goes to (its views and field are kept on the activity, where the upload's reply shows the
 * file) and opens the document picker for the field's file types.
 */
class ModeClickListener(
    val activity: OnBoardingActivity,
    val deleteIcon: InputHolder<ImageView>,
    val fileName: InputHolder<TextView>,
    val fileNameLayout: InputHolder<LinearLayout>,
    val uploadLayout: InputHolder<LinearLayout>,
    val field: UserProfileFieldsItem?,
    val mimeTypes: ArrayList<String>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.placeholderImage = deleteIcon.value
        activity.titleView = fileName.value
        activity.primaryLayout = fileNameLayout.value
        activity.secondaryLayout = uploadLayout.value
        activity.userProfileFieldsItem = field
        activity.selectedSections = mimeTypes
        activity.openFilePicker()
    }
}
