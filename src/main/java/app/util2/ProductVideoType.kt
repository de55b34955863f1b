package app.util2

import com.torritra.models.dorteRex.ProductVideoModel
import reflect.GenericTypeToken

/**
 * Captures List<ProductVideoModel> so the element type survives erasure.
 */
class ProductVideoType : GenericTypeToken<List<ProductVideoModel>>() {


}
