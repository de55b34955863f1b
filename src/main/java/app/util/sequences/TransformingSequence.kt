package app.util.sequences

class TransformingSequence<T, R>
/**
 * Creates a sequence which returns the results of calling the [transformer] function passing elements of the underlying [sequence] as its arguments.
 */
(val sequence: Sequence<T>, val transformer: (T) -> R) : Sequence<R> {
    /**
     * Lazy evaluation. `transformer` runs once per `next` call and never from `hasNext`, and
     * results are not cached between passes.
     */
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun next(): R {
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }
}
