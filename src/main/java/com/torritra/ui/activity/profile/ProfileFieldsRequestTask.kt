package com.torritra.ui.activity.profile

import com.torritra.models.common.Request

/**
 * Asks for the signed-in user's profile fields, ProfileActivity's delayed request. From
 * androidx.constraintlayout.motion.widget.TaskRunnable, kind 20.
 */
class ProfileFieldsRequestTask(
    private val activity: ProfileActivity,
    private val request: Request<*>
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        activity.viewModel.updateUserProfileFields(request as Request<com.torritra.models.onboarding.UserProfileFieldsItem>)
    }
}
