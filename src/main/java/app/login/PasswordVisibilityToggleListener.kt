package app.login

import android.annotation.SuppressLint
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.signup.SignUpActivity

/**
 * The eye icon of [SignUpActivity]'s confirm-password field: a tap on the end drawable shows the
 * masked text or masks the shown one. (Missing from the tree; written from its one caller, as
 * the password field's toggle works.)
 */
class PasswordVisibilityToggleListener(private val activity: SignUpActivity) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val field = activity.binding.firstNameInput
        if (event.action == MotionEvent.ACTION_UP && event.rawX >= field.right - field.compoundDrawables[2].bounds.width()) {
            val masked = field.transformationMethod is PasswordTransformationMethod
            field.transformationMethod = if (masked) null else PasswordTransformationMethod()
            field.setSelection(field.text?.length ?: 0)
            AppUtils.setEditTextIcon(activity, field, R.drawable.ic_lock, if (masked) R.drawable.ic_eye_close else R.drawable.ic_eye)
            return true
        }
        return false
    }
}
