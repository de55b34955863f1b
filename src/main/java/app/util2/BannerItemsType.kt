package app.util2

import com.torritra.models.dorteRex.VbBannerItemModel
import reflect.GenericTypeToken

/**
 * Captures List<VbBannerItemModel> so the element type survives erasure.
 */
class BannerItemsType : GenericTypeToken<List<VbBannerItemModel>>() {


}
