/*
 * Runs once, posted to the main thread by setScreenTitle, and does nothing unless the fragment's
 * activity is a ContestNavigationActivity. It asks that activity's navigator for the fragment on
 * top and picks one of five toolbar setups by its type: QuizFinishFragment, ContestDetailFragment,
 * CreateContestFragment, ContestListFragment, or any other screen. All views are reached through
 * the nullable binding, so a null binding skips those steps without error. Only the list branch
 * and the fallback set the screen orientation; the other three keep whatever orientation the last
 * call left.
 */
package contest.ui

import android.content.pm.ActivityInfo
import android.view.View
import app.lounge.EventIdFragment
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.enumeration.ContestStatus
import com.torritra.ui.activity.ContestNavigationActivity

/**
 * Sets the contest host's toolbar for the fragment on top and shows [screeName] in it.
 * Split out of the merged TaskRunnable (androidx/constraintlayout/motion/widget), kind 25
 * (updateToolbar, its ContestNavigationActivity part); the branch for ContestOptionsFragment, a
 * screen not in the tree, is left there.
 */
class ContestToolbarTitleTask(private val f: EventIdFragment, private val screeName: String) : Runnable {

    override fun run() {
        // A detached fragment has a null activity, which fails this check, so a late post changes
        // nothing.
        if (f.activity is ContestNavigationActivity) {
            val mActivity: ContestNavigationActivity = f.activity as ContestNavigationActivity
            val mCurrentFragment = mActivity.navigator?.getCurrentFragment()
            // Quiz finish shows only a close icon on the left. The info icon is set on rightImage
            // even though it is hidden, so it is ready if another branch shows the view.
            if (mCurrentFragment is QuizFinishFragment) {
                mActivity.binding?.toolbar?.setVisibility(View.VISIBLE)
                mActivity.binding?.rightImage?.setVisibility(View.GONE)
                mActivity.binding?.titleText?.setVisibility(View.GONE)
                mActivity.binding?.actionButton?.setVisibility(View.GONE)
                mActivity.binding?.leftImage?.setImageResource(R.drawable.ic_close)
                mActivity.binding?.rightImage?.setImageResource(R.drawable.ic_toolbar_info)
                mActivity.binding?.rightImage?.setRotation(0f)
                mActivity.binding?.titleText?.alpha = 1F

            } else if (mActivity.navigator?.getCurrentFragment() is ContestDetailFragment) {
                mActivity.binding?.toolbar?.setVisibility(View.VISIBLE)
                // The match ignores case, so "ended" or "Ended" also counts as ENDED. An ended
                // contest gets no more-options button on the right.
                if (mActivity.selectedContestType.equals(
                        ContestStatus.ENDED.toString(),
                        true
                    )
                ) {
                    mActivity.binding?.rightImage?.setVisibility(View.GONE)
                } else {
                    mActivity.binding?.rightImage?.setVisibility(View.VISIBLE)
                }
                mActivity.binding?.titleText?.setVisibility(View.VISIBLE)
                mActivity.binding?.titleText?.text = screeName
                mActivity.binding?.actionButton?.setVisibility(View.GONE)
                mActivity.binding?.rightImage?.setImageResource(R.drawable.ic_more_vert)
                // The icon is turned 90 degrees. The view keeps its rotation between calls, so the
                // quiz-finish branch and the fallback set it back to 0.
                mActivity.binding?.rightImage?.setRotation(90f)

                mActivity.binding?.actionButton?.setVisibility(View.GONE)

            } else if (mActivity.navigator?.getCurrentFragment() is CreateContestFragment) {
                mActivity.binding?.toolbar?.setVisibility(View.VISIBLE)
                mActivity.binding?.rightImage?.setVisibility(View.GONE)
                mActivity.binding?.titleText?.setVisibility(View.GONE)

                mActivity.binding?.leftImage?.setImageResource(R.drawable.ic_close)

                mActivity.binding?.actionButton?.setVisibility(View.VISIBLE)
                // The !! requires the binding and its actionButton to exist whenever
                // CreateContestFragment is on top.
                AppUtils.styleProgressButton(
                    mActivity,
                    mActivity.binding?.actionButton!!,
                    true
                )

            } else if (mActivity.navigator?.getCurrentFragment() is ContestListFragment) {
                // The contest list hides the whole toolbar and forces landscape.
                mActivity.binding?.toolbar?.setVisibility(View.GONE)
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                mActivity.binding?.titleText?.setVisibility(View.GONE)
                mActivity.binding?.actionButton?.setVisibility(View.GONE)

            } else {
                mActivity.binding?.toolbar?.setVisibility(View.VISIBLE)
                // Forcing portrait here undoes the landscape the list branch set when the user
                // leaves the list for another screen.
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                mActivity.binding?.rightImage?.visibility = View.VISIBLE
                mActivity.binding?.titleText?.setVisibility(View.VISIBLE)
                mActivity.binding?.titleText?.text = screeName
                mActivity.binding?.rightImage?.setRotation(0f)
                mActivity.binding?.rightImage?.setImageResource(R.drawable.ic_toolbar_info)
                mActivity.binding?.leftImage?.setImageResource(R.drawable.ic_back_toolbar)
                mActivity.binding?.titleText?.alpha = 1F
                mActivity.binding?.actionButton?.setVisibility(View.GONE)

            }
        }
    }
}
