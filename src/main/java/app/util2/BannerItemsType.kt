package app.util2

import com.torritra.models.dorteRex.VbBannerItemModel
import za.a_2 as GenericTypeToken

/**
 * Captures List<VbBannerItemModel> so the element type survives erasure.
 */
class BannerItemsType : GenericTypeToken<List<VbBannerItemModel>>() {


}
