package app.util3

import app.bookmarks.PersonalInfoFragment
import app.response.BaseActivity

/**
 * On the UI thread (ActivityPositionCallback): the personal details tab's picture is uploading
 * ([index] percent of it sent); as onboarding's ProgressRunnable, the hosting activity's loading
 * dialog shows until it is all sent.
 */
class ShowIndexRunnable(val fragment: PersonalInfoFragment, val index: Int) : Runnable {
    override fun run() {
        val activity = fragment.activity as? BaseActivity ?: return
        if (index < 100) activity.showProgressDialog(activity) else PersonalInfoFragment.hideActivityProgress(fragment)
    }
}
