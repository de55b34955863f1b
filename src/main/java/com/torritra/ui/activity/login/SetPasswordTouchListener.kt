package com.torritra.ui.activity.login

import android.annotation.SuppressLint
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import app.util2.AppUtils
import com.torritra.dartmouthfest.R

/**
 * The eye icons of [SetPasswordActivity]'s two password fields: a tap on the end drawable shows or
 * masks the text (state 1 masked, 0 shown). [confirm] picks the confirm field. (Case 2 of the
 * merged app.ui.inject.DrawableTouchListener for the password, case 0 of the merged
 * app.login.PasswordToggleListener for the confirmation.)
 */
class SetPasswordTouchListener(private val activity: SetPasswordActivity, private val confirm: Boolean) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val field = if (confirm) activity.binding.edtLastName else activity.binding.edtFirstName
        // Action 1 is MotionEvent.ACTION_UP, so the toggle fires once per tap, on release.
        if (event.action == MotionEvent.ACTION_UP &&
            event.rawX >= field.right - field.compoundDrawables[2].bounds.width()
        ) {
            val masked = if (confirm) activity.confirmState == 1 else activity.passwordState == 1
            val state: Int
            if (masked) {
                field.transformationMethod = null
                state = 0
            } else {
                field.transformationMethod = PasswordTransformationMethod()
                state = 1
            }
            if (confirm) activity.confirmState = state else activity.passwordState = state
            // Changing the transformation moves the cursor, so it is put back at the end.
            field.setSelection(field.text?.length ?: 0)
            AppUtils.applyDrawables(activity, field, R.drawable.ic_lock, if (masked) R.drawable.ic_eye_close else R.drawable.ic_eye)
            return true
        }
        return false
    }
}
