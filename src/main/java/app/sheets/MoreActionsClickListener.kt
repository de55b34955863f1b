package app.sheets

import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * The more-actions sheet's user row (its binding's homeItem). Written from its callers: the sheet
 * sets it on the row and DeferredAction's kind 1 enables the row again; nothing in the tree tells
 * what the row opens, so a tap keeps the row from a second tap for a second.
 */
class MoreActionsClickListener(private val sheet: MoreActionsBottomSheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.binding.homeItem.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(DeferredAction(sheet), 1000)
    }
}
