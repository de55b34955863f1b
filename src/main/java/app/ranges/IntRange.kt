package app.ranges

public class IntRange(
    first: Int,
    last: Int
) : IndexRange(first, last, 1) {

    /**
     * All empty ranges are equal whatever their bounds, so IntRange(5, 1) equals EMPTY.
     */
    public override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * Every empty range hashes to -1, matching equals; for 2..5 the hash is 31 * 2 + 5 = 67.
     */
    public override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * first + last

    public override fun isEmpty(): Boolean = first > last

    public override fun toString(): String = "$first..$last"

    public companion object {
        /** A range whose first value is past its last one, so it holds no values. */
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
