package app.lounge

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * The filter page's search box: a tap near its right edge clears the search text. (The shrunk
 * build had merged this listener into app.login.PasswordToggleListener as its kind 2, the
 * PeopleFilterFragment case; it stands apart so that the filter page does not wait for the
 * password screens.)
 */
class PeopleFilterSearchClearListener(private val fragment: PeopleFilterFragment) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // a tap near the right edge clears the search text
        if (event.action == 1 && event.rawX >= fragment.fragmentLayoutBinding.searchInput.right - 100) {
            fragment.fragmentLayoutBinding.searchInput.setText("")
            return true
        }
        return false
    }
}
