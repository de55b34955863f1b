package app.lounge

import io.reactivex.functions.Consumer

/**
 * A failed speaker bookmark on the reception (the view model's bookmarkCache): only checks that
 * the fragment is still attached. (The merged app.dispatch.TaggedCallback and
 * app.listeners.ExhibitorResultMapper, their kind 21, which are the same.)
 */
class ReceptionBookmarkFailureConsumer(private val fragment: ReceptionFragment) : Consumer<Boolean> {
    override fun accept(value: Boolean) {
        fragment.requireActivity()
    }
}
