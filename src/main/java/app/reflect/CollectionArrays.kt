/*
 * Copies a collection into an array by walking its iterator, so the result holds exactly the
 * elements the iterator yields, even when that count differs from size. The buffer grows by about
 * half when it fills and is trimmed when iteration ends early.
 */
package app.reflect

internal object CollectionArrays {
    /**
     * Shared zero-length result for every empty input.
     */
    private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

    @JvmStatic
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            return EMPTY_ARRAY
        }

        val it = collection.iterator()
        if (!it.hasNext()) {
            return EMPTY_ARRAY
        }

        var current = arrayOfNulls<Any>(size)
        var excess = 0
        while (true) {
            current[excess++] = it.next()
            if (excess >= current.size) {
                if (!it.hasNext()) {
                    return current
                }

                // The buffer is full and more elements remain, so grow by about half; for example,
                // 4 gives (4*3+1)>>>1 = 6.
                val max = (excess * 3 + 1).ushr(1)
                // If growth gives no larger size, use the cap 2147483645, or throw once the buffer
                // is already at it.
                val bound = if (max > excess) max else {
                    if (excess >= 2147483645) throw OutOfMemoryError()
                    2147483645
                }
                current = current.copyOf(bound)
            } else if (!it.hasNext()) {
                // Fewer elements than size arrived, so trim to the count actually read.
                return current.copyOf(excess)
            }
        }
    }

    @JvmStatic
    public fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        var result = array
        val size = collection.size
        if (size == 0) {
            // Mark the empty end in the caller's array, as toArray(T[]) does.
            if (result.size > 0) {
                result[0] = null
            }
        } else {
            val it = collection.iterator()
            if (!it.hasNext()) {
                if (result.size > 0) {
                    result[0] = null
                }
            } else {
                // Fill the caller's array when size fits, else a new array of its runtime
                // component type.
                var r: Array<Any?> = if (size <= result.size) result else java.lang.reflect.Array.newInstance(
                    result.javaClass.componentType, size
                ) as Array<Any?>
                var i = 0
                while (true) {
                    r[i++] = it.next()
                    if (i >= r.size) {
                        if (!it.hasNext()) return r
                        val max = (i * 3 + 1).ushr(1)
                        val bound = if (max > i) max else {
                            if (i >= 2147483645) throw OutOfMemoryError()
                            2147483645
                        }
                        r = r.copyOf(bound)
                    } else if (!it.hasNext()) {
                        // The caller's array was reused, so null the slot after the last element;
                        // for example, length 5 with 3 elements nulls index 3.
                        if (r === result) {
                            result[i] = null
                            result = r
                        } else {
                            result = r.copyOf(i)
                        }
                        break
                    }
                }
            }
        }
        return result
    }
}
