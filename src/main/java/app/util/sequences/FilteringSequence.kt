/*
 * Lazily yields the elements of source whose predicate result equals matching, so passing false
 * inverts the filter. The iterator reads one element ahead and caches it between hasNext and next.
 */
package app.util.sequences

@Suppress("UNCHECKED_CAST")
/**
 * A sequence that returns only those elements for which the predicate function returns [matching].
 */
class FilteringSequence<T: Any>(
        val source: Sequence<T>,
        val matching: Boolean,
        val predicate: (T) -> Boolean
) : Sequence<T> {

    override fun iterator() = object : Iterator<T> {
        private var nextItem: T? = null
        private var state = -1 // -1 for unknown, 0 for done, 1 for continue
        val sourceIterator = source.iterator()

        private fun findNext() {
            while (sourceIterator.hasNext()) {
                val item = sourceIterator.next()
                if (predicate(item) == matching) {
                    nextItem = item
                    state = 1
                    return
                }
            }
            state = 0
        }

        override fun hasNext(): Boolean {
            // hasNext searches only while the state is -1, so repeated hasNext calls consume no
            // extra source elements. next sets the state back to -1.
            if (state == -1)
                findNext()
            return state == 1
        }

        override fun next(): T {
            if (state == -1)
                findNext()
            if (state == 0)
                throw NoSuchElementException()
            // State 1 means findNext just stored an item here, so the cast never sees a cleared
            // null.
            val result = nextItem as T
            nextItem = null
            state = -1
            return result
        }
    }
}
