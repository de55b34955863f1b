/*
 * Adapts a Sequence<Any?> to Iterable by returning that sequence's own iterator.
 */
package app.util.sequences

class SequenceIterable(val sequence: Sequence<Any?>) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = sequence.iterator()
}
