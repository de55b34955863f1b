package contest.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.torritra.dartmouthfest.R

/**
 * Asks to confirm an action on a contest entry (delete): the title, an optional message, and
 * Confirm / Cancel, which go to the dialog's callback. With cancelable false it stays until a
 * button is tapped.
 */
class ReloadAlertDialog : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(arguments?.getString(ARG_TITLE))
            .setPositiveButton(R.string.CONFIRM) { _, _ -> supportDialogCallback?.positiveCallback() }
            .setNegativeButton(R.string.CANCEL) { _, _ -> supportDialogCallback?.negativeCallback() }
        val message = arguments?.getString(ARG_MESSAGE)
        if (!message.isNullOrEmpty()) {
            builder.setMessage(message)
        }
        isCancelable = arguments?.getBoolean(ARG_CANCELABLE) ?: true
        return builder.create()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_CANCELABLE = "cancelable"

        fun newInstance(title: String, message: String, tag: String?, cancelable: Boolean): ReloadAlertDialog {
            val dialog = ReloadAlertDialog()
            val bundle = Bundle()
            bundle.putString(ARG_TITLE, title)
            bundle.putString(ARG_MESSAGE, message)
            bundle.putBoolean(ARG_CANCELABLE, cancelable)
            dialog.arguments = bundle
            return dialog
        }
    }
}
