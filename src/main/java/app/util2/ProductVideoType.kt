/*
 * Gson TypeToken carrying the full List<ProductVideoModel> type for deserialization.
 */
package app.util2

import com.torritra.models.dorteRex.ProductVideoModel
import com.google.gson.reflect.TypeToken

class ProductVideoType : TypeToken<List<ProductVideoModel>>() {


}
