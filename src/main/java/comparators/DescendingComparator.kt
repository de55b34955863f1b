/*
 * Singleton comparator that inverts natural order by comparing b to a; reversed returns the
 * ascending singleton.
 */
package comparators

object DescendingComparator : Comparator<Comparable<Any?>> {

    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any?>> {
        return AscendingComparator
    }

}
