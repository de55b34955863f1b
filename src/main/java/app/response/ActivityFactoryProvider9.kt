package app.response

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Lambda that exposes the host activity's default view model provider factory.
 */
class ActivityFactoryProvider9(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    /**
     * Resolved at each call, so the current factory of the activity is returned.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
