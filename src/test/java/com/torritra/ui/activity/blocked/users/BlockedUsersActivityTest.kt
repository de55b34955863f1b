package com.torritra.ui.activity.blocked.users

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.databinding.AvatarBinding
import app.di.SingletonC
import com.torritra.models.block.user.BlockedUsers
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import engage.EngageTestSupport.idleUntil

/**
 * Blocked users: the screen lists the users the app has blocked (kept in the database, as
 * the chat's block stores them), and a row's unblock takes the user off the list and out of the
 * database; the last one leaves the empty state.
 */
@RunWith(RobolectricTestRunner::class)
class BlockedUsersActivityTest {

    @Test
    fun listsAndUnblocks() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val singleton = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC
        val blocked = singleton.blockedUsersSource.get().repository
        blocked.blockUser(BlockedUsers("64f0c0000000000000000002", "", "Grace", "Hopper", "Rear Admiral", "US Navy"))
            .subscribeOn(Schedulers.io()).blockingGet()

        Robolectric.buildActivity(BlockedUsersActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val list = activity.binding.list
            idleUntil { list.adapter?.itemCount == 1 }
            assertEquals(1, list.adapter?.itemCount)
            assertEquals(View.VISIBLE, activity.binding.headerLayout.visibility)
            list.measure(0, 0)
            list.layout(0, 0, 1000, 1000)
            val row = list.findViewHolderForAdapterPosition(0)!!.itemView
            val rowBinding = androidx.databinding.DataBindingUtil.getBinding<AvatarBinding>(row)!!
            assertEquals("Grace Hopper", rowBinding.emailText.text.toString())

            rowBinding.roleText.performClick()
            idleUntil { list.adapter?.itemCount == 0 }
            assertEquals(0, list.adapter?.itemCount)
            assertEquals(View.VISIBLE, activity.binding.titleText.visibility)
            assertEquals(0, blocked.getBlockedUsers().subscribeOn(Schedulers.io()).blockingGet().size)
        }
    }
}
