package app.base

import android.view.View
import android.view.animation.TranslateAnimation

import com.torritra.theme.views.CustomThemeImageView
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.theme.views.CustomThemeTextView

/**
 * The arrow of the main screen's general-survey entry: it hides the entry's text (sliding it out)
 * or shows it again (sliding its container in) and turns the arrow. Taken from the merged click
 * listener app.response.DispatchingClickListener (kind DESCRIPTION_TOGGLE).
 */
class MainSurveyToggleListener(
    val target: CustomThemeTextView?,
    val payload: CustomThemeLinearLayout?,
    val holder: CustomThemeImageView
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A null text view takes the hide branch, so the toggle only expands once a
        // visible-to-gone transition has happened. The hide animation slides the text
        // right by its own width over 500 ms, then the arrow turns to 180 degrees.
        if (target == null || target.visibility != View.GONE) {
            val translateAnimation = TranslateAnimation(
                0.0f, target?.width?.toFloat() ?: 0.0f, 0.0f, 0.0f
            )
            translateAnimation.duration = 500L
            target?.startAnimation(translateAnimation)
            target?.visibility = View.GONE
            holder.rotation = 180.0f
        } else {
            // The show animation slides the container in from its width to 0 over 700 ms,
            // and the arrow resets to 0 degrees.
            val translateAnimation = TranslateAnimation(
                payload?.width?.toFloat() ?: 0.0f, 0.0f, 0.0f, 0.0f
            )
            translateAnimation.duration = 700L
            payload?.startAnimation(translateAnimation)
            target.visibility = View.VISIBLE
            holder.rotation = 0.0f
        }
    }
}
