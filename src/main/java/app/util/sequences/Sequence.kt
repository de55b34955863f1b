/*
 * Declares the operator iterator() that for loops and the sequence classes here build on.
 */
package app.util.sequences

interface Sequence<out T> {
    operator fun iterator(): Iterator<T>
}
