package app.survey.question

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import kotlin.jvm.internal.Ref

/**
 * A file question's upload area (named by SurveyQuestionAdapter as onboarding.FileTypeClickListener;
 * not in the tree, written from the state the screen keeps for the upload): the question's views
 * and accepted types become the screen's current ones, then the file picker opens, after the
 * storage permission is asked for when it is not granted (the screen opens the picker once it is).
 */
class SurveyFilePickClickListener(
    private val activity: SurveyQuestionActivity,
    private val imageCross: Ref.ObjectRef<ImageView>,
    private val textView: Ref.ObjectRef<TextView>,
    private val linkLayout: Ref.ObjectRef<LinearLayout>,
    private val uploadLayout: Ref.ObjectRef<LinearLayout>,
    private val question: SurveyQuestionsListItem,
    private val fileTypes: ArrayList<String>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.imageView = imageCross.element
        activity.titleView = textView.element
        activity.firstLayout = linkLayout.element
        activity.secondLayout = uploadLayout.element
        activity.currentQuestion = question
        activity.mimeTypes = fileTypes
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            activity.openFilePicker()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), activity.storagePermissionRequestCode)
        }
    }
}
