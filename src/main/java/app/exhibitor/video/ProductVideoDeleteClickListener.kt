package app.exhibitor.video

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.exhibitor.sheet.DeleteProductDialog

/**
 * A product video's delete button on exhibitor central (app/feed/ClickHandler, kind 26): asks in
 * the delete sheet, whose confirmation reaches the adapter's listener for this position; the
 * button is disabled for 200 ms so repeated taps cannot stack sheets.
 */
class ProductVideoDeleteClickListener(
    private val adapter: ProductVideoAdapter,
    private val holder: ProductVideoAdapter.ProductVideoHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = DeleteProductDialog()
        dialog.show((adapter.context as FragmentActivity).supportFragmentManager, DeleteProductDialog.TAG)
        dialog.deleteListener = ItemToggleCallback(adapter, position)
        holder.binding.imageView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ holder.binding.imageView.isEnabled = true }, 200)
    }
}
