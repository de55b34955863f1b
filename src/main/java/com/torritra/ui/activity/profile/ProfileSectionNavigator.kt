package com.torritra.ui.activity.profile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.torritra.dartmouthfest.R
import java.util.Stack

/**
 * The profile screens' navigator: navigation.ContestNavigationCallback's navigateTo/push, taking
 * the fragment's class name where that navigator takes its com.torritra.common.AppFragmentState
 * (the enum names every part's fragments, so it compiles only when all of them do; the navigator
 * itself only instantiates the class it names). The fragment is added to containerId under its
 * class name, the one below it is hidden.
 */
class ProfileSectionNavigator(
    private val activity: AppCompatActivity,
    private val containerId: Int
) {

    lateinit var transaction: FragmentTransaction
    private val backStack = Stack<Fragment>()

    fun navigateTo(fragmentClassName: String, obj: Any?, isForwardAnimation: Boolean) {
        transaction = activity.supportFragmentManager.beginTransaction()
        if (isForwardAnimation) {
            transaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        }
        val fragment = Fragment.instantiate(activity, fragmentClassName)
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
}
