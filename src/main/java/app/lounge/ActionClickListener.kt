/*
 * Handles clicks for a QnaFragment, and the action code picks what happens. Code 0 opens a sort
 * bottom sheet seeded with the fragment's current sort, disables the label and schedules a
 * deferred task. Any other code inverts the follow switch.
 */
package app.lounge

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.sheets.SortBottomSheet

class ActionClickListener(val owner: QnaFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Sort button
                val f = owner
                val sortBottomSheet = SortBottomSheet(
                    camefrom = QnaFragment::class.simpleName.toString(),
                    selectedSort = f.sort.toString(),
                    listener = SortOrderListener(f)
                )
                val fragActivity = f.activity as FragmentActivity
                sortBottomSheet.show(fragActivity.supportFragmentManager, SortBottomSheet.TAG)
                // The label is disabled here and the task below runs on the main looper about 200
                // ms later with code 1.
                f.binding.txtLabel.isEnabled = false
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(FragmentDeferredTask(f, 1), 200L)
            }
            else -> {
                // Flips the toggle switch
                val f = owner
                f.binding.followPreference.isChecked =
                    !f.binding.followPreference.isChecked
                f.binding.followPreference.isChecked
            }
        }
    }
}
