package app.dorterex

import android.view.View
import com.torritra.models.dorteRex.ProductFilesModel

/**
 * ProductFiles item callback; does nothing.
 */
internal object ProductFilesAction : (ProductFilesModel, View) -> Unit {
    /**
     * Clicks on product files are deliberately ignored.
     */
    override fun invoke(productFilesModel: ProductFilesModel, clickedView: View) {}
}
