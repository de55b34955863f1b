package app.exhibitor.listeners

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsTracker
import app.dorterex.DorteRexProfileFragment
import app.dorterex.ProductDetailSheet
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsActionEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsTypeEnum
import com.torritra.models.dorteRex.ProductImagesModel
import org.json.JSONObject

/**
 * A product on the booth profile (onboarding/picker/ExhibitorClickListener, kind 7): records the
 * product view and opens the product's detail sheet; the row ignores taps for 200 ms.
 */
class BoothProductClickListener(
    private val productImageAdapter: ProductImageAdapter,
    private val position: Int,
    private val productViewHolder: ProductImageAdapter.ProductViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        val bundle = Bundle()
        bundle.putString("ACTION", TorritraAnalyticsActionEnum.PRODUCT_VIEW.toString())
        bundle.putString("TYPE", TorritraAnalyticsTypeEnum.EXHIBITOR.toString())
        // viewType holds the booth's id and boothId its name, as the profile passes them.
        bundle.putString("TYPE_ID", productImageAdapter.viewType.toString())
        bundle.putString("PRODUCT_IMAGE", productImageAdapter.productImages[position].img_file_name)
        // The same JSONObject is used for both events. It is empty when the TORRITRA event is
        // logged and is filled just before the AMPLITUDE event.
        val jsonObject = JSONObject()
        AnalyticsTracker(9).logEvent(
            productImageAdapter.activity!!, AnalyticsModeEnum.TORRITRA.toString(), "",
            DorteRexProfileFragment::class.java.simpleName, bundle, jsonObject
        )
        jsonObject.put("booth id", productImageAdapter.viewType)
        jsonObject.put("booth name", productImageAdapter.boothId)
        AnalyticsTracker(9).logEvent(
            productImageAdapter.activity!!, AnalyticsModeEnum.AMPLITUDE.toString(), "click product",
            DorteRexProfileFragment::class.java.simpleName, bundle, jsonObject
        )

        // The sheet receives a fresh model holding only these five fields of the clicked product.
        val productImagesModel = ProductImagesModel()
        productImagesModel.description = productImageAdapter.productImages[position].description
        productImagesModel.button_label = productImageAdapter.productImages[position].button_label
        productImagesModel.link = productImageAdapter.productImages[position].link
        productImagesModel.title = productImageAdapter.productImages[position].title
        productImagesModel.img_file_name = productImageAdapter.productImages[position].img_file_name

        val bottomSheet = ProductDetailSheet(productImagesModel)
        bottomSheet.show(
            (productImageAdapter.activity as FragmentActivity).supportFragmentManager,
            ProductDetailSheet.TAG
        )
        productViewHolder.itemView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ productViewHolder.itemView.isEnabled = true }, 200)
    }
}
