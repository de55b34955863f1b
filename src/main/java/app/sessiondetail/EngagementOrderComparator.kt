/*
 * Orders Engagement items by orderIndex through NetworkUtils.compareValues; a null item or index
 * counts as 0, and a non-Engagement item throws.
 */
package app.sessiondetail

import app.touch.NetworkUtils
import com.torritra.models.session.Engagement

class EngagementOrderComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        val firstIndex = (first as Engagement?)?.orderIndex ?: 0
        val secondIndex = (second as Engagement?)?.orderIndex ?: 0
        return NetworkUtils.compareValues(firstIndex, secondIndex)
    }
}
