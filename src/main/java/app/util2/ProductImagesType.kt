package app.util2

import com.torritra.models.dorteRex.ProductImagesModel
import za.a_2 as GenericTypeToken

/**
 * Captures List<ProductImagesModel> so the element type survives erasure.
 */
class ProductImagesType : GenericTypeToken<List<ProductImagesModel>>() {


}
