/*
 * Returns the activity's default ViewModel factory, typed as Any, on each call.
 */
package com.torritra.ui.activity.videocall

import androidx.activity.ComponentActivity

class VideoCallFactoryProviderA(private val activity: ComponentActivity) : () -> Any {
    override fun invoke(): Any {
        return activity.defaultViewModelProviderFactory
    }
}
