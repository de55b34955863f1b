package app.util2

import com.torritra.models.dorteRex.ProductVideoModel
import za.a_2 as GenericTypeToken

/**
 * Captures List<ProductVideoModel> so the element type survives erasure.
 */
class ProductVideoType : GenericTypeToken<List<ProductVideoModel>>() {


}
