/*
 * Gson TypeToken carrying the full List<VbBannerItemModel> type for deserialization.
 */
package app.util2

import com.torritra.models.dorteRex.VbBannerItemModel
import com.google.gson.reflect.TypeToken

class BannerItemsType : TypeToken<List<VbBannerItemModel>>() {


}
