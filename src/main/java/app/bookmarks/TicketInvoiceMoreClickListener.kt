package app.bookmarks

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import app.sheets.MultiClickListener
import androidx.constraintlayout.widget.ConstraintLayout
import com.torritra.dartmouthfest.R

/**
 * The invoice's more button. From app.bookmarks.ClickDispatcher, the invoice kind: a popup under
 * the button (the case names it imgMore; the binding's is imageView) with only its download entry
 * shown.
 */
class TicketInvoiceMoreClickListener(private val fragment: TicketInvoiceFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val anchor = fragment.binding.imageView

        @SuppressLint("InflateParams")
        val layout = LayoutInflater.from(fragment.componentContext)
            .inflate(R.layout.files_and_document_popup_layout, null)
        val popupWindow = PopupWindow(fragment.componentContext)
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        popupWindow.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        popupWindow.contentView = layout
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val yPos = location[1]

        val dm = fragment.requireContext().resources.displayMetrics

        val tablet = fragment.requireContext().resources.getBoolean(R.bool.isTablet)
        val height = if (tablet) {
            (dm.heightPixels * 2.4 / 3).toInt()
        } else {
            (dm.heightPixels * 2.2 / 3).toInt()
        }

        val extra = (anchor.height) - 20
        if (!popupWindow.isShowing) {
            if ((anchor.height + yPos) > height) {
                if (tablet) {
                    popupWindow.showAsDropDown(anchor, 0, -115)
                } else {
                    popupWindow.showAsDropDown(anchor, 0, -150)
                }
            } else {
                popupWindow.showAsDropDown(anchor, 0, (extra / 2) - 25)
            }
        }
        val container: View = if (android.os.Build.VERSION.SDK_INT > 22) {
            popupWindow.contentView.parent.parent as View
        } else {
            popupWindow.contentView.parent as View
        }
        val wm = fragment.requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val params = container.layoutParams as WindowManager.LayoutParams
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.dimAmount = 0.0f
        wm.updateViewLayout(container, params)
        val deleteFiles = popupWindow.contentView.findViewById<TextView>(R.id.tvDelete)
        val hideFiles = popupWindow.contentView.findViewById<TextView>(R.id.tvHideFiles)
        val downloadFiles = popupWindow.contentView.findViewById<TextView>(R.id.tvDownload)
        hideFiles.visibility = View.GONE
        deleteFiles.visibility = View.GONE
        deleteFiles.movementMethod = ScrollingMovementMethod()
        downloadFiles.setOnClickListener(MultiClickListener(popupWindow, fragment))
    }
}
