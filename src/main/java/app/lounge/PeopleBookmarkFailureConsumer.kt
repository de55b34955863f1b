package app.lounge

import io.reactivex.functions.Consumer

/**
 * A failed bookmark of the attendees tab (the view model's bookmarkCache): only checks that the
 * tab is still attached. (The merged `app.dispatch.PollCountConsumer` case 16 and
 * `app.listeners.ExhibitorResultMapper` case 19 of PeopleDelegateFragment, kept apart.)
 */
class PeopleBookmarkFailureConsumer(private val fragment: PeopleDelegateFragment) : Consumer<Boolean> {

    override fun accept(value: Boolean) {
        fragment.requireActivity()
    }
}
