/*
 * Keeps a stack of fragments inside one container by pairing FragmentManager transactions with its
 * own backStack of Fragment instances. push adds a new fragment and hides the previous top. pop
 * removes the top and shows the one below, or finishes the activity when only one remains.
 * replaceStack removes everything before adding. Each operation begins a new transaction in the
 * shared transaction field and commits it before returning, so the field holds only the latest
 * one; fragments are created from the class in AppFragmentState and tagged with that class name.
 */
package navigation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.torritra.common.AppFragmentState
import com.torritra.dartmouthfest.R
import java.util.Stack

class ContestNavigationCallback(
        private val mainActivity: AppCompatActivity,
        private val containerId: Int
) {

    private val fragmentManager: FragmentManager = mainActivity.supportFragmentManager
    /**
     * Reassigned at the start of every push, pop and replaceStack; reading it before the first of
     * these throws because it is lateinit.
     */
    lateinit var transaction: FragmentTransaction
    /**
     * Mirrors the fragments added to the container with the top last; only the top is left shown.
     */
    val backStack = Stack<Fragment>()

    fun navigateTo(fragmentEnum: AppFragmentState, obj: Any?, isForwardAnimation: Boolean) {
        val anotherFragment = fragmentEnum.fragment
        // Both branches call push, so a fragment already present under the same tag is not reused
        // and a second instance is added.
        if (fragmentManager.findFragmentByTag(anotherFragment?.name) != null) {
            push(fragmentEnum, obj, isForwardAnimation)
        } else {
            push(fragmentEnum, obj, isForwardAnimation)
        }
    }

    fun <T> push(fragmentEnum: AppFragmentState, obj: T, isForwardAnimation: Boolean) {
        transaction = fragmentManager.beginTransaction()
        if (isForwardAnimation) {
            transaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
            )
        }
        val fragmentClass = fragmentEnum.fragment
        // The state must name a fragment class, or the !! throws before any transaction is
        // committed.
        val fragment = Fragment.instantiate(mainActivity, fragmentClass?.name!!)
        // Only a Bundle becomes the fragment's arguments; any other obj, including null, is
        // ignored.
        if (obj is Bundle) {
            fragment.arguments = obj as Bundle?
        }
        transaction.add(containerId, fragment, fragmentEnum.fragment?.name)
        // The previous top is paused by a direct call and hidden rather than removed, so it stays
        // in the manager for pop to show again.
        if (!backStack.isEmpty()) {
            backStack.lastElement().onPause()
            transaction.hide(backStack.lastElement())
        }
        backStack.push(fragment)
        // commitAllowingStateLoss runs the transaction asynchronously and does not throw if the
        // activity has already saved its state.
        transaction.commitAllowingStateLoss()
        onFragmentChanged(fragmentEnum)
    }

    fun getCurrentFragment(): Fragment? {
        return fragmentManager.findFragmentById(containerId)
    }

    fun pop(isForwardAnimation: Boolean) {
        // With one fragment left, popping would empty the container, so the activity is finished
        // instead.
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
            // The new top is resumed by a direct call and shown, and commitNow applies the
            // transaction synchronously before the enum lookup.
            backStack.lastElement().onResume()
            transaction.show(backStack.lastElement())
            transaction.commitNow()
            val anotherFragment = backStack.lastElement().javaClass
            // Maps the new top's class back to its enum entry, falling back to CONTEST_POST_LIST
            // when no entry matches.
            var fragmentEnum = AppFragmentState.values().find { it.fragment == anotherFragment }
            if (fragmentEnum == null) fragmentEnum = AppFragmentState.CONTEST_POST_LIST
            onFragmentChanged(fragmentEnum)
        } else {
            mainActivity.finish()
        }
    }

    fun <T> replaceStack(fragmentEnum: AppFragmentState, obj: T, isForwardAnimation: Boolean) {
        transaction = fragmentManager.beginTransaction()

        // Every fragment is paused and queued for removal in the same transaction, which leaves
        // backStack empty, so the hide step below never runs here.
        while (!backStack.isEmpty()) {
            backStack.lastElement().onPause()
            transaction.remove(backStack.pop())
        }

        // Custom animations apply only to operations added after they are set, so here they affect
        // the add but not the removals above.
        if (isForwardAnimation) {
            transaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
            )
        }

        val fragmentClass = fragmentEnum.fragment
        val fragment = Fragment.instantiate(mainActivity, fragmentClass!!.name)
        if (obj is Bundle) {
            fragment.arguments = obj as Bundle?
        }
        transaction.add(containerId, fragment, fragmentEnum.fragment!!.name)
        if (!backStack.isEmpty()) {
            backStack.lastElement().onPause()
            transaction.hide(backStack.lastElement())
        }
        backStack.push(fragment)
        transaction.commitAllowingStateLoss()
        onFragmentChanged(fragmentEnum)
    }

    /**
     * Runs after each stack change with the new top's state; every branch is empty.
     */
    private fun onFragmentChanged(fragmentEnum: AppFragmentState) {
        when (fragmentEnum) {
            // Add add desire actions to perform after Fragment get changed
            AppFragmentState.CONTEST_POST_LIST -> {
            }
            else -> {
            }
        }

    }

}
