/*
 * Each call returns the activity's ViewModelStore, so ViewModels taken from it are kept for that
 * activity's lifetime.
 */
package com.torritra.ui.activity.videocall

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VideoCallStoreProviderC(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
