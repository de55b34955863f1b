package com.torritra.ui.activity.signup

import android.annotation.SuppressLint
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import app.util2.AppUtils
import com.torritra.dartmouthfest.R

/**
 * The eye icon of [SignUpActivity]'s password field: a tap on the end drawable shows or masks the
 * text (flags 1 masked, 0 shown). (Case 1 of the merged app.login.PasswordToggleListener.)
 */
class SignUpPasswordToggleListener(private val activity: SignUpActivity) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val field = activity.binding.passwordInput
        // the touch landed on the trailing eye icon
        if (event.action == MotionEvent.ACTION_UP && event.rawX >= field.right - field.compoundDrawables[2].bounds.width()) {
            if (activity.flags == 1) {
                field.transformationMethod = null
                activity.flags = 0
                field.setSelection(field.text?.length ?: 0)
                AppUtils.setEditTextIcon(activity, field, R.drawable.ic_lock, R.drawable.ic_eye_close)
            } else {
                field.transformationMethod = PasswordTransformationMethod()
                activity.flags = 1
                field.setSelection(field.text?.length ?: 0)
                AppUtils.setEditTextIcon(activity, field, R.drawable.ic_lock, R.drawable.ic_eye)
            }
            return true
        }
        return false
    }
}
