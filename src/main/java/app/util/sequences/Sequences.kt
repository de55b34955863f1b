/*
 * Turns a bare Iterator into a Sequence and wraps it in ConstrainedOnceSequence.
 */
package app.util.sequences

import app.touch.NetworkUtils

open class Sequences(): NetworkUtils() {

    companion object {
        @JvmStatic
        fun <T> asSequence(iterator: Iterator<T>): Sequence<T> {
            // Each iterator() call returns the same iterator, so a second pass continues where the
            // first stopped.
            val sequence = object : Sequence<T> {
                override fun iterator(): Iterator<T> = iterator
            }
            return if (sequence is ConstrainedOnceSequence) sequence else ConstrainedOnceSequence(sequence)
        }
    }
}
