/*
 * Singleton comparator using natural order; reversed returns the descending singleton, and vice
 * versa.
 */
package comparators

object AscendingComparator : Comparator<Comparable<Any?>> {

    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any?>> {
        return DescendingComparator
    }

}
