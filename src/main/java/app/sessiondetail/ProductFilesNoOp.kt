/*
 * Does nothing when a product file is selected; this object is a fixed, empty click handler.
 */
package app.sessiondetail

import android.view.View
import com.torritra.models.dorteRex.ProductFilesModel

object ProductFilesNoOp : (ProductFilesModel, View) -> Unit {
    override fun invoke(productFilesModel: ProductFilesModel, view: View) {
        // Intentionally ignores the selected file
    }
}
