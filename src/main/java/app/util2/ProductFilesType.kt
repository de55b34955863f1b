package app.util2

import com.torritra.models.dorteRex.ProductFilesModel
import reflect.GenericTypeToken

/**
 * Captures List<ProductFilesModel> so the element type survives erasure.
 */
class ProductFilesType : GenericTypeToken<List<ProductFilesModel>>() {


}
