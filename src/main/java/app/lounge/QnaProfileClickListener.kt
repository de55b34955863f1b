package app.lounge

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.sheets.PeopleProfileSheet

/**
 * The Q&A tab's own picture beside the question box: opens the signed-in user's profile sheet, and
 * keeps the picture disabled for 500 ms so a quick second tap opens no other. (The shrunk build
 * had merged this into [ClickHandler2] as its kind 0, and the re-enabling into
 * [DeferredActionTask] kind 0.)
 */
class QnaProfileClickListener(private val fragment: QnaFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Nothing happens until a login response is present.
        val loginResponse = fragment.loginResponse ?: return
        val bundle = Bundle()
        bundle.putString("AttendeeId", loginResponse.id)
        val sheet = PeopleProfileSheet(0, QnaFragment::class.java.simpleName, ToggleListener())
        sheet.arguments = bundle
        sheet.show((fragment.activityToPass as FragmentActivity).supportFragmentManager, PeopleProfileSheet.TAG)
        fragment.binding.rlSilentImg.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ fragment.binding.rlSilentImg.isEnabled = true }, 500L)
    }
}
