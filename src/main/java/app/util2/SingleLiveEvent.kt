/*
 * LiveData that delivers each setValue to observers at most once. A value already consumed is not
 * replayed to an observer that subscribes later.
 */
package app.util2

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    val pending = AtomicBoolean(false)


    @MainThread
    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T>
    ) {
        // Several observers still register, but they share one pending flag.
        if (hasActiveObservers())
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")

        // Only forward a change once after each setValue
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false))
                observer.onChanged(t)
        })
    }

    @MainThread
    override fun setValue(value: T) {
        // The flag is raised before super.setValue, whose synchronous dispatch to active wrapped
        // observers clears it. With no active observer, the flag stays set until one becomes
        // active.
        pending.set(true)
        super.setValue(value)
    }


    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
