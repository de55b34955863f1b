package app.util2

import android.app.Activity
import android.view.View
import android.view.WindowManager

/**
 * Written from its caller (GroupChatFragment.onCreateView; the class is not in the tree): readies
 * an activity for a chat view, resizing the window for the soft keyboard so the chat's input
 * stays above it.
 */
class ChatViewSetup(activity: Activity, view: View) {
    init {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
