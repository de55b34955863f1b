/*
 * Wraps a producer of a ViewModelStoreOwner as a zero-argument function that returns that owner's
 * ViewModelStore.
 */
package app.sheets

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * Calls the producer on every invocation, so the owner is looked up each time and not at
     * construction.
     */
    override operator fun invoke(): ViewModelStore {
        val storeOwner = ownerProducer()
        return storeOwner.viewModelStore
    }
}
