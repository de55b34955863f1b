package app.lounge

import androidx.lifecycle.Observer
import com.torritra.models.error.Error

/**
 * The people section's failed attendee and filter-option requests: the error is dropped, as the
 * people case (4) of the merged app.errors.ErrorHandler does (it only casts the value). Not in the
 * tree under this name; written from its callers (FilterObserver, PeopleFragment).
 */
object FilterErrorObserver : Observer<Error?> {
    override fun onChanged(value: Error?) {
    }
}
