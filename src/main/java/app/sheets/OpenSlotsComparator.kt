/*
 * Sorts open slots by startMilli, ascending; compareValues puts a null slot or null start first.
 */
package app.sheets

import com.torritra.models.usermeeting.OpenSlotsItem

class OpenSlotsComparator<T> : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o1 as OpenSlotsItem?)?.startMilli,
            (o2 as OpenSlotsItem?)?.startMilli);
    }
}
