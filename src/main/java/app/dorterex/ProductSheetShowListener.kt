package app.dorterex

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.sheets.BottomMarginSync
import app.sheets.ProductClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R

/**
 * When the product sheet shows, pins the shop button (the product's button label, opening its
 * link) to the bottom of the dialog. The product case of the merged app.sheets.SheetShowListener
 * (its MODE_PRODUCT_DETAIL), as a class of its own; the merged class stays excluded.
 */
class ProductSheetShowListener(private val self: ProductDetailSheet) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val coordinator =
            bottomSheetDialog.findViewById<CoordinatorLayout>(R.id.coordinator)
        val container =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.container)
        val bottomView = self.bottomSheet.layoutInflater
            .inflate(R.layout.virtual_booth_product_detail_bottom_layout, null)

        val llShopItem = bottomView.findViewById<LinearLayout>(R.id.llShopItem)
        val tvShop = bottomView.findViewById<TextView>(R.id.tvShop)

        // The shop row shows only with both a label and a link; a link that is the text "null"
        // in any case is treated as absent too.
        if (self.product.button_label.isNullOrEmpty() || self.product.link.isNullOrEmpty()) {
            llShopItem.visibility = View.GONE
        } else {
            if (self.product.link.equals(
                    "null", ignoreCase = true
                )
            ) {
                llShopItem.visibility = View.GONE
            } else {
                llShopItem.visibility = View.VISIBLE
                tvShop.text = self.product.button_label
                llShopItem.setOnClickListener(
                    ProductClickListener(
                        self
                    )
                )
            }
        }

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        params.gravity = Gravity.BOTTOM
        bottomView.layoutParams = params

        container!!.addView(bottomView)
        bottomView.post(
            BottomMarginSync(
                coordinator, bottomView, container, 2
            )
        )
    }
}
