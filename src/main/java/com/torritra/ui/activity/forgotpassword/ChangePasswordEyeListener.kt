package com.torritra.ui.activity.forgotpassword

import android.annotation.SuppressLint
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.util2.AppUtils
import com.torritra.dartmouthfest.R

/**
 * The eye icon of [ChangePasswordActivity]'s current-password field: a tap on the end drawable
 * shows or masks the text (touchState 1 masked, 0 shown). (Case 1 of the merged
 * app.ui.inject.DrawableTouchListener.)
 */
class ChangePasswordEyeListener(private val c: ChangePasswordActivity) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, ev: MotionEvent): Boolean {
        var clicked = false
        val field = c.binding.phoneEdit
        if (ev.action == MotionEvent.ACTION_UP) {
            // The hit zone is the width of the end (index 2) compound drawable.
            if (ev.rawX >= field.right - field.compoundDrawables[2].bounds.width()) {
                val eye: Int
                if (c.touchState == 1) {
                    field.inputType = InputType.TYPE_CLASS_TEXT
                    c.touchState = 0
                    eye = R.drawable.ic_eye
                } else {
                    // Masking needs both the class and the password variation flag.
                    field.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    c.touchState = 1
                    eye = R.drawable.ic_eye_close
                }
                // Resetting the input type moves the cursor, so it is put back at the end.
                field.setSelection(field.text?.length ?: 0)
                field.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(c, R.drawable.ic_lock), null, ContextCompat.getDrawable(c, eye), null)
                AppUtils.applyDrawables(c, field, R.drawable.ic_lock, eye)
                clicked = true
            }
        }
        return clicked
    }
}
