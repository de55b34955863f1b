/*
 * Walks from first toward last by step, returning last itself; hasNext turns false only once last
 * has been returned.
 */
package app.ranges

import java.util.NoSuchElementException

/** An [Iterator] over a sequence of values of type [Int]. */
internal class IntRangeIterator(first: Int, last: Int, private val step: Int) : IntIterator() {
    private val finalElement = last
    /**
     * Empty when the direction disagrees with step, e.g. first 5, last 3, step 1 gives false.
     */
    private var hasNextValue = if (step > 0) first <= last else first >= last
    private var next = if (hasNextValue) first else finalElement

    override fun hasNext(): Boolean = hasNextValue

    override fun nextInt(): Int {
        val value = next
        // Ends only on an exact match, so last must be reachable from first in whole steps: 0 to 4
        // by 2 yields 0, 2, 4.
        if (value == finalElement) {
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        } else {
            next += step
        }
        return value
    }
}
