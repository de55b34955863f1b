/*
 * Drives the forgot-password and reset screens under Robolectric with no server. Validation runs
 * by calling onFocusChange directly with hasFocus false, as when the field loses focus, and its
 * result shows in the error text's visibility. Navigation is checked through the shadow's recorded
 * started intents, first to ResetPasswordActivity and then to the log-in screen.
 */
package com.torritra.ui.activity.forgotpassword

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A forgotten password: a malformed address is refused on the screen, the reset button
 * opens the "reset link sent" screen, and that screen leads back to log-in. (The two screens call
 * no endpoint.)
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {

    @Test
    fun forgotPasswordLeadsToResetAndBackToLogin() {
        Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.binding.inputSearch.setText("not-an-address")
            // Focus loss is what triggers the check, so it is invoked directly instead of moving
            // focus.
            activity.onFocusChange(activity.binding.inputSearch, false)
            // textEmpty is the error text, shown for the malformed address.
            assertEquals(View.VISIBLE, activity.binding.textEmpty.visibility)

            activity.binding.inputSearch.setText("ada@example.com")
            activity.onFocusChange(activity.binding.inputSearch, false)
            assertEquals(View.GONE, activity.binding.textEmpty.visibility)

            // textHint is the reset button.
            activity.binding.textHint.performClick()
            assertEquals(ResetPasswordActivity::class.java.name,
                shadowOf(activity).nextStartedActivity.component!!.className)
        }
        // The reset screen is built on its own, not from the intent recorded above.
        Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.binding.titleText.performClick()
            assertEquals("com.torritra.ui.activity.login.LoginActivity",
                shadowOf(activity).nextStartedActivity.component!!.className)
            // Besides starting log-in, the reset screen finishes itself.
            assertTrue(activity.isFinishing)
        }
    }
}
