package app.sheets

import android.content.Intent
import android.net.Uri
import android.view.View
import app.dorterex.ProductDetailSheet

/**
 * The product sheet's shop button: opens the product's link. Written from its caller (the product
 * case of SheetShowListener, which sets it only when the product has a label and a link); a link
 * without a scheme is opened as http, as the app's banner links are.
 */
class ProductClickListener(private val sheet: ProductDetailSheet) : View.OnClickListener {

    override fun onClick(view: View?) {
        val link = sheet.product.link!!
        val uri = if (!link.startsWith("http://") && !link.startsWith("https://")) {
            Uri.parse("http://$link")
        } else {
            Uri.parse(link)
        }
        sheet.requireActivity().startActivity(Intent(Intent.ACTION_VIEW).setData(uri))
    }
}
