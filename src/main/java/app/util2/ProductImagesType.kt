package app.util2

import com.torritra.models.dorteRex.ProductImagesModel
import reflect.GenericTypeToken

/**
 * Captures List<ProductImagesModel> so the element type survives erasure.
 */
class ProductImagesType : GenericTypeToken<List<ProductImagesModel>>() {


}
