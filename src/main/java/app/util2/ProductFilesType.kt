/*
 * Gson TypeToken carrying the full List<ProductFilesModel> type for deserialization.
 */
package app.util2

import com.torritra.models.dorteRex.ProductFilesModel
import com.google.gson.reflect.TypeToken

class ProductFilesType : TypeToken<List<ProductFilesModel>>() {


}
