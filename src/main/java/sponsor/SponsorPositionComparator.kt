/*
 * Orders SponsorAdsMain items by position, treating a null item or null position as 0.
 */
package sponsor

import app.touch.NetworkUtils
import com.torritra.models.statecall.SponsorAdsMain

class SponsorPositionComparator : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return NetworkUtils.compareValues((o1 as SponsorAdsMain?)?.position ?: 0, (o2 as SponsorAdsMain?)?.position ?: 0)
    }
}
