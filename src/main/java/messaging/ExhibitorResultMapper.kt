package messaging

import android.content.Context
import app.util2.SecurePrefs
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.torritra.application.TorritraApplicationClass

/**
 * The application's listener for the messaging registration token. The app's build merged it, as
 * kind 11, into app/listeners/ExhibitorResultMapper together with some thirty listeners of other
 * screens and libraries; that class compiles only once all of those do. Until then the
 * application's start uses this one. When app/listeners/ExhibitorResultMapper compiles, point the
 * application's import at it and delete this file.
 */
class ExhibitorResultMapper(val target: TorritraApplicationClass) : OnCompleteListener<String> {

    /**
     * Only a successful task stores the token, and a failed task leaves the stored token as it
     * was. target is the application, used here as the Context.
     */
    override fun onComplete(task: Task<String>) {
        val context: Context = target
        if (task.isSuccessful) {
            val token = task.result
            SecurePrefs.getInstance(context)!!.putString("DeviceToken", token)
        }
    }
}
