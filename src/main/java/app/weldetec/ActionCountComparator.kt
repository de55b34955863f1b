/*
 * Orders analytics items by their action count, handing both counts to NetworkUtils.compareValues
 * for the result.
 */
package app.weldetec

import app.touch.NetworkUtils
import com.torritra.models.weldetec.AnalyticsItem

import java.util.Comparator

class ActionCountComparator : Comparator<AnalyticsItem> {
    override fun compare(o1: AnalyticsItem, o2: AnalyticsItem): Int {
        return NetworkUtils.compareValues(o1.actionCount, o2.actionCount)
    }
}
