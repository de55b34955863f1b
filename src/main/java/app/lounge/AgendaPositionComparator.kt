/*
 * Orders agenda items by the text of each item's agendaInfo.atPosition, for sorting agendas by
 * position. A null item, a null agendaInfo and a null or empty position all become the empty
 * string, so the comparator never reads a null position. The two strings are then passed to
 * NetworkUtils.compareValues, which gives the result.
 */
package app.lounge

import app.touch.NetworkUtils
import com.torritra.models.session.AgendaInfo
import com.torritra.models.session.AgendaItemItem
import java.util.Comparator

class AgendaPositionComparator : Comparator<AgendaItemItem?> {
    override fun compare(o1: AgendaItemItem?, o2: AgendaItemItem?): Int {
        var s1 = ""
        // A null item and a missing position both end up as "": for o1 with atPosition "3" and a
        // null o2, the call below is compareValues("3", "").
        s1 = if (o1 != null) {
            val info1 : AgendaInfo? = o1.agendaInfo

            if(info1!=null && !info1!!.atPosition.isNullOrEmpty()) {
                info1!!.atPosition ?: ""
            } else {
                ""
            }
        } else {
            ""
        }
        var s2 = ""
        s2 = if (o2 != null) {
            val info2 : AgendaInfo? = o2.agendaInfo

            if(info2!=null && !info2!!.atPosition.isNullOrEmpty()) {
                info2!!.atPosition ?: ""
            } else {
                ""
            }
        } else {
            ""
        }

        // Both arguments are non-null here, whatever the inputs were.
        return NetworkUtils.compareValues(s1, s2)
    }
}
