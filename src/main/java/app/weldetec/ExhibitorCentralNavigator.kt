package app.weldetec

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.torritra.dartmouthfest.R
import java.util.Stack

/**
 * Exhibitor central's navigator: navigation.ContestNavigationCallback's navigateTo, pop and
 * replaceStack, taking the fragment's class name where that navigator takes its
 * com.torritra.common.AppFragmentState (the enum names every part's fragments, so it compiles
 * only when all of them do; the navigator itself only instantiates the class it names, as
 * com.torritra.ui.activity.profile.ProfileSectionNavigator does for the profile). Fragments are
 * added to containerId under their class name; the one below is hidden.
 */
class ExhibitorCentralNavigator(
    private val mainActivity: AppCompatActivity,
    private val containerId: Int
) {

    private val fragmentManager: FragmentManager = mainActivity.supportFragmentManager
    lateinit var transaction: FragmentTransaction
    val backStack = Stack<Fragment>()

    fun navigateTo(fragmentClassName: String, obj: Any?, isForwardAnimation: Boolean) {
        transaction = fragmentManager.beginTransaction()
        if (isForwardAnimation) {
            transaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        }
        val fragment = Fragment.instantiate(mainActivity, fragmentClassName)
        if (obj is Bundle) {
            fragment.arguments = obj
        }
        transaction.add(containerId, fragment, fragmentClassName)
        if (!backStack.isEmpty()) {
            backStack.lastElement().onPause()
            transaction.hide(backStack.lastElement())
        }
        backStack.push(fragment)
        transaction.commitAllowingStateLoss()
    }

    fun pop(isForwardAnimation: Boolean) {
        if (backStack.size > 1) {
            transaction = fragmentManager.beginTransaction()
            if (isForwardAnimation) {
                transaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
            }
            backStack.lastElement().onPause()
            transaction.remove(backStack.pop())
            backStack.lastElement().onResume()
            transaction.show(backStack.lastElement())
            transaction.commit()
        } else {
            mainActivity.finish()
        }
    }

    fun replaceStack(fragmentClassName: String, obj: Any?, isForwardAnimation: Boolean) {
        transaction = fragmentManager.beginTransaction()
        while (!backStack.isEmpty()) {
            backStack.lastElement().onPause()
            transaction.remove(backStack.pop())
        }
        if (isForwardAnimation) {
            transaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        }
        val fragment = Fragment.instantiate(mainActivity, fragmentClassName)
        if (obj is Bundle) {
            fragment.arguments = obj
        }
        transaction.add(containerId, fragment, fragmentClassName)
        backStack.push(fragment)
        transaction.commitAllowingStateLoss()
    }
}
