package onboarding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/**
 * The onboarding case (type 0) of the merged onboarding.FieldAddClickListener: adds one more
 * repeatable group row under the container and hides the add button once the row limit is reached.
 */
class OnBoardingFieldAddClickListener(
    val errorView: TextView,
    val containerLayout: LinearLayout,
    val activity: OnBoardingActivity,
    val fieldItem: UserProfileFieldsItem?,
    val maxFields: Int,
    val buttonView: TextView,
    val trimLimit: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        errorView.visibility = View.GONE
        containerLayout.addView(
            activity.createFieldRow(
                fieldItem, containerLayout.childCount + 1, ArrayList(), true,
                LayoutTrimFinalAction(containerLayout, trimLimit, buttonView)
            )
        )
        buttonView.visibility = if (containerLayout.childCount == maxFields) View.GONE else View.VISIBLE
    }
}
