package app.response

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Lambda that exposes the host activity's view model store.
 */
class ActivityStoreProvider7(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * Resolved at each call, so the activity's own store is returned.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
