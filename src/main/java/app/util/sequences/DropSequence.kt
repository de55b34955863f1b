/*
 * Skips the first count elements of a wrapped sequence lazily, only once its iterator is first
 * queried, and folds repeated drop calls into one wrapper over the same source.
 */
package app.util.sequences

class DropSequence<T : Any>(
    val sequence: Sequence<T>,
    val count: Int
) : DroppableSequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun drop(n: Int): Sequence<T> {
        val x = count + n
        // Int overflow makes the sum negative, for example count Int.MAX_VALUE and n 1; in that
        // case this sequence is wrapped again rather than the counts being added.
        if (x < 0) {
            return DropSequence(this, n)
        } else {
            return DropSequence(sequence, x)
        }

    }

    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            private val sourceIterator = sequence.iterator()
            private var remaining = count

            private fun skip() {
                // Stops early if the source ends, so dropping more than its length yields an empty
                // iterator.
                while (remaining > 0 && sourceIterator.hasNext()) {
                    sourceIterator.next()
                    remaining--
                }
            }

            override fun hasNext(): Boolean {
                skip()
                return sourceIterator.hasNext()
            }

            override fun next(): T {
                skip()
                return sourceIterator.next()
            }
        }
    }
}
