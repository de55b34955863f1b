package progress

import com.torritra.ui.activity.onboarding.OnBoardingActivity

/**
 * On the UI thread: a file of the onboarding form is uploading ([percent] of it sent); the
 * loading dialog shows until it is all sent.
 */
class ProgressRunnable(val activity: OnBoardingActivity, val percent: Int) : Runnable {
    override fun run() {
        if (percent < 100) activity.showProgressDialog(activity) else activity.hideProgressDialog()
    }
}
