package contest.ui

import androidx.fragment.app.DialogFragment

/**
 * A contest dialog that reports its buttons to [supportDialogCallback].
 */
abstract class BaseDialogFragment : DialogFragment() {
    var supportDialogCallback: OnSupportDialogCallback? = null
}
