package app.lounge

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.sheets.SortBottomSheet

/**
 * The Q&A tab's sort button: opens the sort sheet, whose choice goes to [SortOrderListener]; the
 * button stays disabled for 200 ms so rapid taps open no more sheets. (The shrunk build had merged
 * this into [ActionClickListener] as its action 0; the re-enabling is [FragmentDeferredTask]'s
 * kind 1.)
 */
class QnaSortClickListener(private val fragment: QnaFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val sortBottomSheet = SortBottomSheet(
            QnaFragment::class.simpleName.toString(),
            fragment.sort.toString(),
            SortOrderListener(fragment)
        )
        // Throws if the fragment is detached, because activity is then null.
        val fragActivity = fragment.activity as FragmentActivity
        sortBottomSheet.show(fragActivity.supportFragmentManager, SortBottomSheet.TAG)
        fragment.binding.txtLabel.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(FragmentDeferredTask(fragment, 1), 200L)
    }
}
