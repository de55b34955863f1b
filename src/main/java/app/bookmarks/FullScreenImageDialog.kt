/*
 * Shows an image in a bottom sheet that fills the screen height and cannot be hidden.
 * onCreateDialog builds the whole sheet in one pass: it inflates the layout, attaches it, gets the
 * sheet behavior from the content's parent, sizes the sheet to the display height and sends
 * back-icon clicks to this class's onClick. The image and its URL text are filled in only when
 * imageType equals ProfileHomeFragment's simple class name; any other type leaves them unset. The
 * three lateinit fields are assigned there, so reading them before the dialog is created throws.
 */
package app.bookmarks

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import app.databinding.AppBarBinding
import app.sheets.BindingInflater
import app.sheets.BottomSheetBehaviors
import app.sheets.DialogWindowUtil
import app.util2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R

class FullScreenImageDialog(private val imageType: String, private val imageUrl: String) : BaseHiltBottomSheet(),
    View.OnClickListener {

    companion object {
        val TAG = FullScreenImageDialog::class.java.simpleName
    }

    lateinit var bottomSheet: BottomSheetDialog

    lateinit var layoutBottomSheetBinding: AppBarBinding


    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        DialogWindowUtil.clearWindowFlags(
            bottomSheet,
            2
        )

        layoutBottomSheetBinding = BindingInflater.inflateBinding(
            contextWrapper,
            R.layout.fragment_full_screen_image_preview,
            null,
            false,
            "inflate(\n            LayoutInflater.from(context),\n            R.layout.fragment_full_screen_image_preview,\n            null,\n            false\n        )"
        ) as AppBarBinding

        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        // The behavior comes from the root's parent, which is the sheet container that
        // setContentView wraps around the root, so this call has to come after setContentView.
        bottomSheetBehavior = BottomSheetBehaviors.getBottomSheetBehavior(
            layoutBottomSheetBinding.root.parent as View,
            "from((layoutBottomSheetBinding.root.parent) as View)",
            "<set-?>"
        )

        // Resources.getSystem() gives the height of the whole display, not this window's. Using it
        // as both peek height and minimum height keeps the sheet full height even in its collapsed
        // state.
        val height = Resources.getSystem().displayMetrics.heightPixels

        bottomSheetBehavior.setPeekHeight(height)
        layoutBottomSheetBinding.root.minimumHeight = height

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetBehavior.isHideable = false


        layoutBottomSheetBinding.backIcon.setOnClickListener(this)

        layoutBottomSheetBinding.titleText.text = ""

        if (imageType == ProfileHomeFragment::class.java.simpleName) {
            val bitmap = AppUtils.loadBitmap(requireContext(), imageUrl)
            layoutBottomSheetBinding.logoImage.setImageBitmap(bitmap)
            layoutBottomSheetBinding.subtitleText.text = imageUrl
        }
        return bottomSheet

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                dismiss()
            }
        }

    }
}
