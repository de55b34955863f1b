/*
 * A Sequence that also offers its own drop(n) returning a new Sequence.
 */
package app.util.sequences

interface DroppableSequence<out T> : Sequence<T> {
    fun drop(n: Int): Sequence<T>
}
