/*
 * Gson TypeToken carrying the full List<ProductImagesModel> type for deserialization.
 */
package app.util2

import com.torritra.models.dorteRex.ProductImagesModel
import com.google.gson.reflect.TypeToken

class ProductImagesType : TypeToken<List<ProductImagesModel>>() {


}
