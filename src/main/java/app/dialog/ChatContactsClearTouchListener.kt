package app.dialog

import android.view.MotionEvent
import android.view.View

/**
 * The new-chat search field's clear tap (the default case of the merged
 * app.ui.inject.DrawableTouchListener): a tap within 100 pixels of the field's right edge clears it.
 */
class ChatContactsClearTouchListener(private val fragment: ChatPayload) : View.OnTouchListener {
    override fun onTouch(v: View?, ev: MotionEvent): Boolean {
        var clickCrossIcon = false
        if (ev.action == MotionEvent.ACTION_UP) {
            if (ev.rawX >= (fragment.fragmentBinding.emptyState.searchEdit.right - 100)) {
                fragment.fragmentBinding.emptyState.searchEdit.setText("")
                fragment.updateClearIcon(false)
                clickCrossIcon = true
            }
        }
        return clickCrossIcon
    }
}
