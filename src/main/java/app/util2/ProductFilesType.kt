package app.util2

import com.torritra.models.dorteRex.ProductFilesModel
import za.a_2 as GenericTypeToken

/**
 * Captures List<ProductFilesModel> so the element type survives erasure.
 */
class ProductFilesType : GenericTypeToken<List<ProductFilesModel>>() {


}
